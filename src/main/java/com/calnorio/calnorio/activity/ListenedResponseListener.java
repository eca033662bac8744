/*
 * Parses the whole body into one Listened with Gson and hands it to ListenActivity.show; a body
 * that is not valid JSON makes fromJson throw instead of reaching show.
 */
package com.calnorio.calnorio.activity;

import com.android.volley.Response;
import com.calnorio.calnorio.bean.Listened;
import com.google.gson.Gson;

/**
 * Shows the listened lists that the server sent.
 */
class ListenedResponseListener implements Response.Listener<String> {
	final ListenActivity activity;

	ListenedResponseListener(ListenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		activity.show(new Gson().fromJson(response, Listened.class));
	}
}
