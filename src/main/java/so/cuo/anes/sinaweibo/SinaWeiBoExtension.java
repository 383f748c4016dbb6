/*
 * Entry point the AIR runtime uses to create and dispose the native context; the context it
 * creates is kept in a static field so activities and listeners without a context reference can
 * reach it.
 */
package so.cuo.anes.sinaweibo;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class SinaWeiBoExtension implements FREExtension {
	public static String TAG = "SinaWeiBoAne";
	private static Boolean PRINT_LOG = true;

	public static SinaWeiBoContext context;

	@Override
	public FREContext createContext(String extId) {
		context = new SinaWeiBoContext();
		return context;
	}

	@Override
	public void dispose() {
		context.dispose();
		context = null;
	}

	@Override
	public void initialize() {

	}

	/**
	 * Debug for log
	 * 
	 * @param message
	 *            Log message
	 */
	public static void log(String message) {
		// Logcat output depends on PRINT_LOG, but every non-null message also goes to ActionScript
		// as a status event with code "LOGGING" and the message as its level.
		if(PRINT_LOG && message != null){
			Log.d(TAG, message);
		}
		if (message != null) {
			context.dispatchStatusEventAsync("LOGGING", message);
		}
	}
}
