/*
 * Interface of the dialer-wide component that DialerComponentUtils.getDialerComponent returns for
 * a Context; each getter returns one dependency.
 */
package unnamed;

import java.util.Optional;

public interface DialerComponent2 {
    /**
     * PhotoInfoCallable normalizes numbers through the returned object.
     */
    ContactsRepository getFeedbackHandler();

    BlockedNumbersHelper getCallLogger();

    CarrierCapabilities getCarrierCapabilities();

    ListeningExecutorService getBusinessInfoProvider();

    GatedFeature getPhotoProvider();

    /**
     * Used by BusinessPhotoInfoConsumer as the executor that runs PhotoInfoCallable.
     */
    ListeningExecutorService getCallerIdProvider();

    MetricEvents getVideoCallProvider();

    GatedFeature getAnalyticsLogger();

    GatedFeature getExecutorFeature();

    RevelioProvider getRttManager();

    CallResultProvider getCallAudioProvider();

    CalleeIdDaoHolder getCallVisibilityProvider();

    ListeningExecutorService getCallCapabilityProvider();

    VoicemailProvider getVoiceMailProvider();

    CnapLookup getSpamStatusProvider();

    GatedFeature getDialtactsProvider();

    Optional getOptionalSystemProvider();

    void onDialerReady();

    /**
     * SpamStatusCallback logs incoming-call and STIR/SHAKEN events through this.
     */
    ContactEventLogger getCallRecorder();
}
