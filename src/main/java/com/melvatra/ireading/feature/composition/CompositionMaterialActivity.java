/*
 * Shows the composition material screen: onCreate reads the "composition_id" extra and puts a
 * CompositionMaterialFragment built from it into the root container of the layout that the
 * constructor passes to AudioPlayerActivity.
 */
package com.melvatra.ireading.feature.composition;

import android.os.Bundle;

import androidx.activity.k_2;
import androidx.fragment.app.FragmentManager;

import com.gaotu.feihua.xiyue.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import audioplayer.AudioPlayerActivity;

public final class CompositionMaterialActivity extends AudioPlayerActivity {

    public static final CompositionMaterialActivityCompanion Companion = new CompositionMaterialActivityCompanion();

    public CompositionMaterialActivity() {
        super(R.layout.activity_composition_material);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("composition_id");
        if (stringExtra == null) {
            // A missing extra becomes an empty id rather than null, so the fragment always
            // receives a non-null string.
            stringExtra = "";
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // allow reordering of the transaction's operations
        beginTransaction.setReorderingAllowed(true);
        CompositionMaterialFragment fragment = new CompositionMaterialFragment(stringExtra);
        beginTransaction.replace(R.id.root, fragment);
        // Reports the same replace to the GrowingIO VdsAgent so its tracking sees the fragment;
        // this happens before commit.
        VdsAgent.onFragmentTransactionReplace(beginTransaction, R.id.root, fragment, beginTransaction);
        beginTransaction.commit();
    }

    public static final class CompositionMaterialActivityCompanion {
    }
}
