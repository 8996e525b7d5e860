/*
 * Fills a ViewGroup with one tappable row per action for a call-log row. CallLogProtoBuilder turns
 * the row into ActionParams. An ActionBuilder then collects contact, voice or video call, and
 * messaging actions, but only when the row passes the visibility check. Afterwards a call-details
 * action is always appended, which opens CallDetailsActivity with the coalesced ids and a header
 * proto packed into the intent. Each action is inflated into a view whose ActionClickListener runs
 * it, after the container's old children are removed so that rebinding replaces the rows instead
 * of stacking them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialer.calldetails.CallDetailsActivity;

import java.util.List;

public final class CallDetailsActionBinder {

    private final CallLogProtoBuilder callLogHelper;

    public CallDetailsActionBinder(CallLogProtoBuilder callLogHelper) {
        this.callLogHelper = callLogHelper;
    }

    public final void bind(ViewGroup container, RealtimeRow callLog) {
        container.removeAllViews();
        CallLogProtoBuilder callLogHelper = this.callLogHelper;
        Context context = container.getContext();
        ActionParams entryInfo = callLogHelper.createEntry(callLog);
        ActionBuilder actionBuilder = new ActionBuilder(context, entryInfo);
        // When this visibility check rejects the row's name and call type, every item up to
        // buildItems() is skipped, but the call-details action further down is still added.
        if (callLogHelper.visibility.isVisible(callLog.name, callLog.callType)) {
            // Both contact actions depend on the same canAddToContacts() result, so a row offers
            // both the create-contact and the add-to-contact items, or neither.
            if (actionBuilder.canAddToContacts()) {
                Uri uri = ContactsContract.Contacts.CONTENT_URI;
                Intent intent = new Intent("android.intent.action.INSERT", uri);
                intent.putExtra("phone", actionBuilder.entry.number);
                // The name extra is added only when the name is non-empty, so an unnamed number
                // opens the editor with just the phone field filled in.
                if (!actionBuilder.entry.name.isEmpty()) {
                    intent.putExtra("name", actionBuilder.entry.name);
                }
                ImmutableList events = ImmutableList.of(DialerEventType.CREATE_NEW_CONTACT_FROM_CALL_LOG);
                actionBuilder.actions.add(new IntentActionItem(actionBuilder.context, intent, 2132017714, 2131231118, events));
            }
            if (actionBuilder.canAddToContacts()) {
                // INSERT_OR_EDIT with the single-contact item MIME type lets the user pick an
                // existing contact to receive the number, or create a new one.
                Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                intent.setType("vnd.android.cursor.item/contact");
                intent.putExtra("phone", actionBuilder.entry.number);
                if (!actionBuilder.entry.name.isEmpty()) {
                    intent.putExtra("name", actionBuilder.entry.name);
                }
                ImmutableList events = ImmutableList.of(DialerEventType.ADD_TO_A_CONTACT_FROM_CALL_LOG);
                actionBuilder.actions.add(new IntentActionItem(actionBuilder.context, intent, 2132017249, 2131231118, events));
            }
            // Voice call action for entries with the video feature bit set
            if ((actionBuilder.entry.numberType & 1) == 1) {
                // This uses the same initiation type, account and app data as the video branch
                // below, but it never calls setIsVideoCall, so the resulting item places an
                // ordinary call.
                CallLogBuilder callIntent = CallIntent.newBuilder();
                callIntent.setNumber(actionBuilder.entry.number);
                callIntent.setInitiationType(8);
                callIntent.setPhoneAccountHandle(actionBuilder.entry.phoneAccountHandle);
                MessageBuilder appDataBuilder = CallExtras.DEFAULT_INSTANCE.newBuilder();
                // A builder that has already been built copies its instance before any direct
                // field write, so the edit does not reach a message that build() already returned.
                // The same check repeats before every such write in this method.
                if (appDataBuilder.isBuilt) {
                    appDataBuilder.copyOnWrite();
                    appDataBuilder.isBuilt = false;
                }
                CallExtras appData = (CallExtras) appDataBuilder.instance;
                appData.entryMethod = 7;
                // The fields are assigned directly instead of through setters, so their presence
                // bits in bitField must be set by hand.
                appData.bitField |= 1;
                appData.bitField |= 0x10000;
                appData.position = actionBuilder.entry.position;
                callIntent.setCallSpecificAppData((CallExtras) appDataBuilder.build());
                actionBuilder.actions.add(IntentActionItem.forCall(actionBuilder.context, callIntent, ImmutableList.of()));
            }
            InvocationSource invocationSource = InvocationSource.CALL_HISTORY_DROPDOWN_MENU;
            ActionParams videoEntry = actionBuilder.entry;
            // This requires the low numberType bit to be clear, which is the opposite of the check
            // above. A row therefore gets at most one of the two call actions. Blocked, spam,
            // voicemail and emergency entries get no video action at all.
            if ((videoEntry.numberType & 1) != 1 && !videoEntry.isBlocked && !videoEntry.isSpam
                    && !videoEntry.isVoicemail && !videoEntry.isEmergency) {
                CallLogBuilder callIntent = CallIntent.newBuilder();
                callIntent.setNumber(actionBuilder.entry.number);
                callIntent.setInitiationType(8);
                callIntent.setPhoneAccountHandle(actionBuilder.entry.phoneAccountHandle);
                callIntent.setIsVideoCall(true);
                MessageBuilder appDataBuilder = CallExtras.DEFAULT_INSTANCE.newBuilder();
                if (appDataBuilder.isBuilt) {
                    appDataBuilder.copyOnWrite();
                    appDataBuilder.isBuilt = false;
                }
                CallExtras appData = (CallExtras) appDataBuilder.instance;
                appData.entryMethod = 7;
                appData.bitField |= 1;
                appData.bitField |= 0x10000;
                appData.position = actionBuilder.entry.position;
                callIntent.setCallSpecificAppData((CallExtras) appDataBuilder.build());
                int availability = CallUtil.getVideoCallingAvailability(actionBuilder.context);
                // Availability is read as a bit mask: video type 2 needs bits 1 and 2 both set
                // plus a video-capable entry. For example, 3 qualifies, while 1 or 2 falls through
                // to the blockChecker path.
                if ((availability & 1) != 0 && (availability & 2) == 2 && actionBuilder.entry.isVideoCapable) {
                    callIntent.setVideoCallType(2);
                    actionBuilder.actions.add(IntentActionItem.forCall(actionBuilder.context, callIntent,
                            ImmutableList.of(DialerEventType.IMS_VIDEO_REQUESTED_FROM_CALL_LOG)));
                } else if (actionBuilder.blockChecker.isEnabled() && actionBuilder.blockChecker.isDuoReachable(actionBuilder.context)
                        && actionBuilder.blockChecker.isActive()) {
                    if (actionBuilder.blockChecker.isReachableNumber(actionBuilder.context, actionBuilder.entry.number)) {
                        callIntent.setVideoCallType(3);
                        // The invocation source is set only on this video type 3 path. A
                        // non-contact number logs a second, non-contact event alongside the first.
                        callIntent.invocationSource = invocationSource;
                        actionBuilder.actions.add(IntentActionItem.forCall(actionBuilder.context, callIntent,
                                actionBuilder.isContact() ? ImmutableList.of(DialerEventType.LIGHTBRINGER_VIDEO_REQUESTED_FROM_CALL_LOG)
                                : ImmutableList.of(DialerEventType.LIGHTBRINGER_VIDEO_REQUESTED_FROM_CALL_LOG,
                                DialerEventType.LIGHTBRINGER_NON_CONTACT_VIDEO_REQUESTED_FROM_CALL_LOG)));
                    } else if (actionBuilder.isContact()
                            && actionBuilder.callResources.getBoolean("enable_call_log_duo_invite_button", false)) {
                        actionBuilder.actions.add(new DuoInviteAction(actionBuilder, actionBuilder.entry.number,
                                ImmutableList.of(DialerEventType.DUO_CALL_LOG_INVITE), actionBuilder.context));
                    }
                }
            }
            if (MessagingUtil.canSendMessage(actionBuilder.context)) {
                ActionParams messageEntry = actionBuilder.entry;
                // Messaging needs a device that can send messages and a number that is non-empty,
                // not blocked and not spam.
                if (!messageEntry.isBlocked && !messageEntry.isSpam && !messageEntry.number.isEmpty()) {
                    String number = actionBuilder.entry.number;
                    ImmutableList events = ImmutableList.of(DialerEventType.CALL_LOG_SEND_MESSAGE);
                    Intent intent = IntentUtil.getSendSmsIntent(number);
                    actionBuilder.actions.add(new IntentActionItem(actionBuilder.context, intent, 2132018457, 2131231111, events));
                }
            }
            actionBuilder.buildItems();
        }
        // The details action is appended after getActions(), so it is always the last row, and it
        // is present even for rows that the visibility check rejected.
        List<ActionItem> actions = actionBuilder.getActions();
        DataSourceIdList idList = callLog.idList;
        // A row without coalesced ids sends the default instance instead of null, since
        // checkNotNull below would reject null.
        if (idList == null) {
            idList = DataSourceIdList.DEFAULT_INSTANCE;
        }
        // The header proto is filled field by field, and each write ORs in its own presence bit: 1
        // for number, 2 for callInfo, 4 for name, 8 for location, 16 for label and 32 for
        // countryCode.
        MessageBuilder headerInfoBuilder = CallDetailsMessage2.DEFAULT_INSTANCE.newBuilder();
        String formattedNumber = callLog.name;
        if (headerInfoBuilder.isBuilt) {
            headerInfoBuilder.copyOnWrite();
            headerInfoBuilder.isBuilt = false;
        }
        CallDetailsMessage2 nameMessage = (CallDetailsMessage2) headerInfoBuilder.instance;
        // Calling getClass() here acts as a null check. A null name, display name, subtitle,
        // account name or account type throws NullPointerException before the header is built.
        formattedNumber.getClass();
        nameMessage.bitField = 1 | nameMessage.bitField;
        nameMessage.number = formattedNumber;
        MessageBuilder detailsBuilder = callLogHelper.contactInfo.buildProto(callLog);
        if (headerInfoBuilder.isBuilt) {
            headerInfoBuilder.copyOnWrite();
            headerInfoBuilder.isBuilt = false;
        }
        CallDetailsMessage2 detailsMessage = (CallDetailsMessage2) headerInfoBuilder.instance;
        CallDetailsProto phoneCallDetails = (CallDetailsProto) detailsBuilder.build();
        phoneCallDetails.getClass();
        detailsMessage.callInfo = phoneCallDetails;
        detailsMessage.bitField |= 2;
        String formattedNumber2 = callLogHelper.formatter.getDisplayName(callLog).toString();
        if (headerInfoBuilder.isBuilt) {
            headerInfoBuilder.copyOnWrite();
            headerInfoBuilder.isBuilt = false;
        }
        CallDetailsMessage2 numberMessage = (CallDetailsMessage2) headerInfoBuilder.instance;
        formattedNumber2.getClass();
        numberMessage.bitField |= 4;
        numberMessage.name = formattedNumber2;
        String location = callLogHelper.formatter.getDisplaySubtitle(callLog).toString();
        if (headerInfoBuilder.isBuilt) {
            headerInfoBuilder.copyOnWrite();
            headerInfoBuilder.isBuilt = false;
        }
        CallDetailsMessage2 locationMessage = (CallDetailsMessage2) headerInfoBuilder.instance;
        location.getClass();
        locationMessage.bitField |= 8;
        locationMessage.location = location;
        String accountName = callLog.accountName;
        accountName.getClass();
        locationMessage.bitField |= 16;
        locationMessage.label = accountName;
        String accountType = callLog.accountType;
        accountType.getClass();
        locationMessage.bitField |= 32;
        locationMessage.countryCode = accountType;
        CallDetailsMessage2 headerInfo = (CallDetailsMessage2) headerInfoBuilder.build();
        // The assisted-dialing flag passed to the details screen comes from hasTranscription on
        // this row.
        boolean canSupportAssistedDialing = CallLogProtoBuilder.hasTranscription(callLog);
        Intent intent = new Intent(context, CallDetailsActivity.class);
        NullChecks.checkNotNull(idList);
        // The ids and the header travel as serialized protos under fixed extra keys, so the
        // receiving screen has to read them back under the same names.
        CallStateUtil.putProtoInIntent(intent, "coalesced_call_log_ids", idList);
        NullChecks.checkNotNull(headerInfo);
        CallStateUtil.putProtoInIntent(intent, "header_info", headerInfo);
        intent.putExtra("can_support_assisted_dialing", canSupportAssistedDialing);
        IntentActionItem item = new IntentActionItem(context, intent, R.string.call_log_action_call_details, R.drawable.quantum_ic_info_vd_theme_24, ImmutableList.of(DialerEventType.CALL_DETAILS_LAUNCHED_FROM_CALL_LOG));
        actions.add(item);
        for (ActionItem action : actions) {
            // Each view is inflated with attachToRoot false and then added explicitly, so the
            // on-screen order follows the action list.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.call_details_action_item, container, false);
            ((ImageView) view.findViewById(R.id.action_icon)).setImageResource(action.getIcon());
            ((TextView) view.findViewById(R.id.action_description)).setText(action.getTitle());
            // Clicks are passed to ActionClickListener, which holds the action for this row.
            view.setOnClickListener(new ActionClickListener(action));
            container.addView(view);
        }
    }
}
