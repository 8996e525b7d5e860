/*
 * Builds and shows a focusable popup window of actions for one call-log row. The constructor
 * inflates the content and shows the formatted number unless a hiding condition applies. It then
 * collects copy-number, edit-before-call and optional caller-id-feedback actions through
 * ActionBuilder. A delete action is appended last, carrying an ExpandedItemState derived from the
 * content settings. show() builds the popup, places it at the anchor point and logs the show
 * event. Each row's PopupItemClickListener runs its action and then dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;
import java.util.Optional;

public final class CallLogPopupMenu extends PopupWindow {

    private final Context context;
    private final RealtimeRow entry;
    private final Activity2 activity;
    private final int position;
    private final View contentView;

    /**
     * The constructor is private, so show() is the only way to create the popup, and that route
     * also logs the event.
     */
    private CallLogPopupMenu(Activity2 activity, RealtimeRow callLog, ContentSettings contentSettings, int position) {
        super(activity);
        this.context = activity;
        this.entry = callLog;
        this.activity = activity;
        this.position = position;
        // The content is inflated without a parent because it is handed to the window through
        // setContentView at the end of the constructor.
        this.contentView = LayoutInflater.from(activity).inflate(R.layout.call_log_popup_content, null);
        AppCompatTextView phoneNumberView = (AppCompatTextView)
                this.contentView.findViewById(R.id.phone_number);
        PhoneLookupRecord lookupRecord = callLog.lookupRecord;
        if (lookupRecord == null) {
            lookupRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        // The number line is hidden in four cases: lookupRecord.isPhoto is true, the call type has
        // a source label, the row is deleted but has a normalized number, or the formatted number
        // is empty. In every other case formattedNumber is shown.
        Optional<String> number = lookupRecord.isPhoto ? Optional.empty()
                : CallScreenComponents.getDemoConfig(activity).callSourceLabelProvider().getLabelForType(callLog.callType).isPresent()
                ? Optional.empty() : callLog.isDeleted && !callLog.normalizedNumber.isEmpty()
                ? Optional.empty() : callLog.formattedNumber.isEmpty()
                ? Optional.empty() : Optional.of(callLog.formattedNumber);
        if (number.isPresent()) {
            phoneNumberView.setText(DialerStrings.wrapPhoneNumbersForBidi(activity, number.get()));
            phoneNumberView.setVisibility(View.VISIBLE);
        } else {
            phoneNumberView.setVisibility(View.GONE);
        }
        LinearLayout actionItemsLayout = (LinearLayout) this.contentView.findViewById(R.id.call_log_popup_actions);
        CallLogProtoBuilder callLogHelper = CallScreenComponents.getDemoConfig(activity).callLogProtoBuilder();
        ActionParams entryInfo = callLogHelper.createEntry(callLog);
        ActionBuilder actionBuilder = new ActionBuilder(activity, entryInfo);
        // The copy and edit-before-call items need a row that passes the visibility check and has
        // a non-empty number.
        if (callLogHelper.visibility.isVisible(callLog.name, callLog.callType)) {
            if (!actionBuilder.entry.number.isEmpty()) {
                actionBuilder.actions.add(new CopyNumberItem(actionBuilder));
            }
            if (!actionBuilder.entry.number.isEmpty()) {
                Context context = actionBuilder.context;
                Uri parse = CallUtil.getCallUri(actionBuilder.entry.number);
                // ACTION_DIAL opens the dialer prefilled with the number without placing a call,
                // so the user can edit it first.
                Intent intent = new Intent("android.intent.action.DIAL", parse);
                IntentActionItem editNumberBeforeCallItem = new IntentActionItem(context, intent, R.string.call_log_popup_edit_number_before_call, R.drawable.quantum_ic_dialpad_vd_theme_24, ImmutableList.of(DialerEventType.CALL_LOG_EDIT_NUMBER_BEFORE_CALL));
                actionBuilder.actions.add(editNumberBeforeCallItem);
            }
            actionBuilder.buildItems();
        }
        PhoneLookupRecord phoneLookupRecord = callLog.lookupRecord;
        if (phoneLookupRecord == null) {
            phoneLookupRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        // forNumber returns null for an unrecognized labelId, and such a value is treated as
        // UNKNOWN_SOURCE_TYPE.
        SourceType labelSource = SourceType.forNumber(phoneLookupRecord.labelId);
        if (labelSource == null) {
            labelSource = SourceType.UNKNOWN_SOURCE_TYPE;
        }
        // Caller-id feedback requires all of the following: an enabled provider, and a label
        // source that is either a places/remote-other type or SOURCE_TYPE_CALLER_ID_FEEDBACK. The
        // entry must also have a number, and must not be voicemail, an emergency number, a contact
        // or blocked.
        if (actionBuilder.callProvider.getIfEnabled().isPresent() && !(!DialerUtils2.isPlacesOrRemoteOther(labelSource) && labelSource != SourceType.SOURCE_TYPE_CALLER_ID_FEEDBACK || actionBuilder.entry.number.isEmpty() || actionBuilder.entry.isVoicemail || actionBuilder.entry.isEmergency || actionBuilder.isContact() || actionBuilder.entry.isBlocked)) {
            CalleeIdEntryFactory entryFactory = (CalleeIdEntryFactory) actionBuilder.callProvider.getIfEnabled().get();
            CallerIdFeedbackItem callerIdFeedbackItem = new CallerIdFeedbackItem(actionBuilder, entryFactory, callLog, position, activity);
            actionBuilder.actions.add(callerIdFeedbackItem);
        }
        List<ActionItem> actions = actionBuilder.getActions();
        MessageBuilder portDetailRcsPopupBuilder = ExpandedItemState.DEFAULT_INSTANCE.newBuilder();
        // Content types that fromNumber does not recognize become UNKNOWN, which then reaches a
        // default branch below.
        ContentType contentType = ContentType.fromNumber(contentSettings.count);
        if (contentType == null) {
            contentType = ContentType.UNKNOWN;
        }
        // The pending position depends on the enabled flag and the ordinal. When disabled,
        // ordinals 1 and 2 give 3 and ordinal 3 gives 4. When enabled, ordinal 1 gives 1 and
        // ordinal 2 gives 2. Any other pairing, such as enabled with ordinal 3, throws
        // IllegalStateException, and the popup is never created.
        if (!contentSettings.enabled) {
            switch (contentType.ordinal()) {
                case 1:
                case 2:
                    if (portDetailRcsPopupBuilder.isBuilt) {
                        portDetailRcsPopupBuilder.copyOnWrite();
                        portDetailRcsPopupBuilder.isBuilt = false;
                    }
                    ExpandedItemState standardPopup = (ExpandedItemState) portDetailRcsPopupBuilder.instance;
                    standardPopup.pendingPosition = 3;
                    standardPopup.expandedPosition = standardPopup.expandedPosition | 1;
                    break;
                case 3:
                    if (portDetailRcsPopupBuilder.isBuilt) {
                        portDetailRcsPopupBuilder.copyOnWrite();
                        portDetailRcsPopupBuilder.isBuilt = false;
                    }
                    ExpandedItemState portDetailRcsPopup = (ExpandedItemState) portDetailRcsPopupBuilder.instance;
                    portDetailRcsPopup.pendingPosition = 4;
                    portDetailRcsPopup.expandedPosition = portDetailRcsPopup.expandedPosition | 1;
                    break;
                default:
                    throw new IllegalStateException(
                            String.format("Unsupported content type: %s", contentType.name()));
            }
        } else {
            switch (contentType.ordinal()) {
                case 1:
                    if (portDetailRcsPopupBuilder.isBuilt) {
                        portDetailRcsPopupBuilder.copyOnWrite();
                        portDetailRcsPopupBuilder.isBuilt = false;
                    }
                    ExpandedItemState rcsPopup = (ExpandedItemState) portDetailRcsPopupBuilder.instance;
                    rcsPopup.pendingPosition = 1;
                    rcsPopup.expandedPosition = rcsPopup.expandedPosition | 1;
                    break;
                case 2:
                    if (portDetailRcsPopupBuilder.isBuilt) {
                        portDetailRcsPopupBuilder.copyOnWrite();
                        portDetailRcsPopupBuilder.isBuilt = false;
                    }
                    ExpandedItemState standardPopup = (ExpandedItemState) portDetailRcsPopupBuilder.instance;
                    standardPopup.pendingPosition = 2;
                    standardPopup.expandedPosition = standardPopup.expandedPosition | 1;
                    break;
                default:
                    throw new IllegalStateException(
                            String.format("Unsupported content type: %s", contentType.name()));
            }
        }
        ExpandedItemState popupContent = (ExpandedItemState) portDetailRcsPopupBuilder.instance;
        callLog.getClass();
        // The row is stored in the state so that the delete action receives the entry it acts on.
        popupContent.expandedInfo = callLog;
        popupContent.memoizedHashCode = 3;
        ExpandedItemState portDetailRcsPopup = (ExpandedItemState) portDetailRcsPopupBuilder.build();
        // Delete is added outside the visibility check and after everything else, so every popup
        // that gets past the switch ends with this action.
        DeleteCallLogAction delete = new DeleteCallLogAction(activity, portDetailRcsPopup);
        actions.add(delete);
        for (ActionItem action : actions) {
            View actionItem = LayoutInflater.from(this.context).inflate(R.layout.call_log_popup_action_item, actionItemsLayout, false);
            ((ImageView) actionItem.findViewById(R.id.call_log_popup_action_icon)).setImageResource(action.getIcon());
            ((TextView) actionItem.findViewById(R.id.call_log_popup_action_description)).setText(action.getTitle());
            // The listener receives this popup so that it can dismiss the window after the action
            // has run.
            actionItem.setOnClickListener(new PopupItemClickListener(this, action));
            actionItemsLayout.addView(actionItem);
        }
        setContentView(this.contentView);
        setBackgroundDrawable(this.context.getDrawable(R.drawable.popup_background));
        setElevation(this.context.getResources().getDimensionPixelSize(R.dimen.call_log_popup_elevation));
        // Focusable together with outside-touchable makes a touch outside the window dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public static void show(Activity2 activity, View anchor, AnchorPoint anchorPoint, RealtimeRow callLog, ContentSettings contentSettings, int position) {
        CallLogPopupMenu popupMenu = new CallLogPopupMenu(activity, callLog, contentSettings, position);
        // Gravity 0 makes anchorPoint's x and y plain offsets inside the anchor's window.
        popupMenu.showAtLocation(anchor, 0, anchorPoint.x, anchorPoint.y);
        // The show event is logged only after showAtLocation returns, using the logger from the
        // anchor's context.
        ContactEventLogger eventLogger = CallScreenComponents.getDemoConfig(anchor.getContext()).eventLogger();
        eventLogger.log(DialerEventType.CALL_LOG_SHOW_POPUP_MENU);
    }
}
