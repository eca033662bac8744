/*
 * Holds the views of one item_pay_record row so PayRecordAdapter can rebind a recycled row.
 */
package com.calnorio.calnorio.adapter;

import android.view.View;
import android.widget.TextView;

class PayRecordViewHolder {
	final PayRecordAdapter adapter;
	public TextView time;
	public TextView number;
	public TextView price;
	public TextView status;
	public View statusLayout;
	PayRecordViewHolder(PayRecordAdapter adapter) {
		this.adapter = adapter;
	}
}
