package unnamed;

import java.util.concurrent.Callable;

/**
 * Combines five conditions into one Boolean. The first blocking condition returns false and logs
 * its reason.
 */
final class ShouldAnnounceCallable implements Callable {
    private final sss callDirectionFuture;
    private final sss doNotDisturbFuture;
    private final sss zenModeFuture;
    private final sss talkBackFuture;
    private final sss settingEnabledFuture;

    public ShouldAnnounceCallable(sss callDirectionFuture, sss doNotDisturbFuture, sss zenModeFuture, sss talkBackFuture, sss settingEnabledFuture) {
        this.callDirectionFuture = callDirectionFuture;
        this.doNotDisturbFuture = doNotDisturbFuture;
        this.zenModeFuture = zenModeFuture;
        this.talkBackFuture = talkBackFuture;
        this.settingEnabledFuture = settingEnabledFuture;
    }

    @Override
    public final Object call() {
        sss callDirectionFuture = this.callDirectionFuture;
        sss doNotDisturbFuture = this.doNotDisturbFuture;
        sss zenModeFuture = this.zenModeFuture;
        sss talkBackFuture = this.talkBackFuture;
        sss settingEnabledFuture = this.settingEnabledFuture;
        sgq logApi = CallAnnouncerInternalProducerModule.logger.d();
        sgq logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 101, "CallAnnouncerInternalProducerModule.java");
        logBuilder.q("futures finished");
        // Any direction other than INCOMING returns false. Each later value is read only if every
        // earlier check passed.
        if (!((CallDirection) ssn.t(callDirectionFuture)).equals(CallDirection.INCOMING)) {
            logApi = CallAnnouncerInternalProducerModule.logger.c();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 103, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("outgoing call, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) ssn.t(doNotDisturbFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.d();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 107, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("Do Not Disturb is enabled, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) ssn.t(zenModeFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.d();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 111, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("Zen Mode is active, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) ssn.t(talkBackFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.d();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 115, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("TalkBack is active, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) ssn.t(settingEnabledFuture)).booleanValue()) {
            return Boolean.valueOf(true);
        } else {
            logApi = CallAnnouncerInternalProducerModule.logger.d();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 119, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("setting disabled, returning false");
            return Boolean.valueOf(false);
        }
    }
}
