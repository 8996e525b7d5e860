/*
 * Shared stateless click listener that turns each click into a new DeleteCallsInputs event sent
 * from the clicked view.
 */
package unnamed;

import android.view.View;

final class ClickListener implements android.view.View.OnClickListener {
    static final android.view.View.OnClickListener INSTANCE = new ClickListener();

    private ClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBus.sendEvent(new DeleteCallsInputs(), view);
    }
}
