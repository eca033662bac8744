/*
 * Checks the member screen against StubServer's /orders.json answer, and checks TabPagerAdapter's
 * page count and titles on their own.
 */
package com.calnorio.calnorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.calnorio.calnorio.Screen;
import com.calnorio.calnorio.adapter.TabPagerAdapter;
import com.judgadfng.justingk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VipInfoActivityTest {

	// The tab title from tabTitles and one row an order; only the unpaid one can be tapped.
	@Test
	public void listsTheOrdersUnderTheirTab() throws Exception {
		Screen.useServer();
		VipInfoActivity activity = Robolectric.buildActivity(VipInfoActivity.class).setup().get();
		// android.R.id.list is the ListFragment's list, which fills once OrdersResponseListener
		// sets its adapter.
		ViewGroup list = Screen.waitForRows(activity, android.R.id.list);
		assertTrue(Screen.texts(activity.findViewById(R.id.vip_tabs)).contains("支付记录"));
		// Each order gives four texts in row order (service name, duration, amount and a state
		// label), so three orders give twelve.
		assertEquals(Arrays.asList("月度会员", "30天", "100谷粒", "支付", "季度会员", "90天", "280谷粒", "待确认",
				"年度会员", "365天", "1000谷粒", "已支付"), Screen.texts(list));
		// hasOnClickListeners tells whether any click listener is set on the status view, the sign
		// that it can be tapped.
		assertTrue(list.getChildAt(0).findViewById(R.id.pay_record_status_1).hasOnClickListeners());
		assertFalse(list.getChildAt(1).findViewById(R.id.pay_record_status_1).hasOnClickListeners());
		assertFalse(list.getChildAt(2).findViewById(R.id.pay_record_status_1).hasOnClickListeners());
	}

	// Titles by type wrap past the end; a null or empty list gives no pages.
	@Test
	public void tabTitlesWrapByType() {
		// TabPagerAdapter is built with no fragment manager, since count and titles are read
		// without it.
		TabPagerAdapter books = new TabPagerAdapter(null, Arrays.asList(new Fragment()), 0);
		assertEquals(1, books.getCount());
		assertEquals("短文", books.getPageTitle(6));
		assertEquals("栏目", new TabPagerAdapter(null, Arrays.asList(new Fragment()), 1).getPageTitle(4));
		assertEquals(0, new TabPagerAdapter(null, null, 0).getCount());
		assertEquals(0, new TabPagerAdapter(null, new ArrayList<Fragment>(), 0).getCount());
	}
}
