/*
 * Final screen after editing: shows the edited image in a KenBurnsView and offers share targets.
 * The bitmap comes from the static Vstar_EditingActivity.resultBmp and the file from
 * Vstar_EditingActivity.savePath, so both must be set before this screen starts. Each share tile
 * builds the same ACTION_SEND intent holding the app name, a share link and a content URI for the
 * saved file, then pins it to one app package. If that app is not installed, startActivity throws
 * and a toast is shown instead. The "more" tile ignores that intent and calls
 * ShareHelper.openMore. Back calls ExitAdHelper.show() and opens home without finishing this
 * screen.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.photo.editor.app.action.KenBurnsTransitionListener;
import com.photo.editor.app.action.SharedBackListener;
import com.photo.editor.app.action.SharedHomeListener;
import com.photo.editor.app.util.AdHelper;
import com.photo.editor.app.util.ShareHelper;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.qualano.girlsphoto.girlfriendphotoeditor.R;

import java.io.File;

public class Vstar_SharedActivity extends Activity implements View.OnClickListener {
	
	public Bitmap bitmap;
	public ImageView backButton, homeButton;
	public KenBurnsView kenBurnsView;
	public LinearLayout instagramLayout, whatsappLayout, facebookLayout, moreLayout, hikeLayout;

	@Override
	public void onBackPressed() {
		ExitAdHelper.show();
		startActivity(new Intent(this, Vstar_HomeActivity.class));
	}

	public void initImage() {
		kenBurnsView = (KenBurnsView) findViewById(R.id.tech_iv_Show_Image);
		// The transition listener object receives this activity and is attached before the image
		// is set.
		kenBurnsView.setTransitionListener(new KenBurnsTransitionListener(this));
		// Holds a reference to the editor's static result bitmap; if that was never set, the view
		// gets null.
		bitmap=Vstar_EditingActivity.resultBmp;
		kenBurnsView.setImageBitmap(bitmap);
		// CENTER_CROP fills the view and trims whatever overflows it.
		kenBurnsView.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vstar_shared);
		
		backButton = (ImageView) findViewById(R.id.ivBack);
		homeButton = (ImageView) findViewById(R.id.iv_Home);	
		instagramLayout = (LinearLayout) findViewById(R.id.tech_insta);
		instagramLayout.setOnClickListener(this);
		whatsappLayout = (LinearLayout) findViewById(R.id.tech_whatsapp);
		whatsappLayout.setOnClickListener(this);
		facebookLayout = (LinearLayout) findViewById(R.id.tech_fb);
		facebookLayout.setOnClickListener(this);
		hikeLayout = (LinearLayout) findViewById(R.id.tech_hike);
		hikeLayout.setOnClickListener(this);
		moreLayout = (LinearLayout) findViewById(R.id.tech_more);
		moreLayout.setOnClickListener(this);

		LinearLayout backgroundBanner = (LinearLayout)findViewById(R.id.tech_Native);
		AdHelper.loadNativeAd(getApplicationContext(), backgroundBanner);
		// Loads a native ad into tech_Native and an interstitial for this screen.
		AdHelper.loadInterstitialAd(this);
		backButton.setOnClickListener(new SharedBackListener(this));
		homeButton.setOnClickListener(new SharedHomeListener(this));
		// Fullscreen is applied after all views are wired, just before the image is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initImage();
	}

	@Override
	public void onClick(View v) 
	{
		// Built before the switch for every tile, including "more", which does not use it.
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.app_name));
		// Appending "" turns the link into a String; a null result would be sent as the text
		// "null".
		shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ShareHelper.getShareLink(this) + "");
		shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, ShareHelper.getFileUri(this, new File(Vstar_EditingActivity.savePath)));
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		String pakgeName = null;
		switch (v.getId()) {

		case R.id.tech_whatsapp:
			pakgeName = "com.whatsapp";
			try {
				// setPackage limits delivery to that one app; when no activity matches,
				// startActivity throws ActivityNotFoundException, caught here.
				shareIntent.setPackage(pakgeName);
				startActivity(shareIntent);
			} catch (Exception e1) {
				Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.tech_fb:
			pakgeName = "com.facebook.katana";
			try {
				shareIntent.setPackage(pakgeName);
				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.tech_hike:
			pakgeName = "com.bsb.hike";
			try {
				shareIntent.setPackage(pakgeName);
				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(this, "Hike doesn't installed", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.tech_more:
			try {
				// Any exception from openMore is only printed, so the user sees nothing when it
				// fails.
				ShareHelper.openMore(this);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			break;
		case R.id.tech_insta:
			// Same pattern as the other tiles: pin the intent to one package and show a toast if
			// it cannot be started.
			pakgeName = "com.instagram.android";
			try {
				shareIntent.setPackage(pakgeName);
				startActivity(shareIntent);
			} catch (Exception ex) {
				Toast.makeText(this, "Instagram doesn't installed",
						Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
}
