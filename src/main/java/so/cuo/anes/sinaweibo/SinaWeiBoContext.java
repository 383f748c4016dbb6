/*
 * Holds the credentials for a Weibo sign-in and exposes them to ActionScript as a single native
 * function named "login". A login call stores the app ID, secret and URL in public fields, then
 * launches SinaActivy, which reads them back through SinaWeiBoExtension.context; dispose clears
 * them.
 */
package so.cuo.anes.sinaweibo;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import so.cuo.anes.sinaweibo.functions.LoginFunction;
import so.cuo.anes.sinaweibo.logic.SinaActivy;

public class SinaWeiBoContext extends FREContext{
	
	public String appID;
	public String secretID;
	public String url;
	
	@Override
	public void dispose() {
		appID=null;
		secretID=null;
		url=null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
	    Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
	    functionMap.put("login", new LoginFunction());
	    return functionMap;
	}
	
	/**
	 * The fields are set before the activity starts because its onCreate reads appID and url from
	 * this context.
	 */
	public void login(String _appID,String _secretKey,String _url){
		this.appID=_appID;
		this.secretID=_secretKey;
		this.url=_url;
		Intent i = new Intent(getActivity().getApplicationContext(), SinaActivy.class);
	    getActivity().startActivity(i);
	}
	
	
}
