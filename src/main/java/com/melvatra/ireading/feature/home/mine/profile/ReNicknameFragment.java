/*
 * Full-screen page for editing the user's nickname. The constructor records the starting nickname
 * and two callbacks, and sets up a lazily created LoginViewModel. onViewCreated then binds the
 * layout's views by hand, limits and fills the text field, and attaches listeners that receive
 * this fragment to the binding's image, text and clear views. The binding lives in an auto-cleared
 * holder, and getBinding reads the value that onViewCreated stores there.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import util.ViewUtils;

import app.login.coroutines.LoginViewModel;
import app.profile.listeners.ClearNicknameClickListener;
import app.profile.listeners.ConsumeTouchListener;
import app.profile.listeners.CreationExtrasFetcher;
import app.profile.listeners.NicknameTextWatcher;
import app.profile.listeners.ViewModelFactoryFetcher;
import app.profile.listeners.ViewModelStoreFetcher;
import filters.NicknameInputFilter;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.DialogClickListener;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;



import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import databinding.FragmentSetUserNicknameBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ReNicknameFragment extends BaseFragment {
   public final Function0<Unit> onDismiss;
   public final Function1<String, Unit> onNicknameSaved;
   /**
    * Holds the view binding, keyed by the property reference below. getBinding and onViewCreated
    * both reach it through $$delegatedProperties[0].
    */
   public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);
   /**
    * The view model is not created in the constructor. The lazy builds the LoginViewModel on first
    * access, using this fragment's store, creation extras and factory through the three fetcher
    * objects.
    */
   public final kotlin.Lazy viewModel;
   public final String initialNickname;
   /**
    * Tracks the current nickname text. It starts equal to initialNickname but, unlike that field,
    * is not final.
    */
   public String nickname;
   /**
    * One-element table whose property reference names the binding getter; the index 0 used
    * throughout refers to this entry.
    */
   public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(ReNicknameFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentSetUserNicknameBinding;", 0)};
   /** The same property table, under the name ConsumeTouchListener reads. */
   public static final KProperty<Object>[] bindingProperties = $$delegatedProperties;

   public ReNicknameFragment(String currentNickname, BackPressedHandler onDismiss, NicknameSavedHandler onNicknameSaved) {
      super(R.layout.fragment_set_user_nickname);
      Intrinsics.checkNotNullParameter(currentNickname, "currentNickname");
      this.initialNickname = currentNickname;
      this.onDismiss = onDismiss;
      this.onNicknameSaved = onNicknameSaved;
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
      Function0 storeProducer = new ViewModelStoreFetcher(this);
      Function0 extrasProducer = new CreationExtrasFetcher(this);
      Function0 factoryProducer = new ViewModelFactoryFetcher(this);
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, extrasProducer, factoryProducer);
      this.nickname = currentNickname;
   }

   public final FragmentSetUserNicknameBinding getBinding() {
      return (FragmentSetUserNicknameBinding)this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      view.setOnTouchListener(new ConsumeTouchListener());
      // Bind the layout's views; a missing one is reported by its resource name.
      int missingId = R.id.backImage;
      // missingId is set to each id just before that id is looked up, so a null lookup falls
      // through to the throw naming exactly that view. For example, a missing confirmBtn leaves
      // missingId at R.id.confirmBtn.
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backImage);
      if (backImage != null) {
         missingId = R.id.clearNickname;
         AppCompatImageView clearNickname = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.clearNickname);
         if (clearNickname != null) {
            missingId = R.id.confirmBtn;
            MediumTextView confirmBtn = (MediumTextView) ViewBindings.findChildViewById(view, R.id.confirmBtn);
            if (confirmBtn != null) {
               missingId = R.id.nicknameEdit;
               AppCompatEditText nicknameEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.nicknameEdit);
               if (nicknameEdit != null) {
                  missingId = R.id.nicknameLayout;
                  // nicknameLayout and statusBar are only checked for presence. The binding is
                  // built from the root and the four views found above.
                  if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nicknameLayout) != null) {
                     missingId = R.id.statusBar;
                     if ((StatusBarView) ViewBindings.findChildViewById(view, R.id.statusBar) != null) {
                        FragmentSetUserNicknameBinding binding = new FragmentSetUserNicknameBinding((ConstraintLayout) view, backImage, clearNickname, confirmBtn, nicknameEdit);
                        this.bindingDelegate.setValue(this, $$delegatedProperties[0], binding);
                        this.getBinding().imageView.setOnClickListener(new DialogClickListener(17, this));
                        this.getBinding().textView.setOnClickListener(new ActionClickListener(16, this));
                        AppCompatEditText editText = this.getBinding().editText;
                        Intrinsics.checkNotNullExpressionValue(editText, "initView$lambda$6");
                        // The filters are set before the text, so the initial nickname also passes
                        // through them: NicknameInputFilter plus a cap of 10 characters. A
                        // 12-character starting nickname therefore shows as its first 10
                        // characters.
                        editText.setFilters(new InputFilter[]{new NicknameInputFilter(), new InputFilter.LengthFilter(10)});
                        editText.setText((CharSequence)this.initialNickname);
                        ViewUtils.focusInput(editText);
                        // The watcher is added after setText, so filling in the initial nickname
                        // does not trigger it; only later edits do.
                        editText.addTextChangedListener(new NicknameTextWatcher(this));
                        AppCompatImageView clearButton = this.getBinding().clearNickname;
                        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.clearNickname");
                        Editable text = this.getBinding().editText.getText();
                        boolean hasText = true;
                        // The clear button starts visible only when the field holds at least one
                        // character after filtering; an empty initial nickname hides it.
                        if (text == null || text.length() <= 0) {
                           hasText = false;
                        }

                        int visibility;
                        if (hasText) {
                           // 0 is View.VISIBLE and 8 is View.GONE, so an empty field also frees
                           // the button's space in the layout.
                           visibility = 0;
                        } else {
                           visibility = 8;
                        }

                        clearButton.setVisibility(visibility);
                        // Tells VdsAgent about the visibility change that was just applied to the
                        // button.
                        VdsAgent.onSetViewVisibility(clearButton, visibility);
                        clearButton = this.getBinding().clearNickname;
                        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.clearNickname");
                        ViewUtils.setOnClick(clearButton, new ClearNicknameClickListener(this), 3);
                        return;
                     }
                  }
               }
            }
         }
      }
      // This is reached only when one of the six lookups returns null. getResourceName turns the
      // id into its full resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
