/*
 * Lists member-service orders, one row each. A row shows the service name, the duration in days,
 * the amount in 谷粒, and a status that depends on order.state. Row views are found once and kept in
 * a PayRecordViewHolder stored in the row's tag.
 */
package com.calnorio.calnorio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.bean.MemberServiceOrder;

import java.text.SimpleDateFormat;
import java.util.List;

public class PayRecordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<MemberServiceOrder> orders;
	private SimpleDateFormat dateTimeFormat;
	private SimpleDateFormat dateFormat;

	public PayRecordAdapter(Context context, List<MemberServiceOrder> orders) {
		inflater = LayoutInflater.from(context);

		this.orders = orders;
		dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateFormat = new SimpleDateFormat("yyyy.MM.dd");
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return this.orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PayRecordViewHolder holder;

		if (convertView == null) {
			holder = new PayRecordViewHolder(this);
			convertView = inflater.inflate(R.layout.item_pay_record, null);
			holder.time = (TextView) convertView
					.findViewById(R.id.pay_record_time);
			holder.number = (TextView) convertView
					.findViewById(R.id.pay_record_number);
			holder.price = (TextView) convertView
					.findViewById(R.id.pay_record_price);
			holder.status = (TextView) convertView
					.findViewById(R.id.pay_record_status_1);
			holder.statusLayout = convertView
					.findViewById(R.id.pay_record_status_layout);
			convertView.setTag(holder);
		} else {
			holder = (PayRecordViewHolder) convertView.getTag();
		}

		MemberServiceOrder order = orders.get(position);
		try {
			// A null member_service throws inside the try. The exception is printed and the time
			// view keeps its previous text.
			holder.time.setText(order.member_service.name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		holder.statusLayout.setVisibility(View.GONE);
		// For example, duration 30 and amount 100 show as "30天" and "100谷粒".
		holder.number.setText(order.duration + "天");
		holder.price.setText(order.amount + "谷粒");
		// Each branch resets text, background, padding, colour and listener, because a recycled
		// row may still carry the pay-button look of an unpaid order. A state other than 0, 1 or 2
		// touches none of these, so that row keeps what it showed before.
		if (order.state == 2) {
			holder.status.setText("已支付");
			holder.status.setBackground(null);
			holder.status.setPadding(0, 0, 0, 0);
			holder.status.setTextColor(Color.BLACK);
			holder.status.setOnClickListener(null);
		} else if (order.state == 0) {
			// Unpaid order: the status becomes a padded, framed, light-red "支付" button with a
			// click listener.
			holder.status.setText("支付");
			holder.status.setPadding(24, 8, 24, 8);
			holder.status.setTextColor(Color.parseColor("#F08080"));
			holder.status.setBackgroundResource(R.drawable.pay_frame);
			holder.status.setOnClickListener(new PayButtonListener(this));
		} else if (order.state == 1) {
			holder.status.setText("待确认");
			holder.status.setBackground(null);
			holder.status.setPadding(0, 0, 0, 0);
			holder.status.setTextColor(Color.BLACK);
			holder.status.setOnClickListener(null);
		}

		return convertView;
	}

}
