/*
 * Reacts to a block-number request made by BlockNumberPresenter: success does nothing, and a
 * DeleteFailedException logs the block-failed event and shows a long toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

final class BlockNumberCallback implements FutureCallback {
    final BlockNumberPresenter parent;
    final Context context;

    public BlockNumberCallback(BlockNumberPresenter presenter, Context context) {
        parent = presenter;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable t) {
        if (t instanceof DeleteFailedException) {
            parent.eventLogger.logPrimaryEvent(DialerEventType.USER_ACTION_BLOCK_NUMBER_FAILED);
            Toast.makeText(context, R.string.block_number_failed_message, Toast.LENGTH_LONG).show();
        } else {
            // Any other failure is wrapped in a RuntimeException and rethrown rather than shown to
            // the user.
            throw new RuntimeException(t);
        }
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
