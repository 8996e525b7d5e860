/*
 * Runs when an unblock started by BlockReportSpamUnblockListener completes. It logs the
 * unblocked-number event and refreshes the adapter so the row redraws; the returned values are not
 * read.
 */
package unnamed;

import android.content.ContentValues;

final class UnblockedNumberListener implements ContentValuesCallback {
    private final BlockReportSpamHelper helper;

    public UnblockedNumberListener(BlockReportSpamHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(ContentValues values) {
        BlockReportSpamHelper helper = this.helper;
        helper.contactEventLogger.logPrimaryEvent(
                DialerEventType.USER_ACTION_UNBLOCKED_NUMBER);
        helper.adapter.notifyDataSetChanged();
    }
}
