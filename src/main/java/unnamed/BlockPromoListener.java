/*
 * When the spam-blocking promo is accepted, logs the event and asks carrier capabilities to turn
 * spam blocking on, with BlockSettingListener reporting the outcome.
 */
package unnamed;

final class BlockPromoListener implements PromoEnableListener {
    private final BlockReportSpamHelper helper;

    public BlockPromoListener(BlockReportSpamHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onEnable() {
        BlockReportSpamHelper helper = this.helper;
        helper.contactEventLogger.logPrimaryEvent(
                DialerEventType.SPAM_BLOCKING_ENABLED_THROUGH_CALL_LOG_PROMO);
        helper.carrierCapabilities.setSpamBlockingEnabled(
                true, new BlockSettingListener(helper));
    }
}
