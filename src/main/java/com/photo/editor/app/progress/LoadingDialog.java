/*
 * Builds a dialog with no title on a transparent window whose only content is a ProgressWheel. The
 * wheel is started in the constructor, so it is already turning when run() shows the dialog.
 */
package com.photo.editor.app.progress;

import android.app.Dialog;
import android.view.Window;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The editor's progress dialog: a spinning wheel on a transparent window; run() shows it and
 * Dialog's hide() hides it.
 */
public class LoadingDialog extends Dialog {
    public ProgressWheel progressWheel;

    public LoadingDialog(Vstar_EditingActivity activity) {
        super(activity);
        // requestWindowFeature has to come before setContentView, because Dialog rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressWheel = new ProgressWheel(activity);
        progressWheel.spin();
        setContentView(progressWheel);
    }

    public void run() {
        show();
    }
}
