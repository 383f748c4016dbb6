/*
 * Hosts the Weibo single sign-on flow. onCreate builds the Weibo instance from the app ID and URL
 * stored on the shared context and wraps it in an SsoHandler; onStart begins authorization with an
 * AuthListener; onActivityResult hands the returned result to the handler, which reports through
 * that listener, then closes the activity.
 */
package so.cuo.anes.sinaweibo.logic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.sso.SsoHandler;

import so.cuo.anes.sinaweibo.SinaWeiBoContext;
import so.cuo.anes.sinaweibo.SinaWeiBoExtension;

public class SinaActivy extends Activity{

	private Weibo mWeibo;
	private SsoHandler mSsoHandler;
	/**
	 * Set before the first authorize call and never cleared, so the flow starts at most once per
	 * activity instance.
	 */
	private boolean mAuthorizing;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		// The layout is looked up by name through the extension context's resource IDs rather than
		// through the generated R class.
		setContentView(getContext().getResourceId("layout.fb_main"));

		mWeibo = Weibo.getInstance(getContext().appID,getContext().url);
		mSsoHandler = new SsoHandler(this, mWeibo);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
        // onStart runs again when the sign-in app returns, before onActivityResult, so
        // authorization starts only the first time.
        if (!mAuthorizing) {
            mAuthorizing = true;
            mSsoHandler.authorize(new AuthListener(this));
        }

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
        // The handler is null if a result arrives again after the references below were released.
        if (mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        
        
        mWeibo=null;
        mSsoHandler=null;
        
		Log.d("调试微博", "activeresult");
		finish();
	}

	private SinaWeiBoContext getContext(){
		return SinaWeiBoExtension.context;
	}
	
	
}
