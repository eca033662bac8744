/*
 * Opens the add-to-list popup for one audio row of ListenAudioAdapter, anchored at the clicked
 * view. The audio is looked up from the adapter's children at click time using the captured
 * positions. A DownloadCallback refreshes the list afterward.
 */
package com.calnorio.calnorio.adapter;

import android.view.View;

import com.calnorio.calnorio.util.OtherMenu.IntentActivity;
import com.calnorio.calnorio.view.AddToListPopup;

class MoreClickListener implements View.OnClickListener {
	final ListenAudioAdapter adapter;
	final int groupPosition;
	final int childPosition;

	MoreClickListener(ListenAudioAdapter adapter, int groupPosition,
			int childPosition) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.childPosition = childPosition;
	}

	@Override
	public void onClick(View view) {

		new AddToListPopup(adapter.context)
				.showAddInPopuWindow(
						view,
						IntentActivity.essay,
						adapter.children.get(groupPosition).get(childPosition),
						new DownloadCallback(this));
	}
}
