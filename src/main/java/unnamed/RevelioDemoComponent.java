package unnamed;

/** Provides dependencies for the Revelio demo screen. */
public interface RevelioDemoComponent {

    PrivacyTourHelper getPrivacyTour();

    RevelioDemoAudioFileFetcher getAudioFileFetcher();
}
