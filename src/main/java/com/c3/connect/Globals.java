package com.c3.connect;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Random;

/**
 * App-wide state: whether Splash has prepared the app, and the group whose content is shown.
 */
public class Globals extends Application {

	public static ImageLoader imageLoader;
	private static final Random random = new Random();

	private Boolean isInitialized = false;
	private Integer groupRef;

	@Override
	public void onCreate() {
		super.onCreate();
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
	}

	public Boolean getIsInitialized() {
		return isInitialized;
	}

	public void setIsInitialized(Boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	public Integer getGroupRef() {
		return groupRef;
	}

	public void setGroupRef(Integer groupRef) {
		this.groupRef = groupRef;
	}

	// A number from min up to max, both included.
	public static int getRandomNumber(int min, int max) {
		return random.nextInt(max - min + 1) + min;
	}
}
