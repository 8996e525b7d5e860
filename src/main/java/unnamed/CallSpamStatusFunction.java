package unnamed;

final class CallSpamStatusFunction implements sqc {
    private final SpamLookupImpl spamLookup;

    public CallSpamStatusFunction(final SpamLookupImpl spamLookup) {
        this.spamLookup = spamLookup;
    }

    @Override
    public final sss a(final Object o) {
        final SpamLookupImpl spamLookup = this.spamLookup;
        final ProtoMessage number = (ProtoMessage) o;
        // The one number is wrapped in a set so the batch path serves a single call; its entry is
        // then picked out.
        return rsm.d(spamLookup.checkSpamStatuses(scu.b(number)), new NumberStatusExtractor(number), srh.INSTANCE);
    }
}
