/*
 * Receives the result of turning on spam blocking from the promo. It logs a failure event when the
 * change did not succeed and shows the outcome on the helper's view either way.
 */
package unnamed;

final class BlockSettingListener implements BooleanResultCallback {
    private final BlockReportSpamHelper helper;

    public BlockSettingListener(BlockReportSpamHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(boolean success) {
        BlockReportSpamHelper helper = this.helper;
        if (!success) {
            helper.contactEventLogger.logPrimaryEvent(
                    DialerEventType.SPAM_BLOCKING_MODIFY_FAILURE_THROUGH_CALL_LOG_PROMO);
        }
        helper.spamPromoHelper.showModifyResult(helper.view, success);
    }
}
