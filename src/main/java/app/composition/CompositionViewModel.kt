package app.composition

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api.ApiClientException
import app.api2.CompositionApi
import app.pay.util.PayUtils
import app.study.StudyPhase2
import app.user.UserManager2
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.bean.composition.CompositionSkill
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.common.bean.composition.Selection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * ViewModel for composition
 */
class CompositionViewModel : ViewModel() {
    /**
     * The API object is created on first use, not when the ViewModel is constructed.
     */
    private val apiService: CompositionApi by lazy {
        ApiClient.getInstance().create(CompositionApi::class.java)
    }

    var compositionId: String = ""

    // Current composition process ID
    private var compositionProcessId: String = ""

    // Guide video reported flag
    var guideVideoReported: Boolean = false

    /**
     * Fetch composition detail
     */
    suspend fun fetchCompositionDetail(compositionId: String, processId: Int): Result<Composition> {
        return try {
            val response = apiService.getComposition(compositionId, "$processId")
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            PayUtils.unwrapResponse(response)
        }
    }

    /**
     * Fetch course skill info
     */
    suspend fun fetchCompositionSkill(skillId: String): Result<CompositionSkill> {
        return try {
            val response = apiService.getWritingTechnique(skillId)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            PayUtils.unwrapResponse(response)
        }
    }

    /**
     * Fetch course study phase data
     */
    suspend fun fetchCourseStudyPhase(compositionId: String, fromSkill:Boolean,process:Int): Result<CourseStudyPhase> {
        return try {
            // The grade lookup runs inside the try too, so a failure there also becomes a failed
            // Result.
            val scheduleId = PayUtils.gradeOf(UserManager2.getInstance().getUser()).scheduleId
            val params = mapOf(
                "compositionId" to compositionId,
                "isNew" to fromSkill.toString(),
                "scheduleId" to scheduleId.toString(),
                "studyStatusCode" to process.toString()
            )
            val response = apiService.getFlowsheetObject(params)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            val studyPhase = PayUtils.unwrapResponse(response)

            // 更新 compositionProcessId
            compositionProcessId = studyPhase.studyPhase.code
            // reportGuideVideoComplete, rollback and updateStudyStatus send this ID, so they rely
            // on an earlier successful fetchCourseStudyPhase.
            val content = "update compositionProcessId: $compositionProcessId"
            // Any exception from Log.isLoggable counts as not loggable, so logging can never turn
            // a fetched phase into a failure.
            val loggable = try {
                Log.isLoggable(TAG, Log.DEBUG)
            } catch (e: Exception) {
                false
            }
            if (loggable) {
                // Timber.tag applies only to the next log call, so it must stay directly before
                // Timber.log.
                Timber.tag(TAG)
                Timber.log(Log.DEBUG, content)
            }

            studyPhase
        }
    }

    /**
     * Report guide video completion
     * Called when guide video playback is complete
     */
    suspend fun reportGuideVideoComplete(): Result<Unit> {
        return try {
            val params = mapOf(
                "compositionProcessId" to compositionProcessId,
                "playState" to "1"
            )
            // The reply carries no data; only its success status is checked below.
            val response = apiService.updateGuideVideoState(params)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            if (!PayUtils.isSuccess(response)) {
                // A reply that is not successful becomes a failed Result carrying the server
                // message, because mapCatching catches this throw.
                throw ApiClientException(PayUtils.getResponseMessage(response))
            }
        }
    }

    /**
     * Go back to previous step
     */
    suspend fun rollback(): Result<CourseStudyPhase> {
        return try {
            val params = mapOf("compositionProcessId" to compositionProcessId)
            val response = apiService.goBackFlowsheetObject(params)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            PayUtils.unwrapResponse(response)
        }
    }

    /**
     * Update study status
     */
    suspend fun updateStudyStatus(studyStatus: Int, videoDuration: Int): Result<Unit> {
        return try {
            val params = mapOf(
                "compositionProcessId" to compositionProcessId,
                "studyStatus" to studyStatus.toString(),
                "videoDuration" to videoDuration.toString(),
                "finishStatus" to "0"
            )
            val response = apiService.updateRecordState(params)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            if (!PayUtils.isSuccess(response)) {
                throw ApiClientException(PayUtils.getResponseMessage(response))
            }
        }
    }

    fun observeSelection(nodeId: String, selection: Selection, studyPhase: StudyPhase2?): Flow<Selection?> = flow {
        try {
            // Collectors always see null before the request is sent. Only a successful request
            // adds a second value, the Selection from the server.
            emit(null)
            val params = mapOf(
                "nodeId" to nodeId,
                "selectOption" to selection.selectOption
            )
            val response = apiService.postSelection(params)
            val data = PayUtils.unwrapResponse(response)
            emit(data)
        } catch (e: Exception) {
            // Failures end the flow without a further emission
        }
    }

    /**
     * Emits once per run: null when the request succeeded, otherwise the exception. A failed reply
     * is wrapped as ApiClientException.
     */
    fun observeMaterial(favorite: Boolean, compositionMaterial: CompositionMaterial) = liveData {
        try {
            if (favorite) {
                val params = mapOf(
                    "scheduleId" to PayUtils.gradeOf(UserManager2.getInstance().getUser()).scheduleId.toString(),
                    "type" to "4",
                    "relationId" to compositionMaterial.id
                )
                val response = apiService.collectSucai(params)
                if (PayUtils.isSuccess(response)) {
                    emit(null)
                } else {
                    emit(ApiClientException(PayUtils.getResponseMessage(response)))
                }
            } else {
                // Unfavouriting sends only the material id, so no grade lookup is made on this
                // path.
                val response = apiService.cancelCollectSucai(compositionMaterial.id)
                if (PayUtils.isSuccess(response)) {
                    emit(null)
                } else {
                    emit(ApiClientException(PayUtils.getResponseMessage(response)))
                }
            }
        } catch (e: Exception) {
            emit(e)
        }
    }

    companion object {
        private const val TAG = "CompositionViewModel"
    }
}
