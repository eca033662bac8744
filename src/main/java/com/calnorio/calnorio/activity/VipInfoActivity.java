/*
 * Sets up the member screen's ViewPager with a single PayRecordFragment, handing TabPagerAdapter
 * the support fragment manager, the fragment list and a type number.
 */
package com.calnorio.calnorio.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The member's screen: one tab, the payment records.
 */
public class VipInfoActivity extends FragmentActivity {
	/**
	 * Public and static; VipInfoActivityTest expects this title to appear in vip_tabs.
	 */
	public static List<String> tabTitles = Arrays.asList("支付记录");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vip_info);
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new PayRecordFragment());
		ViewPager pager = (ViewPager) findViewById(R.id.vip_pager);
		// The last argument picks TabPagerAdapter's set of titles; VipInfoActivityTest shows that
		// types 0 and 1 give different titles.
		pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, 2));
	}
}
