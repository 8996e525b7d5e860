/*
 * Creates the contact grid fragment, attaches it at once, gathers the grid's views from a parent
 * view into a ContactGridViews and binds them to the fragment's presenter. Each public method
 * wraps its request in a small consumer and routes it through runIfAttached, so a request runs
 * only when a fragment was created and is still added. If the host has already saved its state, no
 * fragment is created. From then on every request is dropped and b() returns null. The fragment is
 * registered under the tag legacy_contact_grid_fragment.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.Optional;
import java.util.function.Consumer;

public final class ContactGridManager
implements ContactGridManager2 {
    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridManager");
    /**
     * Empty when construction found the host state saved; it is set once in the constructor and
     * not reassigned.
     */
    private final Optional fragment;

    public ContactGridManager(FragmentActivityHost fragmentManager, View view, ImageView imageView) {
        // When the host has saved its state, creation is skipped and the path at the end of the
        // constructor only logs.
        if (!fragmentManager.isStateSaved()) {
            TidePodsLegacyContactGridFragment newFragment = new TidePodsLegacyContactGridFragment();
            FragmentComponentManager.inject(newFragment);
            this.fragment = Optional.of(newFragment);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Any fragment left under the same tag is removed in the same transaction, so only the
            // new grid fragment carries the tag after the commit.
            Fragment2 existingFragment = fragmentManager.findFragmentByTag("legacy_contact_grid_fragment");
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }
            transaction.add((Fragment2)this.fragment.get(), "legacy_contact_grid_fragment");
            // commitNow attaches the fragment before returning, so its onAttach has created the
            // peer before peer() is called below; peer() throws while the peer is still null.
            transaction.commitNow();
            GridSyncController gridSyncController = ((TidePodsLegacyContactGridFragment)this.fragment.get()).peer();
            ContactGridViewsBuilder builder = new ContactGridViewsBuilder((byte[]) null);
            // The grid layout is taken as the parent of the view that is also bound as the middle
            // row.
            Optional viewOptional = Optional.of((View)view.findViewById(2131427656).getParent());
            if (viewOptional != null) {
                builder.contactGridLayout = viewOptional;
                // Optional.of throws NullPointerException if findViewById finds no view, so each
                // of these views must exist in the given layout.
                viewOptional = Optional.of((TextView)view.findViewById(2131427663));
                if (viewOptional != null) {
                    builder.topRow = viewOptional;
                    viewOptional = Optional.of((TextView)view.findViewById(2131427656));
                    if (viewOptional != null) {
                        builder.middleRow = viewOptional;
                        viewOptional = Optional.of((TextView)view.findViewById(2131427651));
                        if (viewOptional != null) {
                            builder.bottomRow = viewOptional;
                            viewOptional = Optional.of((TextView)view.findViewById(2131427659));
                            if (viewOptional != null) {
                                builder.forwardedNumberTextView = viewOptional;
                                // The device number view is optional: ofNullable leaves it empty
                                // when the layout lacks it.
                                viewOptional = Optional.ofNullable((TextView)view.findViewById(2131427657));
                                if (viewOptional != null) {
                                    builder.deviceNumberTextView = viewOptional;
                                    viewOptional = Optional.of((ImageView)view.findViewById(2131427655));
                                    if (viewOptional != null) {
                                        builder.connectionIconImageView = viewOptional;
                                        viewOptional = Optional.of((ImageView)view.findViewById(2131427665));
                                        if (viewOptional != null) {
                                            builder.validationIconImageView = viewOptional;
                                            // The avatar comes from the caller's image view, not
                                            // the layout; a null image view leaves it empty.
                                            builder.setAvatarImageView(Optional.ofNullable(imageView));
                                            viewOptional = Optional.of((ImageView)view.findViewById(2131427666));
                                            if (viewOptional != null) {
                                                builder.workIconImageView = viewOptional;
                                                viewOptional = Optional.of((ImageView)view.findViewById(2131427658));
                                                if (viewOptional != null) {
                                                    builder.forwardIconImageView = viewOptional;
                                                    viewOptional = Optional.of((ImageView)view.findViewById(2131427662));
                                                    if (viewOptional != null) {
                                                        builder.spamIconImageView = viewOptional;
                                                        viewOptional = Optional.of((ViewAnimator)view.findViewById(2131427652));
                                                        if (viewOptional != null) {
                                                            builder.bottomTextSwitcher = viewOptional;
                                                            viewOptional = Optional.of((Chronometer)view.findViewById(2131427653));
                                                            if (viewOptional != null) {
                                                                builder.bottomTimerView = viewOptional;
                                                                viewOptional = Optional.of((LinearLayout)view.findViewById(2131427661));
                                                                if (viewOptional != null) {
                                                                    builder.iconsContainerView = viewOptional;
                                                                    // The built views are stored on the controller so
                                                                    // that later avatar swaps can copy them with only
                                                                    // the avatar replaced.
                                                                    gridSyncController.views = builder.build();
                                                                    ContactGridPresenter presenter = gridSyncController.presenter;
                                                                    // Gives the presenter the controller's
                                                                    // PresenterHost, which holds a back reference to the
                                                                    // controller.
                                                                    presenter.optionalSearchController = gridSyncController.peerHolder;
                                                                    presenter.bindViews(gridSyncController.views);
                                                                    return;
                                                                }
                                                                throw new NullPointerException("Null iconsContainerView");
                                                            }
                                                            throw new NullPointerException("Null bottomTimerView");
                                                        }
                                                        throw new NullPointerException("Null bottomTextSwitcher");
                                                    }
                                                    throw new NullPointerException("Null spamIconImageView");
                                                }
                                                throw new NullPointerException("Null forwardIconImageView");
                                            }
                                            throw new NullPointerException("Null workIconImageView");
                                        }
                                        throw new NullPointerException("Null validationIconImageView");
                                    }
                                    throw new NullPointerException("Null connectionIconImageView");
                                }
                                throw new NullPointerException("Null deviceNumberTextView");
                            }
                            throw new NullPointerException("Null forwardedNumberTextView");
                        }
                        throw new NullPointerException("Null bottomRow");
                    }
                    throw new NullPointerException("Null middleRow");
                }
                throw new NullPointerException("Null topRow");
            }
            throw new NullPointerException("Null contactGridLayout");
        }
        this.fragment = Optional.empty();
        LogBuilder logApi = (LogBuilder) logger.atInfo();
        logApi.X("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridManager", "<init>", 36, "TidePodsLegacyContactGridManager.java");
        logApi.q("State saved. Fragment not being added.");
    }

    /**
     * Forwards the flag to ViewVisibilitySetter, which applies it to the avatar view through
     * BooleanFlagVisibilityConsumer.
     */
    @Override
    public final void setInMultiWindowMode(boolean bl) {
        this.runIfAttached(new ViewVisibilitySetter(bl));
    }

    /**
     * Returns the bound grid layout only while the fragment exists and is added. Otherwise it
     * returns null, and it also returns null when the layout Optional is empty.
     */
    @Override
    public final View b() {
        View view = null;
        if (!this.fragment.isPresent()) {
            return null;
        }
        TidePodsLegacyContactGridFragment gridFragment = (TidePodsLegacyContactGridFragment)this.fragment.get();
        if (gridFragment.isAdded()) {
            view = (View)((TidePodsLegacyContactGridFragment)this.fragment.get()).peer().presenter.contactGridViews.contactGridLayout.orElse(null);
        }
        return view;
    }

    /**
     * Forwards the flag to ContactGridRefresher, which applies it to the middle row and then
     * updates avatar visibility.
     */
    @Override
    public final void setMiddleRowVisible(boolean bl) {
        this.runIfAttached(new ContactGridRefresher(bl));
    }

    /**
     * Adds the grid's text rows to the event; if the fragment is missing or detached, the event is
     * left untouched.
     */
    @Override
    public final void dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        this.runIfAttached(new AccessibilityAnnouncer(accessibilityEvent));
    }

    /**
     * Hands the avatar view and options to AvatarUpdater; nothing changes when the fragment is
     * missing or detached.
     */
    @Override
    public final void setAvatarDisplayOptions(ImageView imageView, DisplayOptions callOptions) {
        this.runIfAttached(new AvatarUpdater(imageView, callOptions));
    }

    /**
     * Passes the flag to the controller's setEnabled, which refreshes the device number only when
     * the stored value changes.
     */
    @Override
    public final void updatePrimary(boolean bl) {
        this.runIfAttached(new PeerVisibilitySetter(bl));
    }

    /**
     * Applies two gates: the fragment Optional must be present, and IfAddedConsumer then checks
     * isAdded before calling the consumer with the fragment.
     */
    public final void runIfAttached(Consumer consumer) {
        this.fragment.ifPresent(new IfAddedConsumer(consumer));
    }
}
