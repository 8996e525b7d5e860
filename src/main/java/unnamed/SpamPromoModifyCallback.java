/*
 * Receives whether enabling spam blocking from the promo succeeded and logs a failure event when
 * it did not. In both cases, SpamPromoHelper shows the result on the receiver's promo view.
 */
package unnamed;

final class SpamPromoModifyCallback implements BooleanResultCallback {
    private final SpamPromoDialogReceiver receiver;
    private final ContactEventLogger logger;
    private final SpamPromoHelper promoHelper;

    public SpamPromoModifyCallback(
            SpamPromoDialogReceiver receiver, ContactEventLogger logger, SpamPromoHelper promoHelper) {
        this.receiver = receiver;
        this.logger = logger;
        this.promoHelper = promoHelper;
    }

    @Override
    public final void onResult(boolean success) {
        SpamPromoDialogReceiver receiver = this.receiver;
        ContactEventLogger logger = this.logger;
        SpamPromoHelper promoHelper = this.promoHelper;
        if (!success) {
            logger.logPrimaryEvent(DialerEventType.SPAM_BLOCKING_MODIFY_FAILURE_THROUGH_CALL_LOG_PROMO);
        }
        // Runs for both outcomes and passes the success flag through.
        promoHelper.showModifyResult(receiver.promoView, success);
    }
}
