/*
 * Countdown that drives LiveMatchFragment's spoken updates, reading and replacing that fragment's
 * speech, audioState, firstCircle, result and refreshTimer fields. Each tick with a non-empty
 * result replaces the speech engine to announce the result and cancels refreshTimer; when the
 * countdown ends, the engine is replaced to speak firstCircle and loadLiveMatch is called.
 */
package app.cricket;

import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public
class SpeechCountdownTimer
    extends CountDownTimer
{
    public final LiveMatchFragment owner;

    public SpeechCountdownTimer(final LiveMatchFragment liveMatchFragment, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = liveMatchFragment;
    }

    public void onFinish() {
        // The engine it replaces is shut down first, and a muted screen is not spoken to.
        this.owner.speech.shutdown();
        this.owner.speech = new TextToSpeech(this.owner.getActivity(), new TextToSpeech.OnInitListener() {
            public void onInit(final int status) {
                if (status != TextToSpeech.ERROR) {
                    // The language is set inside onInit because a TextToSpeech engine can be
                    // configured only after it has initialised; the status check skips speaking on
                    // a failed engine.
                    owner.speech.setLanguage(Locale.UK);
                    if (owner.audioState.equalsIgnoreCase("on")) {
                        owner.speech.speak(owner.firstCircle, TextToSpeech.QUEUE_FLUSH, null);
                    }
                }
            }
        });
        this.owner.loadLiveMatch();
    }

    public void onTick(final long millisUntilFinished) {
        Log.d("timer ",String.valueOf(millisUntilFinished));
        // While result is empty, a tick does nothing but log the remaining time.
        if (!this.owner.result.equalsIgnoreCase("")) {
            owner.speech.shutdown();
            owner.speech = new TextToSpeech(owner.getActivity(), new TextToSpeech.OnInitListener() {
                public void onInit(final int status) {
                    if (status != TextToSpeech.ERROR) {
                        owner.speech.setLanguage(Locale.UK);
                        if (owner.audioState.equalsIgnoreCase("on")) {
                            owner.speech.speak(owner.result, TextToSpeech.QUEUE_FLUSH, null);
                        }
                    }
                }
            });
            owner.refreshTimer.cancel();
        }

    }
}
