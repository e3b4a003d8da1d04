package app.composition

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.api.ApiClient
import app.api.ApiClientException
import app.api2.CompositionApi
import app.mindmap.event.MindMapVisibilityEvent
import app.pay.util.PayUtils
import app.prefs2.getPreferenceFromContext
import app.study.StudyPhase2
import app.user.UserManager2
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionIntroduceVideo
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.bean.composition.Sentence
import com.melvatra.common.bean.composition.CompositionSkill
import com.melvatra.common.bean.composition.CourseStudyPhase
import com.melvatra.common.bean.composition.NiceNodeParagraph
import com.melvatra.common.bean.composition.QuestionNode
import com.melvatra.common.bean.composition.Selection
import java.util.concurrent.CancellationException
import keys.modelGuideShownKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * ViewModel for composition
 */
class CompositionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The API object is created on first use, not when the ViewModel is constructed.
     */
    val apiService: CompositionApi by lazy {
        ApiClient.getInstance().create(CompositionApi::class.java)
    }

    var compositionId: String = ""

    // Current composition process ID
    @JvmField
    var compositionProcessId: String = ""

    /**
     * The process id under the name the course screen and the record list use: picking a past
     * record points every later request of this view model at that record's process.
     */
    var processId: String
        get() = compositionProcessId
        set(value) {
            compositionProcessId = value
        }

    // Whether the course is real writing (the entry phase's mode is 1)
    var isRealWriting: Boolean = false

    // Set when the user changed the mind map outline; MindMapFragment asks to save it then
    @JvmField
    var mindMapChanged: Boolean = false

    /** Getters for Java callers; the two fields above are also read directly. */
    fun getMindMapChanged(): Boolean = mindMapChanged

    fun getCompositionProcessId(): String = compositionProcessId

    // Each openMindMap() sets true here, for the course screen to open the outline over the phase
    val openMindMapEvent = MutableLiveData<Boolean>()

    // Whether the model-composition guide is still to be shown (set by initGuide)
    val showGuide = MutableLiveData<Boolean>()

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
            PayUtils.unwrapResponse(response) as Composition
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
            PayUtils.unwrapResponse(response) as CompositionSkill
        }
    }

    /**
     * Fetch course study phase data
     */
    suspend fun fetchCourseStudyPhase(compositionId: String, needReset:Boolean,isolateNode:Int): Result<CourseStudyPhase> {
        return try {
            // The grade lookup runs inside the try too, so a failure there also becomes a failed
            // Result.
            val scheduleId = PayUtils.gradeOf(UserManager2.getInstance().user).gradeId
            val params = mapOf(
                "compositionId" to compositionId,
                "isNew" to needReset.toString(),
                "scheduleId" to scheduleId.toString(),
                "studyStatusCode" to isolateNode.toString()
            )
            val response = apiService.getFlowsheetObject(params)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }.mapCatching { response ->
            val studyPhase = PayUtils.unwrapResponse(response) as CourseStudyPhase

            // 更新 compositionProcessId
            compositionProcessId = studyPhase.compositionProcess.id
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
                throw ApiClientException(PayUtils.responseMessage(response))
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
            PayUtils.unwrapResponse(response) as CourseStudyPhase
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
                throw ApiClientException(PayUtils.responseMessage(response))
            }
        }
    }

    /**
     * Sends the selection made on a question node and emits one Result holding the node that
     * follows it (getNextFlowsheetNode); its data is null when no node follows.
     */
    fun observeSelection(nodeId: String, selection: Selection, studyPhase: StudyPhase2): Flow<Result<QuestionNode>> = flow {
        fetchNextQuestionNodeFlowSuspend(this@CompositionViewModel, nodeId, selection, studyPhase)
    }

    /**
     * Emits once per run: null when the request succeeded, otherwise the exception. A failed reply
     * is wrapped as ApiClientException.
     */
    fun observeMaterial(favorite: Boolean, compositionMaterial: CompositionMaterial) = liveData {
        try {
            if (!favorite) {
                val params = mapOf(
                    "scheduleId" to PayUtils.gradeOf(UserManager2.getInstance().user).gradeId.toString(),
                    "favoriteType" to "4",
                    "favoritesObjectId" to compositionMaterial.id
                )
                val response = apiService.addFavorite(params)
                if (PayUtils.isSuccess(response)) {
                    emit(null)
                } else {
                    emit(ApiClientException(PayUtils.responseMessage(response)))
                }
            } else {
                // Unfavouriting sends only the material id, so no grade lookup is made on this
                // path.
                val response = apiService.removeFavorite(mapOf("favoritesObjectId" to compositionMaterial.id))
                if (PayUtils.isSuccess(response)) {
                    emit(null)
                } else {
                    emit(ApiClientException(PayUtils.responseMessage(response)))
                }
            }
        } catch (e: Exception) {
            emit(e)
        }
    }

    /**
     * Reports the finished phase, then fetches the phase that follows it. A failure of either
     * request is thrown to the caller.
     */
    suspend fun completeAndFetchNextPhase(studyPhase: StudyPhase2, progressInSec: Int): CourseStudyPhase {
        updateStudyStatus(studyPhase.code, progressInSec).getOrThrow()
        return fetchCurrentPhase()
    }

    /**
     * Fetches the phase the server has for this course now; a failure is thrown to the caller.
     */
    suspend fun fetchCurrentPhase(): CourseStudyPhase {
        return fetchCourseStudyPhase(compositionId, false, 0).getOrThrow()
    }

    /**
     * Reports the study progress of a phase; emits whether the server accepted it.
     */
    fun reportProgress(phaseId: Int, progressInSec: Int, completed: Boolean): LiveData<Boolean> {
        return UpdateCourseStatus(this, phaseId, progressInSec, completed)
    }

    /**
     * Opens the mind map outline over the current phase: editors pause on the visibility event.
     */
    fun openMindMap() {
        EventBus.getDefault().post(MindMapVisibilityEvent(true))
        openMindMapEvent.value = true
    }

    /**
     * Shows the model-composition guide until it has been marked shown once.
     */
    suspend fun initGuide() {
        showGuide.value = getApplication<Application>().getPreferenceFromContext(modelGuideShownKey) != true
    }

    fun fetchMaterialById(materialId: String): LiveData<CompositionMaterial?> = liveData {
        FetchMaterialByIdRoutine(this@CompositionViewModel, materialId)(this)
    }

    /**
     * Emits the introduce video (its url and whether this is the first study), or null when it could not be loaded.
     */
    fun loadIntroduceVideo(): LiveData<CompositionIntroduceVideo?> = liveData<Any?> {
        fetchIntroduceVideoSuspend(this@CompositionViewModel)
    }.map { it as CompositionIntroduceVideo? }

    fun getSentences(mindMapNodeId: String): Flow<PagingData<Sentence>> =
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = ScopedIdProviderFactory(this, mindMapNodeId)).flow

    fun getNiceParagraphs(mindMapNodeId: String): Flow<PagingData<NiceNodeParagraph>> =
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = ScopedPairProviderFactory(this, mindMapNodeId, compositionProcessId)).flow

    /** The sub-categories of categoryId for a grade (listType); an empty list when the request fails. */
    fun fetchCategoryListRoutine(categoryId: String, listType: String): LiveData<List<com.melvatra.common.bean.composition.CompositionCategory>> =
        liveData(block = FetchCategoryListRoutine(this, categoryId, listType))

    /** Paged compositions of a category and grade; paging stops after page limit. */
    fun fetchCompositionsRoutine(type: Int, gradeId: Int, categoryId: String, limit: Int): Flow<PagingData<Composition>> =
        Pager(PagingConfig(pageSize = 20)) {
            app.home2.CompositionPagingSource(type, gradeId, categoryId, apiService, limit)
        }.flow

    companion object {
        private const val TAG = "CompositionViewModel"
    }
}
