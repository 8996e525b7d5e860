/*
 * Fills the expanded action sheet for a selected search result and wires each slot to an action.
 * bindDefaultDirectoryContact and bindExtendedDirectoryContact set the floating button to place a
 * voice call, then lay out the video, add-contact, text and history slots. When visibility is
 * ALWAYS_VISIBLE, every slot shifts down one place and slot 0 gets a video action shown via
 * getHiddenAction. lookupContact later fills the history slot asynchronously: slot 3 in the
 * shifted layout, slot 2 otherwise. fromDialpad and visibility are read at bind time, so they must
 * be set before binding.
 */
package unnamed;

import android.app.Activity;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;
import com.android.dialer.searchfragment.enhancedsearch.menu.PrimaryActionButton;

import java.util.Optional;

public final class ExpandedSheetPresenter {
    public final EventLoggingActionFactory actionCreator;
    public final ContactEventLogger eventLogger;
    /**
     * Chooses the dialpad or search variant of every event type this class logs.
     */
    public boolean fromDialpad;
    private final PhoneNumberActionFactory actionFactory;
    private final ContactLookupDependencies lookupDependencies;
    private final ListeningExecutorService executor;
    /**
     * Only ALWAYS_VISIBLE is compared against; any other value gets the default layout.
     */
    public RttConfiguration visibility = RttConfiguration.UNSUPPORTED;
    /**
     * The last history lookup started. It is cancelled when lookupContact starts a new one.
     */
    private ListenableFuture lookupFuture;

    public ExpandedSheetPresenter(PhoneNumberActionFactory actionFactory, EventLoggingActionFactory actionCreator, ContactLookupDependencies lookupDependencies, ContactEventLogger eventLogger, ListeningExecutorService executor) {
        this.actionFactory = actionFactory;
        this.lookupDependencies = lookupDependencies;
        this.actionCreator = actionCreator;
        this.eventLogger = eventLogger;
        this.executor = executor;
    }

    /**
     * Returns a one-element event list whose variant follows fromDialpad at the time of the call.
     */
    private ImmutableList sendTextMessageEvents() {
        return ImmutableList.of(this.fromDialpad ? DialerEventType.SEND_TEXT_MESSAGE_FROM_DIALPAD : DialerEventType.SEND_TEXT_MESSAGE_FROM_SEARCH);
    }

