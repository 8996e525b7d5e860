package unnamed;

final class RecognitionLoopCallback implements sry {
    public RecognitionLoopCallback() {}

    @Override
    public final void a(Throwable th) {
        sgq log = (sgq) TerseSpeechRecognizer.logger.b();
        log.W(th);
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer$1", "onFailure", 147, "TerseSpeechRecognizer.java");
        log.q("startSpeechRecognition(): recognition loop failed");
    }

    @Override
    public final void b(Object obj) {
        sgq log = (sgq) TerseSpeechRecognizer.logger.d();
        log.X("com/google/android/libraries/micore/telephony/common/speechrecognition/terse/TerseSpeechRecognizer$1", "onSuccess", 140, "TerseSpeechRecognizer.java");
        log.q("startSpeechRecognition(): recognition loop finished succedfully");
    }
}
