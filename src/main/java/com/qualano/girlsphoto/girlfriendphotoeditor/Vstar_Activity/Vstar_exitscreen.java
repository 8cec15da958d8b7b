/*
 * One click handler serves both buttons and tells them apart by id. exit_yes finishes this
 * activity together with those beneath it, and any other click finishes only this one.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

/**
 * Asks whether to leave: Yes closes the app with home beneath it, No returns to home.
 */
public class Vstar_exitscreen extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vstar_exitscreen);
        findViewById(R.id.exit_yes).setOnClickListener(this);
        findViewById(R.id.exit_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_yes) {
            // finishAffinity finishes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
        } else {
            finish();
        }
    }
}
