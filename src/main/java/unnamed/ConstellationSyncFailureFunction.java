/*
 * Fallback for the constellation sync chain. It logs the exception as a warning and sets the
 * request's syncStatus to index 4, the same value the success step uses for a bad status code. It
 * then logs the request via logConstellationState and returns a failure result, so an exception
 * ends as a normal failed outcome rather than a failed future.
 */
package unnamed;

final class ConstellationSyncFailureFunction implements Function {
    private final ConstellationSyncWorker worker;
    private final MessageBuilder requestBuilder;

    public ConstellationSyncFailureFunction(ConstellationSyncWorker constellationSyncWorker, MessageBuilder messageBuilder) {
        this.worker = constellationSyncWorker;
        this.requestBuilder = messageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        ConstellationSyncWorker constellationSyncWorker = this.worker;
        MessageBuilder messageBuilder = this.requestBuilder;
        ConstellationSyncWorker.LOGGER.atWarning().withCause((Exception) obj).withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "lambda$syncConstellation$3", 137, "ConstellationSyncWorker.java").log("Constellation api returned unexpected exception.");
        // An earlier step may already have built this builder, for example inside
        // logConstellationState, so it is cloned before mutation.
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ConstellationSyncRequest constellationSyncRequest = (ConstellationSyncRequest) messageBuilder.instance;
        ConstellationSyncRequest constellationSyncRequest2 = ConstellationSyncRequest.DEFAULT_INSTANCE;
        constellationSyncRequest.syncStatus = ProxyAuthenticator.toIndex(4);
        constellationSyncWorker.logConstellationState(messageBuilder);
        return SpamListChecker.failure();
    }
}
