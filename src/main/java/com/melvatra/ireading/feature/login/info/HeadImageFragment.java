/*
 * Runs the avatar step of a child-info flow as a chat-style screen: two bubbles are filled and
 * scheduled, then buttons let the user take a photo, pick an image, or skip through a link. The
 * constructor registers three activity-result launchers and sets up a lazily obtained
 * LoginViewModel. onViewCreated binds the layout by hand, fills the bubbles, posts timed tasks on
 * the main handler and wires the click handlers, each of which receives this fragment.
 */
package com.melvatra.ireading.feature.login.info;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.login.coroutines.LoginViewModel;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseViewBindingFragment;
import com.melvatra.common.widget.MediumTextView;

import app.login.ui.ShowHeadAllBubblesTask;
import app.login.ui.ShowHeadFirstBubbleTask;
import app.login.ui.FragmentViewModelProviderSupplier;
import app.login.ui.FragmentViewModelStoreSupplier;
import app.login.ui.FragmentCreationExtrasSupplier;
import app.login.ui.TakePhotoClickListener;
import app.login.ui.PickImageClickListener;
import app.login.ui.HeadImageLinkSpan;

import kotlin.Unit;

import viewbinding.ChatBubbleBinding;
import viewbinding.HeadImageBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import app.result.HostedRowCallback;

import results.GalleryResultListener;
import results.CropResultListener;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class HeadImageFragment extends BaseViewBindingFragment<HeadImageBinding> {

    public Uri imageUri;

    public final Function0<Unit> callback;
    /**
     * Resolved on the first getValue through the store, creation-extras and provider suppliers,
     * each of which is built with this fragment.
     */
    public final kotlin.Lazy viewModel;

    public final ActivityResultLauncher<Intent> takePhotoLauncher;

    public final ActivityResultLauncher<Intent> galleryLauncher;

    public final ActivityResultLauncher<Intent> cropLauncher;

    public HeadImageFragment(Function0<Unit> headImageCallback) {
        super(R.layout.fragment_child_info_head_image);
        this.callback = headImageCallback;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new FragmentViewModelStoreSupplier(this), new FragmentCreationExtrasSupplier(this), new FragmentViewModelProviderSupplier(this));
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is created; registering later throws.
        ActivityResultLauncher<Intent> lancher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HostedRowCallback(12, this));
        this.takePhotoLauncher = lancher;
        // All three launchers use StartActivityForResult, so each listener gets a raw
        // ActivityResult carrying a result code and an intent.
        ActivityResultLauncher<Intent> lancher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultListener(7, this));
        this.galleryLauncher = lancher2;
        ActivityResultLauncher<Intent> lancher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CropResultListener(6, this));
        this.cropLauncher = lancher3;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // id tracks the view currently being looked up. If a lookup returns null, the nesting
        // stops at that view and the exception below names it.
        int id = R.id.firstBubble;
        View firstBubbleView = ViewBindings.findChildViewById(view, R.id.firstBubble);
        if (firstBubbleView != null) {
            ChatBubbleBinding firstBubble = ChatBubbleBinding.bind(firstBubbleView);
            id = R.id.getImageLayout;
            LinearLayout getImageLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.getImageLayout);
            if (getImageLayout != null) {
                id = R.id.openGalleryBtn;
                LinearLayoutCompat openGalleryBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.openGalleryBtn);
                if (openGalleryBtn != null) {
                    id = R.id.secondBubble;
                    View secondBubbleView = ViewBindings.findChildViewById(view, R.id.secondBubble);
                    if (secondBubbleView != null) {
                        ChatBubbleBinding secondBubble = ChatBubbleBinding.bind(secondBubbleView);
                        id = R.id.skipBtn;
                        MediumTextView skipBtn = (MediumTextView) ViewBindings.findChildViewById(view, R.id.skipBtn);
                        if (skipBtn != null) {
                            id = R.id.takePhotoBtn;
                            LinearLayoutCompat takePhotoBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.takePhotoBtn);
                            if (takePhotoBtn != null) {
                                // Assigned only once all six required children have been found.
                                binding = new HeadImageBinding((ConstraintLayout) view, firstBubble, getImageLayout, openGalleryBtn, secondBubble, skipBtn, takePhotoBtn);

                                // First chat bubble
                                getBinding().firstBubble.chatContent
                                        .setText("\u4e3a\u4e86\u7ed9\u4f60\u63a8\u8350\u66f4\u5408\u9002\u7684\u5185\u5bb9\uff0c\u8bf7\u5148\n\u544a\u8bc9\u6211\u4e00\u4e9b\u57fa\u672c\u4fe1\u606f\uff5e");
                                // The bubble texts are set first; the two tasks are then posted to
                                // run 500 ms and 1000 ms later, in that order.
                                getBinding().secondBubble.chatContent.setText("\u8bf7\u4e0a\u4f20\u4e00\u5f20\u5934\u50cf\u5427\uff5e");
                                getMainHandler().postDelayed(new ShowHeadFirstBubbleTask(this), 500L);
                                getMainHandler().postDelayed(new ShowHeadAllBubblesTask(this), 1000L);

                                LinearLayoutCompat takePhotoButton = getBinding().takePhotoBtn;
                                // The click actions for the photo button and the gallery button
                                // each receive this fragment.
                                ViewUtils.setOnClickAction(takePhotoButton, new TakePhotoClickListener(this), 3);

                                LinearLayoutCompat openGalleryButton = getBinding().openGalleryBtn;
                                ViewUtils.setOnClickAction(openGalleryButton, new PickImageClickListener(this), 3);

                                SpannableString spannableString = new SpannableString("点此跳过，暂不上传");
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the
                                // whole text, so the entire skip label is a single link. The
                                // movement method set next is what lets that link receive taps.
                                spannableString.setSpan(new HeadImageLinkSpan(this), 0, spannableString.length(), 33);
                                TextView skipButton = getBinding().skipBtn;
                                skipButton.setMovementMethod(LinkMovementMethod.getInstance());
                                skipButton.setText(spannableString);
                                // Returning here is the only way past the lookups; a null from any
                                // of them falls through to the throw.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fades a view from fully transparent to opaque over 500 ms. The getClass call throws
     * NullPointerException when fragment is null.
     */
    public static final void fadeIn(HeadImageFragment fragment, View view) {
        fragment.getClass();
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        fade.setDuration(500L);
        fade.start();
    }

}
