/*
 * Cycles digit images quickly until paused, then appends the digit last shown to a text view. A
 * background thread posts message 1 every 100 ms to a Handler on the UI thread, which shows
 * number[i % 10] and advances i. The volatile flag and thread fields are shared between the
 * buttons, the loop and onDestroy. begin starts a thread only while flag is false.
 */
package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class RandomNumber extends Activity {

	TextView random_number;
	Button begin, pause;
	ImageView tupian;
	private Handler myhHandler;

	/**
	 * i is the index of the next image, so the digit on screen is (i - 1) % 10; before any tick,
	 * pause appends 0.
	 */
	private int i = 1;
	private volatile Boolean flag = false;
	private volatile Thread thread;
	int[] number;// 引入数字图片

	private String[] numberStrings;// 引入数字

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.randomnumber);
		// Created in onCreate on the main thread, so this Handler delivers to the main looper and
		// may touch the views.
		myhHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {

				case 1:
					// A tick still queued when pause is tapped is dropped.
					if (!flag)
						break;
					tupian.setImageResource(number[i % 10]);
					i++;

				}

			}

		};
		// 引入图片实例
		number = new int[] { R.drawable.zero, R.drawable.one, R.drawable.two,
				R.drawable.three, R.drawable.four, R.drawable.five,
				R.drawable.six, R.drawable.seven, R.drawable.eight,
				R.drawable.nine };

		// 引入数字字符实例
		numberStrings = new String[] { "0", "1", "2", "3", "4", "5", "6", "7",
				"8", "9" };
		random_number = (TextView) findViewById(R.id.myTextView);
		begin = (Button) findViewById(R.id.random_button);
		tupian = (ImageView) findViewById(R.id.myImage);
		pause = (Button) findViewById(R.id.pause_button);
		Runnable runnable = new Runnable() {

			public void run() {
				// Sends one message every 100 ms until pause or onDestroy clears flag, or begin
				// starts a newer thread. The loop sees the change after its current sleep.
				while (flag && thread == Thread.currentThread()) {
					myhHandler.sendEmptyMessage(1);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};

		begin.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (!flag) {
					flag = true;
					thread = new Thread(runnable);
					thread.start();// 启动线程
				}

				System.out.println("当前的线程数位：" + Thread.activeCount());

			}
		});
		pause.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				flag = false;
				// Example: the last tick showed number[7] and left i at 8, so (8 - 1) % 10 = 7 and
				// "7" is appended.
				random_number.append(numberStrings[(i - 1) % 10]);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		flag = false;
	}

}
