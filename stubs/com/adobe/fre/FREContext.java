// Stand-in for the Adobe AIR runtime (a host program that can't run here): the context the host
// hands its activity, and through which status events go to the AS3 side, kept in order.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
	/** Each status event as {code, level}, what AS3 would get as a StatusEvent. */
	public final List<String[]> statusEvents = new ArrayList<String[]>();
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Only records the event in statusEvents; the AIR runtime delivers it asynchronously to
	 * ActionScript as a StatusEvent.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		statusEvents.add(new String[] { code, level });
	}

	/** "type.name", e.g. "layout.fb_main": that resource's id in the app. */
	public int getResourceId(String name) {
		String[] parts = name.split("\\.", 2);
		return activity.getResources().getIdentifier(parts[1], parts[0], activity.getPackageName());
	}
}
