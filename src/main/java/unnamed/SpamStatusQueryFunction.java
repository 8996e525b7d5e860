/*
 * Step in a spam-report chain that ignores its dedupe-key input. It starts a spam-status query
 * from the report being built, passing the number record's number, whether the label is SPAM, and
 * the report details.
 */
package unnamed;

public final class SpamStatusQueryFunction implements AsyncFunction<String, Object> {
    private final GcoreSpam spam;
    private final MessageBuilder reportBuilder;
    private final SpamLabel storage;

    public SpamStatusQueryFunction(GcoreSpam spam, MessageBuilder reportBuilder, SpamLabel storage) {
        this.spam = spam;
        this.reportBuilder = reportBuilder;
        this.storage = storage;
    }

    @Override
    public ListenableFuture apply(String dedupeKey) {
        GcoreSpam spam = this.spam;
        MessageBuilder reportBuilder = this.reportBuilder;
        SpamLabel storage = this.storage;
        SpamNumberRecord spamNumberRecord = ((SpamReport)reportBuilder.instance).numberRecord;
        // A report with no number record falls back to the default record, so the query gets that
        // record's number instead of failing on null.
        if (spamNumberRecord == null) {
            spamNumberRecord = SpamNumberRecord.DEFAULT_INSTANCE;
        }
        // The builder's instance is read when apply runs, so edits made to the builder before then
        // are included.
        return spam.querySpamStatus(spamNumberRecord.number, storage.equals(SpamLabel.SPAM), ((SpamReport)reportBuilder.instance).reportDetails);
    }
}
