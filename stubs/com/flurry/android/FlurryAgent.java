/*
 * Stand-in for the Flurry analytics SDK, which no registry here serves with these calls. It holds
 * only the members the app calls, writes what it is given to the log and sends nothing anywhere.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	private FlurryAgent() {
	}

	public static void setReportLocation(boolean reportLocation) {
		Log.i(TAG, "setReportLocation " + reportLocation);
	}

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "onStartSession " + context.getClass().getName() + " " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "onEndSession " + context.getClass().getName());
	}

	public static void onEvent(String eventId) {
		Log.i(TAG, "onEvent " + eventId);
	}

	public static void onEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "onEvent " + eventId + " " + parameters);
	}
}
