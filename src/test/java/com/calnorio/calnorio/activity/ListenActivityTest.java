/*
 * Opens ListenActivity against StubServer before each test and waits until both expandable lists
 * have rows, so each test reads a filled screen; the expected texts follow what StubServer serves
 * for /listened.json.
 */
package com.calnorio.calnorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.PopupWindow;

import com.calnorio.calnorio.Screen;
import com.calnorio.calnorio.play.AudioPlayLauncher;
import com.judgadfng.justingk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
	private ListenActivity activity;

	@Before
	public void open() throws Exception {
		Screen.useServer();
		activity = Robolectric.buildActivity(ListenActivity.class).setup().get();
		Screen.waitForRows(activity, R.id.listen_books);
		Screen.waitForRows(activity, R.id.listen_audios);
	}

	// The null title's header is hidden and its rows stay; a rating of 7 is 3.5 stars in both lists.
	@Test
	public void showsListenedBooksAndAudios() throws Exception {
		// Texts come in layout order with hidden views left out, and two authors appear joined by
		// one space.
		assertEquals(Arrays.asList("最近收听", "书一", "作者:作者甲", "★3.5", "书二", "作者:作者乙 作者丙", "★0.0",
				"书三", "作者:作者丁", "★5.0"), Screen.texts(activity.findViewById(R.id.listen_books)));
		assertEquals(Arrays.asList("最近收听", "音频一", "作者甲/播音甲", "★3.5", "音频二", "作者乙/播音乙", "★0.0"),
				Screen.texts(activity.findViewById(R.id.listen_audios)));
		// The cover comes from the server in place of the placeholder.
		ImageView cover = (ImageView) activity.findViewById(R.id.item_book_avatar);
		// The placeholder is drawn from a resource, whose shadow records its id; a drawable made
		// from the loaded bitmap records none and reports -1, so the loop waits for that change.
		for (int i = 0; i < 250 && shadowOf(cover.getDrawable()).getCreatedFromResId() != -1; i++) {
			Screen.pump();
		}
		assertEquals(-1, shadowOf(cover.getDrawable()).getCreatedFromResId());
	}

	// The popup's entry queues the row's audio and closes the popup.
	@Test
	public void moreButtonAddsTheAudioToTheQueue() {
		// The queue is static, so earlier tests may have filled it; emptying it makes the size
		// check count only this click.
		AudioPlayLauncher.queue.clear();
		// findViewById returns the first match, which is the more button of the first audio row.
		activity.findViewById(R.id.audio_more).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().performClick();
		assertEquals(1, AudioPlayLauncher.queue.size());
		assertEquals("音频一", AudioPlayLauncher.queue.get(0).name);
		assertFalse(popup.isShowing());
	}
}
