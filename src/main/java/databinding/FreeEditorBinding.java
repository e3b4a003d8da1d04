// View binding of fragment_free_editor (written like a generated ViewBinding).
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melvatra.common.widget.MediumTextView;

public final class FreeEditorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView asrLottie;
    public final MediumTextView asrTipText;
    public final TextView editorTextView;
    public final LinearLayout lineContainer;
    public final RecyclerView quoteRecycler;
    public final NestedScrollView scrollView;
    public final MediumTextView submitBtn;
    public final LinearLayout titleLayout;
    public final MediumTextView titleText;
    public final ImageView topShadowImage;

    public FreeEditorBinding(ConstraintLayout rootView, LottieAnimationView asrLottie, MediumTextView asrTipText,
            TextView editorTextView, LinearLayout lineContainer, RecyclerView quoteRecycler, NestedScrollView scrollView,
            MediumTextView submitBtn, LinearLayout titleLayout, MediumTextView titleText, ImageView topShadowImage) {
        this.rootView = rootView;
        this.asrLottie = asrLottie;
        this.asrTipText = asrTipText;
        this.editorTextView = editorTextView;
        this.lineContainer = lineContainer;
        this.quoteRecycler = quoteRecycler;
        this.scrollView = scrollView;
        this.submitBtn = submitBtn;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.topShadowImage = topShadowImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
