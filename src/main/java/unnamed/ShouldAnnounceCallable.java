/*
 * Combines five already-finished futures into the Boolean decision whether to announce a call. The
 * checks run in a fixed order: the call direction must be INCOMING; Do Not Disturb, Zen Mode and
 * TalkBack must each be false; and finally the announce setting must be true. The first check that
 * fails returns false with its own log line, and the futures after it are not read.
 */
package unnamed;

import java.util.concurrent.Callable;

final class ShouldAnnounceCallable implements Callable {
    /**
     * Futures.getDone requires each of these futures to be complete when call runs. A pending one
     * throws IllegalStateException, and a failed one makes call throw ExecutionException.
     */
    private final ListenableFuture callDirectionFuture;
    private final ListenableFuture doNotDisturbFuture;
    private final ListenableFuture zenModeFuture;
    private final ListenableFuture talkBackFuture;
    private final ListenableFuture settingEnabledFuture;

    public ShouldAnnounceCallable(ListenableFuture callDirectionFuture, ListenableFuture doNotDisturbFuture, ListenableFuture zenModeFuture, ListenableFuture talkBackFuture, ListenableFuture settingEnabledFuture) {
        this.callDirectionFuture = callDirectionFuture;
        this.doNotDisturbFuture = doNotDisturbFuture;
        this.zenModeFuture = zenModeFuture;
        this.talkBackFuture = talkBackFuture;
        this.settingEnabledFuture = settingEnabledFuture;
    }

    @Override
    public final Object call() {
        ListenableFuture callDirectionFuture = this.callDirectionFuture;
        ListenableFuture doNotDisturbFuture = this.doNotDisturbFuture;
        ListenableFuture zenModeFuture = this.zenModeFuture;
        ListenableFuture talkBackFuture = this.talkBackFuture;
        ListenableFuture settingEnabledFuture = this.settingEnabledFuture;
        LogBuilder logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
        LogBuilder logBuilder = logApi;
        logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 101, "CallAnnouncerInternalProducerModule.java");
        logBuilder.q("futures finished");
        // Any direction other than INCOMING is rejected, not only outgoing ones. A null direction
        // would throw NullPointerException from equals.
        if (!((CallDirection) Futures.getDone(callDirectionFuture)).equals(CallDirection.INCOMING)) {
            logApi = CallAnnouncerInternalProducerModule.logger.atWarning();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 103, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("outgoing call, returning false");
            // Logged at warning level, unlike the other rejections, which log at info.
            return Boolean.valueOf(false);
        } else if (((Boolean) Futures.getDone(doNotDisturbFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 107, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("Do Not Disturb is enabled, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) Futures.getDone(zenModeFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 111, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("Zen Mode is active, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) Futures.getDone(talkBackFuture)).booleanValue()) {
            logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 115, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("TalkBack is active, returning false");
            return Boolean.valueOf(false);
        } else if (((Boolean) Futures.getDone(settingEnabledFuture)).booleanValue()) {
            return Boolean.valueOf(true);
        } else {
            logApi = CallAnnouncerInternalProducerModule.logger.atInfo();
            logBuilder = logApi;
            logBuilder.X("com/android/dialer/callannouncer/impl/service/CallAnnouncerInternalProducerModule", "lambda$shouldAnnounce$0", 119, "CallAnnouncerInternalProducerModule.java");
            logBuilder.q("setting disabled, returning false");
            return Boolean.valueOf(false);
        }
    }
}
