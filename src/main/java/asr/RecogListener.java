// Turns the speech SDK's raw events into recognition callbacks; subclasses override the ones they need.
package asr;

import com.baidu.speech.EventListener;

public abstract class RecogListener implements EventListener {

    /**
     * Dispatches by event name; unmatched names are ignored, and data, offset and length are
     * passed on only for audio events.
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // A partial event whose result_type is neither partial_result nor final_result reaches no
        // callback, and neither do unparseable params, since resultType then stays null.
        if ("asr.partial".equals(name)) {
            RecognitionResult result = RecognitionResult.parse(params);
            if (result.isPartialResult()) {
                onAsrPartialResult(result);
            } else if (result.isFinalResult()) {
                onAsrFinalResult(result);
            }
        } else if ("asr.finish".equals(name)) {
            RecognitionResult result = RecognitionResult.parse(params);
            // Any nonzero error, including the -1 that parse sets for unparseable params, goes to
            // onAsrFinishError instead of onAsrFinish.
            if (result.hasError()) {
                onAsrFinishError(result.error, result.subError, result.desc, result);
            } else {
                onAsrFinish(result);
            }
        } else if ("asr.long-speech.finish".equals(name)) {
            onAsrLongFinish();
        } else if ("asr.audio".equals(name)) {
            onAsrAudio(offset, length, data);
        }
    }

    /**
     * Callbacks do nothing by default, so a subclass overrides only the events it handles.
     */
    public void onAsrPartialResult(RecognitionResult result) {
    }

    public void onAsrFinalResult(RecognitionResult result) {
    }

    public void onAsrFinish(RecognitionResult result) {
    }

    public void onAsrFinishError(int errorCode, int subErrorCode, String message, RecognitionResult result) {
    }

    public void onAsrLongFinish() {
    }

    public void onAsrAudio(int offset, int length, byte[] data) {
    }
}
