/*
 * Unblocks a number. It logs the click, may report the number as not spam, then asks the async
 * handler to remove the block entry named by blockedNumberId, with UnblockedNumberListener
 * handling completion. The report needs both shouldReport and carrier support; the unblock always
 * runs.
 */
package unnamed;

final class BlockReportSpamUnblockListener implements ActionListener {
    private final BlockReportSpamHelper helper;
    private final boolean shouldReport;
    private final String number;
    private final String countryIso;
    private final int numberType;
    private final SourceType sourceType;
    /**
     * Identifies the stored block entry to remove and is passed to unblockNumber unchanged.
     */
    private final Integer blockedNumberId;

    public BlockReportSpamUnblockListener(
            BlockReportSpamHelper helper,
            boolean shouldReport,
            String number,
            String countryIso,
            int numberType,
            SourceType sourceType,
            Integer blockedNumberId) {
        this.helper = helper;
        this.shouldReport = shouldReport;
        this.number = number;
        this.countryIso = countryIso;
        this.numberType = numberType;
        this.sourceType = sourceType;
        this.blockedNumberId = blockedNumberId;
    }

    @Override
    public final void onAction() {
        BlockReportSpamHelper helper = this.helper;
        boolean shouldReport = this.shouldReport;
        String number = this.number;
        String countryIso = this.countryIso;
        int numberType = this.numberType;
        SourceType sourceType = this.sourceType;
        Integer blockedNumberId = this.blockedNumberId;

        LogBuilder logBuilder = (LogBuilder) BlockReportSpamHelper.LOG.atInfo();
        logBuilder.X(
                "com/android/dialer/app/calllog/BlockReportSpamListener",
                "lambda$onUnblock$5",
                161,
                "BlockReportSpamListener.java");
        logBuilder.q("onClick");
        // Example: shouldReport true without support unblocks with no report. shouldReport false
        // never reports, even when supported.
        if (shouldReport && helper.carrierCapabilities.isSupported()) {
            helper.contactEventLogger.logPrimaryEvent(
                    DialerEventType.REPORT_AS_NOT_SPAM_VIA_UNBLOCK_NUMBER);
            helper.blockedNumbersHelper.reportNotSpamCall(number, countryIso, numberType, 2, sourceType);
        }
        helper.asyncQueryHandler.unblockNumber(new UnblockedNumberListener(helper), blockedNumberId);
    }
}
