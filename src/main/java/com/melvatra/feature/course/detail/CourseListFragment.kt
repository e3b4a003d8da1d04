/*
 * Shows one plan's courses in a RecyclerView and marks the course the shared player is currently
 * on. Courses come from the activity-scoped view model, and each emission builds a fresh
 * CourseListAdapter. The adapter holds the play state in playingIndex and isPlaying. Player
 * callbacks, resume and each list load keep that state current. The player listener is attached
 * only after the connection manager reports a connection, and both listeners are detached when the
 * view is destroyed.
 */
package com.melvatra.feature.course.detail

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import androidx.recyclerview.widget.LinearLayoutManager
import com.gaotu.feihua.xiyue.R
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.bean.course.Course
import com.melvatra.common.util.autoCleared
import com.melvatra.feature.course.databinding.FragmentCourseListBinding
import qb.ConnectionManager
import app.course.CoursePlanViewModel
import timber.log.Timber
import xb.CourseListAdapter

class CourseListFragment(
    private val planId: String,
    private val source: String,
    private val selectedIndex: Int,
) : BaseFragment(R.layout.fragment_course_list) {
    private var binding by autoCleared<FragmentCourseListBinding>()

    private val viewModel by activityViewModels<CoursePlanViewModel>()

    private val connectionManager = ConnectionManager.getInstance()

    /**
     * The player listener is added only here, once connected, and the current item is re-read
     * right away so the mark is correct without waiting for a transition.
     */
    private val connectListener: ConnectionManager.ConnectListener =
        object : ConnectionManager.ConnectListener {
            override fun onConnected() {
                connectionManager.addPlayerListener(playerListener)
                updatePlayingCourse()
            }

            override fun onDisconnected() {}
        }

    private val playerListener = object : Player.Listener {

        // The media item's tag carries the Course, so every transition re-resolves which row is
        // playing.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val content = "onMediaItemTransition: $mediaItem, tag: ${mediaItem?.localConfiguration?.tag}"
            var loggable = false
            // Any exception from the loggability check is swallowed, so logging can never stop the
            // index update below.
            try {
                loggable = Log.isLoggable(TAG, Log.DEBUG)
            } catch (e: Exception) {
                // treated as not loggable
            }
            if (loggable) {
                Timber.tag(TAG).log(Log.DEBUG, content)
            }
            updatePlayingCourse()
        }

        // Only the row at playingIndex changes its look here, so just that row is refreshed.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            binding.recyclerView.adapter?.let {
                if (it is CourseListAdapter) {
                    it.isPlaying = isPlaying
                    it.notifyItemChanged(it.playingIndex)
                }
            }
        }
    }

    /**
     * Both listeners are detached so the connection manager stops calling into a fragment whose
     * view is gone.
     */
    override fun onDestroyView() {
        connectionManager.removePlayerListener(playerListener)
        connectionManager.connectListeners.remove(connectListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCourseListBinding.bind(view)
        loadCourses(true)
        connectionManager.addConnectListener(connectListener)
    }

    /**
     * The observer is bound to the view lifecycle, and each emission replaces the adapter. When
     * scrollToPlaying is true, the list animates in and jumps to the first course whose isPlaying
     * flag is set.
     */
    private fun loadCourses(scrollToPlaying: Boolean) {
        viewModel.loadPlanCourses(planId).observe(viewLifecycleOwner) { courses ->
            for (course in courses) {
                course.source = source
            }
            binding.courseCount.text = "共${courses.size}练"
            val adapter = CourseListAdapter(
                courses,
                scrollToPlaying,
                selectedIndex,
                CourseListClickListener(this),
                CourseListPlayListener(this)
            )
            binding.recyclerView.adapter = adapter
            if (scrollToPlaying) {
                binding.recyclerView.scheduleLayoutAnimation()
            }
            // The play flag is seeded from the connection manager before the playing index is
            // resolved.
            adapter.isPlaying = connectionManager.isPlaying()
            updatePlayingCourse()
            if (scrollToPlaying) {
                var nowIndex = courses.indexOfFirst {
                    it.isPlaying
                }
                (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    nowIndex,
                    0
                )
            }
        }
    }

    /**
     * Finds the list index whose id matches the Course tagged on the current item. If the tag's id
     * equals the third course's id, playingIndex becomes 2, and with no match it is -1. Nothing
     * happens when there is no player or item, or when the tag is not a Course. The whole list is
     * redrawn because both the old and the new row change.
     */
    private fun updatePlayingCourse() {
        connectionManager.player?.currentMediaItem?.localConfiguration?.tag?.let {
            if (it is Course) {
                lifecycleScope.launchWhenResumed {
                    binding.recyclerView.adapter?.let { adapter ->
                        if (adapter is CourseListAdapter) {
                            val index = adapter.courses.indexOfFirst { course ->
                                course.id == it.id
                            }
                            adapter.playingIndex = index
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The reload runs on the next resume and does not scroll, so the list is refreshed when
        // the user returns.
        lifecycleScope.launchWhenResumed {
            loadCourses(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume re-syncs the mark in case the track changed while the fragment was not resumed.
        updatePlayingCourse()
    }

    companion object {
        const val TAG = "CourseListFragment"
    }
}
