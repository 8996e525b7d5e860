/*
 * Binds the expanded dropdown under one call-log row, using the PopulateInfo's coalesced row and
 * the component that CallScreenComponents.getVoiceAudioDemo returns for the activity.
 * bindDropdownMenu fills four areas in order: a history-count button, an optional call-recording
 * player, an archived transcript block with a second player, and a row of action buttons. Whether
 * the recording and transcript blocks ended up visible is kept as 0/1 flags that later drive two
 * arrows and whether the transcript player may appear. Buttons are bound through applyActionView;
 * releaseRecordingPlayer and applyVerticalPadding are standalone helpers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dialer.playback.CallRecordingPlayer;

import java.util.Optional;

public final class ConversationHistoryDropdownMenu {
    /**
     * ConversationHistoryDeleteCallback also logs through this logger.
     */
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calllog/ui/menu/ConversationHistoryCallLogDropdownMenu");

    /**
     * Expects anchorView to contain every view looked up here except recording_holder, which may
     * be absent and then counts as no recording; any other missing view makes the following calls
     * throw NullPointerException.
     */
    public static void bindDropdownMenu(Activity2 activity, ViewGroup anchorView, PopulateInfo populateInfo) {
        int i;
        CharSequence charSequence;
        View findViewById = anchorView.findViewById(R.id.call_history_entry_button);
        RealtimeRow realtimeRow = populateInfo.coalescedRow;
        // The history button is hidden when version is 0 or durationSecs is exactly 3; otherwise
        // version becomes the displayed count.
        if (realtimeRow.version == 0 || realtimeRow.durationSecs == 3) {
            findViewById.setVisibility(8);
        }
        else {
            findViewById.setVisibility(0);
            TextView textView = (TextView) findViewById.findViewById(R.id.call_history_count);
            Resources resources = activity.getResources();
            int i3 = realtimeRow.version;
            // The count is both the plural selector and the format argument: version 4 picks the
            // plural form for 4 and prints 4.
            textView.setText(resources.getQuantityString(2131886097, i3, Integer.valueOf(i3)));
            findViewById.setOnClickListener(new HistoryButtonClickListener(activity, realtimeRow));
        }
        // i becomes 1 only when the recording section ends up visible; it later gates z, the
        // transcript block's inner arrow and, through anyShown, the entry arrow.
        View viewGroup = anchorView.findViewById(R.id.recording_holder);
        RealtimeRow realtimeRow2 = populateInfo.coalescedRow;
        if (viewGroup == null) {
            i = 0;
        }
        else {
            // An empty Optional here hides the section even when the row's presence flag is set.
            Optional recording = CallScreenComponents.getVoiceAudioDemo(activity).getRecordingSupplier().getIfEnabled();
            // Needs both the single presence flag bit and a present recording feature; if either
            // is missing, the holder is hidden.
            if ((realtimeRow2.presence & 134217728) != 0 && recording.isPresent()) {
                viewGroup.setVisibility(0);
                TextView textView3 = (TextView) viewGroup.findViewById(R.id.recording_record_title);
                String displayName = ((CallRecordingFeature) recording.get()).getDetails().getDisplayName();
                textView3.setText(displayName);
                textView3.setContentDescription(displayName);
                CallRecordingPlayer callRecordingPlayer = (CallRecordingPlayer) viewGroup.findViewById(R.id.call_details_recording_player);
                callRecordingPlayer.setOnStartListener(new CallRecordingPlayedListener(activity));
                callRecordingPlayer.setOnErrorListener(new CallRecordingPlaybackFailedListener(activity));
                // cleanUp2 runs before setFilePath, so the reset happens before this row's path is
                // loaded.
                callRecordingPlayer.cleanUp2();
                RecordingDetails recordingDetails = realtimeRow2.recordingDetails;
                // An unset nested message falls back to its DEFAULT_INSTANCE; the method repeats
                // this for every optional sub-message, so field reads never go through a null
                // reference.
                if (recordingDetails == null) {
                    recordingDetails = RecordingDetails.DEFAULT_INSTANCE;
                }
                callRecordingPlayer.setFilePath(recordingDetails.filePath);
                i = 1;
            }
            else {
                viewGroup.setVisibility(8);
                i = 0;
            }
        }
        // z holds only when a recording is shown and the spam feature flag is on; when z is true,
        // the transcript player below stays hidden.
        boolean z = i != 0 && ((Boolean) CallScreenComponents.getVoiceAudioDemo(activity).getSpamFeatureEnabled().get()).booleanValue();
        ViewGroup viewGroup2 = (ViewGroup) anchorView.findViewById(R.id.call_history_transcript_holder);
        RealtimeRow realtimeRow3 = populateInfo.coalescedRow;
        int transcriptShown;
        // Without a display name, the whole transcript block is hidden and counts as not shown.
        if (!FormatUtils.hasDisplayName(realtimeRow3)) {
            viewGroup2.setVisibility(8);
            transcriptShown = 0;
        }
        else {
            Checks.checkArgument(FormatUtils.hasDisplayName(realtimeRow3));
            ContactInfo contactInfo = realtimeRow3.info;
            if (contactInfo == null) {
                contactInfo = ContactInfo.DEFAULT_INSTANCE;
            }
            int i2;
            // A non-empty accountId picks one title resource and an empty one picks the other; the
            // chosen text goes to the title, the end of the number line and the store view.
            if (true ^ contactInfo.accountId.isEmpty()) {
                i2 = 2132017700;
            }
            else {
                i2 = 2132017701;
            }
            String string = activity.getResources().getString(i2);
            ((TextView) viewGroup2.findViewById(R.id.archive_transcript_title)).setText(i2);
            // The line text is a non-empty label as is, or prefixed with a styled marker string
            // when isSpam is set; with an empty label, it is the normalized number in its own text
            // appearance.
            if (!contactInfo.label.isEmpty()) {
                if (contactInfo.isSpam) {
                    charSequence = TextUtils.concat(buildStyledText(activity, activity.getString(2132018587), 2132083934), " ", contactInfo.label);
                }
                else {
                    charSequence = contactInfo.label;
                }
            }
            else {
                charSequence = buildStyledText(activity, contactInfo.normalizedNumber, 2132083933);
            }
            // Two spaces separate the line text from the title, and the span starts at line text
            // length + 2, so it covers exactly the title: a 5-character label and a 7-character
            // title give 14 characters with the span on [7, 14). MeasuredSpacerSpan keeps that
            // width but draws nothing.
            SpannableString spannableString = new SpannableString(TextUtils.concat(charSequence, "  ", string));
            spannableString.setSpan(new MeasuredSpacerSpan(), charSequence.length() + 2, spannableString.length(), 34);
            ((TextView) viewGroup2.findViewById(R.id.archive_transcript_number)).setText(spannableString);
            DataSourceIdList dataSourceIdList = realtimeRow3.idList;
            if (dataSourceIdList == null) {
                dataSourceIdList = DataSourceIdList.DEFAULT_INSTANCE;
            }
            // Only the first data source id is passed on; an empty list yields an empty string.
            String str2 = dataSourceIdList.values.size() == 0 ? "" : (String) dataSourceIdList.values.get(0);
            TextView textView4 = (TextView) viewGroup2.findViewById(R.id.archive_transcript_store);
            textView4.setText(string);
            DropdownMenuComponent dropdownMenuComponent2 = CallScreenComponents.getVoiceAudioDemo(activity);
            textView4.setOnClickListener(new TranscriptOpenClickListener(realtimeRow3, activity, str2, dropdownMenuComponent2));
            viewGroup2.setVisibility(0);
            // The inner arrow is visible only when the recording section is (i is 1); otherwise it
            // is GONE.
            viewGroup2.findViewById(R.id.arrow_down).setVisibility(true != (i != 0) ? 8 : 0);
            transcriptShown = 1;
        }
        // Bitwise OR of two 0/1 flags: 1 when either the recording or the transcript block is
        // visible.
        int anyShown = i | transcriptShown;
        Boolean boolean_ = (Boolean) CallScreenComponents.getVoiceAudioDemo(activity).getTranscriptEnabled().get();
        // The transcript player is set up only when the transcript flag is on and z is false;
        // every other path hides it.
        if (boolean_.booleanValue() && !z) {
            View textView5 = anchorView.findViewById(R.id.call_history_transcript_holder);
            RealtimeRow realtimeRow4 = populateInfo.coalescedRow;
            CallRecordingPlayer findViewById2 = (CallRecordingPlayer) textView5.findViewById(R.id.transcript_recording_player);
            if (FormatUtils.hasDisplayName(realtimeRow4)) {
                ContactInfo contactInfo2 = realtimeRow4.info;
                if (contactInfo2 == null) {
                    contactInfo2 = ContactInfo.DEFAULT_INSTANCE;
                }
                // accountId doubles as the player's file path, so an empty one hides the player.
                if (!contactInfo2.accountId.isEmpty()) {
                    findViewById2.setVisibility(0);
                    findViewById2.setOnStartListener(new TranscriptPlaybackListener(activity));
                    findViewById2.setOnErrorListener(new TranscriptPlaybackFailedListener(activity));
                    findViewById2.cleanUp2();
                    ContactInfo contactInfo3 = realtimeRow4.info;
                    if (contactInfo3 == null) {
                        contactInfo3 = ContactInfo.DEFAULT_INSTANCE;
                    }
                    findViewById2.setFilePath(contactInfo3.accountId);
                    findViewById2.showCloseButton(new UpdateTranscriptRunnable(activity, textView5, realtimeRow4));
                }
                else {
                    findViewById2.setVisibility(8);
                }
            }
            else {
                findViewById2.setVisibility(8);
            }
        }
        else {
            anchorView.findViewById(R.id.call_history_transcript_holder).findViewById(R.id.transcript_recording_player).setVisibility(8);
        }
        anchorView.findViewById(R.id.arrow_down_entry).setVisibility(true != (anyShown != 0) ? 8 : 0);
        ViewGroup viewGroup3 = (ViewGroup) anchorView.findViewById(R.id.call_entry_holder);
        RealtimeRow realtimeRow5 = populateInfo.coalescedRow;
        RttConfiguration rttConfiguration = populateInfo.rttConfiguration;
        WifiCallingIconsConfig wifiCallingIconsConfig = populateInfo.wifiCallingIconsConfig;
        ConversationHistoryActionProvider conversationHistoryActionProvider = CallScreenComponents.getVoiceAudioDemo(activity).getActionFactory();
        TextView textView6 = (TextView) viewGroup3.findViewById(R.id.call_dialog_entry);
        TextView textView7 = (TextView) viewGroup3.findViewById(R.id.left_button_dialog_entry);
        TextView textView8 = (TextView) viewGroup3.findViewById(R.id.right_button_dialog_entry);
        TextView textView9 = (TextView) viewGroup3.findViewById(R.id.history_entry);
        // The theme's selectableItemBackground is resolved once, and the same drawable resource id
        // goes to all four buttons; resolveAttribute with true follows references down to that id.
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        int i4 = typedValue.resourceId;
        textView6.setBackgroundResource(i4);
        textView7.setBackgroundResource(i4);
        textView8.setBackgroundResource(i4);
        textView9.setBackgroundResource(i4);
        boolean z2;
        // Bit 32 of numberType counts only on API 28 and above; below that, z2 stays false and the
        // first branch below cannot be taken.
        if (Build.VERSION.SDK_INT >= 28 && (realtimeRow5.numberType & 32) == 32) {
            z2 = true;
        }
        else {
            z2 = false;
        }
        // The top button is a voice call when RTT is not UNSUPPORTED and z2 holds, otherwise an
        // RTT call when the configuration is ALWAYS_VISIBLE, otherwise hidden. The voice branch
        // wins even under ALWAYS_VISIBLE.
        if (rttConfiguration != RttConfiguration.UNSUPPORTED && z2) {
            textView6.setVisibility(0);
            applyActionView(activity, conversationHistoryActionProvider.createVoiceCallAction(realtimeRow5, false, wifiCallingIconsConfig), textView6);
        }
        else if (rttConfiguration == RttConfiguration.ALWAYS_VISIBLE) {
            textView6.setVisibility(0);
            applyActionView(activity, conversationHistoryActionProvider.createRttCallAction(realtimeRow5, false), textView6);
        }
        else {
            textView6.setVisibility(8);
        }
        // The three lower buttons are bound on every path. Only callType 1 rows whose lookup
        // record is not isPhoto and which are not isDeleted reach the special cases; all others
        // get create contact, send message and details.
        if (realtimeRow5.callType == 1) {
            PhoneLookupRecord phoneLookupRecord = realtimeRow5.lookupRecord;
            if (phoneLookupRecord == null) {
                phoneLookupRecord = PhoneLookupRecord.DEFAULT_INSTANCE;
            }
            if (!phoneLookupRecord.isPhoto && !realtimeRow5.isDeleted) {
                // The cases run in order and each returns after binding, so the first match wins:
                // numberType bit 1, unverified voicemail, verified voicemail, verified
                // non-voicemail, directory source, then the default trio.
                if ((realtimeRow5.numberType & 1) == 1) {
                    applyActionView(activity, conversationHistoryActionProvider.createVoiceCallAction(realtimeRow5, false, wifiCallingIconsConfig), textView7);
                    applyActionView(activity, conversationHistoryActionProvider.createSendMessageAction(realtimeRow5, false), textView8);
                    applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                    return;
                }
                PhoneLookupRecord phoneLookupRecord2 = realtimeRow5.lookupRecord;
                if (phoneLookupRecord2 == null) {
                    phoneLookupRecord2 = PhoneLookupRecord.DEFAULT_INSTANCE;
                }
                if (phoneLookupRecord2.isVoicemail && !CallUtils.isVerifiedCall(realtimeRow5)) {
                    // Unverified voicemail gets two reporting actions: report spam on the left,
                    // and on the right a spam report logged as CALL_LOG_BLOCK_REPORT_SPAM.
                    applyActionView(activity, conversationHistoryActionProvider.createReportSpamAction(realtimeRow5, false), textView7);
                    applyActionView(activity, conversationHistoryActionProvider.createSpamReportAction(realtimeRow5, DialerEventType.CALL_LOG_BLOCK_REPORT_SPAM, Optional.empty()), textView8);
                    applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                    return;
                }
                PhoneLookupRecord phoneLookupRecord3 = realtimeRow5.lookupRecord;
                if (phoneLookupRecord3 == null) {
                    phoneLookupRecord3 = PhoneLookupRecord.DEFAULT_INSTANCE;
                }
                if (phoneLookupRecord3.isVoicemail && CallUtils.isVerifiedCall(realtimeRow5)) {
                    applyActionView(activity, conversationHistoryActionProvider.createReportSpamAction(realtimeRow5, false), textView7);
                    // Verified voicemail keeps the report action on the left but offers a call
                    // note on the right.
                    applyActionView(activity, conversationHistoryActionProvider.createCallNoteAction(realtimeRow5, false), textView8);
                    applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                    return;
                }
                PhoneLookupRecord phoneLookupRecord4 = realtimeRow5.lookupRecord;
                if (phoneLookupRecord4 == null) {
                    phoneLookupRecord4 = PhoneLookupRecord.DEFAULT_INSTANCE;
                }
                if (!phoneLookupRecord4.isVoicemail && CallUtils.isVerifiedCall(realtimeRow5)) {
                    applyActionView(activity, conversationHistoryActionProvider.createBlockOrReportAction(realtimeRow5, false), textView7);
                    applyActionView(activity, conversationHistoryActionProvider.createCallNoteAction(realtimeRow5, false), textView8);
                    applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                    return;
                }
                PhoneLookupRecord phoneLookupRecord5 = realtimeRow5.lookupRecord;
                if (phoneLookupRecord5 == null) {
                    phoneLookupRecord5 = PhoneLookupRecord.DEFAULT_INSTANCE;
                }
                // A labelId with no matching SourceType yields null, which is treated as
                // UNKNOWN_SOURCE_TYPE.
                SourceType forNumber = SourceType.forNumber(phoneLookupRecord5.labelId);
                if (forNumber == null) {
                    forNumber = SourceType.UNKNOWN_SOURCE_TYPE;
                }
                // The numberType test always holds here, since rows with bit 1 already returned.
                if (forNumber == SourceType.SOURCE_TYPE_DIRECTORY && (realtimeRow5.numberType & 1) != 1) {
                    applyActionView(activity, conversationHistoryActionProvider.createVideoCallAction(realtimeRow5, false, wifiCallingIconsConfig, VisualElement.CONVERSATION_HISTORY_DROPDOWN_MENU), textView7);
                    // The shown metric is logged only when the video action came back enabled,
                    // read from the button after applyActionView set its state.
                    if (textView7.isEnabled()) {
                        ContactEventLogger contactEventLogger = CallScreenComponents.getVoiceAudioDemo(activity).getMetricsLogger();
                        contactEventLogger.logEvent(DialerEventType.VIDEO_CALL_BUTTON_SHOWN_IN_CONVERSATION_HISTORY_DROPDOWN);
                    }
                    applyActionView(activity, conversationHistoryActionProvider.createSendMessageAction(realtimeRow5, false), textView8);
                    applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                    return;
                }
                applyActionView(activity, conversationHistoryActionProvider.createCreateContactAction(realtimeRow5, false), textView7);
                applyActionView(activity, conversationHistoryActionProvider.createSendMessageAction(realtimeRow5, false), textView8);
                applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
                return;
            }
        }
        applyActionView(activity, conversationHistoryActionProvider.createCreateContactAction(realtimeRow5, false), textView7);
        applyActionView(activity, conversationHistoryActionProvider.createSendMessageAction(realtimeRow5, false), textView8);
        applyActionView(activity, conversationHistoryActionProvider.createLaunchDetailsAction(activity, realtimeRow5, ConversationHistoryCallDetailsActivityPeer.createIntent(activity, realtimeRow5)), textView9);
    }

    /**
     * Calls cleanUp2 on the player inside the given transcript holder; a null holder does nothing.
     */
    public static void releaseRecordingPlayer(ViewGroup textView) {
        if (textView != null) {
            ((CallRecordingPlayer) textView.findViewById(R.id.transcript_recording_player)).cleanUp2();
        }
    }

    /**
     * Applies top padding i and bottom padding i2 to each direct child, keeping left and right
     * padding, but only when the group is call_entry_holder; any other group is left as is.
     */
    public static void applyVerticalPadding(ViewGroup viewGroup, int i, int i2) {
        if (viewGroup.getId() == R.id.call_entry_holder) {
            for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
                View childAt = viewGroup.getChildAt(i3);
                childAt.setPadding(childAt.getPaddingLeft(), i, childAt.getPaddingRight(), i2);
            }
        }
    }

    private static CharSequence buildStyledText(Context context, String str, int i) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new TextAppearanceSpan(context, i), 0, spannableString.length(), 17);
        return spannableString;
    }

    /**
     * Binds one action model to a button: icon above the label, label, optional content
     * description, enabled state and click listener.
     */
    private static void applyActionView(Context context, ActionViewModel payNowAction, TextView paymentDueButton) {
        paymentDueButton.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(payNowAction.iconRes), null, null);
        paymentDueButton.setText(payNowAction.labelRes);
        // An empty contentDescriptionRes leaves the previous description in place.
        payNowAction.contentDescriptionRes.ifPresent(new ContentDescriptionSetter(paymentDueButton, context));
        paymentDueButton.setEnabled(payNowAction.enabled);
        // A disabled button gets the shared no-op listener, replacing any listener set by an
        // earlier bind.
        if (payNowAction.enabled) {
            paymentDueButton.setOnClickListener(payNowAction.clickListener);
        }
        else {
            paymentDueButton.setOnClickListener(NoOpClickListener2.instance);
        }
    }
}
