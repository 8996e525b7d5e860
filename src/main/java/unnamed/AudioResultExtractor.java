/*
 * Turns playback completion, which carries a Void result, into the session's voiceAssistAudio,
 * read when the function runs rather than when it is built.
 */
package unnamed;

final class AudioResultExtractor implements Function {
    private final VoiceAssistSession session;

    public AudioResultExtractor(VoiceAssistSession session) {
        this.session = session;
    }

    @Override
    public final Object apply(Object o) {
        Void ignore = (Void)o;
        return this.session.voiceAssistAudio;
    }
}
