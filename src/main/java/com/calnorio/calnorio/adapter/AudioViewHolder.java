/*
 * Holds the views of one item_listened_audio row, so ListenAudioAdapter can rebind a recycled row
 * without looking the views up again.
 */
package com.calnorio.calnorio.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class AudioViewHolder {
	final ListenAudioAdapter adapter;
	ImageView avatar;
	TextView nameView;
	TextView authorView;
	ImageView moreView;
	RatingBar ratingBar;

	AudioViewHolder(ListenAudioAdapter adapter) {
		this.adapter = adapter;
	}
}
