/*
 * Fills an accessibility event with the contact grid's text rows when run against the grid
 * fragment. The top and middle rows are added whenever those views are bound. The bottom row is
 * added only while the presenter marks the call as video.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import java.util.function.Consumer;

final class AccessibilityAnnouncer
implements Consumer {
    /**
     * Event to fill; each row goes through ContactGridPresenter.populateAccessibilityEvent in top,
     * middle, bottom order.
     */
    private final AccessibilityEvent event;

    public AccessibilityAnnouncer(AccessibilityEvent accessibilityEvent) {
        this.event = accessibilityEvent;
    }

    @Override
    public final void accept(Object object) {
        AccessibilityEvent accessibilityEvent = this.event;
        ContactGridPresenter contactGridPresenter = ((TidePodsLegacyContactGridFragment)object).peer().presenter;
        contactGridPresenter.contactGridViews.topRow.ifPresent((Consumer<TextView>) textView -> ContactGridPresenter.populateAccessibilityEvent(accessibilityEvent, textView));
        contactGridPresenter.contactGridViews.middleRow.ifPresent((Consumer<TextView>) textView -> ContactGridPresenter.populateAccessibilityEvent(accessibilityEvent, textView));
        if (contactGridPresenter.isVideoCall) {
            contactGridPresenter.contactGridViews.bottomRow.ifPresent((Consumer<TextView>) textView -> ContactGridPresenter.populateAccessibilityEvent(accessibilityEvent, textView));
        }
    }
}
