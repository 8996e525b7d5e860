/*
 * Dependency accessors for call screen settings: the background executor, the optional feature and
 * settings, the contact event logger and the voice provider.
 */
package unnamed;

import java.util.Optional;

public interface CallScreenSettingsComponent {
    ListeningExecutorService getBackgroundExecutor();

    Optional getCallScreenFeatureOptional();

    Optional getCallScreenSettingsOptional();

    ContactEventLogger getContactEventLogger();

    SodaSpeechRecognizer getVoiceProvider();
}
