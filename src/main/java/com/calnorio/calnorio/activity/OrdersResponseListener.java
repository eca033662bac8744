/*
 * Turns the /orders.json body, a JSON array, into MemberServiceOrder objects with Gson and
 * installs a PayRecordAdapter over them as the fragment's list adapter.
 */
package com.calnorio.calnorio.activity;

import com.android.volley.Response;
import com.calnorio.calnorio.adapter.PayRecordAdapter;
import com.calnorio.calnorio.bean.MemberServiceOrder;
import com.google.gson.Gson;

import java.util.Arrays;

/**
 * Lists the orders that the server sent.
 */
class OrdersResponseListener implements Response.Listener<String> {
	final PayRecordFragment fragment;

	OrdersResponseListener(PayRecordFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String response) {
		MemberServiceOrder[] orders = new Gson().fromJson(response, MemberServiceOrder[].class);
		// getActivity is read when the answer arrives, and Arrays.asList keeps the server's order
		// in a fixed-size list backed by the array.
		fragment.setListAdapter(new PayRecordAdapter(fragment.getActivity(), Arrays.asList(orders)));
	}
}
