/*
 * Home screen with start, album, more and privacy entries, each wired to its own listener object
 * that receives this activity, plus a native ad loaded into the tech_Native container. Back does
 * not finish the activity: it calls ExitAdHelper.show() and then opens Vstar_exitscreen on top,
 * leaving home on the stack underneath.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.photo.editor.app.action.HomeAlbumListener;
import com.photo.editor.app.action.HomeMoreListener;
import com.photo.editor.app.action.HomePrivacyListener;
import com.photo.editor.app.action.HomeStartListener;
import com.photo.editor.app.util.AdHelper;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

public class Vstar_HomeActivity extends Activity {

	@Override
	public void onBackPressed() {
		
		ExitAdHelper.show();
		startActivity(new Intent(this, Vstar_exitscreen.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vstar_home);
		setTitle(R.string.app_name);
		// Hides the status bar after the content view is set, as the other screens in this package
		// do.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		TextView start = (TextView) findViewById(R.id.start);
		TextView album = (TextView) findViewById(R.id.album);
		TextView more = (TextView) findViewById(R.id.tech_more);
		TextView privacy = (TextView) findViewById(R.id.tech_privacy);
		
		LinearLayout backgroundBanner = (LinearLayout)findViewById(R.id.tech_Native);
		// Loads the native ad with the application context rather than the activity, into the
		// LinearLayout found above.
		AdHelper.loadNativeAd(getApplicationContext(), backgroundBanner);
		
		start.setOnClickListener(new HomeStartListener(this));
		album.setOnClickListener(new HomeAlbumListener(this));
		more.setOnClickListener(new HomeMoreListener(this));
		privacy.setOnClickListener(new HomePrivacyListener(this));
	}
}
