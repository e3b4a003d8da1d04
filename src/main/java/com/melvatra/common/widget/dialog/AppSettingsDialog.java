package com.melvatra.common.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseDialogFragment;

import app.ui.listeners.ClickHandler;

/**
 * Tells that a permission was refused for good and offers to open the app's page in the system
 * settings, where it can be granted.
 */
public final class AppSettingsDialog extends BaseDialogFragment {

    public AppSettingsDialog() {
        super(R.layout.dialog_app_settings, 0, 0, false, 30);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.settingsConfirm).setOnClickListener(new ClickHandler(0, this));
        view.findViewById(R.id.settingsCancel).setOnClickListener(v -> dismiss());
    }
}
