/*
 * Asks the server for /orders.json once the host activity is created; OrdersResponseListener sets
 * the list adapter later, so the list stays empty until then.
 */
package com.calnorio.calnorio.activity;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.calnorio.calnorio.api.Api;

/**
 * Lists the member service orders that the server holds.
 */
public class PayRecordFragment extends ListFragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Api.get(getActivity(), "/orders.json", new OrdersResponseListener(this));
	}
}
