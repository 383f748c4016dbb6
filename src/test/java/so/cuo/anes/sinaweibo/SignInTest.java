/*
 * Checks which status event each sign-in outcome sends, using LoginExample's load and login to
 * reach a live SinaActivy. JUnit makes a new instance for each test, so each test starts with its
 * own context and an empty event list. Several sign-ins in one test append their events in order.
 * signIn also checks that the activity doesn't ask again after a stop and restart, and that it
 * finishes once the result arrives.
 */
package so.cuo.anes.sinaweibo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import so.cuo.anes.sinaweibo.logic.SinaActivy;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	private final FREContext context = LoginExample.load(new SinaWeiBoExtension());

	/** Answers the sign-in request of a new login. */
	private void signIn(int resultCode, Intent data) {
		SinaActivy activity = LoginExample.login(context, "key", "secret", "http://cb");
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("key", request.intent.getStringExtra("appKey"));
		assertEquals("http://cb", request.intent.getStringExtra("redirectUrl"));
		// Emptied so the check after the restart sees only requests the restart made.
		shadowOf(activity).clearNextStartedActivities();
		// The sign-in app covers the activity, which restarts before the result arrives.
		Instrumentation instrumentation = new Instrumentation();
		instrumentation.callActivityOnStop(activity);
		instrumentation.callActivityOnRestart(activity);
		instrumentation.callActivityOnStart(activity);
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		shadowOf(activity).receiveResult(request.intent, resultCode, data);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void completedSignInSendsTokenExpiryAndRefresh() {
		signIn(Activity.RESULT_OK, new Intent().putExtra("access_token", "abc")
				.putExtra("expires_in", "3600").putExtra("refresh_token", "xyz"));
		assertEquals(1, context.statusEvents.size());
		// The code joins token, expiry and refresh with "&"; the level is "complete".
		assertArrayEquals(new String[] { "abc&3600&xyz", "complete" }, context.statusEvents.get(0));
	}

	@Test
	public void otherOutcomesSendTheirEvents() {
		// Per the handler, canceled with no error gives "cancel" and an empty code, canceled with
		// an error gives "error", and OK with an error gives "exception".
		signIn(Activity.RESULT_CANCELED, null);
		signIn(Activity.RESULT_CANCELED, new Intent().putExtra("error", "denied"));
		signIn(Activity.RESULT_OK, new Intent().putExtra("error", "expired"));
		assertArrayEquals(new String[] { "", "cancel" }, context.statusEvents.get(0));
		assertArrayEquals(new String[] { "denied", "error" }, context.statusEvents.get(1));
		assertArrayEquals(new String[] { "expired", "exception" }, context.statusEvents.get(2));
		assertEquals(3, context.statusEvents.size());
	}

	@Test
	public void loginWithTooFewArgumentsLogsAndStartsNothing() {
		FREObject result = context.getFunctions().get("login").call(context,
				new FREObject[] { FREObject.newObject("key"), FREObject.newObject("secret") });
		assertNull(result);
		assertNull(shadowOf(context.getActivity()).getNextStartedActivity());
		assertEquals(1, context.statusEvents.size());
		assertEquals("LOGGING", context.statusEvents.get(0)[0]);
		// The level is the message of the exception from reading a third argument, so this line
		// depends on the JDK's wording of that message.
		assertEquals("Index 2 out of bounds for length 2", context.statusEvents.get(0)[1]);
	}
}