    /**
     * Binds a default-directory contact. The button places a voice call, a video action is chosen
     * by one of two paths, and then the slots are laid out.
     */
    public final void bindDefaultDirectoryContact(Activity activity, PrimaryActionButton fab, DialerExpandedSheetView expandedSheetView, DefaultDirectoryContactInfo rowInfo, WifiCallingIconsConfig wifiCallingIconsConfig) {
        CallHandler callHandler = rowInfo.rowClickListener;
        String phoneNumber = rowInfo.phoneNumber;
        int ranking = rowInfo.ranking;
        CalleeIdMessage calleeId = rowInfo.calleeId;
        boolean displayVoice = wifiCallingIconsConfig.displayVoice;
        // The lambda captures these locals now, so later changes to rowInfo's public fields do not
        // reach the button.
        fab.setClickAction(() -> callHandler.placeCall(phoneNumber, ranking, calleeId, displayVoice));
        fab.setAction(TelephonyUtils.getPrimaryVideoAction(wifiCallingIconsConfig));

        PhoneNumberActionFactory actionFactory = this.actionFactory;
        CallHandler rowClickListener = rowInfo.rowClickListener;
        int carrierPresence = rowInfo.carrierPresence;
        String number = rowInfo.phoneNumber;
        int rank = rowInfo.ranking;
        boolean displayVideo = wifiCallingIconsConfig.displayVideo;
        // With the chooser feature enabled, the chooser alone decides. Otherwise device
        // capabilities, optionally overridden by a decider, decide.
        Optional chooserOptional = actionFactory.duoVideoCallProvider.getIfEnabled();
        TypedAction videoCallAction;
        if (chooserOptional.isPresent()) {
            // A configured chooser decides which kind of video call to offer.
            VideoCallActionChooserImpl chooser = (VideoCallActionChooserImpl) chooserOptional.get();
            CalleeInfoBuilder chooserInput = CalleeInfo.builder();
            // Bit 0 of carrierPresence marks the callee as reachable. For example, carrierPresence
            // 3 gives true and 2 gives false.
            chooserInput.setReachableByImsVideoCall(1 == (carrierPresence & 1));
            chooserInput.setPhoneNumber(number);
            int choice = chooser.getVideoCallType(chooserInput.build());
            LogBuilder logBuilder = (LogBuilder) PhoneNumberActionFactory.logger.atInfo();
            logBuilder.X("com/android/dialer/searchfragment/enhancedsearch/actions/PhoneNumberActionFactory",
                    "createPlaceVideoCallAction", 116, "PhoneNumberActionFactory.java");
            logBuilder.log("videoCallActionChooser selected %s", MddUtils.getActionName(choice));
            // Choice 1 gives a carrier video action of type 2, choice 2 an action of type 1 that
            // calls placeDuoVideoCall, and choice 3 a picker action of type 3. Any other choice
            // leaves no video action.
            if (choice == 1) {
                videoCallAction = TypedAction.create(2, () -> rowClickListener.placeCarrierVideoCall(number, rank, displayVideo));
            } else if (choice == 2) {
                videoCallAction = TypedAction.create(1, () -> rowClickListener.placeDuoVideoCall(number));
            } else if (choice == 3) {
                videoCallAction = TypedAction.create(3, new ShowVideoCallTypePickerAction(rowClickListener, number, rank));
            } else {
                videoCallAction = null;
            }
        } else {
            // Bit 0 of the availability flags means ViLTE is enabled and bit 1 means presence is
            // supported. For example, capabilities 3 with carrierPresence 1 makes
            // useCarrierVideoCall true, while capabilities 1 makes it false.
            int capabilities = CallUtil.getVideoCallingAvailability(activity);
            boolean vilteEnabled = (capabilities & 1) == 1;
            boolean presenceSupported = (capabilities & 2) == 2;
            boolean calleeReachable = (carrierPresence & 1) == 1;
            // Without a decider, a carrier video call needs ViLTE, presence support and a reachable callee.
            boolean useCarrierVideoCall = vilteEnabled && presenceSupported && calleeReachable;
            Optional deciderOptional = actionFactory.carrierVideoCallProvider.getIfEnabled();
            // An enabled decider can override the default: outcome 2 forces a carrier video call,
            // 3 forbids one, and any other outcome keeps the capability-based value.
            if (deciderOptional.isPresent()) {
                CarrierVideoCallDecider decider = (CarrierVideoCallDecider) deciderOptional.get();
                CarrierVideoCallInputBuilder deciderInput = CarrierVideoCallInput.builder();
                deciderInput.setVilteEnabled(vilteEnabled);
                deciderInput.setPresenceSupported(presenceSupported);
                deciderInput.setCalleeReachable(calleeReachable);
                int outcome = decider.decide(deciderInput.build());
                LogBuilder logBuilder = (LogBuilder) PhoneNumberActionFactory.logger.atInfo();
                logBuilder.X("com/android/dialer/searchfragment/enhancedsearch/actions/PhoneNumberActionFactory",
                        "canPlaceCarrierVideoCall", 175, "PhoneNumberActionFactory.java");
                logBuilder.log("desired outcome for video call: %s, vilte enabled: %b, presence supported %b, callee reachable: %b",
                        CarrierVideoCallOutcome.describe(outcome), vilteEnabled, presenceSupported, calleeReachable);
                if (outcome == 2) {
                    useCarrierVideoCall = true;
                } else if (outcome == 3) {
                    useCarrierVideoCall = false;
                }
            }
            if (useCarrierVideoCall) {
                videoCallAction = TypedAction.create(2, () -> rowClickListener.placeCarrierVideoCall(number, rank, displayVideo));
            } else if (actionFactory.callCapabilities.isEnabled()
                    && actionFactory.callCapabilities.isDuoReachable(activity)
                    && actionFactory.callCapabilities.isActive()
                    && actionFactory.callCapabilities.isReachableNumber(activity, number)) {
                videoCallAction = TypedAction.create(1, () -> rowClickListener.placeDuoVideoCall(number));
            } else {
                videoCallAction = null;
            }
        }

        // The text action is wrapped so that executing it also logs the send-text event for the
        // current source.
        Action2 sendTextMessageAction = PhoneNumberActionFactory.createSendTextMessageAction(activity, rowInfo.phoneNumber);
        EventLoggingAction sendTextMessageLoggingAction = this.actionCreator.create(sendTextMessageAction, sendTextMessageEvents());
        // Shifted layout: hidden video in slot 0, the chosen video action in slot 1, text in slot
        // 2, and history in slot 3.
        if (this.visibility == RttConfiguration.ALWAYS_VISIBLE) {
            expandedSheetView.setRow0Action(PhoneNumberActionFactory.createVideoCallAction(rowInfo.rowClickListener, rowInfo.phoneNumber, rowInfo.ranking, rowInfo.calleeId), null);
            expandedSheetView.setRow0(TelephonyUtils.getHiddenAction());
            expandedSheetView.setRow1Action(videoCallAction, new VideoCallButtonShownLogger(this));

            // Type 2 is the type given to carrier video actions above, so the icon shows carrier
            // video or the other kind. A null action counts as not carrier.
            boolean isCarrierVideoCall = videoCallAction != null && videoCallAction.type == 2;
            expandedSheetView.setRow1(TelephonyUtils.getVideoActionForRow(wifiCallingIconsConfig, isCarrierVideoCall));

            expandedSheetView.setRow2Action(sendTextMessageLoggingAction);
            expandedSheetView.setRow2(TelephonyUtils.getEmptyAction());
            // The history slot starts empty; lookupContact fills it once the history search
            // finishes.
            expandedSheetView.setRow3Action(null);
            expandedSheetView.setRow3(TelephonyUtils.getMessageAction());
            expandedSheetView.setRow3Visibility(2);
            return;
        }

        // Default layout: video in slot 0, text in slot 1, and history in slot 2, which has no
        // action until lookupContact supplies one.
        expandedSheetView.setRow0Action(videoCallAction, new VideoCallButtonShownReporter(this));
        boolean isCarrierVideoCall = videoCallAction != null && videoCallAction.type == 2;
        expandedSheetView.setRow0(TelephonyUtils.getVideoActionForRow(wifiCallingIconsConfig, isCarrierVideoCall));
        expandedSheetView.setRow1Action(sendTextMessageLoggingAction, null);
        expandedSheetView.setRow1(TelephonyUtils.getEmptyAction());
        expandedSheetView.setRow2Action(null);
        expandedSheetView.setRow2(TelephonyUtils.getMessageAction());
        expandedSheetView.setRow3Visibility(1);
    }

