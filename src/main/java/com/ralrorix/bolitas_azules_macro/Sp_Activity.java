package com.ralrorix.bolitas_azules_macro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Sp_Activity extends AppCompatActivity {
	private final Handler handler = new Handler();
	private Runnable openStart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sp);
		Window window = getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(Sp_Activity.this, R.color.botoa1));

		// After 2120 ms opens StartActivity and finishes this splash so that Back does not return
		// to it; the wait is cancelled when the splash stops and starts over when it comes back.
		handler.postDelayed(openStart = new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(Sp_Activity.this,StartActivity.class));
				finish();
			}
		},2120);
	}

	@Override
	protected void onStop() {
		super.onStop();
		handler.removeCallbacks(openStart);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		handler.postDelayed(openStart,2120);
	}
}
