/*
 * Contract for a speech engine: asynchronous initialization, request synthesis and voice listing.
 */
package unnamed;

public interface SpeechSynthesizer
{
    ListenableFuture initialize(final ListeningExecutorService executor);

    ListenableFuture synthesize(TtsRequest request);

    ImmutableList getVoices();
}
