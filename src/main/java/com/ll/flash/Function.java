package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;

/**
 * Static screen that shows the function layout with no behaviour of its own.
 */
public class Function extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.function);
	}

}
