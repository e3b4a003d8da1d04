// View binding of fragment_video_player.xml: the views the code reads, as a generated binding has them.
package com.melvatra.ireading.core.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.gaotu.feihua.xiyue.R;

/**
 * Holds the root FrameLayout of fragment_video_player and ten views below it: the
 * AliyunVodPlayerView, six TextViews for labels and buttons, two LinearLayout tip panels and a
 * ViewFlipper. bind is the only path that fills them.
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endActionText;

  @NonNull
  public final LinearLayout mobileTipLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView rollbackBtn;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ViewFlipper tipLayout;

  @NonNull
  public final AliyunVodPlayerView videoPlayer;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView durationText;

  /**
   * Six of the arguments are TextViews and two are LinearLayouts, so swapping two of the same type
   * still compiles and binds the wrong view. The order here must match the call in bind.
   */
  private FragmentVideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull TextView endActionText,
      @NonNull LinearLayout mobileTipLayout, @NonNull LinearLayout noNetworkLayout,
      @NonNull TextView replayText, @NonNull TextView rollbackBtn, @NonNull TextView skipBtn,
      @NonNull ViewFlipper tipLayout, @NonNull AliyunVodPlayerView videoPlayer,
      @NonNull TextView currentTimeText, @NonNull TextView durationText) {
    this.rootView = rootView;
    this.endActionText = endActionText;
    this.mobileTipLayout = mobileTipLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.replayText = replayText;
    this.rollbackBtn = rollbackBtn;
    this.skipBtn = skipBtn;
    this.tipLayout = tipLayout;
    this.videoPlayer = videoPlayer;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    // Adding is left to this step, and attachToParent true with a null parent fails here. The
    // one-argument overload passes null with false, so it never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each setting id first. The first null breaks out of the block
    // with id still on that view, so only the first missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.endActionText;
      // findChildViewById searches the children of rootView, and the result is cast to the
      // declared type. A view with this id but another class throws ClassCastException instead of
      // reaching the null check.
      TextView endActionText = ViewBindings.findChildViewById(rootView, id);
      if (endActionText == null) break missingId;
      id = R.id.mobileTipLayout;
      LinearLayout mobileTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTipLayout == null) break missingId;
      id = R.id.noNetworkLayout;
      LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) break missingId;
      id = R.id.replayText;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) break missingId;
      id = R.id.rollbackBtn;
      TextView rollbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (rollbackBtn == null) break missingId;
      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) break missingId;
      id = R.id.tipLayout;
      ViewFlipper tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) break missingId;
      id = R.id.videoPlayer;
      AliyunVodPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) break missingId;
      id = R.id.currentTimeText;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) break missingId;
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) break missingId;
      // Reached only when all ten lookups succeeded. The root itself must be a FrameLayout or this
      // cast throws.
      return new FragmentVideoPlayerBinding((FrameLayout) rootView, endActionText, mobileTipLayout,
          noNetworkLayout, replayText, rollbackBtn, skipBtn, tipLayout, videoPlayer, currentTimeText,
          durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
