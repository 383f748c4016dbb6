// Stand-in for the Sina Weibo sign-in SDK (a sign-in service, not rebuilt): asks the sign-in screen,
// which is outside the project, and hands its answer to the listener. It never makes up a token.
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

public class SsoHandler {
	private static final String ACTION = "com.weibo.sdk.android.sso.AUTHORIZE";
	private static final int REQUEST_CODE = 32973;

	private final Activity activity;
	private final Weibo weibo;
	private WeiboAuthListener listener;

	public SsoHandler(Activity activity, Weibo weibo) {
		this.activity = activity;
		this.weibo = weibo;
	}

	public void authorize(WeiboAuthListener listener) {
		this.listener = listener;
		Intent intent = new Intent(ACTION);
		intent.putExtra("appKey", weibo.appKey);
		intent.putExtra("redirectUrl", weibo.redirectUrl);
		activity.startActivityForResult(intent, REQUEST_CODE);
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE) {
			return;
		}
		String error = data == null ? null : data.getStringExtra("error");
		if (resultCode == Activity.RESULT_OK) {
			if (error != null) {
				listener.onWeiboException(new WeiboException(error));
			} else {
				listener.onComplete(data.getExtras());
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			if (error != null) {
				listener.onError(new WeiboDialogError(error));
			} else {
				listener.onCancel();
			}
		}
	}
}
