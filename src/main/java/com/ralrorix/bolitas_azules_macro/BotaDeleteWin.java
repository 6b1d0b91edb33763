/*
 * Keeps a static window manager and view shared across the app; each construction replaces the
 * manager.
 */
package com.ralrorix.bolitas_azules_macro;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class BotaDeleteWin {

	public static View inflate;
	public static WindowManager windowManager;

	public BotaDeleteWin(Context ctx) {
		windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
	}
}
