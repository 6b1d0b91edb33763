/*
 * Lets the user pick a colour from a list and put a coloured ball over other apps, which can be
 * dragged and dropped on a delete target to remove it. The ball's view and layout live in
 * BotaWindow's static fields, and the target's view lives in BotaDeleteWin's. Because these are
 * static, they outlast this activity, and the rest of the code checks their inflate fields for
 * null to know whether a ball or target is up. colorId holds the chosen colour resource, and
 * paintBall applies it whether the colour is picked before or after the ball appears. btn_save
 * first checks the overlay permission and then adds a ball only while none is shown.
 */
package com.ralrorix.bolitas_azules_macro;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

	private LinearLayout bannerContainer2;
	private RecyclerView recycler_color;
	private Button btn_save;
	/**
	 * A resource id, not a colour value; a ball shown before any pick takes color1.
	 */
	private int colorId = R.color.color1;
	/**
	 * Counts the balls this activity instance has shown; it paces the interstitial in showBall and
	 * starts again at 0 when the activity is recreated.
	 */
	private int ballCount = 0;
	/**
	 * Set by showDelete and read on release only while BotaDeleteWin.inflate is non-null, so it
	 * may still be null before the first drag.
	 */
	private WindowManager.LayoutParams deleteParams;
	/**
	 * touchX/touchY hold the finger's raw screen point at ACTION_DOWN, and startX/startY hold the
	 * window's position then; each move adds the finger's offset to the start.
	 */
	private int touchX, touchY, startX, startY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Window window = getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(MainActivity.this, R.color.botoa1));
		// The start screen's interstitial is used up by now, so the next one is requested here.
		AdMobile.loadInterAd(MainActivity.this);

		bannerContainer2 = findViewById(R.id.bannerContainer2);
		recycler_color = findViewById(R.id.recycler_color);
		btn_save = findViewById(R.id.btn_save);
		AdMobile.loadBannerAdView(bannerContainer2, MainActivity.this);

		// One swatch for each colour resource of botao_colors; a click keeps its resource id.
		List<ColorModel> colorItems = new ArrayList<>();
		TypedArray colors = getResources().obtainTypedArray(R.array.botao_colors);
		for (int i = 0; i < colors.length(); i++) {
			colorItems.add(new ColorModel(colors.getResourceId(i, 0)));
		}
		// A TypedArray must be recycled once its ids have been read.
		colors.recycle();
		recycler_color.setAdapter(new ColorAdapter(colorItems, colorCode -> {
			// Painting at once recolours a ball already on screen; with no ball, only colorId
			// changes, and showBall applies it later.
			colorId = colorCode;
			paintBall();
		}));

		btn_save.setOnClickListener(view -> {
			// Adding a TYPE_APPLICATION_OVERLAY window fails without this permission, so the ball
			// is never added until it is granted.
			if (!Settings.canDrawOverlays(MainActivity.this)) {
				permsDialog();
			} else if (BotaWindow.inflate == null) {
				showBall();
			}
		});
	}

	/**
	 * Puts the ball over other apps; every adCounterGame-th time the interstitial shows too.
	 */
	void showBall() {
		new BotaWindow(getApplicationContext());
		// The view is inflated with no parent, so its window layout comes only from overlayParams.
		BotaWindow.inflate = LayoutInflater.from(getApplicationContext())
				.inflate(R.layout.layout_bolita, null);
		BotaWindow.params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		BotaWindow.inflate.setOnTouchListener(this::dragBall);
		// The ball is painted before addView, so it first appears already in colorId.
		paintBall();
		BotaWindow.windowManager.addView(BotaWindow.inflate, BotaWindow.params);
		// Pre-increment counts from 1; if adCounterGame were 3, the 3rd, 6th and so on ball would
		// show the ad.
		if (++ballCount % AdMobile.adCounterGame == 0) {
			AdMobile.showInterAdMain(MainActivity.this);
		}
	}

	/**
	 * The window never takes focus, which also lets touches outside the ball reach the apps
	 * beneath. TOP|START gravity makes x and y pixel offsets from the screen's top-left, which the
	 * drag maths and the hit test in dragBall rely on.
	 */
	WindowManager.LayoutParams overlayParams(int width, int height) {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
				WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.START;
		return params;
	}

	/** The ball on screen takes the chosen colour at once. */
	void paintBall() {
		// With no ball up there is nothing to tint; colorId alone keeps the choice.
		if (BotaWindow.inflate != null) {
			BotaWindow.inflate.setBackgroundTintList(ColorStateList
					.valueOf(ContextCompat.getColor(MainActivity.this, colorId)));
		}
	}

	/**
	 * Moving the ball moves its window and shows the delete target; a release over the target
	 * removes the ball, a release elsewhere only the target.
	 */
	boolean dragBall(View view, MotionEvent event) {
		// Raw coordinates are screen-based, so they stay steady while the view under the finger
		// moves with its window.
		int x = (int) event.getRawX(), y = (int) event.getRawY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchX = x;
				touchY = y;
				startX = BotaWindow.params.x;
				startY = BotaWindow.params.y;
				// Consuming DOWN is what makes the view receive the MOVE and UP that follow.
				return true;
			case MotionEvent.ACTION_MOVE:
				// Example: down at (10,10) with the window at (0,0), then a move to (50,70), gives
				// x=40 and y=60.
				BotaWindow.params.x = startX + x - touchX;
				BotaWindow.params.y = startY + y - touchY;
				BotaWindow.windowManager.updateViewLayout(BotaWindow.inflate, BotaWindow.params);
				// Returns at once after the first move, so the target is added once per drag.
				showDelete();
				return true;
			case MotionEvent.ACTION_UP:
				// The raw release point is tested against the target's rectangle in screen pixels,
				// with the left and top edges inside and the right and bottom edges outside. If no
				// move happened, the null check stops deleteParams being read.
				boolean overDelete = BotaDeleteWin.inflate != null
						&& x >= deleteParams.x && x < deleteParams.x + deleteParams.width
						&& y >= deleteParams.y && y < deleteParams.y + deleteParams.height;
				removeDelete();
				if (overDelete) {
					BotaWindow.windowManager.removeView(BotaWindow.inflate);
					// Clearing this lets btn_save add a new ball.
					BotaWindow.inflate = null;
				}
				return true;
		}
		return false;
	}

	/** Adds the delete target once, near the bottom centre of the screen. */
	void showDelete() {
		if (BotaDeleteWin.inflate != null) return;
		new BotaDeleteWin(getApplicationContext());
		BotaDeleteWin.inflate = LayoutInflater.from(getApplicationContext())
				.inflate(R.layout.bota_delete, null);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// 64 dp in pixels: at density 2.0 the side is 128.
		int size = (int) (64 * metrics.density);
		deleteParams = overlayParams(size, size);
		// Example: on a 1080×1920 screen with size 128, x=476 and y=1920−256=1664, so the target's
		// bottom sits one side-length above the screen's bottom.
		deleteParams.x = (metrics.widthPixels - size) / 2;
		deleteParams.y = metrics.heightPixels - size * 2;
		BotaDeleteWin.windowManager.addView(BotaDeleteWin.inflate, deleteParams);
	}

	void removeDelete() {
		if (BotaDeleteWin.inflate != null) {
			BotaDeleteWin.windowManager.removeView(BotaDeleteWin.inflate);
			BotaDeleteWin.inflate = null;
		}
	}

	/**
	 * Explains why the overlay permission is needed; btnkeep opens the system's screen for it.
	 */
	void permsDialog() {
		Dialog dialog = new Dialog(MainActivity.this);
		dialog.setContentView(R.layout.perms_dg);
		dialog.findViewById(R.id.btnkeep).setOnClickListener(view -> {
			// The package: URI opens the permission page for this app itself; the permission is
			// checked again on the next btn_save click.
			startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
					Uri.parse("package:" + getPackageName())));
			dialog.dismiss();
		});
		dialog.findViewById(R.id.btnclose).setOnClickListener(view -> dialog.dismiss());
		dialog.show();
	}
}
