/*
 * Drives CategoryAdapter directly for each IntentActivity mode and checks the row that getView
 * returns: texts, gravity, colours, cover width and image, the play button and the buy label.
 * Covers come from StubServer at Config.server + "/cover.png", and the buy label follows its
 * /privilege answers. Tests that wait on the network therefore loop on Screen.pump up to 250
 * times.
 */
package com.calnorio.calnorio.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calnorio.calnorio.Config;
import com.calnorio.calnorio.Screen;
import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.bean.Categories;
import com.calnorio.calnorio.bean.Cover;
import com.calnorio.calnorio.bean.User;
import com.calnorio.calnorio.play.AudioPlayLauncher;
import com.calnorio.calnorio.util.OtherMenu.IntentActivity;
import com.judgadfng.justingk.R;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {
	private Activity activity;
	private ListView parent;

	@Before
	public void open() throws Exception {
		// This runs before category builds its cover URLs, so they point at the test server rather
		// than the default address.
		Screen.useServer();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		parent = new ListView(activity);
	}

	/**
	 * Each count gets a different value (12, 3, 5, 2 and 4), so an expected text shows which field
	 * it came from; id 20 appends 20 to name and description.
	 */
	private Categories category(int id) {
		Categories category = new Categories();
		category.id = id;
		category.name = "名" + id;
		category.description = "简介" + id;
		category.books_count = 12;
		category.new_books_count = 3;
		category.essaies_count = 5;
		category.new_essaies_count = 2;
		category.ratings = 4;
		category.cover = new Cover();
		category.cover.medium = Config.server + "/cover.png";
		category.cover.large = Config.server + "/cover.png";
		return category;
	}

	/**
	 * Fills rows the way ArrayBaseAdapter asks, through getList and then notifyDataSetChanged, and
	 * binds position 0 with no view to reuse, so the row is freshly inflated.
	 */
	private View row(IntentActivity mode, Categories... rows) {
		CategoryAdapter adapter = new CategoryAdapter(activity, mode);
		adapter.getList().addAll(Arrays.asList(rows));
		adapter.notifyDataSetChanged();
		return adapter.getView(0, null, parent);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private int coverWidth(View row) {
		return row.findViewById(R.id.item_imageview).getLayoutParams().width;
	}

	private int side(int dimen) {
		return activity.getResources().getDimensionPixelSize(dimen);
	}

	// Centred, the book count, a circular avatar; a null cover leaves the image.
	@Test
	public void authorRowIsCentredWithAvatar() throws Exception {
		View row = row(IntentActivity.author, category(20));
		assertEquals(Gravity.CENTER, ((TextView) row.findViewById(R.id.item_name)).getGravity());
		assertEquals("名20", text(row, R.id.item_name));
		// The second number equals ratings, 4, not essaies_count, 5, so the author row's second
		// count comes from ratings.
		assertEquals("12图书/4短文", text(row, R.id.item_aouter));
		assertEquals("简介20", text(row, R.id.item_content));
		assertEquals(0xFF606569, ((TextView) row.findViewById(R.id.item_content)).getCurrentTextColor());
		// Author rows take hot_item_side as the cover width, while the zhubo row below takes
		// lingyu_item_side.
		assertEquals(side(R.dimen.hot_item_side), coverWidth(row));
		ImageView cover = (ImageView) row.findViewById(R.id.item_imageview);
		// Only CircleBitmapDisplayer produces a CircleDrawable, so once the cover loads this shows
		// that it went through ImageLoader's circle path.
		for (int i = 0; i < 250 && !(cover.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable); i++) {
			Screen.pump();
		}
		assertTrue(cover.getDrawable() instanceof CircleBitmapDisplayer.CircleDrawable);

		Categories noCover = category(20);
		noCover.cover = null;
		row = row(IntentActivity.zhubo, noCover);
		assertEquals(side(R.dimen.lingyu_item_side), coverWidth(row));
		// Having no drawable at all, not even the placeholder, shows that no ImageLoader call was
		// made, since a null URL there would bring in the placeholder through
		// showImageForEmptyUri.
		assertEquals(null, ((ImageView) row.findViewById(R.id.item_imageview)).getDrawable());
	}

	// A null cover leaves the image.
	@Test
	public void chupRowCountsBooks() {
		View row = row(IntentActivity.chup, category(20));
		assertEquals(Gravity.CENTER, ((TextView) row.findViewById(R.id.item_aouter)).getGravity());
		assertEquals("12图书", text(row, R.id.item_aouter));
		assertEquals(side(R.dimen.hot_item_side), coverWidth(row));
		Categories noCover = category(20);
		noCover.cover = null;
		row = row(IntentActivity.chup, noCover);
		assertEquals(null, ((ImageView) row.findViewById(R.id.item_imageview)).getDrawable());
	}

	@Test
	public void bookAndEssayRowsShowCountsInNameAndContent() {
		View row = row(IntentActivity.book, category(20));
		assertEquals(View.GONE, row.findViewById(R.id.item_aouter).getVisibility());
		assertEquals("图书 12", text(row, R.id.item_name));
		// Book content has two spaces before the count and essay content has one; the comparison
		// is exact, so both spacings must stay.
		assertEquals("更新  3", text(row, R.id.item_content));
		row = row(IntentActivity.essay, category(20));
		assertEquals(View.GONE, row.findViewById(R.id.item_aouter).getVisibility());
		assertEquals("音频 5", text(row, R.id.item_name));
		assertEquals("更新 2", text(row, R.id.item_content));
	}

	@Test
	public void mybookShowsBuyLabelAndNoModeIsLeftAligned() {
		View row = row(IntentActivity.mybook, category(20));
		assertEquals(View.VISIBLE, row.findViewById(R.id.item_buy).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.item_aouter).getVisibility());
		// A null mode is accepted; masking with HORIZONTAL_GRAVITY_MASK drops any vertical
		// gravity, so LEFT combined with CENTER_VERTICAL still equals LEFT.
		row = row(null, category(20));
		assertEquals(Gravity.LEFT, ((LinearLayout) row.findViewById(R.id.item_layout)).getGravity()
				& Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(View.GONE, row.findViewById(R.id.item_aouter).getVisibility());
	}

	// The server's answer for the signed-in user sets the label; nobody signed in leaves it, and
	// so does an answer for the item that the row showed before.
	@Test
	public void jingdbookBuyLabelFollowsTheServer() throws Exception {
		// With user 7 and row 31, the row's privilege request is /privilege?user=7&item=31, the
		// query that the POST below matches.
		Config.user = new User();
		Config.user.id = 7;
		CategoryAdapter adapter = new CategoryAdapter(activity, IntentActivity.jingdbook);
		adapter.getList().add(category(31));
		View row = adapter.getView(0, null, parent);
		assertEquals("名31", text(row, R.id.item_name));
		assertEquals(0xFF999999, ((TextView) row.findViewById(R.id.item_content)).getCurrentTextColor());
		View buy = row.findViewById(R.id.item_buy);
		// The label is forced visible first, so GONE can only come from the server's
		// "bought":false answer and the loop cannot pass at once.
		buy.setVisibility(View.VISIBLE);
		for (int i = 0; i < 250 && buy.getVisibility() != View.GONE; i++) {
			Screen.pump();
		}
		assertEquals(View.GONE, buy.getVisibility());

		// A POST of the same path and query marks the pair bought on StubServer; it compares the
		// raw query, so the parameter order must match.
		HttpURLConnection purchase = (HttpURLConnection) new URL(Config.server + "/privilege?user=7&item=31")
				.openConnection();
		purchase.setRequestMethod("POST");
		assertEquals(200, purchase.getResponseCode());
		// Rebinding the same row view sends a fresh request, whose true answer turns the label
		// visible.
		adapter.getView(0, row, parent);
		for (int i = 0; i < 250 && buy.getVisibility() != View.VISIBLE; i++) {
			Screen.pump();
		}
		assertEquals(View.VISIBLE, buy.getVisibility());

		adapter.getList().add(category(32));
		// The test takes a new log line under bum_buy as the sign that a privilege answer arrived.
		int answers = ShadowLog.getLogsForTag("bum_buy").size();
		// Position 0 is item 31, now bought, so its answer says true. Position 1 is then bound to
		// the same row view with nobody signed in, so no request for item 32 goes out. The label
		// must stay GONE, because the late true answer belongs to the item the row showed before.
		adapter.getView(0, row, parent);
		Config.user = null;
		buy.setVisibility(View.GONE);
		adapter.getView(1, row, parent);
		for (int i = 0; i < 250 && ShadowLog.getLogsForTag("bum_buy").size() == answers; i++) {
			Screen.pump();
		}
		assertEquals(View.GONE, buy.getVisibility());
	}

	private Audios audio(int id) {
		Audios audio = new Audios();
		audio.id = id;
		audio.url = Config.server + "/audio/" + id + ".mp3";
		return audio;
	}

	// The second row's play button plays its audio with every row's audio queued in order.
	@Test
	public void jingdessayPlayButtonPlaysTheTappedRow() {
		Categories first = category(41);
		first.audio = audio(41);
		Categories second = category(42);
		second.audio = audio(42);
		DataSource source = DataSource.toDataSource(second.audio.url);
		// The shadow player rejects a data source that has no registered media info; this gives
		// the second URL a 1000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(1000, 0));
		CategoryAdapter adapter = new CategoryAdapter(activity, IntentActivity.jingdessay);
		adapter.getList().addAll(Arrays.asList(first, second));
		adapter.getView(0, null, parent);
		View play = adapter.getView(1, null, parent).findViewById(R.id.to_play_img);
		assertEquals(View.VISIBLE, play.getVisibility());
		play.performClick();
		// The queue holds both rows' audios in list order although only the second was tapped, as
		// AudioPlayLauncher queues the list it is given and then plays by id.
		assertEquals(Arrays.asList(first.audio, second.audio), AudioPlayLauncher.queue);
		MediaPlayer player = AudioPlayLauncher.player;
		// The player's source is the second URL, the one whose id, 42, matched.
		assertEquals(source, shadowOf(player).getDataSource());
	}
}
