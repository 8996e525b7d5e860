package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Audio operations for individual messages, each addressed by an AudioMessageKey (voice id plus
 * message text).
 */
public interface AudioMessageService {

    sss synthesizeMessages(ExecutorService executor, TtsConfig ttsConfig);

    sss getAudioFile(AudioMessageKey message);

    sss deleteAudioFile(AudioMessageKey message);

    sss prepareAudio(scu messagesToPrepare);

    sss releaseAudio(scu messagesToRelease);

    scb getFiles();
}
