/*
 * Keeps a static window manager, view and layout parameters shared across the app; each new
 * instance replaces the manager with one from its context.
 */
package com.ralrorix.bolitas_azules_macro;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public class BotaWindow {

	public static View inflate;
	public static WindowManager.LayoutParams params;
	public static WindowManager windowManager;

	public BotaWindow(Context ctx) {
		windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
	}
}
