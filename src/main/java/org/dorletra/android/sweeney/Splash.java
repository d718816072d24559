package org.dorletra.android.sweeney;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class Splash extends Activity {
	/**
	 * Milliseconds. With 3000 the main screen opens three seconds after creation unless the user
	 * leaves sooner.
	 */
	protected int _splashTime = 3000; // time to display the splash screen in ms

	protected Handler _exitHandler = null;
	protected Runnable _exitRunnable = null;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);

		// leave the splash screen once the display time has passed
		_exitRunnable = new Runnable() {
			public void run() {
				exitSplash();
			}
		};

		_exitHandler = new Handler();
		// The runnable runs later on the main thread. Every early exit must remove it first, or
		// exitSplash would run again and start the main activity twice.
		_exitHandler.postDelayed(_exitRunnable, _splashTime);
	}

	// Leaving the splash (Home) cancels the pending exit; coming back starts the wait again.
	@Override
	protected void onStop() {
		super.onStop();
		_exitHandler.removeCallbacks(_exitRunnable);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		_exitHandler.postDelayed(_exitRunnable, _splashTime);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			// Back cancels the pending exit and closes the splash without ever opening the main
			// screen.
			_exitHandler.removeCallbacks(_exitRunnable);
			finish();
			result = true;
		} else {
			// if it is not the KEYCODE_BACK, let the super class handle it
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		//change the orientation
		setContentView(R.layout.splashscreen);
	}

	// skip the rest of the splash screen if the user taps the screen
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reacting only to the press, not to move or release, makes one tap exit exactly once.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			_exitHandler.removeCallbacks(_exitRunnable);
			exitSplash();
		}

		return true;
	}

	private void exitSplash() {
		// Finishing before starting the next activity keeps the splash out of the back stack.
		finish(); //finish the SplashScreen
		
		//and start the main activity
		startActivity(new Intent(Splash.this, SweeneySoundboard.class));
	}
}
