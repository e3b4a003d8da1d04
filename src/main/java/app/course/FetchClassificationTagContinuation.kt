/*
 * Fetches classifications for one tag and emits the result to the LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchClassificationTagContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val viewModel: CoursePlanViewModel,
    private val classificationTag: String,
) {
  suspend fun invokeSuspend() {
    val data = try {
        // A null data field becomes an empty list, matching what the failure branch below yields.
        CoursePlanViewModel.getApi(viewModel).listClassifications(classificationTag).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    liveDataScope.emit(data)
  }
}
