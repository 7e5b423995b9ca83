package com.obvovik;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application: reachable from code that has no Context of its own, and sets up
 * Universal Image Loader before any screen displays an image with it.
 */
public class SytetiaApplication extends Application {

	private static SytetiaApplication instance;

	public static SytetiaApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
