/*
 * Robolectric tests drive each screen of the app through its views and public fields by clicking,
 * typing and running the main looper, then check what is drawn, started, vibrated or released. The
 * helper shown reads back the resource an ImageView's drawable was built from, so images can be
 * compared with R.drawable ids. The helper idleUntil polls a condition while draining main-thread
 * messages, so work that other threads post to the UI becomes visible. Several tests end by
 * destroying the activity and checking that threads, vibration or the camera are let go.
 */
package com.ll.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FlashAppTest {

	/**
	 * Compares by originating resource id, so tests assert against R.drawable constants rather
	 * than Drawable instances.
	 */
	private static int shown(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** Runs the main thread's messages until the condition holds, for at most five seconds. */
	private static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
		// 250 rounds of 20 ms give the five-second limit. The condition is checked before each
		// sleep, so one that already holds returns at once. Each round idles the main looper so
		// runnables posted from other threads run.
		for (int n = 0; n < 250 && !condition.getAsBoolean(); n++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If the condition is still false after the last round, the test fails here instead of
		// returning silently.
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void launcherMenuOpensEachScreenAndExitCloses() throws Exception {
		// The launcher class is taken from the manifest rather than named, so the test also checks
		// which activity the launcher points at.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ll.flash");
		Activity menu = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// Parallel arrays: the icon at index k must start the screen at index k.
		int[] icons = { R.id.warning_light, R.id.random, R.id.razor, R.id.help_text, R.id.flash,
				R.id.healthy, R.id.functions, R.id.response };
		Class<?>[] screens = { Warning.class, RandomNumber.class, Razor.class, Help.class,
				Flash.class, Weight.class, Function.class, Response.class };
		for (int k = 0; k < icons.length; k++) {
			menu.findViewById(icons[k]).performClick();
			// getNextStartedActivity consumes the intent, so each click is checked against only
			// the start it caused.
			Intent opened = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[k].getName(), opened.getComponent().getClassName());
			// A non-null resolve shows the target is declared in the manifest.
			assertNotNull(menu.getPackageManager().resolveActivity(opened, 0));
		}
		menu.findViewById(R.id.exit_app).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void warningStepsThroughBubblesEvery600msUntilLeft() throws Exception {
		ActivityController<Warning> controller = Robolectric.buildActivity(Warning.class).setup();
		Warning warning = controller.get();
		// The timestamp is taken once the first bubble is showing, so the next wait measures a
		// single blink step.
		idleUntil(() -> warning.count == 1);
		long first = System.currentTimeMillis();
		assertEquals(R.drawable.bubble_1, shown(warning.myiImageView));
		idleUntil(() -> warning.count == 2);
		// 550 rather than 600 leaves slack for the 20 ms polling and timer jitter.
		assertTrue(System.currentTimeMillis() - first >= 550);
		assertEquals(R.drawable.bubble_2, shown(warning.myiImageView));
		// Destroying must stop the blink thread. The join waits up to two seconds for it to end.
		controller.destroy();
		warning.blinkThread.join(2000);
		assertFalse(warning.blinkThread.isAlive());
	}

	@Test
	public void randomNumberRollsAndPauseAppendsTheDigitShown() throws Exception {
		ActivityController<RandomNumber> controller = Robolectric.buildActivity(RandomNumber.class)
				.setup();
		RandomNumber random = controller.get();
		random.pause.performClick();
		// Pausing before any roll must leave the text as 0.
		assertEquals("0", random.random_number.getText().toString());
		random.begin.performClick();
		// Waits until the image has moved away from the zero and one pictures, proving the roll
		// advanced.
		idleUntil(() -> shown(random.tupian) != R.drawable.zero
				&& shown(random.tupian) != R.drawable.one);
		random.pause.performClick();
		String text = random.random_number.getText().toString();
		// One digit follows the initial 0. Subtracting '0' from it indexes number[], so text "07"
		// must show number[7].
		assertEquals(2, text.length());
		assertEquals(random.number[text.charAt(1) - '0'], shown(random.tupian));
		controller.destroy();
	}

	@Test
	public void razorTapTogglesVibrationAndLeavingCancelsIt() {
		ActivityController<Razor> controller = Robolectric.buildActivity(Razor.class).setup();
		Razor razor = controller.get();
		ShadowVibrator vibrator = shadowOf((Vibrator) razor.getSystemService(Context.VIBRATOR_SERVICE));
		razor.toumingImageView.performClick();
		assertTrue(vibrator.isVibrating());
		// Each tap flips both a single 100000 ms pulse and the razor image.
		assertEquals(100000, vibrator.getMilliseconds());
		assertEquals(R.drawable.razor_on, shown(razor.razorImageView));
		razor.toumingImageView.performClick();
		assertFalse(vibrator.isVibrating());
		assertEquals(R.drawable.razor_off, shown(razor.razorImageView));
		// A third tap restarts vibration so that destroy is tested while it is running.
		razor.toumingImageView.performClick();
		controller.destroy();
		assertFalse(vibrator.isVibrating());
	}

	@Test
	public void helpShowsTypedTextSizedByBarAndTapTogglesControls() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		TextView text = help.findViewById(R.id.help_textview);
		SeekBar bar = help.findViewById(R.id.help_seekbar);
		View inputRow = help.findViewById(R.id.help_linearlayout);
		((EditText) help.findViewById(R.id.help_edit_text)).setText("救命");
		// Typed text reaches the display only when the button is clicked.
		help.findViewById(R.id.help_button).performClick();
		assertEquals("救命", text.getText().toString());
		// Progress 20 must give 40 sp, converted with the same display metrics, within 0.01 px.
		bar.setProgress(20);
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
				help.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
		// Tapping the text hides the bar and input row as INVISIBLE, keeping their space, and a
		// second tap restores them.
		text.performClick();
		assertEquals(View.INVISIBLE, bar.getVisibility());
		assertEquals(View.INVISIBLE, inputRow.getVisibility());
		text.performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.VISIBLE, inputRow.getVisibility());
	}

	@Test
	public void flashTapTurnsTorchOnThenReleasesCamera() {
		ActivityController<Flash> controller = Robolectric.buildActivity(Flash.class).setup();
		Flash flash = controller.get();
		flash.toumingView.performClick();
		// The private camera field is read by reflection after the first tap opens it.
		Camera camera = ReflectionHelpers.getField(flash, "camera");
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
		assertEquals(R.drawable.flash_on, shown(flash.myiImageView));
		flash.toumingView.performClick();
		// The second tap releases the camera rather than only switching the flash mode off.
		assertTrue(shadowOf(camera).isReleased());
		assertEquals(R.drawable.flash_off, shown(flash.myiImageView));
		flash.toumingView.performClick();
		// The third tap opens a new camera, so the field is read again before destroy must release
		// it.
		Camera lit = ReflectionHelpers.getField(flash, "camera");
		controller.destroy();
		assertTrue(shadowOf(lit).isReleased());
	}

	@Test
	public void flashBackKeyWithTorchOnReleasesCameraAndCloses() {
		Flash flash = Robolectric.buildActivity(Flash.class).setup().get();
		flash.toumingView.performClick();
		Camera camera = ReflectionHelpers.getField(flash, "camera");
		// Only a key-down event is dispatched, and that alone must release the camera and finish.
		flash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(shadowOf(camera).isReleased());
		assertTrue(flash.isFinishing());
	}

	@Test
	public void weightSendsBmiToAnalysis() {
		Weight weight = Robolectric.buildActivity(Weight.class).setup().get();
		weight.shenggao.setText("170");
		weight.tizhong.setText("65");
		weight.analyse.performClick();
		Intent next = shadowOf(weight).getNextStartedActivity();
		assertEquals(WeightAnalyse.class.getName(), next.getComponent().getClassName());
		// 170 cm becomes 1.7 m, so BMI = 65 / 2.89 ≈ 22.49, sent under "mybmi". The 0.01 tolerance
		// absorbs float rounding.
		assertEquals(65 / (1.7f * 1.7f), next.getFloatExtra("mybmi", 0), 0.01);
	}

	@Test
	public void weightWithAnEmptyFieldOrNoNumberOnlyShowsToast() {
		Weight weight = Robolectric.buildActivity(Weight.class).setup().get();
		weight.shenggao.setText("170");
		// Missing weight gives the incomplete-input toast. A lone "." is non-empty but not a
		// number, giving the incorrect-input toast. Neither starts an activity.
		weight.analyse.performClick();
		assertEquals("输入信息不完整", ShadowToast.getTextOfLatestToast());
		weight.tizhong.setText(".");
		weight.analyse.performClick();
		assertEquals("输入信息不正确", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(weight).getNextStartedActivity());
	}

	@Test
	public void weightAnalyseShowsPictureAndVerdictOfEachBand() {
		// 18.49 sits just below 18.5, while 18.5, 24 and 28 each sit exactly on a band edge, so
		// each edge value must fall into the band above it.
		float[] bmis = { 18.49f, 18.5f, 24f, 28f };
		int[] pictures = { R.drawable.snake, R.drawable.boy, R.drawable.bear, R.drawable.elephant };
		int[] verdicts = { R.string.hungry, R.string.healthy, R.string.overweight, R.string.fat };
		for (int k = 0; k < bmis.length; k++) {
			Intent intent = new Intent().putExtra("myheight", 170f).putExtra("mybmi", bmis[k]);
			WeightAnalyse analyse = Robolectric.buildActivity(WeightAnalyse.class, intent).setup().get();
			assertEquals(pictures[k], shown(analyse.weightImageView));
			assertEquals(analyse.getString(verdicts[k]), analyse.analyseView.getText().toString());
		}
	}

	@Test
	public void functionAndResponseShowTheirText() {
		for (Class<? extends Activity> screen : java.util.List.of(Function.class, Response.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// The first child of the content frame is the layout's root, which must be a TextView
			// with non-empty text.
			View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			assertTrue(((TextView) content).getText().length() > 0);
		}
	}
}
