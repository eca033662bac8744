/*
 * Gives a pager a fixed list of fragments and titles each tab according to type: 0 uses the book
 * titles, 1 the audio titles, and any other value VipInfoActivity.tabTitles.
 */
package com.calnorio.calnorio.adapter;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calnorio.calnorio.activity.VipInfoActivity;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
	private String[] bookTitles = { "图书", "短文", "作者", "播音", "下载中" };  
	private String[] audioTitles = { "栏目", "作者", "播音", "出品方" };
	private List<Fragment> fragments = null;
	private int type=0;

	public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments,int type) {
		super(fm);
		this.fragments = fragments;
		this.type=type;
	}

	@Override
	public int getCount() {
		// A null or empty fragment list gives a count of 0.
		return (fragments != null && fragments.size() > 0) ? fragments.size()
				: 0;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@SuppressLint("DefaultLocale")
	@Override
	public CharSequence getPageTitle(int position) {
		// Titles wrap by modulo, so with five book titles position 6 gets index 1, which is "短文".
		return type==0 ? bookTitles[position % bookTitles.length] : 
			(type==1 ? audioTitles[position % audioTitles.length]:VipInfoActivity.tabTitles.get(position % VipInfoActivity.tabTitles.size()));
	}
}
