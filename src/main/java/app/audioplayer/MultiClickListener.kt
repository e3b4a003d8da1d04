/*
 * Routes clicks from several screens through one View.OnClickListener whose kind value picks a
 * branch. In each branch, target and other are cast to the types that branch expects, so a
 * mismatched pair fails with a ClassCastException only when the view is clicked. After the casts,
 * every branch reports the click to VdsAgent and then acts on the screen object. The last branch
 * counts taps in a shared Ref.IntRef that is cleared once three seconds pass without a tap, or
 * right after the environment chooser opens.
 */
package app.audioplayer

import android.view.View
import androidx.core.view.children
import androidx.appcompat.app.AlertDialog.Builder as AppDialogBuilder
import app.question.board.PostClearInput
import app.question.board.PostConfirmInput
import app.settings.DismissDialogListener
import app.settings.EnvSwitchDialogListener
import app.studyplan.CoursePlanPanel
import app.studyplan.PlanCategoryPanel
import app.user.EnvManager
import app.util.ViewUtils
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.bean.composition.CompositionSkill
import com.melvatra.common.bean.study.ClassificationTag
import com.melvatra.common.bean.study.CoursePlan
import com.melvatra.common.manager.Env
import com.melvatra.common.widget.dialog.AlertDialog
import com.melvatra.feature.course.audio.AudioSpeedFragment
import com.melvatra.feature.question.KeyboardInputFragment
import com.melvatra.ireading.core.video.VideoPlayerFragment
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import com.melvatra.ireading.feature.settings.SettingsActivity
import com.melvatra.ireading.feature.settings.ResetFlagRunnable
import com.growingio.android.sdk.autoburry.VdsAgent
import app.composition.ui.CompositionSkillControlsRunnable
import app.composition.ui.SkillHideAction
import app.composition.ui.SkillViewsReset
import app.composition.ui.VideoPlayIconUpdater
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens; [kind] selects the screen, [target] and [other]
 * carry the values its handler needs.
 */
