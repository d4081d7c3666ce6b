/*
 * Animates a warning light by cycling five bubble images. A background thread sleeps 300 ms, posts
 * message 1, sleeps 300 ms again and posts message 2, repeating while threadFlag is set. On the
 * main thread, the Handler advances count and the image on message 1 and calls setVisibility on
 * message 2. onDestroy clears the volatile threadFlag to end the loop.
 */
package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

public class Warning extends Activity {
	ImageView myiImageView;
	private Handler myhHandler;
	int count = 0;
	Thread blinkThread;

	int[] imageId;

	private volatile Boolean threadFlag = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.warning);
		myhHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 1) {
					// Cycles through the five bubble images; count % 5 keeps the index in 0..4.
					myiImageView.setImageResource(imageId[count % 5]);
					count++;
				}

				if (msg.what == 2) {
					myiImageView.setVisibility(1);
				}
			}
		};

		myiImageView = (ImageView) findViewById(R.id.myImageview);
		imageId = new int[] { R.drawable.bubble_1, R.drawable.bubble_2,
				R.drawable.bubble_3, R.drawable.bubble_4, R.drawable.bubble_5 };
		Runnable myrunRunnable = new Runnable() {

			public void run() {
				// threadFlag is checked once per 600 ms cycle, so up to two more messages can be
				// posted after onDestroy clears it.
				while (threadFlag) {
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					myhHandler.sendEmptyMessage(1);
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					myhHandler.sendEmptyMessage(2);
				}
			}
		};
		blinkThread = new Thread(myrunRunnable);
		// 启动线程
		blinkThread.start();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		threadFlag = false;
	}

}
