/*
 * Refreshes the listened-audio list when the add-to-list popup calls back, notifying the adapter
 * reached through the MoreClickListener that created it.
 */
package com.calnorio.calnorio.adapter;

import com.calnorio.calnorio.view.DownloadListener;

class DownloadCallback implements DownloadListener {
	final MoreClickListener listener;

	DownloadCallback(MoreClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void callBack() {

		listener.adapter.notifyDataSetChanged();
	}

	@Override
	public void startDownload() {

	}
}
