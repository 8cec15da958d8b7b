/*
 * Runs the photo-editing screen. The user picks a photo from the camera or gallery, and it is
 * shown in imgView inside canvasLayout; effect overlays, frame and sticker images and text bitmaps
 * are layered on top, with stickers added as StickerView children of stickerEditLayout. Choosing
 * an image runs through the source dialog and then the permission and activity-result callbacks,
 * which set imagePath and hasImage; the hair and sticker dialogs share the single dialog and
 * stickerAdapter fields, and picked items come back through applySelectedItems and loadEffect.
 * Saving captures canvasLayout, crops away all-zero pixels at the edges, writes a JPEG, then opens
 * the share screen and finishes. The static helpers take the activity as an argument, so code
 * holding an activity reference can read, set or call its members.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.photo.editor.app.adapter.EffectAdapter;
import com.photo.editor.app.effect.EffectItem;
import com.photo.editor.app.listener.BackClickListener;
import com.photo.editor.app.listener.BackIconClickListener;
import com.photo.editor.app.listener.CameraButtonListener;
import com.photo.editor.app.listener.CanvasTouchListener;
import com.photo.editor.app.listener.EffectButtonClickListener;
import com.photo.editor.app.listener.EffectItemClickListener;
import com.photo.editor.app.listener.ExitCancelListener;
import com.photo.editor.app.listener.ExitConfirmListener;
import com.photo.editor.app.listener.FrameClickListener;
import com.photo.editor.app.listener.GalleryButtonListener;
import com.photo.editor.app.listener.HairDoneListener;
import com.photo.editor.app.listener.HairItemClickListener;
import com.photo.editor.app.listener.HairTabOneListener;
import com.photo.editor.app.listener.HairTabTwoListener;
import com.photo.editor.app.listener.ImageClickListener;
import com.photo.editor.app.listener.ImageReloadListener;
import com.photo.editor.app.listener.ImageTouchCallback;
import com.photo.editor.app.listener.InterstitialAdListener;
import com.photo.editor.app.listener.LoadItemsTask;
import com.photo.editor.app.listener.OverlaySeekBarListener;
import com.photo.editor.app.listener.PermissionDialogListener;
import com.photo.editor.app.listener.StickerDoneListener;
import com.photo.editor.app.listener.StickerItemClickListener;
import com.photo.editor.app.listener.StickerLoadListener;
import com.photo.editor.app.listener.StickerOperationListener;
import com.photo.editor.app.listener.StickerTabOneListener;
import com.photo.editor.app.listener.StickerTabTwoListener;
import com.photo.editor.app.progress.LoadingDialog;
import com.photo.editor.app.sticker.StickerAdapter;
import com.photo.editor.app.sticker.StickerItem;
import com.photo.editor.app.touch.MoveTouchListener;
import com.photo.editor.app.touch.MultiTouchListener;
import com.photo.editor.app.touch.TouchCallback;
import com.photo.editor.app.util.AdHelper;
import com.photo.editor.app.util.FolderConfig;
import com.photo.editor.app.util.ShareHelper;
import com.photo.editor.app.view.StickerView;
import com.qualano.girlsphoto.girlfriendphotoeditor.R;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Util.Vstar_HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Vstar_EditingActivity extends Activity implements View.OnClickListener {
    /**
     * Set by saveImage to the absolute path of the written JPEG, without a URI scheme; being
     * static, it stays readable after saveImage finishes this activity.
     */
    public static String savePath;
    /**
     * The trimmed bitmap from the last save, kept in a static field so it outlives the finish()
     * that follows a successful save.
     */
    public static Bitmap resultBmp;
    /**
     * These fields are reassigned on every call to showImageSourceDialog, so they always
     * point at the last dialog built.
     */
    public Button btn_camera;
    public Button btn_gallery;
    public LayoutInflater inflater;
    /**
     * Root of the inflated image-source dialog layout; replaced each time showImageSourceDialog
     * runs.
     */
    public View view;

    public ImageView imgView;
    public ImageView backView;
    public ImageView frameView;
    public ImageView stickerButton;
    public ImageView cameraIcon;
    public ImageView girlsIcon;
    public ImageView textboxIcon;
    public ImageView saveView;

    public Bundle extras;
    public String imagePath;

    public RelativeLayout stickerEditLayout;
    public ImageView lockView;

    public Vstar_HorizontalListView effectList;
    public EffectAdapter effectAdapter;

    public AdView adView;
    public InterstitialAd interstitialAd;

    public LinearLayout effectsLayout;
    public ImageView overlayView;
    public SeekBar overlaySeekBar;
    /**
     * Changed and read in this class only through setBusy and isBusy.
     */
    public boolean busy;
    /**
     * Pairs of thumbnail and full drawable, filled in onCreate with eleven entries, e0 to e10, in
     * that order; the effect list shows them by position.
     */
    public ArrayList<EffectItem> effectItems;
    /**
     * Overlay opacity in the 0 to 255 range of the seek bar, set to 127 by initSeekBar.
     */
    public int overlayAlpha;
    public ImageLoader imageLoader;
    /**
     * The hair or sticker dialog that is open. Each show method dismisses and drops the previous
     * one before building a new one, so at most one is held. The image-source dialog uses a local
     * variable and is not stored here.
     */
    public Dialog dialog;
    /**
     * Rebuilt each time the hair or sticker dialog opens, and fed frameItems or stickerItems
     * respectively.
     */
    public StickerAdapter stickerAdapter;
    /**
     * The sticker in edit mode. addSticker moves edit mode to the newest sticker;
     * clearCurrentSticker only switches edit mode off and keeps this reference.
     */
    public StickerView currentSticker;
    /**
     * Created on the first showProgress(true) and reused afterwards.
     */
    public LoadingDialog progressTask;
    public RelativeLayout canvasLayout;

    /**
     * Starts true; this class only reads it, through getCanSave.
     */
    public Boolean can_Save = true;
    /**
     * Becomes true after a successful camera or gallery result and gates the save button in
     * onClick.
     */
    public Boolean hasImage = false;
    /**
     * Starts true. Tapping img_lock flips it: unlocked gives imgView a MultiTouchListener, locked
     * removes imgView's touch listener.
     */
    public boolean locked = true;

    /**
     * Handed to the MultiTouchListener that onClick attaches when the image is unlocked.
     */
    public TouchCallback touchHandler = new ImageTouchCallback(this);

    /**
     * Items shown in the hair dialog. Each carries a selected flag and a path, which
     * applySelectedItems reads and then resets.
     */
    public ArrayList<StickerItem> frameItems = new ArrayList<>();
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /**
     * Rebuilt from scratch on every applySelectedItems call.
     */
    public ArrayList<StickerItem> selectedItems = new ArrayList<>();

    /**
     * Every StickerView added by addSticker, in the order added; this class never removes entries.
     */
    public ArrayList<View> stickerViews = new ArrayList<>();

    /**
     * Requires loadInterstitialAd to have run first, because interstitialAd is null until then; an
     * ad that has not finished loading is simply not shown.
     */
    public static void showInterstitial(Vstar_EditingActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
    }

    /**
     * Gives the seek bar a 0 to 255 range with unit key steps and starts it at the midpoint, 127.
     * The int form of ImageView.setAlpha takes the same 0 to 255 scale, so the overlay starts at
     * about half opacity.
     */
    public static void initSeekBar(Vstar_EditingActivity activity) {
        activity.overlaySeekBar.setMax(255);
        activity.overlaySeekBar.setKeyProgressIncrement(1);
        activity.overlaySeekBar.setProgress(127);
        activity.overlayAlpha = activity.overlaySeekBar.getProgress();
        activity.overlayView.setAlpha(activity.overlayAlpha);
        activity.overlaySeekBar.setOnSeekBarChangeListener(new OverlaySeekBarListener(activity));
    }

    /**
     * Stores the sticker and returns it, so a caller can assign and use it in one expression.
     */
    public static StickerView setCurrentSticker(Vstar_EditingActivity activity, StickerView sticker) {
        activity.currentSticker = sticker;
        return sticker;
    }

    public static void setProgressVisible(Vstar_EditingActivity activity, boolean show) {
        activity.showProgress(show);
    }

    /**
     * Returns true only when camera and storage are both already granted. Otherwise it starts a
     * request and returns false, and the answer arrives in onRequestPermissionsResult under code
     * 4.
     */
    public static boolean checkCameraPermissions(Vstar_EditingActivity activity) {
        return activity.requestCameraPermissions();
    }

    public static void startCamera(Vstar_EditingActivity activity) {
        activity.openCamera();
    }

    /**
     * Returns the value it stored.
     */
    public static boolean setBusy(Vstar_EditingActivity activity, boolean busy) {
        activity.busy = busy;
        return busy;
    }

    public static StickerAdapter getStickerAdapter(Vstar_EditingActivity activity) {
        return activity.stickerAdapter;
    }

    public static Dialog getDialog(Vstar_EditingActivity activity) {
        return activity.dialog;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes affect this activity's list.
     */
    public static ArrayList getStickerViews(Vstar_EditingActivity activity) {
        return activity.stickerViews;
    }

    public static StickerView getCurrentSticker(Vstar_EditingActivity activity) {
        return activity.currentSticker;
    }

    public static void startGallery(Vstar_EditingActivity activity) {
        activity.openGallery();
    }

    public static Boolean getCanSave(Vstar_EditingActivity activity) {
        return activity.can_Save;
    }

    public static LinearLayout getEffectsLayout(Vstar_EditingActivity activity) {
        return activity.effectsLayout;
    }

    public static SeekBar getOverlaySeekBar(Vstar_EditingActivity activity) {
        return activity.overlaySeekBar;
    }

    public static boolean isBusy(Vstar_EditingActivity activity) {
        return activity.busy;
    }

    public static ImageView getOverlayView(Vstar_EditingActivity activity) {
        return activity.overlayView;
    }

    public static Vstar_HorizontalListView getEffectList(Vstar_EditingActivity activity) {
        return activity.effectList;
    }

    /**
     * The image-source dialog is shown before any view is looked up. The lookups that follow run
     * in the same call, before the dialog can be used, so the fields exist by the time its buttons
     * are tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vstar_editing);
        // Hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        showImageSourceDialog(this);
        LinearLayout ll_Select_Theme = (LinearLayout) findViewById(R.id.ll_Select_Theme);
        this.overlayView = (ImageView) findViewById(R.id.overlay);
        this.overlaySeekBar = (SeekBar) findViewById(R.id.seekOverlay);
        this.effectsLayout = (LinearLayout) findViewById(R.id.tech_effects_hor);
        ImageView effectIcon = (ImageView) findViewById(R.id.tech_iv_effect);
        // The list is rebuilt on every onCreate; each thumbnail drawable is paired with its
        // full-size overlay drawable.
        this.effectItems = new ArrayList<>();
        this.effectItems.add(new EffectItem(R.drawable.e0_thumb, R.drawable.e0));
        this.effectItems.add(new EffectItem(R.drawable.e1_thumb, R.drawable.e1));
        this.effectItems.add(new EffectItem(R.drawable.e2_thumb, R.drawable.e2));
        this.effectItems.add(new EffectItem(R.drawable.e3_thumb, R.drawable.e3));
        this.effectItems.add(new EffectItem(R.drawable.e4_thumb, R.drawable.e4));
        this.effectItems.add(new EffectItem(R.drawable.e5_thumb, R.drawable.e5));
        this.effectItems.add(new EffectItem(R.drawable.e6_thumb, R.drawable.e6));
        this.effectItems.add(new EffectItem(R.drawable.e7_thumb, R.drawable.e7));
        this.effectItems.add(new EffectItem(R.drawable.e8_thumb, R.drawable.e8));
        this.effectItems.add(new EffectItem(R.drawable.e9_thumb, R.drawable.e9));
        this.effectItems.add(new EffectItem(R.drawable.e10_thumb, R.drawable.e10));
        this.effectList = (Vstar_HorizontalListView) findViewById(R.id.grid_Effect);
        this.effectAdapter = new EffectAdapter(this, this.effectItems);
        this.effectList.setAdapter(this.effectAdapter);
        // Taps on an effect thumbnail go to EffectItemClickListener; the effect icon at the next
        // step toggles or handles the effect strip through its own listener.
        this.effectList.setOnItemClickListener(new EffectItemClickListener(this));
        effectIcon.setOnClickListener(new EffectButtonClickListener(this));
        this.lockView = (ImageView) findViewById(R.id.img_lock);
        this.lockView.setOnClickListener(this);
        this.cameraIcon = (ImageView) findViewById(R.id.tech_iv_camera);
        this.cameraIcon.setOnClickListener(this);
        this.textboxIcon = (ImageView) findViewById(R.id.tech_iv_textbox);
        this.textboxIcon.setOnClickListener(this);
        this.stickerButton = (ImageView) findViewById(R.id.tech_iv_sticker);
        this.stickerButton.setOnClickListener(this);
        this.girlsIcon = (ImageView) findViewById(R.id.tech_iv_girls);

        TextView text = (TextView) findViewById(R.id.text);
        text.setText("Vstar_Girls");
        this.girlsIcon.setOnClickListener(this);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.main2_frm);
        // Touches on the canvas background go to CanvasTouchListener.
        this.canvasLayout.setOnTouchListener(new CanvasTouchListener(this));
        this.backView = (ImageView) findViewById(R.id.ivBack);
        this.backView.setOnClickListener(new BackClickListener(this));
        this.imgView = (ImageView) findViewById(R.id.iv_img);
        // setOnClickListener keeps a single listener, so the ImageClickListener set further down
        // replaces this one.
        this.imgView.setOnClickListener(this);
        // Lets the photo and the frame be dragged. Toggling the lock later replaces imgView's
        // touch listener, but not the frame's.
        this.imgView.setOnTouchListener(new MoveTouchListener());
        this.frameView = (ImageView) findViewById(R.id.iv_frm);
        this.frameView.setOnTouchListener(new MoveTouchListener());
        this.frameView.setOnClickListener(new FrameClickListener(this));
        this.imgView.setOnClickListener(new ImageClickListener(this));
        this.saveView = (ImageView) findViewById(R.id.iv_Save);
        this.saveView.setOnClickListener(this);

        // Same view id as backView above. Setting BackIconClickListener here replaces the
        // BackClickListener set on that view earlier.
        ImageView backView = (ImageView) findViewById(R.id.ivBack);
        backView.setOnClickListener(new BackIconClickListener(this));

        this.stickerEditLayout = (RelativeLayout) findViewById(R.id.img_sticker_edit);
        // Empties the sticker container so it starts with no children, in step with the empty
        // stickerViews list.
        this.stickerEditLayout.removeAllViews();

        // Gets the Universal Image Loader singleton and initialises it with default settings. A
        // failure is printed and onCreate carries on, and later loader calls depend on this having
        // worked.
        try {
            this.imageLoader = ImageLoader.getInstance();
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Puts the banner ad into robot_linbanner.
        AdHelper.showBanner(this, (LinearLayout) findViewById(R.id.robot_linbanner));

        // Started last, once all views and the image loader are in place.
        new LoadItemsTask(this).execute();
    }

    /**
     * Loads the image at path asynchronously through the Universal Image Loader; the decoded
     * bitmap is delivered to StickerLoadListener.
     */
    public void loadEffect(String path) {
        this.imageLoader.loadImage(path, new StickerLoadListener(this));
    }

    /**
     * Glide decodes the file as a bitmap and puts it straight into imgView, with no crossfade. The
     * path comes without the file:/ prefix, which onActivityResult strips off.
     */
    @TargetApi(19)
    public void loadImage(String path) {
        Glide.with(this).load(path).asBitmap().dontAnimate().into(this.imgView);
    }

    /**
     * Builds a new dialog on every call. Both button listeners get this dialog instance and this
     * activity, which starts the camera or gallery.
     */
    public void showImageSourceDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.dialog_vstar_gallery, null);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        btn_camera = (Button) view.findViewById(R.id.btn_camera);
        btn_gallery = (Button) view.findViewById(R.id.btn_gallery);
        btn_camera.setOnClickListener(new CameraButtonListener(this, dialog));
        btn_gallery.setOnClickListener(new GalleryButtonListener(this, dialog));
        // The animation style is set on the window attributes before the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CommonDialog;
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Opens a full-screen dialog with a transparent background, listing frameItems in a grid. It
     * is not cancelled by touches outside it, so the done button or back are the ways out.
     */
    public void showHairDialog(Context context)
    {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        // The window flags are set before the content. requestWindowFeature still comes before
        // setContentView, as Dialog requires.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vstar_hair);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);

        // The grid is looked up through the window, which works only after setContentView.
        GridView gvStickerlist = (GridView) window.findViewById(R.id.gvStickerlist);
        stickerAdapter = new StickerAdapter(this, imageLoader);
        gvStickerlist.setAdapter(stickerAdapter);
        // The adapter shows frameItems, and HairItemClickListener handles the taps.
        stickerAdapter.setItems(frameItems);

        gvStickerlist.setOnItemClickListener(new HairItemClickListener(this));

        RelativeLayout ryemoj1 = (RelativeLayout) window.findViewById(R.id.ryemoj1);
        RelativeLayout ryemoj2 = (RelativeLayout) window.findViewById(R.id.ryemoj2);
        RelativeLayout ryemoj3 = (RelativeLayout) window.findViewById(R.id.ryemoj3);
        LinearLayout rydone = (LinearLayout) window.findViewById(R.id.rydone);

        // Ripple backgrounds need API 21 or later, so older devices keep the layout's default
        // backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ryemoj1.setBackgroundResource(R.drawable.ripple_bg);
            ryemoj2.setBackgroundResource(R.drawable.ripple_bg);
            rydone.setBackgroundResource(R.drawable.ripple_bg);
        }

        ryemoj1.setOnClickListener(new HairTabOneListener(this));

        ryemoj2.setOnClickListener(new HairTabTwoListener(this));

        rydone.setOnClickListener(new HairDoneListener(this));

        dialog.show();
    }

    /**
     * Same setup as showHairDialog, but it lists stickerItems, uses the sticker listeners and sets
     * no ripple backgrounds.
     */
    public void showStickerDialog(Context context)
    {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN );
        dialog.setContentView(R.layout.dialog_vstar_sticker);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);

        GridView gvStickerlist = (GridView) window.findViewById(R.id.gvStickerlist);
        stickerAdapter = new StickerAdapter(this, imageLoader);
        gvStickerlist.setAdapter(stickerAdapter);
        stickerAdapter.setItems(stickerItems);

        gvStickerlist.setOnItemClickListener(new StickerItemClickListener(this));

        RelativeLayout ryemoj1 = (RelativeLayout) window.findViewById(R.id.ryemoj1);
        RelativeLayout ryemoj2 = (RelativeLayout) window.findViewById(R.id.ryemoj2);
        RelativeLayout ryemoj3 = (RelativeLayout) window.findViewById(R.id.ryemoj3);

        LinearLayout rydone = (LinearLayout) window.findViewById(R.id.rydone);

        ryemoj1.setOnClickListener(new StickerTabOneListener(this));

        ryemoj2.setOnClickListener(new StickerTabTwoListener(this));

        rydone.setOnClickListener(new StickerDoneListener(this));

        dialog.show();
    }

    /**
     * Storage is checked before camera, so the request array keeps that order; for example, if
     * only the camera is missing, the array is just CAMERA. Request code 4 routes the answer to
     * the first case of onRequestPermissionsResult.
     */
    public final boolean requestCameraPermissions() {
        int CameraPermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List listPermissionsNeeded = new ArrayList();
        if (storagePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (CameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        String[] permission = new String[listPermissionsNeeded.size()];
        ActivityCompat.requestPermissions(this, (String[]) listPermissionsNeeded.toArray(permission), 4);
        return false;
    }

    /**
     * Opens the system picker for external images; the result returns under request code 2.
     */
    public final void openGallery() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }

    /**
     * Does nothing when no app can take a picture. If createImageFile throws, photoFile stays null
     * and the camera is not launched.
     */
    public final void openCamera() {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
            }
            if (photoFile != null) {
                // With EXTRA_OUTPUT set, the camera writes the full-size
                // photo into photoFile. The result comes back under request code 1.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ShareHelper.getFileUri(this, photoFile) : Uri.fromFile(photoFile));
                // Lets the camera app write to the target URI. From API 24 on, a content URI from
                // ShareHelper is used because file URIs may not be passed to other apps there.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    /**
     * Creates an empty target file named JPG_, then a yyyyMMdd_HHmmss timestamp and an underscore,
     * plus the random digits File.createTempFile adds, ending in .jpg, in the Camera subfolder of
     * the app folder on external storage.
     */
    public final File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStorageDirectory();
        File mFolder = new File(storageDir.getAbsolutePath() + "/" + FolderConfig.folderName + "/Camera");
        mFolder.mkdirs();
        File image = File.createTempFile(imageFileName, ".jpg", mFolder);
        this.imagePath = "file:/" + image.getAbsolutePath();
        return image;
    }

    /**
     * Code 4 answers requestCameraPermissions; code 5 answers the storage request made when
     * saving.
     */
    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4:
                // Both permissions default to granted. A permission that was already granted
                // and so left out of the request is not then read as denied.
                Map<String, Integer> perms = new HashMap();
                // Both permissions start out as granted, so one that was not part of the request
                // does not fail the check below.
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // An empty result means the request was interrupted, so nothing happens.
                if (grantResults.length <= 0) {
                    return;
                }
                // The permissions that were actually requested overwrite the defaults with their
                // real results.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Both granted: the camera opens straight away.
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionDialogListener listener = new PermissionDialogListener(this);
                    new AlertDialog.Builder(this).setMessage("SMS and Location Services Permission required for this app").setPositiveButton("OK", listener).setNegativeButton("Cancel", listener).create().show();
                    return;
                } else {
                    // Reached when the system will not show the prompt again, so the user is sent
                    // to settings.
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                    return;
                }
            case 5:
                // Only WRITE_EXTERNAL_STORAGE is requested under code 5, so the first result is
                // that permission's; granting it finishes the save that onClick put off.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveImage();
                    return;
                } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Camera (code 1) and gallery (code 2) both reach the bottom of the method, which loads
     * imagePath; the other request codes return earlier.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera returns here without touching imagePath or hasImage.
        if (resultCode != RESULT_OK) {
            // Code 1 skips this whole block, so the path createImageFile stored is used as it is.
            return;
        }
        if (requestCode != 1) {
            if (requestCode == 2) {
                // The gallery path has no file:/ prefix to strip, so the replace calls below leave
                // it unchanged.
                this.imagePath = FolderConfig.getPath(this, data.getData());
            } else if (requestCode == 20) {
                // Result of a screen that may ask this editor to close through the ToHome flag.
                extras = data.getExtras();
                if (this.extras.getBoolean("ToHome")) {
                    finish();
                    return;
                }
                return;
            } else if (requestCode != 444 || data == null || data.getExtras() == null || !data.getExtras().containsKey("text_path")) {
                return;
            } else {
                String text_path = data.getStringExtra("text_path");
                if (text_path == null || text_path.length() == 0) {
                    return;
                }
                try {
                    // decodeFile returns null for a missing or unreadable file, and that case adds
                    // nothing.
                    Bitmap bitmap = BitmapFactory.decodeFile(text_path);
                    if (bitmap != null) {
                        System.out.println("text_path....................." + bitmap.getHeight());
                        addSticker(bitmap);
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        }
        // The "file:/" prefix is removed for loading and for clearing the cache.
        loadImage(this.imagePath.replace("file:/", ""));
        // Runs after the Glide load, to drop any image-loader cache entries for the same file.
        clearImageCache(this.imagePath.replace("file:/", ""));
        // Enables saving from now on.
        this.hasImage = true;
    }

    // Drops cached copies of the image so the loader reads it again
    public final void clearImageCache(String path) {
        // Memory cache keys can carry a suffix after the URI, so keys are matched by prefix, not
        // equality.
        String path1 = "file://" + path;
        MemoryCache memoryCache = this.imageLoader.getMemoryCache();
        // Keys are gathered first and removed afterwards, so the collection being looped over is
        // not changed during the loop.
        List list = new ArrayList();
        for (String key : memoryCache.keys()) {
            if (key.startsWith(path1)) {
                list.add(key);
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            memoryCache.remove((String) it.next());
        }
        // The disk-cache copy is deleted as well, so the reload below reads the file itself.
        File file = this.imageLoader.getDiskCache().get("file://" + path);
        if (file != null && file.exists()) {
            file.delete();
        }
        // Reloads the file into the cache; the result goes to ImageReloadListener.
        this.imageLoader.loadImage("file://" + path, new ImageReloadListener(this));
    }

    /**
     * Creates a new interstitial on each call and starts loading it; showInterstitial shows it
     * only after it has loaded.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.interstitial));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        this.interstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // locked starts true, so the first tap unlocks the image. Setting a null touch
            // listener when locking also removes the MoveTouchListener attached in onCreate.
            case R.id.img_lock:
                ImageView imageView;
                MultiTouchListener touchListener;
                if (this.locked) {
                    this.locked = false;
                    this.lockView.setImageResource(R.drawable.tech_open);
                    imageView = this.imgView;
                    touchListener = new MultiTouchListener(this.touchHandler);
                } else {
                    this.locked = true;
                    this.lockView.setImageResource(R.drawable.tech_lock);
                    imageView = this.imgView;
                    touchListener = null;
                }
                imageView.setOnTouchListener(touchListener);
                return;
            // Saving needs an image; without one, only the toast below is shown.
            case R.id.iv_Save:
                if (this.hasImage.booleanValue()) {
                    // The current sticker leaves edit mode and the controls are hidden before
                    // saveImage captures canvasLayout.
                    clearCurrentSticker();
                    this.lockView.setVisibility(View.GONE);
                    this.effectsLayout.setVisibility(View.GONE);
                    this.overlaySeekBar.setVisibility(View.GONE);
                    // From API 23 on, storage is a runtime permission. Without it the save is put
                    // off until onRequestPermissionsResult gets code 5; older versions save at
                    // once.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                                return;
                            }
                            return;
                        }
                    }
                    saveImage();
                    return;
                }
                Toast.makeText(this, "Image is not selected ", Toast.LENGTH_LONG).show();
                return;

            // Reopens the camera or gallery choice. Any exception is printed and the editor stays
            // as it is.
            case R.id.tech_iv_camera:
                try {
                    showImageSourceDialog(this);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Hides the effect controls and takes the sticker out of edit mode, then opens the
            // hair dialog and starts an interstitial load, which showInterstitial later relies on.
            case R.id.tech_iv_girls:
                this.effectsLayout.setVisibility(View.GONE);
                this.overlaySeekBar.setVisibility(View.GONE);
                clearCurrentSticker();

                showHairDialog(this);

                this.loadInterstitialAd();
                return;
            case R.id.tech_iv_sticker:
                this.effectsLayout.setVisibility(View.GONE);
                this.overlaySeekBar.setVisibility(View.GONE);
                clearCurrentSticker();
                showStickerDialog(this);
                return;
            // Opens the text screen; the bitmap file it returns under code 444 becomes a new
            // sticker in onActivityResult.
            case R.id.tech_iv_textbox:
                this.effectsLayout.setVisibility(View.GONE);
                this.overlaySeekBar.setVisibility(View.GONE);
                clearCurrentSticker();
                startActivityForResult(new Intent(this, Vstar_TextActivity.class), 444);
                return;
            default:
                return;
        }
    }

    /**
     * A null bitmap is ignored. The new sticker fills stickerEditLayout, centred, and is added to
     * stickerViews. The previous sticker leaves edit mode so only the new one is in edit mode. An
     * exception along the way is swallowed.
     */
    public void addSticker(Bitmap bmp) {
        if (bmp == null) {
            return;
        }
        try {
            StickerView iv_sticker = new StickerView(this);
            iv_sticker.setBitmap(bmp);
            iv_sticker.setOperationListener(new StickerOperationListener(this, iv_sticker));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.stickerEditLayout.addView(iv_sticker, params);
            this.stickerViews.add(iv_sticker);
            if (this.currentSticker != null) {
                this.currentSticker.setInEdit(false);
            }
            this.currentSticker = iv_sticker;
            iv_sticker.setInEdit(true);
        } catch (Exception e) {
        }
    }

    /**
     * Only ends edit mode; currentSticker keeps its value, so a later addSticker still switches it
     * off.
     */
    public void clearCurrentSticker() {
        StickerView sticker = this.currentSticker;
        if (sticker != null) {
            sticker.setInEdit(false);
        }
    }

    public final void saveImage() {
        // The toast appears once the file is written. If writing fails, the editor stays open.
        Log.v("TAG", "saveImageInCache is called");

        // The drawing cache is copied with createBitmap before it is disabled, because disabling
        // it releases the cached bitmap.
        this.canvasLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.canvasLayout.getDrawingCache());
        if (Build.VERSION.SDK_INT >= 19) {
            bitmap.setConfig(Bitmap.Config.ARGB_8888);
        }
        this.canvasLayout.setDrawingCacheEnabled(false);

        // Find the margins around the non-transparent content
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The bounds start at their largest values, so the first content pixel lowers all four.
        int top = height;
        int bottom = top;
        int left = width;
        int right = left;
        // left and top are the smallest x and y of any pixel that is not 0. right and bottom are
        // the columns after the largest such x and the rows after the largest such y. A pixel is
        // 0 only when it is fully transparent with zero colour, so any opaque pixel counts as
        // content.
        for (int x = 0; x < width; x++) {
            // Every pixel is read once, column by column: width × height getPixel calls.
            for (int y = 0; y < height; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    int fromLeft = x;
                    if (fromLeft < left) {
                        left = fromLeft;
                    }
                    int fromRight = width - x - 1;
                    if (fromRight < right) {
                        right = fromRight;
                    }
                    int fromTop = y;
                    if (fromTop < top) {
                        top = fromTop;
                    }
                    int fromBottom = height - y - 1;
                    if (fromBottom < bottom) {
                        bottom = fromBottom;
                    }
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        // Example: on a 100×80 capture with content from x 10 to 89 and y 5 to 74, left is 10,
        // right 10, top 5 and bottom 5, which gives an 80×70 crop. At least one non-zero pixel is
        // needed; otherwise left and right both equal width and the crop width is negative.
        resultBmp = Bitmap.createBitmap(bitmap, left, top, width - left - right, height - top - bottom);
        // The crop is compressed below; resultBmp keeps it for other code.
        Bitmap trimmed = resultBmp;
        Log.v("TAG", "saveImageInCache is called");

        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File saveFile = new File(externalStorageDirectory.getAbsolutePath() + "/" + FolderConfig.folderName);
        saveFile.mkdirs();
        // The file name has second precision, so two saves within the same second use the same
        // name, and FileOutputStream replaces the earlier file.
        String path = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File file = new File(saveFile, path);
        file.renameTo(file);
        // Used only in the log line below; savePath holds the same path without the scheme.
        String path_Image = "file://" + externalStorageDirectory.getAbsolutePath() + "/" + FolderConfig.folderName + "/" + path;
        savePath = externalStorageDirectory.getAbsolutePath() + "/" + FolderConfig.folderName + "/" + path;
        Log.d("cache uri=", path_Image);
        // try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fout = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; the exact crop size is kept.
            trimmed.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.flush();
            // Asks the media scanner to index the new file so it appears in galleries.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Your Image is not Saved", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, "Your Image is Save", Toast.LENGTH_LONG).show();
        // Reached only after a successful write: the share screen opens and the editor closes.
        Intent shared_intent = new Intent(this, Vstar_SharedActivity.class);
        startActivity(shared_intent);
        finish();
    }

    /**
     * Collects the selected frame items and then the selected sticker items, each in list order,
     * and clears every flag. It then loads each item with a non-empty path through loadEffect; the
     * bitmaps arrive asynchronously. Example: frames [a selected, b] and stickers [c selected]
     * give selectedItems [a, c], with all three flags reset to false.
     */
    public void applySelectedItems() {

            selectedItems.clear();
            for (int i = 0; i < frameItems.size(); i++) {
                if (frameItems.get(i).selected) {
                    selectedItems.add(frameItems.get(i));

                }
                frameItems.get(i).selected = false;
            }
            for (int i = 0; i < stickerItems.size(); i++) {
                if (stickerItems.get(i).selected) {
                    selectedItems.add(stickerItems.get(i));

                }
                stickerItems.get(i).selected = false;
            }

            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    String part = selectedItems.get(i).path;
                    if (part != null && part.length() != 0) {
                        loadEffect(part);

                    }
                }
            }
    }

    /**
     * The loading dialog is created once and reused, and its bar colour is set on every show.
     * Hiding before anything was shown does nothing, and exceptions are swallowed.
     */
    public final void showProgress(final boolean show) {
        try {
            if (show) {
                if (this.progressTask == null) {
                    this.progressTask = new LoadingDialog(this);
                }
                final int mCustomColor = Color.parseColor("#D32F2F");
                this.progressTask.progressWheel.setBarColor(mCustomColor);
                this.progressTask.run();
            } else if (this.progressTask != null) {
                this.progressTask.hide();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * The ad view is released before the activity is torn down; it is skipped while adView is
     * null.
     */
    @Override
    public void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The ad is paused before the activity pauses; it is skipped while adView is null.
     */
    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    /**
     * Back does not close the editor directly. It shows a confirmation dialog that cannot be
     * cancelled, and ExitConfirmListener or ExitCancelListener handles the answer.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes",
                new ExitConfirmListener(this)).setNegativeButton("No",
                new ExitCancelListener(this));
        AlertDialog alert11 = builder.create();
        alert11.show();
    }
}
