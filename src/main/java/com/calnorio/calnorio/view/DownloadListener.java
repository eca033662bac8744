/*
 * AddClickListener calls callBack once the popup is dismissed.
 */
package com.calnorio.calnorio.view;

/**
 * Told by the add-to-list popup when its entry has done its work.
 */
public interface DownloadListener {
	void callBack();

	void startDownload();
}
