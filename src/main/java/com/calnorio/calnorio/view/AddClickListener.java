/*
 * Holds one popup and one audio; a click appends the audio to the end of AudioPlayLauncher.queue,
 * dismisses the popup and only then calls the listener.
 */
package com.calnorio.calnorio.view;

import android.view.View;
import android.widget.PopupWindow;

import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.play.AudioPlayLauncher;

/**
 * Adds the audio to the play queue, closes the popup and calls the listener back.
 */
class AddClickListener implements View.OnClickListener {
	final PopupWindow popup;
	final Audios audio;
	final DownloadListener listener;

	AddClickListener(PopupWindow popup, Audios audio, DownloadListener listener) {
		this.popup = popup;
		this.audio = audio;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		AudioPlayLauncher.queue.add(audio);
		popup.dismiss();
		listener.callBack();
	}
}
