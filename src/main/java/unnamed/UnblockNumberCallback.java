/*
 * Reacts to an unblock-number request made by BlockNumberPresenter: success does nothing, and a
 * DeleteFailedException logs the unblock-failed event and shows a long toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

final class UnblockNumberCallback implements FutureCallback {
    final BlockNumberPresenter parent;
    final Context context;

    public UnblockNumberCallback(BlockNumberPresenter presenter, Context context) {
        parent = presenter;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable t) {
        if (t instanceof DeleteFailedException) {
            parent.eventLogger.logPrimaryEvent(DialerEventType.USER_ACTION_UNBLOCK_NUMBER_FAILED);
            Toast.makeText(context, R.string.unblock_number_failed_message, Toast.LENGTH_LONG)
                    .show();
        } else {
            // Other failures are wrapped in a RuntimeException and rethrown, unlike the handled
            // delete failure.
            throw new RuntimeException(t);
        }
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
