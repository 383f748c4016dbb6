// Stand-in for the Sina Weibo sign-in SDK (a sign-in service, not rebuilt): keeps the app's key and redirect URL.
package com.weibo.sdk.android;

public class Weibo {
	public final String appKey;
	public final String redirectUrl;

	private Weibo(String appKey, String redirectUrl) {
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
	}

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return new Weibo(appKey, redirectUrl);
	}
}
