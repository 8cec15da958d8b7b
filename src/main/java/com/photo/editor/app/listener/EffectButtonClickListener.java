/*
 * Click handler that flips the effects bar between shown and hidden.
 */
package com.photo.editor.app.listener;

import android.view.View;
import android.widget.LinearLayout;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The effect button: shows the effects bar when it is hidden and hides it when it is shown.
 */
public class EffectButtonClickListener implements View.OnClickListener {
    public Vstar_EditingActivity activity;

    public EffectButtonClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LinearLayout bar = Vstar_EditingActivity.getEffectsLayout(activity);
        // Any state other than VISIBLE counts as hidden, so INVISIBLE turns into VISIBLE too;
        // hiding uses GONE, which also frees the bar's layout space.
        bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
