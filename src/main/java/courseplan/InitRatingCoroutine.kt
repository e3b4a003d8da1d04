/*
 * After a half-second pause, shows the course plan's rating on both rating bars.
 */
package courseplan

import com.melvatra.feature.course.detail.CoursePlanDetailActivity
import kotlinx.coroutines.delay

suspend fun CoursePlanDetailActivity.initRatingCoroutine() {
        delay(500L)
        binding.ratingBar.rating = this.coursePlan.rating.toFloat()
        binding.ratingBar2.rating = this.coursePlan.rating.toFloat()
    }
