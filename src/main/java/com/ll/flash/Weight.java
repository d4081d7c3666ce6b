/*
 * Reads height and weight, computes a BMI treating height as centimetres, and starts WeightAnalyse
 * with the height under myheight and the BMI under mybmi. Empty or unparsable fields show a short
 * toast and nothing is started.
 */
package com.ll.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Weight extends Activity {
	EditText shenggao, tizhong;
	Button analyse;
	private float BMI, height, weight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myweight);
		shenggao = (EditText) findViewById(R.id.shengao);
		tizhong = (EditText) findViewById(R.id.tizhong);
		analyse = (Button) findViewById(R.id.analyse);
		analyse.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (shenggao.getText().toString().equals("")
						|| tizhong.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "输入信息不完整", Toast.LENGTH_SHORT).show();
				} else {

					try {
						height = Float.parseFloat(shenggao.getText().toString());
						weight = Float.parseFloat(tizhong.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(), "输入信息不正确", Toast.LENGTH_SHORT).show();
						return;
					}
					// Example: 170 and 65 give 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.49. Height 0
					// yields Infinity, or NaN if weight is also 0, since floating-point division
					// does not throw.
					BMI = (float) (weight / (Math.pow(height / 100, 2)));
					Bundle bundle = new Bundle();
					bundle.putFloat("myheight", height);
					bundle.putFloat("mybmi", BMI);
					Intent intent = new Intent();
					intent.setClass(getApplicationContext(),
							WeightAnalyse.class);
					intent.putExtras(bundle);
					startActivity(intent);

				}

			}
		});

	}
}
