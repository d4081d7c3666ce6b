/*
 * Copies typed text into a TextView on a button tap and sizes that text with a seek bar. Tapping
 * the TextView shows or hides the seek bar and the linear layout together. The seek bar's own
 * visibility is the only state, so the two always appear or vanish as a pair.
 */
package com.ll.flash;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class Help extends Activity {
	private SeekBar seekBar;
	private TextView mytextView;
	private EditText myediText;
	private Button mybutton;
	private LinearLayout mylLinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.askforhelp);
		seekBar = (SeekBar) findViewById(R.id.help_seekbar);
		mytextView = (TextView) findViewById(R.id.help_textview);
		myediText = (EditText) findViewById(R.id.help_edit_text);
		mybutton = (Button) findViewById(R.id.help_button);
		mylLinearLayout = (LinearLayout) findViewById(R.id.help_linearlayout);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Text size is twice the progress in scaled pixels, e.g. progress 12 gives 24sp;
				// progress 0 gives size 0.
				mytextView.setTextSize(progress * 2);
			}
		});
		mybutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				mytextView.setText(myediText.getText());
			}
		});
		mytextView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				if (seekBar.getVisibility() == View.VISIBLE) {
					// INVISIBLE, not GONE, keeps the controls' space in the layout while they are
					// hidden.
					seekBar.setVisibility(View.INVISIBLE);
					mylLinearLayout.setVisibility(View.INVISIBLE);

				} else {
					seekBar.setVisibility(View.VISIBLE);
					mylLinearLayout.setVisibility(View.VISIBLE);
				}
			}
		});

	}

}
