/*
 * Handles a plain block request. It logs the click, reports the number as spam when carrier
 * capabilities report support, starts an asynchronous block whose completion goes to
 * BlockedNumberListener, and then offers the spam-blocking promo. The fields capture the number,
 * country and number type for use when the action fires.
 */
package unnamed;

final class BlockReportSpamBlockListener implements ActionListener {
    private final BlockReportSpamHelper helper;
    private final String number;
    private final String countryIso;
    private final int numberType;
    private final SourceType sourceType;

    public BlockReportSpamBlockListener(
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
    public final void onAction() {
        BlockReportSpamHelper helper = this.helper;
        String number = this.number;
        String countryIso = this.countryIso;
        int numberType = this.numberType;
        SourceType sourceType = this.sourceType;

        LogBuilder logBuilder = (LogBuilder) BlockReportSpamHelper.LOG.atInfo();
        logBuilder.X(
                "com/android/dialer/app/calllog/BlockReportSpamListener",
                "lambda$onBlock$3",
                123,
                "BlockReportSpamListener.java");
        logBuilder.q("onClick");

        // Without support the spam report is skipped, but the block below still happens.
        if (helper.carrierCapabilities.isSupported()) {
            helper.contactEventLogger.logPrimaryEvent(
                    DialerEventType.DIALOG_ACTION_CONFIRM_NUMBER_SPAM_INDIRECTLY_VIA_BLOCK_NUMBER);
            helper.blockedNumbersHelper.reportSpamCall(number, countryIso, numberType, 2, sourceType);
        }
        helper.asyncQueryHandler.blockNumber(new BlockedNumberListener(helper), number, countryIso);
        // This is called right after the block request is queued, not from its callback, so the
        // promo check can run before the block finishes.
        helper.showBlockPromo();
    }
}
