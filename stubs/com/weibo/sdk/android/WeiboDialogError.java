// Stand-in for the Sina Weibo sign-in SDK (a sign-in service, not rebuilt): an error of the sign-in screen.
package com.weibo.sdk.android;

public class WeiboDialogError extends Throwable {
	public WeiboDialogError(String message) {
		super(message);
	}
}
