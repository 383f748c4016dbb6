// Stand-in for the Sina Weibo sign-in SDK (a sign-in service, not rebuilt): the outcomes of a sign-in.
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onCancel();

	void onError(WeiboDialogError error);

	void onWeiboException(WeiboException exception);
}
