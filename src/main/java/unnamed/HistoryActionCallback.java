/*
 * Receives the result of a history lookup. When the result is an action and the activity is not
 * destroyed, it installs the action in the sheet's history slot, wrapped to log an open-history
 * event. Failures are ignored, which leaves the slot as lookupContact cleared it.
 */
package unnamed;

import android.app.Activity;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

final class HistoryActionCallback implements FutureCallback {
    final ExpandedSheetPresenter presenter;
    private final Activity activity;
    private final DialerExpandedSheetView expandedSheetView;
    private final RttConfiguration visibility;

    public HistoryActionCallback(ExpandedSheetPresenter presenter, Activity activity, DialerExpandedSheetView expandedSheetView, RttConfiguration visibility) {
        this.presenter = presenter;
        this.activity = activity;
        this.expandedSheetView = expandedSheetView;
        this.visibility = visibility;
    }

    @Override
    public final void onFailure(Throwable thrown) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Action2 result = (Action2) obj;
        // A null result means no history row matched. A destroyed activity is skipped so that no
        // action is bound to a finished screen.
        if (result != null && !this.activity.isDestroyed()) {
            ExpandedSheetPresenter presenter = this.presenter;
            EventLoggingAction eventLoggingAction = presenter.actionCreator.create(result, ImmutableList.of(presenter.fromDialpad ? DialerEventType.OPEN_HISTORY_FROM_DIALPAD : DialerEventType.OPEN_HISTORY_FROM_SEARCH));
            // The visibility captured at lookup time picks slot 3 or slot 2, the same slot that
            // lookupContact cleared.
            if (this.visibility == RttConfiguration.ALWAYS_VISIBLE) {
                this.expandedSheetView.setRow3Action(eventLoggingAction);
            } else {
                this.expandedSheetView.setRow2Action(eventLoggingAction);
            }
        }
    }
}
