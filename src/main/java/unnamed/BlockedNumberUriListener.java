/*
 * Runs when a block started from the block confirmation dialog completes. It does the same work as
 * BlockedNumberListener and also ignores the uri.
 */
package unnamed;

import android.net.Uri;

final class BlockedNumberUriListener implements UriCallback {
    private final BlockReportSpamHelper helper;

    public BlockedNumberUriListener(BlockReportSpamHelper helper) {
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
