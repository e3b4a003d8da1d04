/*
 * Second step of the ASR chain. It receives the uploaded file's URL and logs it at debug level.
 * When the URL is present and not blank, it posts the URL against the current composition and
 * flowsheet node. The post result is observed on the view lifecycle and passed to AsrResultLogger,
 * which ends the chain with a success log.
 */
package app.composition.question;

import android.util.Log;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.audioplayer.CompositionObserver;
import app.composition.CompositionViewModel;
import app.composition.PostAsrFileSuspendKt;
import com.melvatra.common.bean.composition.QuestionNode;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AsrUrlHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final QuestionNodeFragment fragment;

    public AsrUrlHandler(QuestionNodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        String url = (String) o;
        String tag = QuestionNodeFragment.TAG;
        Intrinsics.checkNotNullExpressionValue(tag, "TAG");
        String content = "asrFileUrl: " + url;
        Intrinsics.checkNotNullParameter(content, "content");
        // i stays 0 and serves as the false value in the blank check below.
        int i = 0;
        boolean isLoggable = false;
        try {
            isLoggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (isLoggable) {
            // Applies the tag to every registered logger, then logs at debug level.
            timber.log.Timber.Forest.getClass();
            timber.log.Timber.Tree[] sinks = timber.log.Timber.Forest.forest().toArray(new timber.log.Timber.Tree[0]);
            int length = sinks.length;
            int index = 0;
            while (index < length) {
                timber.log.Timber.Tree sink = sinks[index];
                index++;
                timber.log.Timber.Forest.tag(tag);
            }
            timber.log.Timber.Forest.log(3, content);
        }
        // The ternary gives 1 for a null or blank URL such as "  " and 0 otherwise. So only a real
        // URL is posted, and a blank one is only logged.
        if ((url == null || StringsKt.isBlank(url) ? 1 : i) == 0) {
            CompositionViewModel viewModel = fragment.getViewModel();
            QuestionNode node = fragment.node;
            String compositionId = node.compositionId;
            String nodeId = node.flowsheetNodeId;
            // This check passes because a null URL was already excluded above.
            Intrinsics.checkNotNull(url);
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(compositionId, "compositionId");
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            // The lambda forwards the view model, both ids and the URL to postAsrFileSuspend along
            // with its scope and continuation arguments. The returned LiveData is typed to
            // Boolean, which is the value AsrResultLogger expects.
            LiveData data = androidx.activity.n_2.<Boolean>G((scope, continuation) -> PostAsrFileSuspendKt.postAsrFileSuspend(scope, viewModel, compositionId, nodeId, url, continuation));
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            AsrResultLogger logger = AsrResultLogger.INSTANCE;
            // CompositionObserver wraps the shared logger, and tying it to the view lifecycle
            // owner drops the result if the view is already gone.
            data.observe(viewLifecycleOwner, new CompositionObserver(logger, 5));
        }
        return Unit.INSTANCE;
    }
}
