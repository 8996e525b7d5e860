/*
 * Runs when the user accepts the spam promo: it logs the enable event, then asks the spam settings
 * to turn blocking on. SpamPromoModifyCallback receives whether that succeeded.
 */
package unnamed;

final class SpamPromoEnableCallback implements PromoEnableListener {
    private final SpamPromoDialogReceiver receiver;
    private final ContactEventLogger logger;
    private final CarrierCapabilities spamSettings;
    private final SpamPromoHelper promoHelper;

    public SpamPromoEnableCallback(
            SpamPromoDialogReceiver receiver,
            ContactEventLogger logger,
            CarrierCapabilities spamSettings,
            SpamPromoHelper promoHelper) {
        this.receiver = receiver;
        this.logger = logger;
        this.spamSettings = spamSettings;
        this.promoHelper = promoHelper;
    }

    @Override
    public final void onEnable() {
        SpamPromoDialogReceiver receiver = this.receiver;
        ContactEventLogger logger = this.logger;
        CarrierCapabilities spamSettings = this.spamSettings;
        SpamPromoHelper promoHelper = this.promoHelper;
        // Logged before the request, so it records the choice even when enabling fails.
        logger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_ENABLED_THROUGH_CALL_LOG_PROMO);
        // Forwards the receiver, logger and helper so the result can be reported.
        spamSettings.setSpamBlockingEnabled(
                true, new SpamPromoModifyCallback(
                        receiver, logger, promoHelper));
    }
}
