/*
 * Shows the user's profile header, membership card and action buttons. onViewCreated looks up
 * every required child view and fails fast with the missing view's resource name. It then stores a
 * FragmentMineBinding and observes the user LiveData from UserManager2 with the view lifecycle.
 * Each user emission runs UserInfoObserver, which rereads login state and user from UserManager2,
 * rewrites the header and membership texts, starts the VIP entrance load and rebinds the button
 * click handlers. getBinding is the shared access point for all of these and only works after
 * onViewCreated has stored the binding.
 */
package com.melvatra.ireading.feature.home.mine;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.mine.CustomerServiceClickHandler;
import app.mine.FavoriteClickHandler;
import app.mine.FeedbackClickHandler;
import app.mine.InfoClickHandler;
import app.mine.LoginClickHandler;
import app.mine.RedeemClickHandler;
import app.mine.SettingClickHandler;
import app.mine.VipEntranceLoader;
import app.audioplayer.LiveDataEventObserver;

import app.ext.ViewUtils;
import app.pay.util.PayUtils;
import app.ui.DateUtils;
import app.user.UserManager2;
import app.util.ContentUtils;
import app.view.ViewSupport;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.airbnb.lottie.LottieAnimationView;
import com.gaotu.feihua.xiyue.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.User;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.ireading.databinding.FragmentMineBinding;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timber.log.Timber;
import androidx.viewbinding.ViewBindings;

/**
 * Fragment whose layout root is expected to be a ScrollView; all view access goes through the
 * binding stored in onViewCreated.
 */
public final class MineFragment extends BaseFragment {

