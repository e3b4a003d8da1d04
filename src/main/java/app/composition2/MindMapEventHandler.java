/*
 * Consumes an ApiResult for a MindMapFragment. Every result hides the loading indicator. A Success
 * runs the fragment's onContinue callback, an Error shows its message as a toast, and any other
 * result does nothing more.
 */
package app.composition2;

import android.content.Context;

import com.melvatra.ireading.feature.composition.course.MindMapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;
import viewmodel.ApiResult;

public final class MindMapEventHandler extends Lambda implements Function1 {
    public final MindMapFragment fragment;

    public MindMapEventHandler(MindMapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        ApiResult result = (ApiResult) p1;
        // Runs first so loading ends on failure as well as on success.
        this.fragment.hideLoading();
        if (!(result instanceof ApiResult.Success)) {
            if (result instanceof ApiResult.Error) {
                Context context = this.fragment.getContext();
                // A fragment without a context drops the error message, with no toast.
                if (context != null) {
                    UiUtils.showToast(context, ((ApiResult.Error) result).message, 0, 6);
                }
            }
        } else {
            this.fragment.onContinue.invoke();
        }

        return Unit.INSTANCE;
    }
}
