/*
 * Handles the block dialog's answer, where confirmed says whether the user also chose to report
 * spam. The number is blocked in every case. The spam report and the promo follow only when
 * confirmed, and the report also needs carrier support. Completion of the block goes to
 * BlockedNumberUriListener.
 */
package unnamed;

final class BlockReportSpamConfirmListener implements ConfirmListener {
    private final BlockReportSpamHelper helper;
    private final String number;
    private final String countryIso;
    private final int numberType;
    private final SourceType sourceType;

    public BlockReportSpamConfirmListener(
            BlockReportSpamHelper helper,
            String number,
            String countryIso,
            int numberType,
            SourceType sourceType) {
        this.helper = helper;
        this.number = number;
        this.countryIso = countryIso;
        this.numberType = numberType;
        this.sourceType = sourceType;
    }

    @Override
    public final void onConfirm(boolean confirmed) {
        BlockReportSpamHelper helper = this.helper;
        String number = this.number;
        String countryIso = this.countryIso;
        int numberType = this.numberType;
        SourceType sourceType = this.sourceType;

        LogBuilder logBuilder = (LogBuilder) BlockReportSpamHelper.LOG.atInfo();
        logBuilder.X(
                "com/android/dialer/app/calllog/BlockReportSpamListener",
                "lambda$onBlockReportSpam$1",
                84,
                "BlockReportSpamListener.java");
        logBuilder.q("onClick");

        // Example: confirmed false blocks without a report or promo. Confirmed true without
        // support blocks and shows the promo but sends no report.
        if (confirmed && helper.carrierCapabilities.isSupported()) {
            helper.contactEventLogger.logPrimaryEvent(
                    DialerEventType.REPORT_CALL_AS_SPAM_VIA_CALL_LOG_BLOCK_REPORT_SPAM_SENT_VIA_BLOCK_NUMBER_DIALOG);
            helper.blockedNumbersHelper.reportSpamCall(number, countryIso, numberType, 2, sourceType);
        }
        helper.asyncQueryHandler.blockNumber(new BlockedNumberUriListener(helper), number, countryIso);
        if (confirmed) {
            helper.showBlockPromo();
        }
    }
}
