/*
 * Builds the action buttons for a call-log row or the call-details screen. Each create method
 * returns an ActionViewModel with an icon, a label and an enabled state, and every enabled action
 * carries a click listener that holds this provider. Those listeners read the public context,
 * loggers, duoManager and callRequestFactory when clicked, so these fields are shared state.
 * createVideoCallAction chooses between carrier video, Duo, a chooser-driven button, a Duo invite
 * and a disabled button. buildCallRequest assembles the request that the voice and RTT listeners
 * place. The spam-related actions each get a CallNote from buildSpamProto, built when the action
 * is created rather than when it is clicked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;

import java.util.List;
import java.util.Optional;

public final class ConversationHistoryActionProvider {
    /**
     * Public so the listeners can launch intents, broadcasts and dialogs with it. While the video
     * action is being chosen, it is also passed to CallUtil and duoManager.
     */
    public final Context context;
    /**
     * createVideoCallAction consults it for reachability and activity checks, and
     * DuoInviteListener reads it on click.
     */
    public final DuoManager duoManager;
    /**
     * Read by CallDetailsLaunchListener, which logs a numeric event through it.
     */
    public final ThemeAwareRegistry eventLogger;
    /**
     * Several listeners log a DialerEventType through it on click. createVideoCallAction also logs
     * through it whenever it builds the invite button.
     */
    public final ContactEventLogger interactionLogger;
    /**
     * The carrier and Duo video listeners take their launch context from it and call its static
     * newCallRequest.
     */
    public final CallRequestFactory callRequestFactory;

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider");

    /**
     * Formats the name extra of the create-contact intent.
     */
    private final SortOrderProvider nameFormatter;
    /**
     * Supplies the enable_call_log_duo_invite_button flag, which defaults to false.
     */
    private final FlagReader configFlags;
    /**
     * Read only in createCreateContactAction. There its a() result chooses between INSERT and
     * INSERT_OR_EDIT when the contacts app is new enough.
     */
    private final BindingProvider videoCallingEnabled;
    /**
     * Optional carrier decider, consulted only when carrier video is not already allowed. When it
     * is absent, the presence check always runs.
     */
    private final GatedFeature carrierVideoCallChooser;
    /**
     * When this chooser is enabled, its decision alone picks the video action and the rest of
     * createVideoCallAction is skipped.
     */
    private final GatedFeature videoCallChooser;
    /**
     * Supplies the callee display name stored in the call request's callee id.
     */
    private final CallLabelFormatter numberFormatter;
    /**
     * Builds the caller-info proto nested in the callee id.
     */
    private final CallDetailsProtoBuilder callHistoryProtoBuilder;

    public ConversationHistoryActionProvider(Context context,
                                             SortOrderProvider nameFormatter,
                                             DuoManager duoManager,
                                             ThemeAwareRegistry eventLogger,
                                             ContactEventLogger interactionLogger,
                                             FlagReader configFlags,
                                             BindingProvider videoCallingEnabled,
                                             GatedFeature carrierVideoCallChooser,
                                             GatedFeature videoCallChooser,
                                             CallRequestFactory callRequestFactory,
                                             CallLabelFormatter numberFormatter,
                                             CallDetailsProtoBuilder callHistoryProtoBuilder) {
        this.context = context;
        this.nameFormatter = nameFormatter;
        this.duoManager = duoManager;
        this.eventLogger = eventLogger;
        this.interactionLogger = interactionLogger;
        this.configFlags = configFlags;
        this.videoCallingEnabled = videoCallingEnabled;
        this.carrierVideoCallChooser = carrierVideoCallChooser;
        this.videoCallChooser = videoCallChooser;
        this.callRequestFactory = callRequestFactory;
        this.numberFormatter = numberFormatter;
        this.callHistoryProtoBuilder = callHistoryProtoBuilder;
    }

    /**
     * Disabled video button with no listener. It is returned when no video path applies, or when
     * the chooser returns an unrecognised decision.
     */
    private static ActionViewModel createDisabledAction() {
        ActionViewModelBuilder builder = ActionViewModel.builder();

        builder.setIcon(R.drawable.quantum_ic_videocam_off_white_24);
        builder.setLabel(R.string.description_video_call);
        builder.setEnabled(false);

        return builder.build();
    }

    /**
     * Video button routed through ImsVideoCallListener. iconsConfig.displayVideo switches the icon
     * and adds a subtitle, but the button stays enabled either way.
     */
    private final ActionViewModel createCarrierVideoCallAction(RealtimeRow row, WifiCallingIconsConfig iconsConfig, boolean callDetails) {
        ActionViewModelBuilder builder = ActionViewModel.builder();

        builder.setIcon((iconsConfig.displayVideo) ? R.drawable.ic_video_vvm_enable_24 : R.drawable.quantum_ic_videocam_off_white_24);
        builder.setLabel(R.string.description_video_call);
        builder.setEnabled(true);

        View.OnClickListener clickListener = new ImsVideoCallListener(this, callDetails, row, iconsConfig);
        builder.clickListener = clickListener;

        if (iconsConfig.displayVideo) {
            builder.setSubtitle(2132017681);
        }

        return builder.build();
    }


    /**
     * Always-enabled video button whose click goes to LightbringerVideoCallListener, carrying the
     * given visual element.
     */
    private final ActionViewModel createDuoVideoCallAction(RealtimeRow row, boolean callDetails, VisualElement visualElement) {
        ActionViewModelBuilder builder = ActionViewModel.builder();

        builder.setIcon(R.drawable.quantum_ic_videocam_off_white_24);
        builder.setLabel(R.string.description_video_call);
        builder.setEnabled(true);

        View.OnClickListener clickListener = new LightbringerVideoCallListener(this, callDetails, row, visualElement);
        builder.clickListener = clickListener;

        return builder.build();
    }

    /**
     * Builds the CallNote for the block, report, spam and note actions. Label and description come
     * from row.key, or from its default instance when the key is null, and count comes from
     * row.durationSecs. Type is 7 from call details and 1 otherwise. Each field sets its own bit
     * in flags: 0x1 label, 0x2 description, 0x4 count, 0x8 type.
     */
    private static CallNote buildSpamProto(RealtimeRow row, boolean isCallDetails) {
        MessageBuilder builder = CallNote.DEFAULT_INSTANCE.n();

        ProtoMessage key = row.key;
        if (key == null) {
            key = ProtoMessage.DEFAULT_INSTANCE;
        }
        String aString = key.label;
        // The c check and the l() call come before each write to builder.b, as at every builder
        // write in this code.
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        CallNote note = (CallNote) builder.b;
        // getClass() throws NullPointerException on a null label, so a null value fails here
        // instead of being stored. The description below gets the same check.
        aString.getClass();
        int stringField = note.flags;
        note.flags = stringField | 0x1;
        note.label = aString;

        ProtoMessage key2 = row.key;
        if (key2 == null) {
            key2 = ProtoMessage.DEFAULT_INSTANCE;
        }
        String aString2 = key2.description;
        if (builder.c) {
            builder.l();
            builder.c = false;
        }
        CallNote note2 = (CallNote) builder.b;
        aString2.getClass();
        // flags is re-read here, so it already holds 0x1 from the label. Later bits are ORed into
        // this local and written back after each step.
        int stringField2 = note2.flags;
        stringField2 |= 0x2;
        note2.flags = stringField2;
        note2.description = aString2;

        int numericalCallCount = row.durationSecs;
        stringField2 |= 0x4;
        note2.flags = stringField2;
        note2.count = numericalCallCount;

        // true != isCallDetails is true when isCallDetails is false, which gives 2. From call
        // details it gives 8. After the decrement, the stored type is 1 or 7.
        int reportType = (true != isCallDetails) ? 2 : 8;
        reportType--;
        note2.type = reportType;
        stringField2 |= 0x8;
        note2.flags = stringField2;

        return (CallNote) builder.build();
    }

    /**
     * Tries the paths in a fixed order. First, rows flagged isPhoto or isDeleted get a disabled
     * button. Next comes the video chooser when it is enabled. After that, carrier video support
     * with a video bit on the row, the carrier decider, the presence check and Duo reachability.
     * Then the Duo invite, and finally a disabled button.
     */
    public final ActionViewModel createVideoCallAction(RealtimeRow row, boolean callDetails, WifiCallingIconsConfig iconsConfig, VisualElement visualElement) {
        // emptyLookup is the row's lookup record, or the default instance when the row has none.
        // Its isBlocked value is reused by the carrier checks below.
        PhoneLookupRecord emptyLookup = (row.lookupRecord == null) ? PhoneLookupRecord.DEFAULT_INSTANCE : row.lookupRecord;

        // These rows get a disabled button with no listener. The log message names them emergency
        // or voicemail.
        if (emptyLookup.isPhoto || row.isDeleted) {
            LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
            logBuilder.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 128, "ConversationHistoryActionProvider.java");
            logBuilder.q("Emergency or voicemail. Video call button disabled.");

            ActionViewModelBuilder builder = ActionViewModel.builder();
            builder.setIcon(R.drawable.quantum_ic_videocam_off_white_24);
            builder.setLabel(R.string.description_video_call);
            builder.setEnabled(false);

            return builder.build();
        }

        // When the chooser is present, every switch outcome returns, so the carrier and Duo checks
        // below run only when it is absent.
        Optional optional = videoCallChooser.getIfEnabled();
        boolean carrierEnabledVide;

        if (optional.isPresent()) {
            VideoCallActionChooserImpl chooser = (VideoCallActionChooserImpl) optional.get();
            CalleeInfoBuilder builder = CalleeInfo.builder();
            PhoneLookupRecord emptyLookup2 = (row.lookupRecord == null) ? PhoneLookupRecord.DEFAULT_INSTANCE : row.lookupRecord;
            // The lookup record's isBlocked value is the reachability input here, and also in the
            // carrier checks further down.
            builder.setReachableByImsVideoCall(emptyLookup2.isBlocked);
            builder.setPhoneNumber(row.name);

            int decision = chooser.getVideoCallType(builder.build());

            LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
            logBuilder.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 149, "ConversationHistoryActionProvider.java");
            logBuilder.log("videoCallActionChooser selected %s", MddUtils.getActionName(decision));

            // Decision 1 gives the carrier button, 2 the Duo button, and 3 an enabled button
            // handled by ChooserVideoCallListener. Any other value gives the disabled button.
            switch (decision) {
                case 1:
                    return createCarrierVideoCallAction(row, iconsConfig, callDetails);
                case 2:
                    return createDuoVideoCallAction(row, callDetails, visualElement);
                case 3:
                    ActionViewModelBuilder videoBuilder = ActionViewModel.builder();
                    videoBuilder.setIcon(R.drawable.quantum_ic_videocam_off_white_24);
                    videoBuilder.setLabel(R.string.description_video_call);
                    videoBuilder.setEnabled(true);
                    videoBuilder.clickListener = new ChooserVideoCallListener(this, row, callDetails, visualElement);
                    return videoBuilder.build();
                default:
                    return createDisabledAction();
            }
        }

        // The availability value is a bit set: bit 0 means carrier video is supported, and bit 1
        // means presence can be relied on. For example, 3 sets both and 2 sets only presence.
        int flags = CallUtil.getVideoCallingAvailability(context);
        boolean carrierVideoSupported = (flags & 1) == 1;
        boolean canRelyOnPresence = (flags & 2) == 2;
        // Bit 0 of the row's numberType is logged as madeVideoCallPreviously.
        boolean hasVideoType = (row.numberType & 1) == 1;

        LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
        logBuilder.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "canPlaceCarrierVideoCall", 582, "ConversationHistoryActionProvider.java");
        logBuilder.log("isCarrierVideoCallingEnabled=%b, canRelyOnCarrierVideoPresence=%b, madeVideoCallPreviously=%b, calleeReachable=%b",
                carrierVideoSupported, canRelyOnPresence, hasVideoType,
                (row.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : row.lookupRecord).isBlocked

        );

        // Carrier support together with the row's video bit skips this block and reaches the
        // carrier button at the end of the method. carrierEnabledVide is read only here.
        carrierEnabledVide = carrierVideoSupported && hasVideoType;
        if (!carrierEnabledVide) {
            Optional carrierOpt = carrierVideoCallChooser.getIfEnabled();
            // An outcome of 3 from the carrier chooser skips the presence-based check.
            boolean skipPresenceCheck = false;

            // Decision 2 returns the carrier button at once. Decision 3 only suppresses the
            // presence check, so Duo and the invite are still tried. Other values change nothing.
            if (carrierOpt.isPresent()) {
                CarrierVideoCallDecider carrierChooser = (CarrierVideoCallDecider) carrierOpt.get();
                CarrierVideoCallInputBuilder builder = CarrierVideoCallInput.builder();
                builder.setVilteEnabled(carrierVideoSupported);
                builder.setPresenceSupported(canRelyOnPresence);
                builder.setCalleeReachable(emptyLookup.isBlocked);

                int decision = carrierChooser.decide(builder.build());
                LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
                innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "canPlaceCarrierVideoCall", 608, "ConversationHistoryActionProvider.java");
                innerLog.log("desiredOutcomWhenPlacingVideoCall=%s", ActionMappingUtils.actionName(decision));

                if (decision == 2) {
                    LogBuilder enabledLog = (LogBuilder) LOGGER.atInfo();
                    enabledLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 164, "ConversationHistoryActionProvider.java");
                    enabledLog.q("carrier video call button enabled");
                    return createCarrierVideoCallAction(row, iconsConfig, callDetails);
                }
                if (decision == 3) {
                    skipPresenceCheck = true;
                }
            }

            // Needs carrier support, reliable presence and isBlocked all true. Example:
            // availability 3 with isBlocked true and no decision of 3 gives the carrier button,
            // even without a video bit on the row.
            if (!skipPresenceCheck && carrierVideoSupported && canRelyOnPresence && emptyLookup.isBlocked) {
                LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
                innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 164, "ConversationHistoryActionProvider.java");
                innerLog.q("carrier video call button enabled");
                return createCarrierVideoCallAction(row, iconsConfig, callDetails);
            }

            // Duo is tried only after every carrier path has declined.
            if (duoManager.isReachableNumber(context, row.name)) {
                LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
                innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 168, "ConversationHistoryActionProvider.java");
                innerLog.q("duo call button enabled");
                return createDuoVideoCallAction(row, callDetails, visualElement);
            }

            // The invite needs an active Duo manager and the config flag, which is false when
            // unset.
            if (duoManager.isActive() && configFlags.getBoolean("enable_call_log_duo_invite_button", false)) {
                LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
                innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 173, "ConversationHistoryActionProvider.java");
                innerLog.q("duo invite button enabled");

                String number = row.name;
                // This event is logged each time the action is built with the invite, not when the
                // button is clicked.
                interactionLogger.logPrimaryEvent(DialerEventType.DUO_CALL_LOG_INVITE_SHOWN);

                ActionViewModelBuilder builder = ActionViewModel.builder();
                builder.setIcon(R.drawable.quantum_ic_videocam_off_white_24);
                builder.setLabel(R.string.call_log_action_video_invite);
                builder.setEnabled(true);
                builder.clickListener = new DuoInviteListener(this, number);
                return builder.build();
            }

            // Reached when no carrier, Duo or invite path applies.
            LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
            innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 177, "ConversationHistoryActionProvider.java");
            innerLog.q("video call button disabled");
            return createDisabledAction();
        }

        // Reached only when carrier video is supported and the row's numberType has bit 0 set.
        LogBuilder innerLog = (LogBuilder) LOGGER.atInfo();
        innerLog.X("com/android/dialer/conversationhistoryutil/ConversationHistoryActionProvider", "createVideoCallAction", 164, "ConversationHistoryActionProvider.java");
        innerLog.q("carrier video call button enabled");
        return createCarrierVideoCallAction(row, iconsConfig, callDetails);
    }

    /**
     * Enabled only for callType 1, with isPhoto false on the lookup record, a row that is not
     * isDeleted and a non-empty number. A disabled button gets a null listener.
     */
    public final ActionViewModel createSendMessageAction(RealtimeRow row, boolean callDetails) {
        boolean disabled = true;

        if (row.callType == 1) {
            PhoneLookupRecord record = (row.lookupRecord == null) ? PhoneLookupRecord.DEFAULT_INSTANCE : row.lookupRecord;
            if (!record.isPhoto && !row.isDeleted && !row.name.isEmpty()) {
                disabled = false;
            }
        }

        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.ic_message_24dp);
        builder.setLabel(R.string.description_send_message);
        builder.setEnabled(!disabled);
        builder.clickListener = disabled ? null : new SendMessageListener(this, callDetails, row);
        return builder.build();
    }

    /**
     * Always enabled. Its listener starts the given intent from the given activity.
     */
    public final ActionViewModel createLaunchDetailsAction(Activity2 activity, RealtimeRow row, Intent intent) {
        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.ic_info_24dp);
        builder.setLabel(R.string.description_view_call_log_entry);
        builder.setEnabled(true);
        builder.clickListener = new CallDetailsLaunchListener(this, row, activity, intent);
        return builder.build();
    }

    /**
     * Enabled only for a non-empty number, yet the listener is attached either way.
     * iconsConfig.displayVoice picks the icon, adds a subtitle, and is passed on by the listener
     * as buildCallRequest's isVideoCall argument.
     */
    public final ActionViewModel createVoiceCallAction(RealtimeRow row, boolean callDetails, WifiCallingIconsConfig iconsConfig) {
        ActionViewModelBuilder viewModelBuilder = ActionViewModel.builder();
        viewModelBuilder.setLabel(R.string.description_call);
        viewModelBuilder.setIcon((iconsConfig.displayVoice) ? R.drawable.quantum_ic_call_white_24 : 2131230887);
        viewModelBuilder.setEnabled(!row.name.isEmpty());

        View.OnClickListener callListener = new VoiceCallListener2(this, callDetails, row, iconsConfig);
        viewModelBuilder.clickListener = callListener;

        if (iconsConfig.displayVoice) {
            viewModelBuilder.setSubtitle(2132017682);
        }
        return viewModelBuilder.build();

    }

    /**
     * Enabled only for a non-empty number. The listener asks buildCallRequest for an RTT request
     * with no video.
     */
    public final ActionViewModel createRttCallAction(RealtimeRow row, boolean callDetails) {
        ActionViewModelBuilder viewModelBuilder = ActionViewModel.builder();
        viewModelBuilder.setIcon(R.drawable.quantum_ic_rtt_white_24);
        viewModelBuilder.setLabel(R.string.description_rtt_call);
        viewModelBuilder.setEnabled(!row.name.isEmpty());

        View.OnClickListener clickListener = new RttCallListener(this, row, callDetails);
        viewModelBuilder.clickListener = clickListener;

        return viewModelBuilder.build();
    }

    /**
     * Disabled, with no listener, when formattedNumber is empty or the lookup record has isPhoto
     * set.
     */
    public final ActionViewModel createCreateContactAction(RealtimeRow row, boolean callDetails) {
        if (row.formattedNumber.isEmpty() || (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).isPhoto) {
            ActionViewModelBuilder viewModelBuilder = ActionViewModel.builder();
            viewModelBuilder.setIcon(R.drawable.quantum_ic_person_add_white_24);
            viewModelBuilder.setLabel(R.string.description_create_new_contact);
            viewModelBuilder.setEnabled(false);
            return viewModelBuilder.build();
        }

        Intent intent;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.contacts", 0);
            // The contacts app's versionName is split on dots. With fewer than two parts,
            // useInsert stays false.
            List version = Splitter.on('.').splitToList(packageInfo.versionName);
            boolean useInsert = false;
            if (version.size() >= 2) {
                int major = Integer.parseInt((String) version.get(0));
                int minor = Integer.parseInt((String) version.get(1));

                // Major 3 with minor 5 or more, or any major above 3, qualifies: 3.4 fails, while
                // 3.5 and 4.0 pass. For a qualifying version, the a() value then decides.
                if (major == 3 ? minor >= 5 : major > 3) {
                    useInsert = (Boolean) videoCallingEnabled.a();
                }
            }

            // INSERT targets the contacts app directly. The fallback lets any contacts handler
            // insert or edit the contact.
            if (useInsert) {
                intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                intent.setPackage("com.google.android.contacts");
            } else {
                intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                intent.setType("vnd.android.cursor.item/contact");
            }
        } catch (PackageManager.NameNotFoundException e) {
            intent = new Intent("android.intent.action.INSERT_OR_EDIT");
            intent.setType("vnd.android.cursor.item/contact");
        }

        // These extras are added after the branch, so every intent kind carries the number and the
        // formatted name.
        intent.putExtra("phone", row.formattedNumber);

        CharSequence formattedName = ContactNameFormatter.format(
                nameFormatter,
                (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).displayName,
                (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).lookupKey
        );

        intent.putExtra("name", formattedName);
        // NEW_TASK lets the intent start from a context that is not an Activity. The read-grant
        // flag is passed to the receiving app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        ActionViewModelBuilder viewModelBuilder = ActionViewModel.builder();
        viewModelBuilder.setIcon(R.drawable.quantum_ic_person_add_white_24);
        viewModelBuilder.setLabel(R.string.description_create_new_contact);
        viewModelBuilder.setEnabled(true);
        // The intent is built once here and reused on every click.
        viewModelBuilder.clickListener = new CreateContactListener(this, callDetails, intent);

        return viewModelBuilder.build();
    }

    /**
     * The listener picks the block or report-spam dialog at click time, but the CallNote is fixed
     * now.
     */
    public final ActionViewModel createBlockOrReportAction(RealtimeRow row, boolean callDetails) {
        CallNote proto = buildSpamProto(row, callDetails);
        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.quantum_ic_block_white_24);
        builder.setLabel(R.string.action_block_report_number);
        builder.setEnabled(true);
        builder.clickListener = new BlockReportListener(this, row, proto);
        return builder.build();
    }

    public final ActionViewModel createReportSpamAction(RealtimeRow row, boolean fromCallDetails) {
        CallNote note = buildSpamProto(row, fromCallDetails);

        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.quantum_ic_flag_white_24);
        builder.setLabel(R.string.action_report_number);
        builder.setEnabled(true);
        builder.clickListener = new ReportSpamListener(this, fromCallDetails, note);

        return builder.build();
    }

    /**
     * The CallNote gets its call-details type only when the event is
     * CALL_DETAILS_BLOCK_REPORT_SPAM.
     */
    public final ActionViewModel createSpamReportAction(RealtimeRow row, DialerEventType dialerEventType, Optional optionalReason) {
        CallNote note = buildSpamProto(row, dialerEventType == DialerEventType.CALL_DETAILS_BLOCK_REPORT_SPAM);

        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.quantum_ic_report_problem_white_24);
        builder.setLabel(R.string.action_block_report_spam);
        builder.setEnabled(true);
        builder.clickListener = new SpamReportListener(this, dialerEventType, optionalReason, note);

        return builder.build();
    }

    public final ActionViewModel createCallNoteAction(RealtimeRow row, boolean callDetails) {
        CallNote note = buildSpamProto(row, callDetails);
        ActionViewModelBuilder builder = ActionViewModel.builder();
        builder.setIcon(R.drawable.ic_call_note);
        builder.setLabel(R.string.action_call_note);
        builder.setEnabled(true);
        builder.clickListener = new CallNoteListener(this, callDetails, note);
        return builder.build();
    }


    /**
     * Builds the request used by the voice and RTT listeners. Initiation type is 11 from call
     * details and 8 otherwise, and the extras store it minus one (10 or 7). Count is -1 from call
     * details, else row.count. Unlike CallRequestFactory.newCallRequest, this adds a blocked
     * state, an RTT extra and, for known source types, a callee id. It never calls setIsVideoCall,
     * so isVideoCall reaches only the extras.
     */
    public final CallLogBuilder buildCallRequest(RealtimeRow row, boolean callDetails, boolean isRttCall, boolean isVideoCall) {
        int callType = callDetails
                ? 11
                : 8;

        CallLogBuilder builder = CallIntent.newBuilder();
        builder.setNumber(row.name);
        builder.setInitiationType(callType);

        PhoneLookupRecord lookupRecord = row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE;
        // isVoicemail true gives blocked state 2; otherwise the state is 3.
        builder.setBlockedState(lookupRecord.isVoicemail ? 2 : 3);

        PhoneLookupRecord lookupRecord2 = row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE;
        // Assisted dialing is allowed only when the lookup record has a non-empty contactUri.
        builder.setAllowAssistedDial(!lookupRecord2.contactUri.isEmpty());

        MessageBuilder extrasBuilder = CallExtras.DEFAULT_INSTANCE.n();

        if (extrasBuilder.c) {
            extrasBuilder.l();
            extrasBuilder.c = false;
        }

        CallExtras extras = (CallExtras) extrasBuilder.b;
        extras.callType = callType - 1;
        int flags = extras.flags | 1;
        extras.flags = flags;

        int count = (callDetails) ? -1 : row.count;
        flags |= 65536;
        extras.flags = flags;
        extras.count = count;
        flags |= 131072;
        extras.flags = flags;
        extras.isVideoCall = isVideoCall;

        builder.setCallSpecificAppData((CallExtras) extrasBuilder.build());

        // The RTT extra is added only on API 28 or later. Below that, an RTT request carries no
        // RTT marker.
        if (Build.VERSION.SDK_INT >= 28 && isRttCall) {
            builder.putBooleanPlaceCallExtra("android.telecom.extra.START_CALL_WITH_RTT", true);
        }

        SourceType sourceType = SourceType.fromCode(
                (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).labelId
        );

        // A null result from fromCode counts as UNKNOWN_SOURCE_TYPE, and an unknown source type
        // leaves the request without a callee id.
        if ((sourceType != null ? sourceType : SourceType.UNKNOWN_SOURCE_TYPE) != SourceType.UNKNOWN_SOURCE_TYPE) {
            MessageBuilder calleeIdBuilder = CalleeIdMessage.DEFAULT_INSTANCE.n();

            CharSequence displayName = numberFormatter.getDisplayName(row);
            String nameStr = displayName.toString();
            if (calleeIdBuilder.c) {
                calleeIdBuilder.l();
                calleeIdBuilder.c = false;
            }
            CalleeIdMessage idMsg = (CalleeIdMessage) calleeIdBuilder.b;
            // getClass() throws NullPointerException on a null display name. The number, caller
            // info and label below get the same check.
            nameStr.getClass();
            // The presence bits are 1 for name, 4 for number, 8 for callerInfo and 2 for label.
            idMsg.bitField |= 1;
            idMsg.name = nameStr;

            String formattedText = (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).formattedText;

            if (calleeIdBuilder.c) {
                calleeIdBuilder.l();
                calleeIdBuilder.c = false;
            }
            CalleeIdMessage idMsg2 = (CalleeIdMessage) calleeIdBuilder.b;
            formattedText.getClass();
            idMsg2.bitField |= 4;
            idMsg2.number = formattedText;

            MessageBuilder callDetailsBuilder = callHistoryProtoBuilder.buildProto(row);

            if (calleeIdBuilder.c) {
                calleeIdBuilder.l();
                calleeIdBuilder.c = false;
            }
            CalleeIdMessage idMsg3 = (CalleeIdMessage) calleeIdBuilder.b;
            CallDetailsProto callerInfo = (CallDetailsProto) callDetailsBuilder.build();
            callerInfo.getClass();
            idMsg3.callerInfo = callerInfo;
            idMsg3.bitField |= 8;

            String label = (row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE).label;

            if (calleeIdBuilder.c) {
                calleeIdBuilder.l();
                calleeIdBuilder.c = false;
            }
            CalleeIdMessage idMsg4 = (CalleeIdMessage) calleeIdBuilder.b;
            label.getClass();
            idMsg4.bitField |= 2;
            idMsg4.label = label;

            builder.setCalleeId(Optional.of((CalleeIdMessage) calleeIdBuilder.build()));
        }

        return builder;
    }
}
