/*
 * Keeps the rows in one list that lives as long as the adapter; subclasses supply getView, and the
 * base methods count and index that list directly.
 */
package com.calnorio.calnorio.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A BaseAdapter over a list. Callers fill getList() and then call notifyDataSetChanged().
 */
public abstract class ArrayBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	/**
	 * This list is never null and never replaced, so a reference taken from getList stays valid.
	 */
	protected List<T> list = new ArrayList<T>();

	public ArrayBaseAdapter(Context context) {
		this.context = context;
	}

	public List<T> getList() {
		return list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so a row's id changes when rows before it are added or
		// removed.
		return position;
	}
}
