package unnamed;

import android.speech.tts.TextToSpeech;

final class TtsInitListener2 implements TextToSpeech.OnInitListener {

  private final CallRecordingImpl impl;

  public TtsInitListener2(CallRecordingImpl impl) {
    this.impl = impl;
  }

  @Override
  public final void onInit(int status) {
    CallRecordingImpl impl = this.impl;

    // Status 0 is TextToSpeech.SUCCESS, and only then is the prewarm task submitted. Any other
    // status is just logged.
    if (status == 0) {
      sss result = impl.executor.submit(rrl.f(new PrewarmTts(impl)));

      rsm.e(result, new TtsPrewarmCallback(), impl.scheduler);
    } else {
      sgq logEntry = (sgq) CallRecordingImpl.logger.d();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$prewarmTtsInBackground$1", 221,
          "CallRecordingImpl.java");
      logEntry.z("prewarming: failed to init TTS with status %d", status);
    }
  }
}
