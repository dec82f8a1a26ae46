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

    public SpeechCountdownTimer(final LiveMatchFragment liveMatchFragment, final long n, final long n2) {
        super(n, n2);
        this.owner = liveMatchFragment;
    }

    public void onFinish() {
        // The engine it replaces is shut down first, and a muted screen is not spoken to.
        this.owner.speech.shutdown();
        this.owner.speech = new TextToSpeech(this.owner.getActivity(), new TextToSpeech.OnInitListener() {
            public void onInit(final int n) {
                if (n != -1) {
                    owner.speech.setLanguage(Locale.UK);
                    if (owner.audioState.equalsIgnoreCase("on")) {
                        owner.speech.speak(owner.firstCircle, 0, null);
                    }
                }
            }
        });
        this.owner.loadLiveMatch();
    }

    public void onTick(final long l) {
        Log.d("timer ",String.valueOf(l));
        if (!this.owner.result.equalsIgnoreCase("")) {
            owner.speech.shutdown();
            owner.speech = new TextToSpeech(owner.getActivity(), new TextToSpeech.OnInitListener() {
                public void onInit(final int n) {
                    if (n != -1) {
                        owner.speech.setLanguage(Locale.UK);
                        if (owner.audioState.equalsIgnoreCase("on")) {
                            owner.speech.speak(owner.result, 0, null);
                        }
                    }
                }
            });
            owner.refreshTimer.cancel();
        }

    }
}
