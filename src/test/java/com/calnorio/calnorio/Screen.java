/*
 * Shared by the tests. useServer points Config at one StubServer per run, and pump and waitForRows
 * give the server and the main looper turns to answer. texts flattens a view tree into what a user
 * would read, for exact list comparisons.
 */
package com.calnorio.calnorio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServer;

/**
 * Test help: the stand-in server, waiting for its answers, and the texts that a screen shows.
 */
public class Screen {
	private static String server;

	// Starts the stand-in server once, on stubs/data, and points Config at it.
	public static void useServer() throws IOException {
		if (server == null) {
			// Port 0 lets the system choose a free port; the data folder path is relative to the
			// working directory.
			server = StubServer.start(0, new File("stubs/data"));
		}
		Config.server = server;
	}

	// Lets the server answer and the main looper run what it posted.
	public static void pump() throws InterruptedException {
		// Volley fetches on its own threads and posts answers to the main looper; the sleep gives
		// those threads real time, and idleFor then runs what they posted.
		Thread.sleep(20);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	// Waits until the view with that id shows rows, at most about 10 s.
	public static ViewGroup waitForRows(Activity activity, int id) throws InterruptedException {
		for (int i = 0; i < 250; i++) {
			// Rows are direct children, so an expandable list counts group headers as well as
			// items.
			ViewGroup view = (ViewGroup) activity.findViewById(id);
			if (view != null && view.getChildCount() > 0) {
				return view;
			}
			pump();
		}
		throw new AssertionError("no rows came");
	}

	// The texts of the visible text views, and stars of the rating bars, in layout order.
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		collect(view, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
		} else if (view instanceof RatingBar) {
			texts.add("★" + ((RatingBar) view).getRating());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
