/*
 * Implements KenBurnsView's transition callbacks for the shared screen with empty bodies, so the
 * view's pans run without the activity acting on any of them.
 */
package com.photo.editor.app.action;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_SharedActivity;

/**
 * The shared screen's Ken Burns pan listener; nothing reacts to its transitions.
 */
public class KenBurnsTransitionListener implements KenBurnsView.TransitionListener {

    private final Vstar_SharedActivity activity;

    public KenBurnsTransitionListener(Vstar_SharedActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty: a pan starting changes nothing in the activity.
     */
    @Override
    public void onTransitionStart(Transition transition) {
    }

    /**
     * Empty: a pan ending changes nothing either, and the view picks its next pan by itself.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
