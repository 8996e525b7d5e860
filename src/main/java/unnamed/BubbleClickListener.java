/*
 * Click handler that, for any clicked view, starts an activity from the bubble activity. The
 * intent comes from InCallActivityIntents.createIntent, called with the boolean arguments false,
 * false and true.
 */
package unnamed;

import android.view.View;

public final class BubbleClickListener implements View.OnClickListener {
    private final BubbleCallbacks callbacks;

    public BubbleClickListener(BubbleCallbacks bubbleCallbacks) {
        this.callbacks = bubbleCallbacks;
    }

    @Override
    public final void onClick(View view) {
        BubbleCallbacks bubbleCallbacks = this.callbacks;
        bubbleCallbacks.activity.startActivity(InCallActivityIntents.createIntent(bubbleCallbacks.activity, false, false, true));
    }
}
