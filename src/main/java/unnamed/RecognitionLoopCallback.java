/*
 * Future callback that only logs how the recognition loop ended: a failure is logged with its
 * cause at severe, and success at info. It keeps no state and does not read the loop's result
 * value, so any one instance can serve any loop future.
 */
package unnamed;

final class RecognitionLoopCallback implements FutureCallback {
    public RecognitionLoopCallback() {}

    @Override
    public final void onFailure(Throwable th) {
        LogBuilder log = (LogBuilder) TerseSpeechRecognizer.logger.atSevere();
        log.withCause(th);
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer$1", "onFailure", 147, "TerseSpeechRecognizer.java");
        log.q("startSpeechRecognition(): recognition loop failed");
    }

    @Override
    public final void onSuccess(Object obj) {
        LogBuilder log = (LogBuilder) TerseSpeechRecognizer.logger.atInfo();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer$1", "onSuccess", 140, "TerseSpeechRecognizer.java");
        log.q("startSpeechRecognition(): recognition loop finished succedfully");
    }
}
