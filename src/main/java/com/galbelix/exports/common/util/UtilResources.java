/*
 * Resolves layouts, view ids and strings by name in the host application's package, using the
 * Application that D2eamApplicationUtils.onCreate stored. That onCreate must have run first.
 */
package com.galbelix.exports.common.util;

import android.app.Application;

import com.galbelix.exports.utils.D2eamApplicationUtils;

/**
 * Looks the SDK's resources up by name in the application's package.
 */
public class UtilResources {
	private static int getIdentifier(String name, String type) {
		Application app = D2eamApplicationUtils.getApplication();
		// getIdentifier returns 0 when no resource has that name. getString with id 0 then throws
		// Resources.NotFoundException.
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}

	public static int getLayoutId(String name) {
		return getIdentifier(name, "layout");
	}

	public static int getId(String name) {
		return getIdentifier(name, "id");
	}

	public static String getString(String name) {
		return D2eamApplicationUtils.getApplication().getString(getIdentifier(name, "string"));
	}
}
