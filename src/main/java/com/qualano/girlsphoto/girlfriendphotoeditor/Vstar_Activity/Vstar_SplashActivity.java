/*
 * Splash screen that fades in the root layout with the alpha_tech animation, moves the logo with
 * translate_tech_, and then starts a SplashTimerThread that is given this activity. The thread is
 * kept in splashThread. Once the window is attached, its pixel format is set to RGBA_8888.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.photo.editor.app.action.SplashTimerThread;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

public class Vstar_SplashActivity extends Activity {

	public Thread splashThread;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vstar_splash);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha_tech);
		// Resets the loaded animation, and clears any animation already on the view, so each one
		// plays from its first frame.
		anim.reset();
		RelativeLayout splash = (RelativeLayout) findViewById(R.id.activity_splash);
		splash.clearAnimation();
		splash.startAnimation(anim);

		anim = AnimationUtils.loadAnimation(this, R.anim.translate_tech_);
		anim.reset();
		ImageView iv = (ImageView) findViewById(R.id.splash);
		iv.clearAnimation();
		iv.startAnimation(anim);
		
		// Started after both animations, so they are already running while the timer thread
		// counts.
		splashThread = new SplashTimerThread(this);
		// thread for displaying the SplashScreen
		splashThread.start();
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Sets a 32-bit window format with 8 bits each for red, green, blue and alpha.
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}
}
