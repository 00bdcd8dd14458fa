package com.galbelix.exports.utils;

import android.app.Application;

/**
 * Keeps the application for the SDK's resource lookups.
 */
public class D2eamApplicationUtils {
	private static Application sApplication;

	public static void onCreate(Application application) {
		sApplication = application;
	}

	public static Application getApplication() {
		return sApplication;
	}
}
