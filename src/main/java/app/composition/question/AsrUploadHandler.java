/*
 * First step of the ASR chain. It receives a recorded file, uploads it as audio through the
 * fragment's course view model, and observes the upload's LiveData with an AsrUrlHandler wrapped
 * in ObserverWrapper.
 */
package app.composition.question;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import app.ui.callbacks.ObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import viewmodel.CourseViewModel;

import java.io.File;

public final class AsrUploadHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final QuestionNodeFragment fragment;

    public AsrUploadHandler(QuestionNodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        File file = (File) o;
        // A null file throws here, before any upload starts.
        Intrinsics.checkNotNullParameter(file, "asrFile");
        QuestionNodeFragment fragment = this.fragment;
        LiveData data = CourseViewModel.uploadFile((CourseViewModel) fragment.nodeViewModel$delegate.getValue(), file, "audio/*");
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        AsrUrlHandler handler = new AsrUrlHandler(fragment);
        // Binding to the view lifecycle owner means results that arrive after the fragment's view
        // is destroyed are not delivered.
        data.observe(viewLifecycleOwner, new ObserverWrapper(8, handler));
        return Unit.INSTANCE;
    }
}
