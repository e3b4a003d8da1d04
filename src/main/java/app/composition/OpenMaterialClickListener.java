/*
 * Click callback that opens CompositionMaterialActivity for the composition currently shown by the
 * given activity, passing that composition's id along.
 */
package app.composition;

import android.content.Intent;
import android.view.View;

import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.CompositionMaterialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenMaterialClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CompositionActivity activity;

    public OpenMaterialClickListener(CompositionActivity compositionActivity) {
        super(1);
        this.activity = compositionActivity;
    }

    @Override
    public final Unit invoke(View view) {
        CompositionActivity compositionActivity = this.activity;
        // The id is read at click time, so it reflects the activity's state when the tap happens.
        String compositionId = compositionActivity.getCompositionId();
        Intent intent = new Intent(compositionActivity, CompositionMaterialActivity.class);
        // The target activity receives the id under the extra key composition_id; a null id is
        // stored as a null extra.
        intent.putExtra("composition_id", compositionId);
        compositionActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
