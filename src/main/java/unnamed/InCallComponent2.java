/*
 * Accessor for in-call dependencies. Through its getters, callers obtain gated features, two
 * optional providers, two listening executors, the lock registry, the bubble manager, the event
 * logger and other call services.
 */
package unnamed;

import java.util.Optional;

public interface InCallComponent2 {
    Optional getOptionalProviderA();

    Optional getOptionalProviderB();

    GatedFeature getAudioModeProvider();

    GatedFeature getCallFlow();

    GatedFeature getCallSubsystemA();

    GatedFeature getCallSubsystemB();

    GatedFeature getCallSubsystemC();

    GatedFeature getCallSubsystemD();

    CallRecord getCallHelper();

    CallDetailsCache getCallDetailsCache();

    PhoneAccountListener getCallEventHandler();

    InCallUiLockRegistry getCallLockRegistry();

    BubbleManager getBubbleManager();

    ContactEventLogger getEventLogger();

    ListeningExecutorService getExecutorA();

    ListeningExecutorService getExecutorB();
}
