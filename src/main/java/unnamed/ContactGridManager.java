package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Adds the grid fragment and binds its views. When y() is true, no fragment exists and every call
 * below becomes a no-op.
 */
public final class ContactGridManager
implements ContactGridManager2 {
    private static final Logger5 logger = Logger5.forClassName("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridManager");
    private final Optional fragment;
    /** The legacy screen's primary call: its caller, and its state. */
    private PrimaryInfo primaryInfo = PrimaryInfo.empty();
    private CallState3 callState = CallState3.empty();

    public ContactGridManager(FragmentActivityHost fragmentManager, View view, ImageView imageView) {
        // When y() is true the fragment is not added, as the log at the end records.
        if (!fragmentManager.isStateSaved()) {
            TidePodsLegacyContactGridFragment newFragment = new TidePodsLegacyContactGridFragment();
            FragmentComponentManager.inject(newFragment);
            this.fragment = Optional.of(newFragment);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Any fragment already under this tag is removed in the same transaction, so at most
            // one remains.
            Fragment2 existingFragment = fragmentManager.findFragmentByTag("legacy_contact_grid_fragment");
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }
            transaction.add((Fragment2)this.fragment.get(), "legacy_contact_grid_fragment");
            transaction.commitNow();
            // peer() throws unless the fragment is already attached, so the transaction above must
            // have attached it before this line.
            GridSyncController gridSyncController = ((TidePodsLegacyContactGridFragment)this.fragment.get()).peer();
            ContactGridViewsBuilder builder = new ContactGridViewsBuilder((byte[]) null);
            // The grid layout is the middle row's parent, not a view looked up by its own ID.
            Optional viewOptional = Optional.of((View)view.findViewById(2131427656).getParent());
            if (viewOptional != null) {
                builder.contactGridLayout = viewOptional;
                // Optional.of throws NullPointerException for a missing view. Every view is
                // therefore required except the device number view and the avatar view.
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
                                // The device number view may be missing; ofNullable turns it into
                                // an empty Optional.
                                viewOptional = Optional.ofNullable((TextView)view.findViewById(2131427657));
                                if (viewOptional != null) {
                                    builder.deviceNumberTextView = viewOptional;
                                    viewOptional = Optional.of((ImageView)view.findViewById(2131427655));
                                    if (viewOptional != null) {
                                        builder.connectionIconImageView = viewOptional;
                                        viewOptional = Optional.of((ImageView)view.findViewById(2131427665));
                                        if (viewOptional != null) {
                                            builder.validationIconImageView = viewOptional;
                                            // The avatar view comes from the caller and may be
                                            // null.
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
                                                                    gridSyncController.views = builder.build();
                                                                    ContactGridPresenter presenter = gridSyncController.presenter;
                                                                    // The host must be set before bindViews so that the
                                                                    // presenter can already reach the peer.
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
        // Without a fragment, runIfAttached skips every update and b() returns null.
        this.fragment = Optional.empty();
        LogBuilder logApi = (LogBuilder) logger.atInfo();
        logApi.X("com/android/dialer/incall/tidepodslegacycontactgrid/ui/TidePodsLegacyContactGridManager", "<init>", 36, "TidePodsLegacyContactGridManager.java");
        logApi.q("State saved. Fragment not being added.");
    }

    @Override
    public final void setInMultiWindowMode(boolean bl) {
        this.runIfAttached(new ViewVisibilitySetter(bl));
    }

    /**
     * Returns null when there is no fragment or P() is false. Otherwise it returns the grid
     * layout, or null if the layout is absent.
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

    @Override
    public final void setMiddleRowVisible(boolean bl) {
        this.runIfAttached(new ContactGridRefresher(bl));
    }

    @Override
    public final void dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        this.runIfAttached(new AccessibilityAnnouncer(accessibilityEvent));
    }

    @Override
    public final void setAvatarDisplayOptions(ImageView imageView, DisplayOptions callOptions) {
        this.runIfAttached(new AvatarUpdater(imageView, callOptions));
    }

    @Override
    public final void updatePrimary(boolean bl) {
        this.runIfAttached(new PeerVisibilitySetter(bl));
    }

    @Override
    public final void setPrimary(PrimaryInfo primaryInfo) {
        this.primaryInfo = primaryInfo;
        this.showLegacyModel();
    }

    @Override
    public final void setCallState(CallState3 callState) {
        this.callState = callState;
        this.showLegacyModel();
    }

    /**
     * The legacy screen's caller and state, handed to the grid's presenter as a model: the state
     * in the top row, the name (else the number, else unknown) in the middle row, and the number
     * beneath a name in the bottom row.
     */
    private void showLegacyModel() {
        this.runIfAttached(gridFragment -> {
            ContactGridPresenter presenter = ((TidePodsLegacyContactGridFragment) gridFragment).peer().presenter;
            Context context = presenter.context;
            String number = primaryInfo.number != null ? primaryInfo.number : callState.number;
            String name = primaryInfo.name;
            if (TextUtils.isEmpty(name)) {
                name = TextUtils.isEmpty(number) ? context.getString(R.string.incall_unknown_caller) : number;
            }
            LegacyContactGridModelBuilder model = LegacyContactGridModel.builder();
            if (callState.callId != null) {
                model.setCallId(callState.callId);
            }
            TopRowBuilder topRow = TopRow.builder();
            int status = statusText(callState.code);
            topRow.label = status == 0 ? Optional.empty() : Optional.of(context.getString(status));
            model.setTopRow(topRow.build());
            MiddleRowBuilder middleRow = MiddleRow.builder();
            middleRow.setLabel(name);
            model.setMiddleRow(middleRow.build());
            BottomRowBuilder bottomRow = BottomRow.builder();
            bottomRow.label = name.equals(number) || TextUtils.isEmpty(number) ? Optional.empty() : Optional.of(number);
            bottomRow.setCallConnectTimeMillis(callState.connectTimeMillis);
            model.setBottomRow(bottomRow.build());
            // Handed on after the grid's own source delivered its first model, on the same executor.
            LegacyContactGridModel legacyModel = model.build();
            presenter.scheduler.executor.execute(() -> presenter.subscriber.onNewData(legacyModel));
        });
    }

    /** The words for a call state (the DialerCall state numbers); 0 while there is no call. */
    private static int statusText(int state) {
        switch (state) {
            case 0:
                return 0;
            case 5:
            case 6:
                return R.string.incall_status_incoming;
            case 4:
                return R.string.incall_status_active;
            case 9:
                return R.string.incall_status_on_hold;
            case 10:
            case 11:
                return R.string.incall_status_ended;
            default:
                return R.string.incall_status_dialing;
        }
    }

    /**
     * All updates go through here, so none of them runs without a fragment or while P() is false.
     */
    public final void runIfAttached(Consumer consumer) {
        this.fragment.ifPresent(new IfAddedConsumer(consumer));
    }
}
