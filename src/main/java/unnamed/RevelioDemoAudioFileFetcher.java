package unnamed;

import java.util.Optional;

/**
 * Fetches the audio description of Revelio. This is used to explain the feature to the user through
 * the Revelio demo screen
 */
public final class RevelioDemoAudioFileFetcher {

    public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/demo/RevelioDemoAudioFileFetcher");

    public final Optional callScreenSettings;
    public final ListeningExecutorService backgroundExecutor;

    public RevelioDemoAudioFileFetcher(ListeningExecutorService backgroundExecutor, Optional callScreenSettings) {
        this.backgroundExecutor = backgroundExecutor;
        this.callScreenSettings = callScreenSettings;
    }
}
