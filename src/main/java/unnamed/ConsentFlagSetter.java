/*
 * Copies the previously-verified answer into the sync request being built. It unboxes the Boolean,
 * un-freezes the shared builder if it was already built, writes previouslyVerified on the
 * builder's instance, and returns null.
 */
package unnamed;

final class ConsentFlagSetter implements Function {
    private final MessageBuilder requestBuilder;

    public ConsentFlagSetter(MessageBuilder messageBuilder) {
        this.requestBuilder = messageBuilder;
    }

    @Override
    public final Object apply(Object obj) {
        MessageBuilder messageBuilder = this.requestBuilder;
        Boolean previouslyVerified = (Boolean) obj;
        Logger5 logger = ConstellationSyncWorker.LOGGER;
        // A null input throws NullPointerException here; the caller's catching step then logs it
        // and the chain carries on.
        boolean booleanValue = previouslyVerified.booleanValue();
        if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
        }
        ConstellationSyncRequest constellationSyncRequest = (ConstellationSyncRequest) messageBuilder.instance;
        ConstellationSyncRequest constellationSyncRequest2 = ConstellationSyncRequest.DEFAULT_INSTANCE;
        constellationSyncRequest.previouslyVerified = booleanValue;
        return null;
    }
}
