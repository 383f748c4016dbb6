/*
 * load must run before login, because login calls the extension's "login" function and then looks
 * on the context's activity for the intent that function started. login wraps each string in an
 * FREObject and turns that intent into a running SinaActivy; SignInTest reuses both helpers. run
 * answers the activity's pending request through its Robolectric shadow and then prints every
 * status event that came out.
 */
package so.cuo.anes.sinaweibo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import so.cuo.anes.sinaweibo.logic.SinaActivy;

/**
 * The start: plays the AIR host's part, which can't run here. Loads the extension, calls login
 * with the system properties appID, secretKey and url (leaving out any not set), and answers the
 * sign-in request with token, expires and refresh (cancels it when token isn't set).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {

	@Test
	public void run() {
		SinaWeiBoExtension extension = new SinaWeiBoExtension();
		FREContext context = load(extension);
		List<String> args = new ArrayList<String>();
		// Order sets the argument positions: an unset property shifts the later ones left, and
		// with only two arguments login logs an index error instead of starting anything.
		for (String name : new String[] { "appID", "secretKey", "url" }) {
			if (System.getProperty(name) != null) {
				args.add(System.getProperty(name));
			}
		}
		SinaActivy activity = login(context, args.toArray(new String[0]));
		if (activity != null) {
			IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
			System.out.println("sign-in request: appKey=" + request.intent.getStringExtra("appKey")
					+ " redirectUrl=" + request.intent.getStringExtra("redirectUrl"));
			// Null data goes back as RESULT_CANCELED, which the sign-in handler reports as a
			// cancel; an unset expires or refresh becomes a null extra.
			Intent data = null;
			if (System.getProperty("token") != null) {
				data = new Intent().putExtra("access_token", System.getProperty("token"))
						.putExtra("expires_in", System.getProperty("expires"))
						.putExtra("refresh_token", System.getProperty("refresh"));
			}
			shadowOf(activity).receiveResult(request.intent,
					data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
		}
		for (String[] event : context.statusEvents) {
			// Printed as level then code, e.g. "complete abc&3600&xyz".
			System.out.println(event[1] + " " + event[0]);
		}
		extension.dispose();
	}

	/** Creates the extension's context and hands it an activity, as the AIR host does. */
	static FREContext load(SinaWeiBoExtension extension) {
		extension.initialize();
		FREContext context = extension.createContext("");
		// The activity must be set before login, which starts the sign-in activity from it.
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	/** Calls login as the AS3 side does; launches and returns the activity it started, or null. */
	static SinaActivy login(FREContext context, String... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		context.getFunctions().get("login").call(context, objects);
		// Takes the intent off the shadow's queue; null means login started nothing.
		Intent started = shadowOf(context.getActivity()).getNextStartedActivity();
		return started == null ? null : Robolectric.buildActivity(SinaActivy.class, started).setup().get();
	}
}
