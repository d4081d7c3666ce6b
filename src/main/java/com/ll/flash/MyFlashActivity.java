/*
 * Acts as the app's menu: nine image views are looked up from the main layout and each gets a
 * click listener. Eight of them launch one other screen through an explicit Intent naming its
 * class, and the exit view closes this menu. No state is shared between the listeners; each tap
 * builds a fresh Intent.
 */
package com.ll.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class MyFlashActivity extends Activity {
	/* flash function icon */
	ImageView warningImageView, randomImageView, razor, helpImageView,
			flashImageView, healthyImageView, functionImageView, exitImageView,
			responseImageView;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		warningImageView = (ImageView) findViewById(R.id.warning_light);
		randomImageView = (ImageView) findViewById(R.id.random);
		razor = (ImageView) findViewById(R.id.razor);
		helpImageView = (ImageView) findViewById(R.id.help_text);
		flashImageView = (ImageView) findViewById(R.id.flash);
		healthyImageView = (ImageView) findViewById(R.id.healthy);
		functionImageView = (ImageView) findViewById(R.id.functions);
		exitImageView = (ImageView) findViewById(R.id.exit_app);
		responseImageView = (ImageView) findViewById(R.id.response);
		warningImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// setClass with the application context only supplies the package for the target
				// component. startActivity is called on this Activity, so FLAG_ACTIVITY_NEW_TASK
				// is not needed, as it would be when starting from a non-Activity context.
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), Warning.class);
				startActivity(intent);
			}
		});
		randomImageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), RandomNumber.class);
				startActivity(intent);
			}
		});
		razor.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), Razor.class);
				startActivity(intent);

			}
		});
		helpImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				// Leads to Help, where typed text can be enlarged with a seek bar.
				intent.setClass(getApplicationContext(), Help.class);
				startActivity(intent);
			}
		});
		flashImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				// Flash holds the camera while its torch is on and frees it when that screen ends.
				intent.setClass(getApplicationContext(), Flash.class);
				startActivity(intent);

			}
		});

		healthyImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent tIntent = new Intent();
				// Weight computes a BMI and passes it on to WeightAnalyse, so this tap starts a
				// two-screen chain.
				tIntent.setClass(getApplicationContext(), Weight.class);
				startActivity(tIntent);
			}
		});
		functionImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), Function.class);
				startActivity(intent);
			}
		});
		exitImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// finish() closes only this menu activity; it does not stop the process or other
				// activities still on the back stack.
				finish();
			}
		});
		responseImageView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), Response.class);
				startActivity(intent);
			}
		});
	}
}
