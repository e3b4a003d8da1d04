/*
 * Hosts a free-text answer editor for a question, where the user can type or dictate an answer,
 * pick quotes from the question's selections and submit. Typed text, quote clicks, scrolling and
 * submission go to helper listener objects that each receive this fragment. Speech recognition
 * writes audio to a cached WAV file and is driven by startRecognize and stopRecognize, with a
 * Lottie animation showing its state. A lazily built ExoPlayer plays click sounds and is paused on
 * pause or when a mind map is shown. The fragment listens for the mind map event on the EventBus
 * only between onStart and onStop.
 */
package com.melvatra.feature.question

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.LottieUtils
import com.airbnb.lottie.LottieAnimationView
import com.gaotu.feihua.xiyue.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.melvatra.common.base.BaseViewBindingFragment
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.Selection
import com.melvatra.common.widget.MediumTextView
import com.melvatra.feature.question.databinding.FreeEditorBinding
import app.question.board.FreeEditorAsrListener
import app.question.board.KeyboardInputOpener
import app.question.board.EditorTextWatcher
import app.question.board.ScrollShadowListener
import app.question.board.SelectableQuoteAdapter
import app.question.board.PlayClickSoundAction
import editor.SubmitClickListener
import app.question.board.QuoteClickAction
import app.question.board.AsrTipCoroutine
import app.question.board.FreeEditorInitCoroutine
import app.mindmap.event.MindMapVisibilityEvent
import app.model.SelectableItem
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.audioplayer.FocusClickListener
import logging.LogUtil
import media.PermissionResultCallback
import ext.awaitAnimationEnd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import feature.material.ScrollChangeListener
import speech.SpeechRecognizer
import timber.log.Timber
import util.dp
import util.prepareWavOutput
import views.clickWithDelay

/**
 * The fragment takes its data and callbacks through the constructor: the question, whether editing
 * is allowed, the starting text, the length limit, and callbacks for confirming a selection,
 * progress, input state changes and a finished audio file.
 */
