/*
 * Asynchronous contract for synthesizing, fetching, deleting, preparing and releasing audio
 * message files keyed by AudioMessageKey. Every operation returns a ListenableFuture, except
 * getFiles, which returns a list directly.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface AudioMessageService {

    ListenableFuture synthesizeMessages(ExecutorService executor, TtsConfig ttsConfig);

    ListenableFuture getAudioFile(AudioMessageKey message);

    ListenableFuture deleteAudioFile(AudioMessageKey message);

    ListenableFuture prepareAudio(ImmutableSet<AudioMessageKey> messagesToPrepare);

    ListenableFuture releaseAudio(ImmutableSet<AudioMessageKey> messagesToRelease);

    ImmutableList getFiles();
}
