package com.calnorio.calnorio.adapter;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Shows the view when the first "privileges" entry has bought true and hides it otherwise. A
 * missing or empty array or an unparsable body is caught, and the view stays unchanged.
 */
class BoughtResponseListener implements Response.Listener<String>{
	final CategoryAdapter adapter;
	final View view;
	
	BoughtResponseListener(CategoryAdapter adapter, View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onResponse(String response) {
		Log.e("bum_buy", response);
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
