/*
 * Sets the finished composition fragment's two play/pause images to match the playback state
 * passed in. While playing, both show pause drawables, and otherwise both show play drawables.
 * Each image takes its icon from its own pair of drawables.
 */
package app.composition.ui;

import android.widget.ImageView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishedPlayIconUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final FinishedCompositionFragment fragment;

   public FinishedPlayIconUpdater(FinishedCompositionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Boolean isPlaying) {
      boolean playing = isPlaying;
      int playPauseIcon = playing ? R.drawable.finished_composition_video_pause
              : R.drawable.finished_composition_video_play;
      int playIcon = playing ? R.drawable.video_player_pause
              : R.drawable.video_player_play;
      ImageView playPauseImage = this.fragment.playPauseImage;
      // Each image is a late-initialised property that throws if unset; playPauseImage is updated
      // first, so a missing playImage leaves only the first icon changed.
      if (playPauseImage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("playPauseImage");
         throw null;
      }
      playPauseImage.setImageResource(playPauseIcon);
      ImageView playImage = this.fragment.playImage;
      if (playImage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("playImage");
         throw null;
      }
      playImage.setImageResource(playIcon);
      return Unit.INSTANCE;
   }
}