    /**
     * Binds a contact from an extended directory. The button places a voice call through
     * PlaceCallAction, which also logs when the row is a nearby-places result, and add contact
     * takes the place of the chosen video action.
     */
    public final void bindExtendedDirectoryContact(Activity activity, PrimaryActionButton fab, DialerExpandedSheetView expandedSheetView, ExtendedDirectoryContactInfo rowInfo, WifiCallingIconsConfig wifiCallingIconsConfig) {
        PlaceCallAction placeCallAction = new PlaceCallAction(this.actionFactory, rowInfo.nearbyPlacesContact, rowInfo.rowClickListener, rowInfo.phoneNumber, rowInfo.ranking, rowInfo.calleeId, wifiCallingIconsConfig.displayVoice);
        fab.setAction(TelephonyUtils.getPrimaryVideoAction(wifiCallingIconsConfig));
        fab.setClickAction(placeCallAction);

        String phoneNumber = rowInfo.phoneNumber;
        String displayName = rowInfo.displayName;
        // A builder from the default AddContactRequest. If its c flag is set, l() runs and the
        // flag is cleared before the message is changed.
        MessageBuilder messageBuilder = AddContactRequest.DEFAULT_INSTANCE.n();
        if (messageBuilder.c) {
            messageBuilder.l();
            messageBuilder.c = false;
        }
        AddContactRequest request = (AddContactRequest) messageBuilder.b;
        phoneNumber.getClass();
        // Each stored field also sets its presence bit: 1 for phoneNumber, 2 for displayName and 4
        // for isDialerContact, which together make 7.
        request.bitField0 |= 1;
        request.phoneNumber = phoneNumber;
        displayName.getClass();
        request.bitField0 |= 2;
        request.displayName = displayName;
        request.bitField0 |= 4;
        request.isDialerContact = true;
        AddContactRequest addContactRequest = (AddContactRequest) messageBuilder.build();
        AddContactAction addContactAction = new AddContactAction(activity, addContactRequest);
        // The add-contact event uses the dialpad or search variant, as the text events do.
        EventLoggingAction addContactLoggingAction = this.actionCreator.create(addContactAction, ImmutableList.of(this.fromDialpad ? DialerEventType.ADD_CONTACT_FROM_DIALPAD : DialerEventType.ADD_CONTACT_FROM_SEARCH));

        Action2 sendTextMessageAction = PhoneNumberActionFactory.createSendTextMessageAction(activity, rowInfo.phoneNumber);
        EventLoggingAction sendTextMessageLoggingAction = this.actionCreator.create(sendTextMessageAction, sendTextMessageEvents());
        // Shifted layout: hidden video in slot 0, add contact in slot 1, text in slot 2, and
        // history in slot 3.
        if (this.visibility == RttConfiguration.ALWAYS_VISIBLE) {
            expandedSheetView.setRow0Action(PhoneNumberActionFactory.createVideoCallAction(rowInfo.rowClickListener, rowInfo.phoneNumber, rowInfo.ranking, rowInfo.calleeId), null);
            expandedSheetView.setRow0(TelephonyUtils.getHiddenAction());
            expandedSheetView.setRow1Action(addContactLoggingAction, null);
            expandedSheetView.setRow1(TelephonyUtils.getAddContactAction());
            expandedSheetView.setRow2Action(sendTextMessageLoggingAction);
            expandedSheetView.setRow2(TelephonyUtils.getEmptyAction());
            expandedSheetView.setRow3Action(null);
            expandedSheetView.setRow3(TelephonyUtils.getMessageAction());
            expandedSheetView.setRow3Visibility(2);
            return;
        }

        // Default layout: add contact in slot 0, text in slot 1, and history in slot 2.
        expandedSheetView.setRow0Action(addContactLoggingAction, null);
        expandedSheetView.setRow0(TelephonyUtils.getAddContactAction());
        expandedSheetView.setRow1Action(sendTextMessageLoggingAction, null);
        expandedSheetView.setRow1(TelephonyUtils.getEmptyAction());
        expandedSheetView.setRow2Action(null);
        expandedSheetView.setRow2(TelephonyUtils.getMessageAction());
        expandedSheetView.setRow3Visibility(1);
    }

