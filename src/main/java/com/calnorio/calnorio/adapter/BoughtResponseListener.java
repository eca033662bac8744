package com.calnorio.calnorio.adapter;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Shows the view when the first "privileges" entry has bought true and hides it otherwise. A
 * missing or empty array or an unparsable body is caught, and the view stays unchanged, as it does
 * when the view has been bound to another item since the request.
 */
class BoughtResponseListener implements Response.Listener<String>{
	final CategoryAdapter adapter;
	final View view;
	final int id;
	
	BoughtResponseListener(CategoryAdapter adapter, View view, int id) {
		this.adapter = adapter;
		this.view = view;
		this.id = id;
	}

	@Override
	public void onResponse(String response) {
		Log.e("bum_buy", response);
		if (!Integer.valueOf(id).equals(view.getTag())) {
			return;
		}
		try {
			JSONObject object = new JSONObject(response);
			JSONObject privilege = object.optJSONArray("privileges")
					.getJSONObject(0);
			if (privilege.optBoolean("bought")) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}			
	}
}