class MultiClickListener(val kind: Int, val target: Any, val other: Any) : View.OnClickListener {
	override fun onClick(view: View) {
		// Kinds 0 to 4 select fixed branches, and any other value, including a negative one, falls
		// through to the settings tap counter.
		when (kind) {
			0 -> {
				// AudioSpeedFragment each speed option
				val fragment = target as AudioSpeedFragment
				val speed = other as PlaybackSpeed
				VdsAgent.lambdaOnClick(view)
				// Every child of speedContainer is deselected before the tapped view is marked, so
				// a single speed option stays selected.
				for (child in fragment.binding.speedContainer.children) {
					child.setSelected(false)
				}
				view.setSelected(true)
				// The speed is stored before the dismiss action is invoked, so the fragment
				// already holds the new choice when it closes.
				fragment.selectedSpeed = speed
				AudioSpeedFragment.DismissAudioSpeedAction(fragment).invoke()
			}
			1 -> {
				// CoursePlanPanel item click
				val panel = target as CoursePlanPanel
				val plan = other as CoursePlan
				VdsAgent.lambdaOnClick(view)
				panel.onPlanClick(plan)
			}
			2 -> {
				// PlanCategoryPanel item click
				val panel = target as PlanCategoryPanel
				val tag = other as ClassificationTag
				VdsAgent.lambdaOnClick(view)
				panel.onCategoryClick(tag)
			}
			3 -> {
				// KeyboardInputFragment confirm: blank input is confirmed directly, otherwise ask whether to keep it
				val fragment = target as KeyboardInputFragment
				val cb = other as (String) -> Unit
				VdsAgent.lambdaOnClick(view)
				val text = fragment.getBinding().editor.text
				// Blank covers both empty and whitespace-only text, so input such as "  " confirms
				// with an empty string and no dialog is shown.
				if (text.isBlank()) {
					cb("")
				} else {
					val input = fragment.getBinding().editor
					// The keyboard is hidden before the confirmation dialog appears over the
					// editor.
					ViewUtils.hideKeyboard(input)
					val dialog = AlertDialog(
						"是否保存输入的内容",
						"",
						"",
						true,
						true,
						PostConfirmInput(fragment, cb) as () -> Unit,
						PostClearInput(fragment, cb) as () -> Unit,
						8
					)
					val fm = fragment.childFragmentManager
					// The dialog is shown on the fragment's child FragmentManager with no tag and
					// then reported to VdsAgent.
					dialog.show(fm, null as String?)
					VdsAgent.showDialogFragment(dialog, fm, null)
				}
			}
			4 -> {
				// CompositionSkillFragment each skill item click
				val fragment = target as CompositionSkillFragment
				val skill = other as CompositionSkill
				VdsAgent.lambdaOnClick(view)
				val videoUrl = skill.videoUrl
				// The cover and play icon are hidden and the video container is shown before the
				// player fragment is placed into it, and each visibility change is mirrored to
				// VdsAgent.
				fragment.binding.coverImage.visibility = View.GONE
				VdsAgent.onSetViewVisibility(fragment.binding.coverImage, View.GONE)
				fragment.binding.playImage.visibility = View.GONE
				VdsAgent.onSetViewVisibility(fragment.binding.playImage, View.GONE)
				fragment.binding.videoPlayerFragment.visibility = View.VISIBLE
				VdsAgent.onSetViewVisibility(fragment.binding.videoPlayerFragment, View.VISIBLE)
				val fm = fragment.childFragmentManager
				val ft = fm.beginTransaction()
				ft.setReorderingAllowed(true)
				// Wrappers around the skill fragment receive the player's completion,
				// playback-state and back events, and the player's own controls are disabled.
				val videoFragment = VideoPlayerFragment(videoUrl = videoUrl, onComplete = SkillViewsReset(fragment) as () -> Unit,
					onPlaybackStateChanged = VideoPlayIconUpdater(fragment) as (Boolean) -> Unit, onBackPressed = SkillHideAction(fragment) as () -> Unit, isControlEnabled = false)
				// Replace removes any player already in the container, so repeated taps leave one
				// player.
				ft.replace(R.id.videoPlayerFragment, videoFragment, "VideoPlayer")
				VdsAgent.onFragmentTransactionReplace(ft, R.id.videoPlayerFragment, videoFragment, "VideoPlayer", ft)
				ft.commit()
				// Posting to the main handler runs this step after the current click handling
				// ends.
				fragment.mainHandler.post(CompositionSkillControlsRunnable(fragment, 1))
			}
			else -> {
				// SettingsActivity: ten taps within the reset delay open the environment switcher
				val counter = target as Ref.IntRef
				val settingsActivity = other as SettingsActivity
				VdsAgent.lambdaOnClick(view)
				// For example, the tenth tap within the window opens the chooser.
				counter.element++
				if (counter.element >= 10) {
					val env = Env.values()
					val labels = Array<CharSequence>(env.size) { i -> env[i].label }
					val adb = AppDialogBuilder(settingsActivity).setTitle("")
					adb.setCancelable(false)
					val envValues = Env.values()
					// The checked index is the position of the current environment, so that entry
					// appears selected.
					val checked = envValues.indexOf(EnvManager.Companion.getInstance().env)
					adb.setSingleChoiceItems(labels, checked, EnvSwitchDialogListener(settingsActivity))
					adb.setNegativeButton("", DismissDialogListener())
					val dialog = adb.create()
					dialog.show()
					VdsAgent.showDialog(dialog)
					// The counter resets after showing the chooser, so opening it again needs ten
					// new taps.
					counter.element = 0
				}
				// This clears every pending post on the activity's handler before scheduling the
				// 3000 ms reset, so each tap restarts the window.
				settingsActivity.mainHandler.removeCallbacksAndMessages(null)
				settingsActivity.mainHandler.postDelayed(ResetFlagRunnable(counter), 3000L)
			}
		}
	}
}
