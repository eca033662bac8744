/*
 * Sends Config.user's id and the item id to /privilege through Api.get; user 7 and item "31" give
 * /privilege?user=7&item=31. Config.user must be non-null when this is called.
 */
package com.calnorio.calnorio.api;

import android.app.Activity;

import com.android.volley.Response;
import com.calnorio.calnorio.Config;

/**
 * The signed-in user's privileges on the app's server.
 */
public class PrivilegeApi {
	private Activity activity;

	public PrivilegeApi(Activity activity) {
		this.activity = activity;
	}

	// Asks whether Config.user bought item id; the body goes to listener.
	public void getMypPrivilege(Response.Listener<String> listener, String id) {
		Api.get(activity, "/privilege?user=" + Config.user.id + "&item=" + id, listener);
	}
}
