/*
 * Runs as a Robolectric test, so both activities start on the JVM without a device. It points
 * Config at StubServer, builds each activity through create, start and resume, waits for its lists
 * to fill, and prints every visible text of the window.
 */
package com.calnorio.calnorio;

import android.app.Activity;

import com.calnorio.calnorio.activity.ListenActivity;
import com.calnorio.calnorio.activity.VipInfoActivity;
import com.judgadfng.justingk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: mvn -q test -Dtest=AppStart. Opens the launcher and then the member's screen on the
 * stand-in server and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// This must come before any activity is built, because ListenActivity sends its request
		// from onCreate with Config.server as it stands at that moment.
		Screen.useServer();
		Activity listen = Robolectric.buildActivity(ListenActivity.class).setup().get();
		Screen.waitForRows(listen, R.id.listen_books);
		Screen.waitForRows(listen, R.id.listen_audios);
		print("ListenActivity", listen);
		Activity vip = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
		// android.R.id.list is the ListView that PayRecordFragment inherits from ListFragment.
		Screen.waitForRows(vip, android.R.id.list);
		print("VipInfoActivity", vip);
	}

	private void print(String name, Activity activity) {
		System.out.println("== " + name);
		for (String text : Screen.texts(activity.getWindow().getDecorView())) {
			System.out.println(text);
		}
	}
}
