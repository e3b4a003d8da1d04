package com.melvatra.common.widget.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gaotu.feihua.xiyue.R;

import app.ui.listeners.CourseClickListener;

/**
 * A loading spinner laid over a screen as a fragment. Its root takes all clicks, so the screen
 * underneath cannot be used while it shows.
 */
public final class ProgressDialog extends Fragment {

    public ProgressDialog() {
        super(R.layout.dialog_progress);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(new CourseClickListener(0));
    }
}
