/*
 * Shows the full description of one CoursePlan on a scrolling screen tinted with a color given at
 * construction. onViewCreated finds each child view by id, builds the binding and stores it in the
 * AutoClearedValue delegate. Only then does it read the binding back through getBinding to wire
 * the back button, set the background, queue the cover image load with Coil, and fill the subtitle
 * and content text. A missing view aborts the setup with a NullPointerException naming it.
 */
package com.melvatra.feature.course.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.feature.course.databinding.FramgentFullDescriptionBinding;


import coil.request.ImageRequest;

import app.ui.listeners.ClickHandler;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import coil.Coil;
import coil.ImageLoader;

public final class FullDescriptionFragment extends BaseFragment {
    // Property metadata for the view binding delegate
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(FullDescriptionFragment.class, "binding", "getBinding()Lcom/melvatra/feature/course/databinding/FramgentFullDescriptionBinding;", 0)};
    /**
     * Both setValue in onViewCreated and getBinding pass the property metadata at index 0, so they
     * address the same stored binding.
     */
    public final AutoClearedValue bindingDelegate;
    public final CoursePlan course;

    /**
     * A color int applied to the root view once the binding exists.
     */
    public final int backgroundColor;

    public FullDescriptionFragment(CoursePlan coursePlan, int backgroundColor) {
        super(R.layout.framgent_full_description);
        this.course = coursePlan;
        this.backgroundColor = backgroundColor;
        this.bindingDelegate = new AutoClearedValue(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Bind the views by hand; the id of the first missing one is reported
        int missingId = R.id.backBtn;
        ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.backBtn);
        if (backBtn != null) {
            missingId = R.id.coverImage;
            ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.coverImage);
            if (coverImage != null) {
                missingId = R.id.descTitle;
                // descTitle and statusBar are only checked for presence; neither is passed to the
                // binding constructor below.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.descTitle) != null) {
                    missingId = R.id.descriptionText;
                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                    if (descriptionText != null) {
                        missingId = R.id.statusBar;
                        if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.statusBar) != null) {
                            missingId = R.id.subtitleText;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                            if (subtitleText != null) {
                                // The inflated root itself is cast to NestedScrollView; a layout
                                // with another root type throws ClassCastException here.
                                NestedScrollView rootView = (NestedScrollView) view;
                                FramgentFullDescriptionBinding binding = new FramgentFullDescriptionBinding(rootView, backBtn, coverImage, descriptionText, subtitleText);
                                // Storing the binding must precede every getBinding call that
                                // follows.
                                this.bindingDelegate.setValue(this, $$delegatedProperties[0], binding);
                                getBinding().backBtn.setOnClickListener(new ClickHandler(6, this));
                                getBinding().rootView.setBackgroundColor(this.backgroundColor);
                                ShapeableImageView shapeableImageView = getBinding().coverImage;
                                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.coverImage");
                                String str = this.course.cover;
                                Context context = shapeableImageView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
                                ImageLoader imageLoader = Coil.imageLoader(context);
                                Context context2 = shapeableImageView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                // The request takes the cover string as its data and the image
                                // view as its target. enqueue loads it asynchronously and returns
                                // at once, so the text below is set without waiting for the image.
                                ImageRequest.Builder builder = new ImageRequest.Builder(context2);
                                builder.data(str);
                                builder.target(shapeableImageView);
                                imageLoader.enqueue(builder.build());
                                getBinding().subtitleText.setText(this.course.subtitle);
                                getBinding().descriptionText.setText(this.course.content);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Reads the binding back from the delegate; it is set only in onViewCreated.
     */
    public final FramgentFullDescriptionBinding getBinding() {
        return (FramgentFullDescriptionBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
}
