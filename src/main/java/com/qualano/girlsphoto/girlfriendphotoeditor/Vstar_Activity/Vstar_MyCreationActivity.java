/*
 * Grid of the images saved in the app's folder on external storage. Each onResume clears and
 * reloads ImageStore.imagePaths and builds a fresh ImageGridAdapter over it, so the grid reflects
 * files removed elsewhere. Tapping a cell opens Vstar_FullScreenImageActivity with the cell's
 * index, which indexes that same shared list, and closes the grid. On API 23 and above without
 * read permission, it requests it with request code 5 and shows whatever the list already holds.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.photo.editor.app.action.MyCreationBackListener;
import com.photo.editor.app.action.MyCreationHomeListener;
import com.photo.editor.app.adapter.ImageGridAdapter;
import com.photo.editor.app.util.AdHelper;
import com.photo.editor.app.util.FolderConfig;
import com.photo.editor.app.util.ImageStore;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

import java.io.File;

public class Vstar_MyCreationActivity extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener {

	public ImageGridAdapter gridAdapter;
	public GridView gridView;

	public ImageView backButton, homeButton;
	
	
	/**
	 * Clears the shared list first so the load starts from empty, then fills it from the app
	 * folder.
	 */
	public final void loadImages() {
		ImageStore.imagePaths.clear();
		// The folder path is "/mnt/sdcard/" followed by FolderConfig.folderName and a trailing
		// slash.
		ImageStore.loadFrom(new File("/mnt/sdcard/"
				+ FolderConfig.folderName + "/"));
	}
	
	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		
		finish();
	}
	
	public AdView adView;





	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vstar_my_creation);
		
		// initiate back button
		backButton = (ImageView) findViewById(R.id.btn_back1);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		backButton.setOnClickListener(new MyCreationBackListener(this));
		
		
		
		// Loads an interstitial ad and a banner into robot_linbanner when the screen is created.
		AdHelper.loadInterstitialAd(this);
		LinearLayout layout = (LinearLayout)findViewById(R.id.robot_linbanner);
		AdHelper.loadBannerAd(this, layout);
		
		gridView = (GridView) findViewById(R.id.gridSavedGallary);

		
		// This activity is the item listener, so taps arrive in onItemClick below.
		gridView.setOnItemClickListener(this);
		
		homeButton = (ImageView) findViewById(R.id.home);
		homeButton.setOnClickListener(new MyCreationHomeListener(this));
		
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View itemView, int which, long id) 
	{
		Intent in = new Intent(this,Vstar_FullScreenImageActivity.class);
		// The grid position doubles as the list index because the adapter is built over
		// ImageStore.imagePaths.
		in.putExtra("position", which);
		startActivity(in);
		// Finishes the grid once the viewer starts, so the grid is not left on the back stack.
		finish();
	}

	@Override
	public void onClick(View view) 
	{
		switch (view.getId()) 
		{
			// Starts home with NEW_TASK and CLEAR_TASK, which clears the existing task so home
			// becomes its only activity.
			case R.id.home:
				Intent gotohome = new Intent(getApplicationContext(), Vstar_HomeActivity.class);
				gotohome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK) ;
				gotohome.putExtra("ToHome", true);
				startActivity(gotohome);	
				finish();	
				break;
		}
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		// When read permission is missing, images are not reloaded here; only the request is made.
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) 
		{
		    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) 
		    {
		    	
                 requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
             }
		}
		else
		{
			loadImages();
		}
		// A new adapter is created on every resume, over the list as it stands right now.
		this.gridAdapter = new ImageGridAdapter(this, ImageStore.imagePaths);
		this.gridView.setAdapter(this.gridAdapter);
	}
	
	@Override
	public void onPause() {
		if (this.adView != null) {
			this.adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy()
	{
		if (this.adView != null) 
		{
			adView.destroy();
		}
		super.onDestroy();
	}

}
