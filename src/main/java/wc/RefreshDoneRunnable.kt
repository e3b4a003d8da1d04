// Ends the pull-to-refresh animation of the course list.
package wc

import com.melvatra.feature.course.home.CourseListActivity

class RefreshDoneRunnable(private val activity: CourseListActivity) : Runnable {
    override fun run() {
        activity.refreshLayout.finishRefresh()
    }
}
