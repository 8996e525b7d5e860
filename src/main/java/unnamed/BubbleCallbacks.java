/*
 * Callbacks bound to one InCallBubbleActivity. Each of the two getters builds a new presenter
 * around that activity, so every call returns a fresh CallCardPresenter or CallButtonPresenter.
 * Toggle and switch notifications are ignored.
 */
package unnamed;

import com.android.incallui.InCallBubbleActivity;

public final class BubbleCallbacks implements ButtonPresenterProvider, InCallPresenterProvider, ToggleListener {
    public final InCallBubbleActivity activity;

    public BubbleCallbacks(InCallBubbleActivity inCallBubbleActivity) {
        this.activity = inCallBubbleActivity;
    }

    @Override
    public final CallActions getCallActions() {
        return new CallCardPresenter(this.activity);
    }

    @Override
    public final CallButtonHost getCallButtonHost() {
        return new CallButtonPresenter(this.activity);
    }

    @Override
    public final void onToggled(boolean z) {
    }

    @Override
    public final void onSwitched(boolean z) {
    }
}
