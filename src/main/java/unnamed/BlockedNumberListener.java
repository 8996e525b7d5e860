/*
 * Runs when a block started by the block action completes. It logs the blocked-number event and
 * refreshes the adapter; the returned uri is not read.
 */
package unnamed;

import android.net.Uri;

final class BlockedNumberListener implements UriCallback {
    private final BlockReportSpamHelper helper;

    public BlockedNumberListener(BlockReportSpamHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onUriResult(Uri uri) {
        BlockReportSpamHelper helper = this.helper;
        helper.contactEventLogger.logPrimaryEvent(
                DialerEventType.USER_ACTION_BLOCKED_NUMBER);
        helper.adapter.notifyDataSetChanged();
    }
}
