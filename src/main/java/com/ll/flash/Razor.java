/*
 * Toggles a long vibration with each tap on toumingImageView and swaps the razor image between on
 * and off. ison records the state, and onDestroy cancels the vibration if it is still marked on.
 */
package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

public class Razor extends Activity {
	Vibrator myvVibrator;
	ImageView razorImageView, toumingImageView;
	private Boolean ison = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.razor);
		razorImageView = (ImageView) findViewById(R.id.razor);
		toumingImageView = (ImageView) findViewById(R.id.touming);
		toumingImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (!ison) {
					razorImageView.setImageResource(R.drawable.razor_on);
					myvVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);// 获取震动器服务
					// Runs for 100000 ms (100 s) unless cancelled earlier.
					myvVibrator.vibrate(100000);
					ison = true;
				} else {
					razorImageView.setImageResource(R.drawable.razor_off);
					// myvVibrator is assigned only in the on branch, which always runs before this
					// one since ison starts false.
					myvVibrator.cancel();
					ison = false;
				}
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (ison) {
			myvVibrator.cancel();
			ison = false;

		}

	}

}
