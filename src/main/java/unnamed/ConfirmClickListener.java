/*
 * Positive-button listener for PostCharsDialogFragment that tells the NotificationController
 * singleton the post-chars dialog for the fragment's call is visible.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final PostCharsDialogFragment fragment;

    public ConfirmClickListener(PostCharsDialogFragment postCharsDialogFragment) {
        super();
        this.fragment = postCharsDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // callId is read from the fragment at click time rather than copied at construction, so
        // the listener always reports the fragment's current value.
        PostCharsDialogFragment fragment = this.fragment;
        NotificationController.getInstance().setPostCharsDialogVisible(fragment.callId, true);
    }
}
