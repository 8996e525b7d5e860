/*
 * Reports how warming up text-to-speech went: a failure is logged at severe level with its cause,
 * and a success at info level; neither path changes any state.
 */
package unnamed;

final class TtsPrewarmCallback implements FutureCallback {
    @Override
    public final void onFailure(final Throwable t) {
        final LogBuilder atSevere = CallRecordingImpl.LOGGER.atSevere();
        atSevere.withCause(t);
        atSevere.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl$1", "onFailure", 216, "CallRecordingImpl.java");
        atSevere.log("prewarming TTS failed");
    }

    @Override
    public final void onSuccess(final Object o) {
        // The Void result carries no value and is not used.
        final Void result = (Void) o;
        final LogBuilder atInfo = CallRecordingImpl.LOGGER.atInfo();
        atInfo.withInjectedLogSite("com/android/incallui/callrecording/impl/CallRecordingImpl$1", "onSuccess", 211, "CallRecordingImpl.java");
        atInfo.log("prewarming TTS succeeded");
    }
}
