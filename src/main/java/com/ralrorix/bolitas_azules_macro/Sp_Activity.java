package com.ralrorix.bolitas_azules_macro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Sp_Activity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sp);
		Window window = getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(Sp_Activity.this, R.color.botoa1));

		// After 2120 ms opens StartActivity and finishes this splash so that Back does not return
		// to it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent startActivity = new Intent(Sp_Activity.this,StartActivity.class);
				startActivity(startActivity);
				finish();
			}
		},2120);
	}
}
