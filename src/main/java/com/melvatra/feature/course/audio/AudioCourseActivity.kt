/*
 * Shows a list of audio courses in a bottom sheet that can be swiped down, with tabs and a pager.
 * It reads the start index, the course list and the free flag from the intent. When the screen is
 * opened from the small player, it rebuilds the list from the shared player's media items instead.
 * Then it sets up the tabs, the pager and the sheet. Collapsing the sheet runs the same back
 * handling as the back button.
 */
package com.melvatra.feature.course.audio

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import app.audiocover.AudioPlayerConnection
import app.audioplayer.AudioCoursePageChangeCallback
import app.audioplayer.AudioCoursePagerAdapter
import audioplayer.AudioPlayerActivity
import timber.log.Timber
import app.ui.OffsetDrawable
import app.ui.TabScaleListener
import app.ui.callbacks.DialogClickListener
import app.ui.listeners.ClickHandler
import app.util.dp
import app.util.toLogString
import com.alibaba.android.arouter.facade.annotation.Route
import com.gaotu.feihua.xiyue.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.melvatra.common.bean.course.Course
import app.binding.CourseAudioBinding
import x7.m

@Route(path = "/course/audio_course")
class AudioCourseActivity : AudioPlayerActivity(null) {

  /**
   * Assigned in onCreate; reading it before then throws.
   */
  lateinit var courses: List<Course>
  lateinit var courseId: String
  /**
   * Position within courses, not within the player's media items.
   */
  var startIndex: Int = 0
  private var isFree: Boolean = false
  var launchFromTinyPlayer: Boolean = false
  var backgroundColor = Color.parseColor("#C2C2C2")

  override fun onBackPressed() {
    // Set before the superclass back handling runs, so that handling already sees it.
    playerShown = true
    super.onBackPressed()
    // Called after the back handling so the slide-down exit animation replaces the default one.
    overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_bottom)
  }

  // The binding is inflated through its static inflate method looked up by name
  val binding by lazy {
    // Because this is lazy, the content view is set only when the binding is first used in
    // onCreate.
    val inflated = CourseAudioBinding::class.java
      .getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as CourseAudioBinding
    setContentView(inflated.root)
    inflated
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val content = "intent: ${intent.toLogString()}"
    // Any exception from the check counts as not loggable, so logging can never crash startup.
    val loggable = try {
      Log.isLoggable("AudioCourseActivity", Log.DEBUG)
    } catch (e: Exception) {
      false
    }
    if (loggable) {
      // Tag every tree before logging the message
      Timber.tag("AudioCourseActivity").log(Log.DEBUG, content)
    }
    startIndex = intent.getIntExtra("start_index", 0)
    launchFromTinyPlayer = intent.getBooleanExtra("launch_from_tiny_player", false)
    // A missing extra gives an empty list.
    courses = intent.getParcelableArrayListExtra<Course>("course_list")?.toList() ?: emptyList()
    if (launchFromTinyPlayer) {
      val player = AudioPlayerConnection.instance.player
      val mediaItems =
        (if (player == null) emptyList() else (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }).mapNotNull { it.localConfiguration?.tag as? Course }
      courses = mediaItems
      // Counts the Course items before the current one, so the index matches the filtered list.
      // Example: the tags are [Course, none, Course, Course] and the current index is 3; two
      // Course items come before it, so startIndex is 2. With no player it is 0.
      startIndex = player?.let { p -> (0 until p.currentMediaItemIndex).count { p.getMediaItemAt(it).localConfiguration?.tag is Course } } ?: 0
    }

    // Only the first course sets the plan id (the player's key) and the practice flag. An empty list gives ""
    // and false.
    courseId = courses.getOrNull(0)?.planId ?: ""
    val showPlan = courses.getOrNull(0)?.hasQuestions ?: false
    isFree = intent.getBooleanExtra("audio_course_is_free", false)
    binding.apply {
      backgroundView.setBackgroundColor(backgroundColor)
      backImage.setOnClickListener(ClickHandler(1, this@AudioCourseActivity))
      tabLayout.addOnTabSelectedListener(TabScaleListener())
      // Wraps the indicator the layout already has, so it must be read before the new one is set.
      val drawable = OffsetDrawable(tabLayout.tabSelectedIndicator, 50.dp, 6.dp)
      tabLayout.setSelectedTabIndicator(drawable)
      // The pager's own state is not saved, so after recreation it starts from what onCreate sets
      // up.
      viewPager.isSaveEnabled = false
      viewPager.adapter = AudioCoursePagerAdapter(this@AudioCourseActivity, showPlan)
      viewPager.registerOnPageChangeCallback(AudioCoursePageChangeCallback(this@AudioCourseActivity))
      // The mediator needs the pager's adapter in place before attach, which is why this comes
      // after the adapter line.
      TabLayoutMediator(tabLayout, viewPager, m(11)).attach()

      overlayView.setOnClickListener(DialogClickListener(2, this@AudioCourseActivity))
      val behavior = BottomSheetBehavior.from(contentLayout)
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
      // With no peek height, a collapsed sheet cannot stay on screen.
      behavior.peekHeight = 0
      behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(view: View, slideOffset: Float) {
        }

        // With no peek height a collapsed sheet closes the screen
        override fun onStateChanged(view: View, newState: Int) {
          if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // This also sets playerShown and plays the slide-down exit.
            onBackPressed()
          }
        }
      })
    }
  }

  companion object
}