    /**
     * Starts a fresh history search for query and fills the history slot when the search yields a
     * row.
     */
    public final void lookupContact(Activity activity, String query, DialerExpandedSheetView expandedSheetView) {
        // Clears the history slot first, so an action from an earlier query does not stay in place
        // while the new search runs.
        if (this.visibility == RttConfiguration.ALWAYS_VISIBLE) {
            expandedSheetView.setRow3Action(null);
        } else {
            expandedSheetView.setRow2Action(null);
        }
        ListenableFuture lookupFuture = this.lookupFuture;
        if (lookupFuture != null) {
            // cancel(true) allows the earlier search to be interrupted.
            lookupFuture.cancel(true);
        }
        ContactEventLogger eventLogger = this.eventLogger;
        eventLogger.logPrimaryEvent(this.fromDialpad ? DialerEventType.EXPANDEDSHEET_EXPANDED_FROM_DIALPAD : DialerEventType.EXPANDEDSHEET_EXPANDED_FROM_SEARCH);
        // Runs the view's first four slot callbacks and skips any that are null.
        for (int i = 0; i < 4; i++) {
            Runnable runnable = expandedSheetView.callbacks[i];
            if (runnable != null) {
                runnable.run();
            }
        }
        ContactLookupDependencies contactLookupDependencies = this.lookupDependencies;
        // Loads history rows, then FindHistoryRowFunction picks a matching row on the
        // dependencies' executor. The callback then applies the result on this presenter's
        // executor.
        ListenableFuture transform = FutureTransforms.transform(contactLookupDependencies.directorySource.loadForConversationHistory(), new FindHistoryRowFunction(query, activity), contactLookupDependencies.executor);
        this.lookupFuture = transform;
        // The callback captures visibility now, so the slot it fills matches the layout in force
        // at this call even if the field changes later.
        HistoryActionCallback callback = new HistoryActionCallback(this, activity, expandedSheetView, this.visibility);
        FutureTransforms.addCallback(transform, callback, this.executor);
    }

    /**
     * Only logs the quick-contact event for the current source and opens nothing itself.
     */
    public final void openQuickContact() {
        DialerEventType quickContactEventType = this.fromDialpad ? DialerEventType.OPEN_QUICK_CONTACT_FROM_DIALPAD : DialerEventType.OPEN_QUICK_CONTACT_FROM_SEARCH;
        this.eventLogger.logPrimaryEvent(quickContactEventType);
    }
}
