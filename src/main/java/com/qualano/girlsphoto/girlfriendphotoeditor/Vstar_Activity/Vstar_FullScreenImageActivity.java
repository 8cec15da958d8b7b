/*
 * Shows the images listed in ImageStore.imagePaths in a swipeable full-screen pager, starting at
 * the index passed in the "position" extra, and lets the user share, delete or set the visible
 * image as wallpaper. onCreate reads the list size once to derive lastIndex and hides the previous
 * or next arrow at either end. The arrow, home and back buttons are handled by separate listener
 * objects, which reach this activity's fields through the static accessors at the bottom. Share,
 * delete and set-as all read the pager's current item, so they act on whatever page the user has
 * swiped to.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.photo.editor.app.action.FullScreenBackListener;
import com.photo.editor.app.action.FullScreenHomeListener;
import com.photo.editor.app.action.NextImageListener;
import com.photo.editor.app.action.PreviousImageListener;
import com.photo.editor.app.adapter.ImagePagerAdapter;
import com.photo.editor.app.util.AppInfo;
import com.photo.editor.app.util.ImageStore;
import com.photo.editor.app.util.ShareHelper;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

import java.io.File;
import java.io.IOException;

public class Vstar_FullScreenImageActivity extends Activity implements View.OnClickListener {

	/**
	 * Adapter built over the shared ImageStore.imagePaths list, so pager pages and list indexes
	 * match one to one.
	 */
	public ImagePagerAdapter pagerAdapter;
	public ViewPager viewPager;
	
	public ImageView backButton, nextButton, homeButton;
	/**
	 * position is the index being shown; lastIndex is imageCount - 1, so 5 images give 4 and an
	 * empty list gives -1.
	 */
	public int position, imageCount, lastIndex;
	
	public ImageView deleteButton, shareButton, setAsButton;
	public AdView adView;
	
	@Override
	public void onBackPressed() {
		// Calls ExitAdHelper.show() and then finishes, returning to whatever activity is below on
		// the stack.
		ExitAdHelper.show();
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vstar_full_screen_image);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		initBackButton();
		
		// Falls back to index 0 when the starting intent carries no "position" extra.
		this.position = getIntent().getIntExtra("position", 0);
		this.imageCount = ImageStore.imagePaths.size();
		this.lastIndex = imageCount - 1;
		
		viewPager = (ViewPager) findViewById(R.id.pager);
		
		backButton = (ImageView) findViewById(R.id.ivImageBack);
		nextButton = (ImageView) findViewById(R.id.ivImageNext);
		homeButton = (ImageView) findViewById(R.id.iv_Home);
		// ImageView.setAlpha(int) uses a 0 to 255 scale, so 50 leaves both arrows mostly
		// transparent.
		nextButton.setAlpha(50);
		backButton.setAlpha(50);
		// With a single image, position 0 also equals lastIndex 0, so both arrows end up hidden.
		if (position == 0) {
			backButton.setVisibility(View.GONE);
		} else {
			backButton.setVisibility(View.VISIBLE);
		}
		
		if (position == lastIndex) {
			nextButton.setVisibility(View.GONE);
		} else {
			nextButton.setVisibility(View.VISIBLE);
		}
		
		backButton.setOnClickListener(new PreviousImageListener(this));
		nextButton.setOnClickListener(new NextImageListener(this));
		homeButton.setOnClickListener(new FullScreenHomeListener(this));
		
		TextView addTxt = (TextView) findViewById(R.id.tv_title_creation);
		
		shareButton = (ImageView) findViewById(R.id.ivShare);
		shareButton.setOnClickListener(this);
		
		deleteButton = (ImageView) findViewById(R.id.ivDelete);
		deleteButton.setOnClickListener(this);
		
		setAsButton = (ImageView) findViewById(R.id.ivSetAs);
		setAsButton.setOnClickListener(this);
	
		pagerAdapter = new ImagePagerAdapter(this, ImageStore.imagePaths);
		viewPager.setAdapter(pagerAdapter);
		
		
		// Runs after setAdapter because the pager has no pages to jump to until an adapter is
		// attached.
		viewPager.setCurrentItem(position);
				
	}
	
	/**
	 * Wires the toolbar back icon (ivBack), which is a different view from the previous-image
	 * arrow (ivImageBack).
	 */
	public void initBackButton() {
		ImageView backButton = (ImageView) findViewById(R.id.ivBack);
		backButton.setOnClickListener(new FullScreenBackListener(this));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivShare :
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				// Reads the pager's current page, so the shared file is the one on screen and not
				// the starting position.
				int index = viewPager.getCurrentItem();
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_TEXT,AppInfo.appName+" Create By : "+AppInfo.developer);
				File file = new File(ImageStore.imagePaths.get(index));
				// ShareHelper.getFileUri builds the URI for the file; the read-permission flag
				// below lets the receiving app open it.
				intent.putExtra(android.content.Intent.EXTRA_STREAM, ShareHelper.getFileUri(this, file));
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Intent ii = Intent.createChooser(intent, "Share image using");
				startActivity(ii);			
				
				break;
			case R.id.ivDelete :
				int which = viewPager.getCurrentItem();
				File file2 = new File(ImageStore.imagePaths.get(which));
				// Deletion is attempted only when the file exists and its result is not checked;
				// the list entry is removed either way.
				if (file2.exists()) {
					file2.delete();
				}
				ImageStore.imagePaths.remove(which);
				// Sets RESULT_OK with an empty intent before closing, so a caller that started
				// this screen for a result can tell an image was removed.
				setResult(Activity.RESULT_OK, new Intent());
				finish();
				break;
			case R.id.ivSetAs :
				WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
				DisplayMetrics dm = new DisplayMetrics();
				// Screen size in pixels, used below for the suggested wallpaper size.
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				int width = dm.widthPixels;
				try {
					int selectedImage = viewPager.getCurrentItem();
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
					// Decodes the whole file at ARGB_8888, four bytes per pixel.
					Bitmap decodeFile = BitmapFactory.decodeFile(ImageStore.imagePaths.get(selectedImage), options);
					wpm.setBitmap(decodeFile);
					// Suggests half the screen size after the bitmap is set; a 1080 by 1920 screen
					// gives 540 by 960.
					wpm.suggestDesiredDimensions(width / 2, height / 2);
					Toast.makeText(this, "Wallpaper Set",
							Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					e.printStackTrace();
					Toast.makeText(this, "Wallpaper not set", Toast.LENGTH_LONG).show();
				}
				break;
		}
	}

	@Override
	public void onDestroy() {
		// Each lifecycle hook forwards to the banner only when adView is non-null, since nothing
		// in this class assigns it.
		if (this.adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (this.adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (this.adView != null) {
			adView.resume();
		}
	}

	/**
	 * Static accessors that give the listener objects read access to fields they would otherwise
	 * reach only through an activity reference.
	 */
	public static int getPosition(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity) 
	{
		return vstar_FullScreenImageActivity.position;
	}

	/**
	 * Stores the new index and returns it, so a caller can assign and use it in one expression.
	 */
	public static int setPosition(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity,
			int i) 
	{
		vstar_FullScreenImageActivity.position = i;
		return vstar_FullScreenImageActivity.position;
	}

	public static ViewPager getViewPager(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity) 
	{
		
		return vstar_FullScreenImageActivity.viewPager;
	}

	public static ImageView getBackButton(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity) 
	{
		return vstar_FullScreenImageActivity.backButton  ;
	}

	public static int getLastIndex(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity) 
	{
		return vstar_FullScreenImageActivity.lastIndex;
	}

	public static ImageView getNextButton(
			Vstar_FullScreenImageActivity vstar_FullScreenImageActivity) 
	{
		return vstar_FullScreenImageActivity.nextButton;
	}
}
