/*
 * Speech synthesizer built on a client made from a GCloudConfig; it only lists voices and
 * initializes, and synthesis always fails. getVoices exposes a fixed list of nine voices, five
 * en-US and four ja-JP. initialize hands a ChannelCreator2 for this instance to the given executor
 * and caches the returned future, so repeated calls share one attempt.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GCloudSpeechSynthesizer implements SpeechSynthesizer {
    public final ChannelConfigHolder client;
    /**
     * Voice ids follow the pattern language-Wavenet-letter, for example en-US-Wavenet-F; gender
     * codes 3 and 2 print as FEMALE and MALE in TtsVoice.toString.
     */
    private static final ImmutableList VOICES = ImmutableList.of(GCloudSpeechSynthesizer.buildEnglishVoice("Voice 1", 3, "F"), GCloudSpeechSynthesizer.buildEnglishVoice("Voice 2", 2, "D"), GCloudSpeechSynthesizer.buildEnglishVoice("Voice 3", 2, "B"), GCloudSpeechSynthesizer.buildEnglishVoice("Voice 4", 3, "C"), GCloudSpeechSynthesizer.buildEnglishVoice("Voice 5", 3, "E"), GCloudSpeechSynthesizer.buildJapaneseVoice("Voice 6", 3, "A"), GCloudSpeechSynthesizer.buildJapaneseVoice("Voice 7", 3, "B"), GCloudSpeechSynthesizer.buildJapaneseVoice("Voice 8", 2, "C"), GCloudSpeechSynthesizer.buildJapaneseVoice("Voice 9", 2, "D"));
    private ListenableFuture cachedFuture;
    /**
     * initialize checks this flag to decide whether a finished attempt may be retried.
     */
    public final AtomicBoolean loaded;

    public GCloudSpeechSynthesizer(GCloudConfig gCloudConfig) {
        this.loaded = new AtomicBoolean(false);
        this.client = new ChannelConfigHolder(gCloudConfig);
    }

    private static TtsVoice buildEnglishVoice(String s, int n, String s2) {
        final String format = String.format("%s-Wavenet-%s", "en-US", s2);
        final TtsVoiceBuilder builder = TtsVoice.builder();
        builder.gender = n;
        builder.langCode = "en-US";
        builder.setVoiceId(format);
        builder.voiceName = s;
        return builder.build();
    }

    private static TtsVoice buildJapaneseVoice(String s, int n, String s2) {
        final String format = String.format("%s-Wavenet-%s", "ja-JP", s2);
        final TtsVoiceBuilder builder = TtsVoice.builder();
        builder.gender = n;
        builder.langCode = "ja-JP";
        builder.setVoiceId(format);
        builder.voiceName = s;
        return builder.build();
    }

    public final ImmutableList getVoices() {
        return GCloudSpeechSynthesizer.VOICES;
    }

    @Override
    public final synchronized ListenableFuture initialize(final ListeningExecutorService listeningExecutor) {
        // A new attempt is submitted the first time, or when the previous one has finished while
        // loaded is still false; otherwise the cached future is returned, even while it is still
        // running.
        if (this.cachedFuture == null || (this.cachedFuture.isDone() && !this.loaded.get())) {
            this.cachedFuture = listeningExecutor.submit(new ChannelCreator2(this));
        }
        return this.cachedFuture;
    }

    @Override
    public final ListenableFuture synthesize(TtsRequest request) {
        return Futures.immediateFailedFuture(new UnsupportedOperationException("GCloudSpeechSynthesizer#Synthesize should not be called."));
    }
}
