/*
 * Checks whether a package is installed by asking the package manager for its info;
 * NameNotFoundException means it is not.
 */
package com.dorvinia.lizhifm.subApp.util;

import android.content.pm.PackageManager;

import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.util.StringUtils;

public final class AppUtils {

	/** Whether the app of this package name is installed on the device. */
	public static boolean isAppInstalled(String packageName) {
		// A name that StringUtils.isEmpty accepts returns false without asking the package
		// manager.
		if (StringUtils.isEmpty(packageName)) {
			return false;
		}
		try {
			AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
