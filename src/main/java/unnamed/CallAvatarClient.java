package unnamed;

/**
 * Audio playback client whose start and stop methods come in matching pairs for files and message
 * lists.
 */
public interface CallAvatarClient extends AudioMessageService {
    sss playAudioFile(String fileName);

    sss playAudioMessages(scu messages);

    sss playVoice(String voice);

    void setPlaybackListener(PlaybackListener playbackListener);

    sss stopAudioFile(String fileName);

    sss stopAudioMessages(scu messages);

    String getPlaybackId();
}
