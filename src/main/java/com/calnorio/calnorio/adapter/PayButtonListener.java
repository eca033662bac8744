/*
 * Click handler that PayRecordAdapter attaches to the pay button of orders in state 0.
 */
package com.calnorio.calnorio.adapter;

import android.view.View;

class PayButtonListener implements View.OnClickListener{
	final PayRecordAdapter adapter;
	PayButtonListener(PayRecordAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View view) {
	}
}
