/*
 * Holds the item_hot row views that CategoryAdapter looks up once per inflated row and keeps in
 * the row's tag for reuse.
 */
package com.calnorio.calnorio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {
	public TextView nameView;
	public TextView countView;
	public TextView contentView;
	public ImageView cover;
	public LinearLayout layoutItem;

	public ImageView playButton;// 播放
	public RelativeLayout layout;
	public ImageView chooseView;// 选择按钮
	public TextView buyView;
}