    /**
     * Property metadata handed to the binding holder on each get and set; index 0 describes the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final Companion Companion;
    public static final String TAG;

    /**
     * Holds the FragmentMineBinding set in onViewCreated and read by getBinding.
     */
    public final AutoClearedValue binding = new AutoClearedValue(this);

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(MineFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentMineBinding;", 0);
        delegatedProperties = properties;
        Companion = new Companion();
        TAG = "MineFragment";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String tag = TAG;
        String content = "onHiddenChanged() called with: hidden = " + hidden;
        boolean loggable = false;
        try {
            // Level 3 is Log.DEBUG; the call can throw, for example on an over-long tag, so any
            // exception leaves logging off rather than aborting the visibility change.
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception ignored) {
        }
        if (loggable) {
            // Tag the next message on every planted tree, then log it at DEBUG level.
            Timber.tag(tag).log(3, content);
        }
        // Only on becoming visible; hiding leaves the animation as it is.
        if (!hidden) {
            getBinding().meowLottie.playAnimation();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int id;
        // Every required view must be present; otherwise the id of the first missing one is reported below.
        missingId:
        {
            // The id variable is updated before each lookup so that after a break it names exactly
            // the first view not found; for example, a layout with every earlier view but without
            // meowLottie reports meowLottie.
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) break missingId;
            id = R.id.barrier;
            // Barrier, overlayView, statusBarView, topBg and wechatText are only checked for
            // presence and are not kept in the binding.
            if ((Barrier) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.customerServiceBtn;
            MediumTextView customerServiceBtn = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (customerServiceBtn == null) break missingId;
            id = R.id.editImage;
            ImageView editImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (editImage == null) break missingId;
            id = R.id.favoriteBtn;
            MediumTextView favoriteBtn = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (favoriteBtn == null) break missingId;
            id = R.id.feedbackBtn;
            MediumTextView feedbackBtn = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (feedbackBtn == null) break missingId;
            id = R.id.gradeText;
            MediumTextView gradeText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (gradeText == null) break missingId;
            id = R.id.infoLayout;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (infoLayout == null) break missingId;
            id = R.id.meowLottie;
            LottieAnimationView meowLottie = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (meowLottie == null) break missingId;
            id = R.id.nicknameText;
            MediumTextView nicknameText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (nicknameText == null) break missingId;
            id = R.id.overlayView;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.redeemBtn;
            MediumTextView redeemBtn = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (redeemBtn == null) break missingId;
            id = R.id.settingImage;
            ImageView settingImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (settingImage == null) break missingId;
            id = R.id.statusBarView;
            if ((StatusBarView) ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.topBg;
            if (ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.vipActionText;
            MediumTextView vipActionText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (vipActionText == null) break missingId;
            id = R.id.vipDescriptionText;
            MediumTextView vipDescriptionText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (vipDescriptionText == null) break missingId;
            id = R.id.vipLayout;
            ConstraintLayout vipLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (vipLayout == null) break missingId;
            id = R.id.vipTitleText;
            MediumTextView vipTitleText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (vipTitleText == null) break missingId;
            id = R.id.wechatText;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break missingId;

            // The root is cast to ScrollView, so a layout with another root type fails here with a
            // ClassCastException; the binding must be set before anything below calls getBinding.
            binding.setValue(this, delegatedProperties[0], new FragmentMineBinding((ScrollView) view, avatarImage,
                    customerServiceBtn, editImage, favoriteBtn, feedbackBtn, gradeText, infoLayout, meowLottie,
                    nicknameText, redeemBtn, settingImage, vipActionText, vipDescriptionText, vipLayout,
                    vipTitleText));
            ViewUtils.setOnSingleClick(getBinding().vipActionText, VipActionClickHandler.INSTANCE, 3);

            // Observation uses the view lifecycle owner, so LiveData delivers only while the view
            // is at least started and drops the observer when the view is destroyed, which keeps
            // getBinding usable inside UserInfoObserver.
            LiveData<User> userLiveData = UserManager2.Companion.getInstance().getUserLiveData();
            UserInfoObserver observer = new UserInfoObserver();
            userLiveData.observe(getViewLifecycleOwner(), new LiveDataEventObserver(observer, 9));
            return;
        }
        // Reached only through a break, so the resource name points to the exact view that was
        // missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kotlin one-argument function that redraws the user-dependent parts of the screen; it runs
     * once per user emission and always returns Unit.
     */
    private final class UserInfoObserver extends Lambda implements Function1 {

        UserInfoObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {

            MineFragment thisFragment = MineFragment.this;

            Companion companion;
            if (UserManager2.Companion.getInstance().isLoggedIn()) {
                User user = UserManager2.Companion.getInstance().getUser();
                // A logged-in state with a null user skips all header and card updates but still
                // falls through to the shared setup below.
                if (user != null) {
                    // The nickname is the name shown.
                    thisFragment.getBinding().nicknameText.setText(user.nickname);
                    View view = thisFragment.getBinding().editImage;
                    // Visibility 0 is View.VISIBLE; the edit icon is shown only for a logged-in
                    // user and hidden again in the logged-out branch.
                    view.setVisibility(0);
                    VdsAgent.onSetViewVisibility(view, 0);
                    ShapeableImageView view2 = thisFragment.getBinding().avatarImage;
                    // The same drawable is both placeholder and error image, so a missing or
                    // failed avatar URL still shows the default avatar.
                    Integer avatarPlaceholder = R.drawable.mine_avatar;
                    String avatarUrl = user.headPic;
                    Context context = view2.getContext();
                    ImageLoader imageLoader = ContentUtils.imageLoader(context);
                    ImageRequest.Builder builder = new ImageRequest.Builder(view2.getContext());
                    builder.data(avatarUrl);
                    builder.target(view2);
                    // target(ImageView) also resets the resolved size and scale.
                    builder.placeholder(avatarPlaceholder);
                    // placeholder(int) also clears the placeholder drawable.
                    builder.error(avatarPlaceholder);
                    // error(int) also clears the error drawable.
                    imageLoader.enqueue(builder.build());
                    companion = MineFragment.Companion;
                    ConstraintLayout view3 = thisFragment.getBinding().infoLayout;
                    // Logged in, the header uses InfoClickHandler; the logged-out branch sets
                    // LoginClickHandler on the same layout instead.
                    ViewUtils.setOnSingleClick(view3, InfoClickHandler.INSTANCE, 3);
                    // The grade comes from a fresh getUser() call, not from the local user.
                    thisFragment.getBinding().gradeText.setText(PayUtils.gradeOf(UserManager2.Companion.getInstance().getUser()).gradeName);
                    // The action button's visibility and the description padding are reset before
                    // branching because the member branch hides the button and indents the text by
                    // 24dp; without the reset, a later non-member update would keep those member
                    // settings on the reused views.
                    TextView textView = thisFragment.getBinding().vipActionText;
                    textView.setVisibility(0);
                    VdsAgent.onSetViewVisibility(textView, 0);
                    TextView textView2 = thisFragment.getBinding().vipDescriptionText;
                    textView2.setPadding(0, 0, 0, 0);
                    // Checks run in priority order: member first, then the VIP flag, then the
                    // expired flag, so a user for whom isMember is true is shown as a member even
                    // if isVip is also set.
                    if (PayUtils.isMember(user)) {
                        thisFragment.getBinding().vipTitleText.setText("你是示例阅读的首席体验官");
                        thisFragment.getBinding().vipTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_experience_officer, 0, 0, 0);
                        thisFragment.getBinding().vipDescriptionText.setText("可畅学所有内容");
                        thisFragment.getBinding().vipDescriptionText.setPadding((int) ContentUtils.dp(24), 0, 0, 0);
                        TextView textView3 = thisFragment.getBinding().vipActionText;
                        // 8 is View.GONE, so the action button takes no space for members.
                        textView3.setVisibility(8);
                        VdsAgent.onSetViewVisibility(textView3, 8);
                    } else if (user.isVip) {
                        // The title text is cleared so the start drawable alone carries the title.
                        thisFragment.getBinding().vipTitleText.setText("");
                        thisFragment.getBinding().vipTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_vip_with_text, 0, 0, 0);
                        // vipExpireDate is boxed and formatted by DateUtils as the expiry shown
                        // after the label.
                        thisFragment.getBinding().vipDescriptionText.setText("有效期至 " + DateUtils.format(Long.valueOf(user.vipExpireDate)));
                        thisFragment.getBinding().vipActionText.setText("立即续费");
                    } else {
                        // Only the value 1 counts as expired; any other value shows the first-time
                        // offer texts.
                        boolean isVipExpired = user.vipExpired == 1;
                        thisFragment.getBinding().vipTitleText.setText("");
                        if (!isVipExpired) {
                            thisFragment.getBinding().vipTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_vip, 0, 0, 0);
                            thisFragment.getBinding().vipDescriptionText.setText("开通VIP畅学全部内容");
                            thisFragment.getBinding().vipActionText.setText("开通会员");
                        } else {
                            thisFragment.getBinding().vipTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_vip, 0, 0, 0);
                            thisFragment.getBinding().vipDescriptionText.setText("会员到期，请及时续费");
                            thisFragment.getBinding().vipActionText.setText("立即续费");
                        }
                    }
                }
            } else {
                companion = MineFragment.Companion;
                // Logged out, every header and card field is set explicitly, so nothing from an
                // earlier logged-in emission stays visible.
                thisFragment.getBinding().avatarImage.setImageResource(R.drawable.mine_avatar);
                thisFragment.getBinding().nicknameText.setText("登录/注册");
                View view4 = thisFragment.getBinding().editImage;
                view4.setVisibility(8);
                VdsAgent.onSetViewVisibility(view4, 8);
                thisFragment.getBinding().gradeText.setText("登录后获取更多知识");
                ConstraintLayout layout = thisFragment.getBinding().infoLayout;
                // A new LoginClickHandler wrapping this fragment is created on each logged-out
                // emission.
                ViewUtils.setOnSingleClick(layout, new LoginClickHandler(thisFragment), 3);
                thisFragment.getBinding().vipTitleText.setText("");
                thisFragment.getBinding().vipTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_vip, 0, 0, 0);
                thisFragment.getBinding().vipDescriptionText.setText("开通VIP畅学全部内容");
                TextView view5 = thisFragment.getBinding().vipDescriptionText;
                view5.setPadding(0, 0, 0, 0);
                TextView view6 = thisFragment.getBinding().vipActionText;
                view6.setVisibility(0);
                VdsAgent.onSetViewVisibility(view6, 0);
                thisFragment.getBinding().vipActionText.setText("开通会员");
            }

            // Runs the VIP entrance load as a coroutine in the lifecycle scope from ViewSupport on
            // every emission, so the entrance is reloaded with each user change.
            ContentUtils.launch(ViewSupport.lifecycleScope(thisFragment), null, 0, (scope, continuation) -> new VipEntranceLoader(thisFragment).load(continuation), 3);
            ImageView imgView = thisFragment.getBinding().settingImage;
            // The remaining buttons are bound on every emission; settings, feedback, customer
            // service and redeem use shared singletons, while favorites gets a new handler holding
            // this fragment.
            ViewUtils.setOnSingleClick(imgView, SettingClickHandler.INSTANCE, 3);

            MediumTextView feedbackView = thisFragment.getBinding().feedbackBtn;
            ViewUtils.setOnSingleClick(feedbackView, FeedbackClickHandler.INSTANCE, 3);

            MediumTextView favoriteView = thisFragment.getBinding().favoriteBtn;
            ViewUtils.setOnSingleClick(favoriteView, new FavoriteClickHandler(thisFragment), 3);

            MediumTextView customerView = thisFragment.getBinding().customerServiceBtn;
            ViewUtils.setOnSingleClick(customerView, CustomerServiceClickHandler.INSTANCE, 3);

            MediumTextView redeemView = thisFragment.getBinding().redeemBtn;
            ViewUtils.setOnSingleClick(redeemView, RedeemClickHandler.INSTANCE, 3);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.track("Mine_View", MapsKt.emptyMap());
    }

    /**
     * Reads the binding through the holder using the shared property metadata; callers need
     * onViewCreated to have run first.
     */
    public FragmentMineBinding getBinding() {
        return (FragmentMineBinding) binding.getValue(this, delegatedProperties[0]);
    }

    /**
     * Passes the layout resource to BaseFragment; onViewCreated expects its root to be a
     * ScrollView holding all required views.
     */
    public MineFragment() {
        super(R.layout.fragment_mine);
    }

    public static final class Companion {}
}
