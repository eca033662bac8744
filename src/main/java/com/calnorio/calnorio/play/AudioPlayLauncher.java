/*
 * The constructor does all the work: it replaces the shared queue with audios and plays the first
 * one whose id matches. With no match, the queue is still replaced and nothing plays. One static
 * MediaPlayer serves every launch and starts itself from onPrepared.
 */
package com.calnorio.calnorio.play;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.bean.Books;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes audios the play queue, in order, and plays the queued audio whose id is id.
 */
public class AudioPlayLauncher implements MediaPlayer.OnPreparedListener {
	// The play queue, shared with the add-to-list popup.
	public static final List<Audios> queue = new ArrayList<Audios>();
	// The app's one player.
	public static MediaPlayer player;

	public AudioPlayLauncher(Activity activity, int id, Books book, List<Audios> audios, String source) {
		queue.clear();
		queue.addAll(audios);
		for (Audios audio : queue) {
			if (audio.id == id) {
				play(audio.url);
				return;
			}
		}
	}

	private void play(String url) {
		if (player == null) {
			player = new MediaPlayer();
		}
		// reset puts the player back in its idle state, the only state in which setDataSource is
		// allowed, so a player that is already playing can take a new URL.
		player.reset();
		try {
			player.setDataSource(url);
			player.setOnPreparedListener(this);
			player.prepareAsync();
		} catch (IOException e) {
			Log.e("play", "cannot play " + url, e);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		mediaPlayer.start();
	}
}
