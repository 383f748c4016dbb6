// Stand-in for the Sina Weibo sign-in SDK (a sign-in service, not rebuilt): a failed sign-in.
package com.weibo.sdk.android;

public class WeiboException extends Exception {
	public WeiboException(String message) {
		super(message);
	}
}