class FreeEditorFragment(
    @JvmField internal val question: Question,
    private val editable: Boolean,
    private val userInputText: String,
    @JvmField val maxLength: Int,
    internal val onConfirmSelection: (Selection) -> Flow<Result<*>>,
    @JvmField internal val listener: (Float) -> Unit,

    @JvmField val onUserInputStateChanged: (Boolean) -> Unit,
    @JvmField val onAsrFileGenerated: (File) -> Unit,
) : BaseViewBindingFragment<FreeEditorBinding>(R.layout.fragment_free_editor) {

    /**
     * The WAV file for the current recognition session, replaced by a new timestamped file on each
     * startRecognize call.
     */
    @JvmField var asrFile: File? = null
    /**
     * The stream writing into asrFile; prepareWavOutput is applied to it before recognition
     * starts.
     */
    @JvmField var asrOutputStream: FileOutputStream? = null

    /**
     * Null until the first recognition and again after stopRecognize(false); isRecognizing reads
     * its running flag.
     */
    private var recognizer: SpeechRecognizer? = null

    /**
     * Holds the editor text as it stood when the latest recognition started.
     */
    @JvmField var recognizedText = ""

    /**
     * No player is built until first use; it is a var so that onDestroyView can swap in a new lazy
     * instance after releasing the old player.
     */
    internal var player = lazy { ExoPlayer.Builder(requireContext()).build() }

    private val asrListener = FreeEditorAsrListener(this)

    /**
     * Registered in a field initializer because Android requires activity result launchers to be
     * registered before the fragment is created.
     */
    @JvmField val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermissionResultCallback(4, this)
    )

    /**
     * Plays frames 300 to 330 once, waits for them to finish, then loops frames 330 to 450 while
     * recognition runs.
     */
    private suspend fun showAsrLottie() {
        LottieUtils.playFrames(binding.asrLottie, 300, 330, false)
        binding.asrLottie.awaitAnimationEnd()
        LottieUtils.playFrames(binding.asrLottie, 330, 450, true)
    }

    /**
     * Plays frames 0 to 300 once, waits for them, then loops frames 30 to 300.
     */
    private suspend fun hideAsrLottie() {
        LottieUtils.playFrames(binding.asrLottie, 0, 300, false)
        binding.asrLottie.awaitAnimationEnd()
        LottieUtils.playFrames(binding.asrLottie, 30, 300, true)
    }

    /**
     * Returns at once when the fragment is detached, so nothing runs without a context.
     */
    fun startRecognize() {
        val context = context ?: return
        // Saves the text present before dictation, so it can be read back while recognition runs.
        recognizedText = binding.editorTextView.text.toString()
        getContext()?.let {
            try {
                // The millisecond timestamp gives each session its own file in cacheDir; a failure
                // here is only logged, and recognition still starts.
                asrFile = File(it.cacheDir, "asr${System.currentTimeMillis()}.wav")
                asrOutputStream = FileOutputStream(asrFile)
                prepareWavOutput(asrOutputStream)
            } catch (e: Exception) {
                LogUtil.e("FreeEditorFragment", "init asr file fail", e)
            }
        }
        // Any earlier recognizer is released before a new one replaces it, so only one is active
        // at a time.
        recognizer?.release()
        recognizer = SpeechRecognizer(
            context,
            asrListener
        ).apply {
            // The map is serialized to JSON and sent with the asr.start event; it turns on long
            // speech and audio data delivery and sets the VAD endpoint timeout to 50.
            val params = mapOf(
                "appid" to "YOUR_APP_ID",
                "key" to "YOUR_API_KEY",
                "secret" to "YOUR_SECRET_KEY",
                "accept-audio-volume" to false,
                "vad.endpoint-timeout" to 50,
                "enable.long.speech" to true,
                "accept-audio-data" to true
            )
            // This check runs after the recognizer is built but before the start event is sent.
            if (!SpeechRecognizer.isInited) {
                throw RuntimeException("release() was called")
            }
            val json = JSONObject(params).toString()
            Log.i("MyRecognizer.Debug", "识别参数（反馈请带上此行日志）" + json)
            eventManager.send("asr.start", json, null, 0, 0)
            // Set right after the start event so that isRecognizing returns true from now on.
            running = true
        }

        // Submit stays hidden while recognition runs.
        binding.submitBtn.visibility = View.GONE
        lifecycleScope.launch {
            showAsrLottie()
        }
    }

    /**
     * With aboutToRelease true the recognizer is only stopped and kept; with false it is also
     * released and set to null.
     */
    fun stopRecognize(aboutToRelease: Boolean) {
        // The closing animation (frames 450 to 480, then the hide sequence) plays only when
        // recognition was actually running.
        if (isRecognizing()) {
            lifecycleScope.launch {
                LottieUtils.playFrames(binding.asrLottie, 450, 480, false)
                binding.asrLottie.awaitAnimationEnd()
                hideAsrLottie()
            }
        }
        recognizer?.let {
            Log.i("MyRecognizer", "停止录音")
            if (!SpeechRecognizer.isInited) {
                throw RuntimeException("release() was called")
            }
            // Sends asr.stop with an empty JSON object, then clears running so isRecognizing
            // returns false.
            it.eventManager.send("asr.stop", "{}", null, 0, 0)
            it.running = false
        }
        if (!aboutToRelease) {
            recognizer?.release()
            recognizer = null
        }
    }

    /**
     * Calling player.value here builds a player if none existed yet, and then releases it.
     */
    override fun onDestroyView() {
        // Only log when debug logging is enabled for this tag
        val loggable = try {
            Log.isLoggable("FreeEditorFragment", Log.DEBUG)
        } catch (e: Exception) {
            false
        }
        if (loggable) {
            Timber.tag("FreeEditorFragment").d("onDestroyView, release resources")
        }
        binding.asrLottie.cancelAnimation()
        // Passing false releases the recognizer as well, since the view is going away.
        stopRecognize(false)
        player.value.release()
        // A new lazy is installed so the next view gets a fresh player and not the released one.
        player = lazy { ExoPlayer.Builder(requireContext()).build() }
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered between onStart and
     * onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMindMapVisibilityEvent(event: MindMapVisibilityEvent) {
        if (event.visible) {
            player.value.pause()
            // When the mind map becomes visible, recognition stops but the recognizer object is
            // kept.
            stopRecognize(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the views; the last id looked up is reported when one is missing
        var missingId = R.id.asrLottie
        binding = run bind@{
            val asrLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId)
                ?: return@bind null
            missingId = R.id.asrTipText
            val asrTipText = ViewBindings.findChildViewById<MediumTextView>(view, missingId)
                ?: return@bind null
            missingId = R.id.divider
            // Divider, paperLayout, quoteListLayout and speakerLottie are only checked for
            // presence and not passed to the binding.
            ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind null
            missingId = R.id.editorTextView
            val editorTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
                ?: return@bind null
            missingId = R.id.lineContainer
            val lineContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                ?: return@bind null
            missingId = R.id.paperLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.quoteListLayout
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@bind null
            missingId = R.id.quoteRecycler
            val quoteRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                ?: return@bind null
            missingId = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
                ?: return@bind null
            missingId = R.id.speakerLottie
            ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@bind null
            missingId = R.id.submitBtn
            val submitBtn = ViewBindings.findChildViewById<MediumTextView>(view, missingId)
                ?: return@bind null
            missingId = R.id.titleLayout
            val titleLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                ?: return@bind null
            missingId = R.id.titleText
            val titleText = ViewBindings.findChildViewById<MediumTextView>(view, missingId)
                ?: return@bind null
            missingId = R.id.topShadowImage
            val topShadowImage = ViewBindings.findChildViewById<ImageView>(view, missingId)
                ?: return@bind null
            FreeEditorBinding(
                view as ConstraintLayout,
                asrLottie,
                asrTipText,
                editorTextView,
                lineContainer,
                quoteRecycler,
                scrollView,
                submitBtn,
                titleLayout,
                titleText,
                topShadowImage
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )

        binding.titleText.text = question.bodyText
        binding.titleLayout.run {
            setOnClickListener(FocusClickListener(1, this@FreeEditorFragment, this))
            // Clicking once here runs the focus listener right after setup.
            performClick()
        }

        binding.quoteRecycler.adapter = SelectableQuoteAdapter(
            editable,
            question.selections.filter { it.type == 0 }.map { SelectableItem(it) },
            PlayClickSoundAction(this),
            QuoteClickAction(this)
        )
        binding.quoteRecycler.addOnScrollListener(ScrollShadowListener(this))

        // Adds 20 ruled lines, each 1dp tall and matching the parent width, in a mostly
        // transparent grey.
        repeat(20) {
            val line = View(context)
            line.setBackgroundColor(Color.parseColor("#1A979797"))
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1.dp.toInt())
            binding.lineContainer.addView(line, layoutParams)
        }

        lifecycleScope.launch {
            AsrTipCoroutine(this@FreeEditorFragment).invoke()
        }

        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 1))

        // The filter is set before the initial text, so a starting text longer than maxLength is
        // cut to that length too.
        binding.editorTextView.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        binding.editorTextView.text = userInputText
        // The watcher is added after the initial text is set, so setting that text does not
        // trigger it.
        binding.editorTextView.addTextChangedListener(EditorTextWatcher(this))
        binding.editorTextView.clickWithDelay(KeyboardInputOpener(this))
        // Submit starts visible only when the starting text contains something other than
        // whitespace.
        binding.submitBtn.isVisible = !userInputText.isBlank()
        binding.submitBtn.clickWithDelay(SubmitClickListener(this))

        // One button toggles recognition, and stopping from here also releases the recognizer.
        binding.asrLottie.clickWithDelay {
            if (!isRecognizing()) {
                startRecognize()
            } else {
                stopRecognize(false)
            }
        }

        lifecycleScope.launch {
            FreeEditorInitCoroutine(this@FreeEditorFragment).invoke()
        }
    }

    /**
     * The first call builds the player with the current context.
     */
    fun getPlayer() = player.value

    /**
     * False when no recognizer exists.
     */
    fun isRecognizing(): Boolean {
        return recognizer?.running == true
    }

    /**
     * Each click sets the media item again and prepares it, so every click plays the sound from
     * the start.
     */
    fun playClickSound() {
        getPlayer().setMediaItem(MediaItem.fromUri("asset:///audio/audio_question_board_click.mp3"))
        getPlayer().prepare()
        getPlayer().play()
    }

    override fun onPause() {
        super.onPause()
        getPlayer().pause()
        // Recognition is stopped on pause but the recognizer is kept, as in the mind map case.
        stopRecognize(true)
    }

    override fun onStart() {
        super.onStart()
        // Registration starts here and ends in onStop, so the mind map event reaches the fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    internal companion object {

        internal const val initialState = 0

    }

}
