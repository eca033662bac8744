/*
 * Each get wraps path in a Volley StringRequest against Config.server and adds it to one shared
 * queue. The listener gets the body as a String on the main thread, and an error only reaches this
 * class's log line under the tag api.
 */
package com.calnorio.calnorio.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.calnorio.calnorio.Config;

/**
 * Sends GETs to the app's server at Config.server on one Volley queue and logs their errors.
 */
public class Api implements Response.ErrorListener {
	private static RequestQueue queue;

	public static void get(Context context, String path, Response.Listener<String> listener) {
		if (queue == null) {
			// The application context keeps the long-lived queue from holding on to the first
			// caller's activity.
			queue = Volley.newRequestQueue(context.getApplicationContext());
		}
		queue.add(new StringRequest(Request.Method.GET, Config.server + path, listener, new Api()));
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("api", "request failed", error);
	}
}
