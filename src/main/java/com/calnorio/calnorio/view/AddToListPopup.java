/*
 * Each call builds a new focusable popup whose whole content is one TextView entry, wires an
 * AddClickListener to it and shows it below anchor.
 */
package com.calnorio.calnorio.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.util.OtherMenu.IntentActivity;

/**
 * A popup at a row's button with one entry that adds the row's audio to the play queue.
 */
public class AddToListPopup {
	private Context context;

	public AddToListPopup(Context context) {
		this.context = context;
	}

	public void showAddInPopuWindow(View anchor, IntentActivity mode, Audios audio, DownloadListener listener) {
		TextView entry = new TextView(context);
		entry.setText("加入播放列表");
		entry.setTextColor(Color.BLACK);
		entry.setBackgroundColor(Color.WHITE);
		// Padding is in pixels, so the entry's size varies with screen density.
		entry.setPadding(30, 20, 30, 20);
		PopupWindow popup = new PopupWindow(entry, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// The click listener is attached only after the popup exists, since AddClickListener needs
		// the popup in order to dismiss it.
		entry.setOnClickListener(new AddClickListener(popup, audio, listener));
		popup.showAsDropDown(anchor);
	}
}
