package unnamed;

import java.util.List;

/**
 * Audio playback client whose start and stop methods come in matching pairs for files and message
 * lists.
 */
public interface CallAvatarClient extends AudioMessageService {
    ListenableFuture playAudioFile(String fileName);

    ListenableFuture playAudioMessages(ImmutableSet<String> messages);

    ListenableFuture playVoice(String voice);

    void setPlaybackListener(PlaybackListener playbackListener);

    ListenableFuture stopAudioFile(String fileName);

    ListenableFuture stopAudioMessages(ImmutableSet<String> messages);

    String getPlaybackId();

    /** The voices the messages can be spoken in, as {@link TtsVoice}s. */
    List getVoices();

    /** Saves the voice of the messages; an unknown voice gives a failed future. */
    ListenableFuture updateVoiceId(String voiceId);
}
