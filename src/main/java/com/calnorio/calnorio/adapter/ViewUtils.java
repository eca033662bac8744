/*
 * Wraps View.findViewById, which also checks view itself and gives null when nothing has that id.
 */
package com.calnorio.calnorio.adapter;

import android.view.View;

public class ViewUtils {

	// The child view of view with that id.
	public static View getViewID(View view, int id) {
		return view.findViewById(id);
	}
}
