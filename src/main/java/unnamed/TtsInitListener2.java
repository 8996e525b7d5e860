/*
 * Reacts to TextToSpeech initialisation. Status 0, TextToSpeech.SUCCESS, submits PrewarmTts to
 * impl.executor with TtsPrewarmCallback on impl.scheduler. Any other status is only logged, so no
 * prewarming runs.
 */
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

    if (status == 0) {
      ListenableFuture result = impl.executor.submit(Callables.wrapCallable(new PrewarmTts(impl)));

      FutureTransforms.addCallback(result, new TtsPrewarmCallback(), impl.scheduler);
    } else {
      LogBuilder logEntry = (LogBuilder) CallRecordingImpl.LOGGER.atInfo();
      logEntry.X("com/android/incallui/callrecording/impl/CallRecordingImpl", "lambda$prewarmTtsInBackground$1", 221,
          "CallRecordingImpl.java");
      logEntry.log("prewarming: failed to init TTS with status %d", status);
    }
  }
}
