/*
 * Shows the response layout and has no behavior of its own.
 */
package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;

public class Response extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.response);
	}

}
