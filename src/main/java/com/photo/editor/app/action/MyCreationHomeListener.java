/*
 * Click handler that forwards the album's home button click to the album activity's own onClick.
 */
package com.photo.editor.app.action;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;

/**
 * The album's home button: hands the click to the album's own onClick (its R.id.home case).
 */
public class MyCreationHomeListener implements View.OnClickListener {

    private final Vstar_MyCreationActivity activity;

    public MyCreationHomeListener(Vstar_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same view is passed on, so the album's handler sees it exactly as if it had been
        // registered on the button directly.
        activity.onClick(v);
    }
}
