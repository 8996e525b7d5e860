/*
 * Marks a number as not spam. It logs the click and sends a not-spam report with the captured
 * number, country and type, but only when carrier capabilities report support. It then refreshes
 * the list; nothing is blocked or unblocked here.
 */
package unnamed;

final class BlockReportSpamNotSpamListener implements ActionListener {
    private final BlockReportSpamHelper helper;
    private final String number;
    private final String countryIso;
    private final int numberType;
    private final SourceType sourceType;

    public BlockReportSpamNotSpamListener(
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
                "lambda$onReportNotSpam$6",
                194,
                "BlockReportSpamListener.java");
        logBuilder.q("onClick");

        if (helper.carrierCapabilities.isSupported()) {
            helper.contactEventLogger.logPrimaryEvent(
                    DialerEventType.DIALOG_ACTION_CONFIRM_NUMBER_NOT_SPAM);
            helper.blockedNumbersHelper.reportNotSpamCall(number, countryIso, numberType, 2, sourceType);
        }

        // This runs whether or not the report was sent, so the list redraws either way.
        helper.adapter.notifyDataSetChanged();
    }
}
