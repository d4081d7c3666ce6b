/*
 * Picks one of four image-and-text pairs from the BMI in the launching Intent's extras: below
 * 18.5, 18.5 up to 24, 24 up to 28, and 28 or more.
 */
package com.ll.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

public class WeightAnalyse extends Activity {
	ImageView weightImageView;
	TextView health_state, analyseView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wight);
		weightImageView = (ImageView) findViewById(R.id.analyse_imageview);
		analyseView = (TextView) findViewById(R.id.analyse_textview);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// Bundle.getFloat returns 0 when the key is absent, which falls into the first band.
		float BMI = bundle.getFloat("mybmi");
		// 健康分析
		if (BMI < 18.5) {
			weightImageView.setImageResource(R.drawable.snake);
			analyseView.setText(R.string.hungry);

		} else if (BMI >= 18.5 && BMI < 24) {
			weightImageView.setImageResource(R.drawable.boy);
			analyseView.setText(R.string.healthy);
		} else if (BMI >= 24 && BMI < 28) {
			weightImageView.setImageResource(R.drawable.bear);
			analyseView.setText(R.string.overweight);
		} else {
			// NaN also lands here, as every comparison with it is false; Infinity does too.
			weightImageView.setImageResource(R.drawable.elephant);
			analyseView.setText(R.string.fat);
		}

	}

}
