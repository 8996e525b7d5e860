/*
 * Holds the per-fragment state for the contact grid: its presenter, the views bound to it, the
 * current icon model and the owning fragment. The icon model starts as an empty list with the
 * DEFAULT scheme until GridRefresher replaces it.
 */
package unnamed;

import android.content.Context;

public final class GridSyncController {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridFragmentPeer");
    public GridKey iconsModel = GridKey.of(ImmutableList.of(), CallColorScheme.DEFAULT);
    public final CallRegistry environment;
    public final Context context;
    /**
     * Set by ContactGridManager after the fragment attaches, and read when the avatar view is
     * swapped.
     */
    public ContactGridViews views;
    public final ContactGridPresenter presenter;
    public final TidePodsLegacyContactGridFragment fragment;
    final PresenterHost peerHolder;

    public GridSyncController(Context context, ContactGridPresenter presenter, TidePodsLegacyContactGridFragment tidePodsLegacyContactGridFragment, CallRegistry callRegistry) {
        this.peerHolder = new PresenterHost(this);
        LogBuilder logApi = (LogBuilder) logger.atInfo();
        logApi.X("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridFragmentPeer", "<init>", 80, "TidePodsLegacyContactGridFragmentPeer.java");
        logApi.q("enter");
        this.environment = callRegistry;
        this.context = context;
        this.presenter = presenter;
        this.fragment = tidePodsLegacyContactGridFragment;
    }

    /**
     * Refreshes the device number only when views have been bound and the flag changes. For
     * example, two true calls in a row refresh once, and calls made before binding are ignored
     * without storing the flag.
     */
    final void setEnabled(boolean bl) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        if (contactGridPresenter.contactGridViews != null && contactGridPresenter.hasIncomingCall != bl) {
            contactGridPresenter.hasIncomingCall = bl;
            contactGridPresenter.refreshDeviceNumber();
        }
    }
}
