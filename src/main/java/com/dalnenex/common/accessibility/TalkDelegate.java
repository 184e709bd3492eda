package com.dalnenex.common.accessibility;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Locale;

/**
 * Class which packages common talkBack functionality.
 *
 */
public class TalkDelegate implements TextToSpeech.OnInitListener {

    /**
     * Only FOLLOWUP_WITH_LISTEN is used here, passed as its enum name string.
     */
    public enum UtteranceID {
        FOLLOWUP_WITH_LISTEN, DO_NOTHING;
    }

    final Context context;
    final AccessibilityHelper accessibilityHelper;
    Toast currentToast = null;

    /**
     * Underlying TTS interface
     */
    protected TextToSpeech tts;

    /**
     * Create a TalkDelegate. A TalkDelegate should be kept aware of activity creating / destroying flow,
     * so you should have each activity that uses a TalkDelegate instantiate it on creation,
     * and tear it down on destruction.
     *
     * @param context Context, used to create tts
     */
    public TalkDelegate(Context context, AccessibilityHelper accessibilityHelper) {
        this.context = context;
        this.accessibilityHelper = accessibilityHelper;
        // TextToSpeech initialises asynchronously and reports through onInit. Speech requested
        // before a successful init is not guaranteed to play.
        this.tts = new TextToSpeech(context, this);
    }

    /**
     * Callbacks arrive only for utterances carrying an utterance id, which speak attaches to
     * non-empty text only.
     */
    public void setUtteranceListener(UtteranceProgressListener utteranceProgressListener) {
        tts.setOnUtteranceProgressListener(utteranceProgressListener);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // The language is fixed to US English whatever the device locale. If its data is
            // missing or unsupported, the warm-up utterance is skipped.
            int languageSupportCode = tts.setLanguage(Locale.US);
            if (languageSupportCode != TextToSpeech.LANG_MISSING_DATA && languageSupportCode != TextToSpeech.LANG_NOT_SUPPORTED) {
                // speak an empty utterance once the language is available
                speak("", false);
            }
        }
    }

    /**
     * Queue some text to be spoken with QUEUE_ADD.
     */
    public void speak(int resourceId, boolean onlyIfAccessible) {
        speak(context.getString(resourceId), onlyIfAccessible);
    }

    /**
     * Queue some text to be spoken with QUEUE_ADD.
     */
    public void speak(final String textToSpeak, boolean onlyIfAccessible) {
        speak(textToSpeak, TextToSpeech.QUEUE_ADD, onlyIfAccessible);
    }

    /**
     * Speak some text with the give parameters
     * @param textToSpeak text to speak
     * @param queueMode queue mode passed to the TTS
     * @param onlyIfAccessible whether to speak only if accessibility is enabled
     */
    public void speak(final String textToSpeak, int queueMode, boolean onlyIfAccessible) {
        // With onlyIfAccessible set, nothing is queued while accessibility is off.
        if (onlyIfAccessible && !accessibilityHelper.isAccessibilityEnabled()) return;

        // tag non-empty text with an utterance id so a progress listener can follow up
        HashMap<String, String> params = null;
        if (textToSpeak.length() > 0) {
            params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, UtteranceID.FOLLOWUP_WITH_LISTEN.toString());
        }

        if (tts != null) tts.speak(textToSpeak, queueMode, params);
    }

    /**
     * Stop and shutdown the TTS
     */
    public void onDestroy() {
        if (tts != null) {
            // stop() discards queued utterances before shutdown releases the engine. The tts field
            // is kept afterwards, so this delegate must not be reused.
            tts.stop();
            tts.shutdown();
        }
    }
}
