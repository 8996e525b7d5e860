/*
 * Turns one looked-up number into its spam status. It runs lookupBatch on a one-element set, then
 * NumberStatusExtractor picks that number's entry from the result map on the direct executor.
 */
package unnamed;

final class CallSpamStatusFunction implements AsyncFunction {
    private final SpamLookupImpl spamLookup;

    public CallSpamStatusFunction(final SpamLookupImpl spamLookup) {
        this.spamLookup = spamLookup;
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        final SpamLookupImpl spamLookup = this.spamLookup;
        final ProtoMessage number = (ProtoMessage) o;
        return FutureTransforms.transform(spamLookup.lookupBatch(ImmutableSet.of(number)), new NumberStatusExtractor(number), DirectExecutor.INSTANCE);
    }
}
