/*
 * Switches the camera flash on and off as a torch with each tap on toumingView, and swaps the
 * flash_on/flash_off image to match. The camera is opened on the "on" tap. It is released on the
 * "off" tap, on Back/Home while lit, or in onDestroy. isopen is the shared record of which state
 * holds, and it guards every release.
 */
package com.ll.flash;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

public class Flash extends Activity {
	private Camera camera;
	private Boolean isopen = false;
	ImageView myiImageView, toumingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash);
		myiImageView = (ImageView) findViewById(R.id.myImageview);
		toumingView = (ImageView) findViewById(R.id.touming);
		toumingView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!isopen) {
					myiImageView.setImageResource(R.drawable.flash_on);
					camera = Camera.open();
					Camera.Parameters parameters = camera.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					camera.setParameters(parameters);
					camera.startPreview();
					isopen = true;
				} else {
					myiImageView.setImageResource(R.drawable.flash_off);
					camera.stopPreview();
					// After release the Camera object cannot be used again, which is why the on
					// branch calls Camera.open() anew each time.
					camera.release();
					isopen = false;
				}

			}
		});

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK
				|| keyCode == KeyEvent.KEYCODE_HOME) {

			if (isopen) {

				myiImageView.setImageResource(R.drawable.flash_off);
				camera.stopPreview();
				camera.release();
				// Clearing isopen before finish() means onDestroy skips a second release of the
				// same camera.
				isopen = false;
				finish();

			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases a torch that would otherwise keep the camera after the screen is gone.
		if (isopen) {
			camera.stopPreview();
			camera.release();
			isopen = false;
		}
	}
}
