/*
 * Handles taps in the effects bar: the tapped item's full effect drawable goes into the overlay
 * view, and the opacity bar is shown and set up for it.
 */
package com.photo.editor.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.photo.editor.app.effect.EffectItem;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * A tapped thumbnail lays its effect over the photo and shows the opacity bar at its start value.
 */
public class EffectItemClickListener implements AdapterView.OnItemClickListener {
    public Vstar_EditingActivity activity;

    public EffectItemClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back through the effect list itself, so it is the EffectItem the
        // adapter built that cell from.
        EffectItem item = (EffectItem) Vstar_EditingActivity.getEffectList(activity).getItemAtPosition(position);
        // The new drawable replaces whatever effect was laid over before; effects do not stack.
        Vstar_EditingActivity.getOverlayView(activity).setImageResource(item.effect);
        Vstar_EditingActivity.getOverlaySeekBar(activity).setVisibility(View.VISIBLE);
        // The bar is shown before initSeekBar runs, so it is set up whichever effect was active
        // before.
        Vstar_EditingActivity.initSeekBar(activity);
    }
}
