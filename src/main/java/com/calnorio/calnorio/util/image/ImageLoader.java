/*
 * Every public method builds options around one placeholder drawable and hands them to the
 * Universal Image Loader singleton, which displays asynchronously. The placeholder shows while
 * loading, when the URL is null or empty, and when loading fails; loaded images are cached in
 * memory and on disk. The singleton gets a default configuration on the first display, so callers
 * need no setup.
 */
package com.calnorio.calnorio.util.image;

import android.widget.ImageView;

import com.judgadfng.justingk.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * Shows a placeholder at once and the image from its URL when it has loaded, through Universal
 * Image Loader.
 */
public class ImageLoader {

	public static void getBookImage(ImageView view, String url) {
		getCommonImage(view, R.drawable.ui_homebook_item_picbox, url);
	}

	public static void getCommonImage(ImageView view, int placeholder, String url) {
		display(view, url, options(placeholder).build());
	}

	// Draws the avatar as a circle.
	public static void getCircleAvatarImage(ImageView view, int placeholder, String url) {
		display(view, url, options(placeholder).displayer(new CircleBitmapDisplayer()).build());
	}

	private static DisplayImageOptions.Builder options(int placeholder) {
		return new DisplayImageOptions.Builder().showImageOnLoading(placeholder)
				.showImageForEmptyUri(placeholder).showImageOnFail(placeholder)
				.cacheInMemory(true).cacheOnDisk(true);
	}

	private static void display(ImageView view, String url, DisplayImageOptions options) {
		com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader
				.getInstance();
		if (!loader.isInited()) {
			// The application context keeps the singleton from holding on to the activity of the
			// first view shown.
			loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
		}
		loader.displayImage(url, view, options);
	}
}
