/*
 * Native function bound to "login": it reads three string arguments in order (app ID, secret key,
 * URL) and passes them to the context, which starts the sign-in activity.
 */
package so.cuo.anes.sinaweibo.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.anes.sinaweibo.SinaWeiBoContext;
import so.cuo.anes.sinaweibo.SinaWeiBoExtension;

public class LoginFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// A failure such as too few arguments or a non-string value is logged through the
		// extension, and the call still returns null.
		try {
			String appID = args[0].getAsString();
			String secretKey = args[1].getAsString();
			String url = args[2].getAsString();

			((SinaWeiBoContext) context).login(appID, secretKey, url);
		} catch (Exception e) {
			SinaWeiBoExtension.log(e.getMessage());
		}
		return null;
	}


}
