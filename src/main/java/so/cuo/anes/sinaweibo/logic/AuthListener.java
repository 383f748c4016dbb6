/*
 * Receives the outcome of a Weibo authorization and reports it to ActionScript as a status event
 * whose level names the outcome: "cancel", "complete", "error" or "exception". After each outcome
 * it closes the activity it was given, so the sign-in screen does not outlive its result. The
 * context is read from the static SinaWeiBoExtension.context on each call.
 */
package so.cuo.anes.sinaweibo.logic;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

import so.cuo.anes.sinaweibo.SinaWeiBoContext;
import so.cuo.anes.sinaweibo.SinaWeiBoExtension;

public class AuthListener implements WeiboAuthListener{

	
	private Activity activ;
	
	public AuthListener(Activity act){
		this.activ=act;
	}
	
	@Override
	public void onCancel() {
		Log.d("ane事件", "cancel");
		getContext().dispatchStatusEventAsync("", "cancel");
		checkFinish();
	}

	@Override
	public void onComplete(Bundle values) {
		Log.d("ane事件", "complete");
		String token = values.getString("access_token");
		String expires_in = values.getString("expires_in");
		String refresh_token=values.getString("refresh_token");
		// Token, expiry and refresh token are joined with '&' in that order into the event code,
		// e.g. "abc&3600&def"; a missing key reads as null and appears as the text "null".
		String result=token+"&"+expires_in+"&"+refresh_token;
		getContext().dispatchStatusEventAsync(result, "complete");
		
		checkFinish();
	}

	@Override
	public void onError(WeiboDialogError error) {
		Log.d("ane事件", "error"+error.getMessage());
		getContext().dispatchStatusEventAsync(error.getMessage(), "error");
		checkFinish();
	}

	@Override
	public void onWeiboException(WeiboException exception) {
		Log.d("ane事件", "exception"+exception.getMessage());
		getContext().dispatchStatusEventAsync(exception.getMessage(), "exception");
		checkFinish();
	}
	
	private SinaWeiBoContext getContext(){
		return SinaWeiBoExtension.context;
	}
	
	/**
	 * Skips a null activity or one already finishing, since SinaActivy also calls finish after
	 * handing over the result.
	 */
	private void checkFinish(){
		if(activ!=null &&!activ.isFinishing()){
			activ.finish();
		}
	}

}
