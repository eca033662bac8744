/*
 * Holds the views of one item_book_listened row, found once at inflation, so ListenBookAdapter can
 * rebind a recycled row without searching for them again.
 */
package com.calnorio.calnorio.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

class BookViewHolder {
	final ListenBookAdapter adapter;
	public ImageView avatar;
	public TextView nameView;
	public TextView authorView;
	public LinearLayout ratingLayout;
	public RatingBar ratingBar;
	BookViewHolder(ListenBookAdapter adapter) {
		this.adapter = adapter;
	}
}
