/*
 * Holds the views of one call log row and fills them from a RealtimeRow in bind. The constructor
 * looks up every child view once and takes its helpers from the activity's phone component. bind
 * then sets text styles, the network and call-type icons, the account subtitle, the action button,
 * the expanded or collapsed card, and accessibility text. callDetails must be set before bind, and
 * callHistoryState before any row passes the action-button visibility check, since both are read
 * without null checks.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

public final class CallLogViewHolder extends RecyclerViewHolder {

    public final View itemView;
    public final NewCallLogAdapter adapter;

    private final CardView cardView;

    public static final Logger5 LOGGER = Logger5.forClassName(
            "com/android/dialer/calllog/ui/NewCallLogViewHolder");
    public final Activity2 activity;
    private final TextView countView;
    private final QuickContactBadge contactBadge;
    public final CallEventReporter callLogCache;
    private final CallDetailsProtoBuilder contactInfoLookup;
    private final CallDetailsActionBinder rowExpander;
    private final TextView nameView;
    private final CallLabelFormatter formatter;
    private final ImageView primaryIcon;
    private final ImageView secondaryIcon;
    private final ImageView hdIcon;
    private final ImageView videoIcon;
    private final ImageView callTypeIcon;
    private final ImageView spamIcon;
    private final ImageView voicemailIcon;
    private final ImageView repeatedIcon;
    private final TextView detailsView;
    private final TextView subtitleView;
    private final ImageView actionIcon;
    public final ExecutorService backgroundExecutor;
    private final ContactPhotoBinder contactPhotoLoader;
    public final LinearLayout expandedLayout;
    /**
     * Read by bind for displayVideo and displayVoice when the action button is shown.
     */
    public WifiCallingIconsConfig callHistoryState;
    private final ContactsRepository visibilityChecker;
    /**
     * Cleared at the start of every bind that runs past the destroyed-activity check.
     */
    public AnchorPoint pendingUpdate;
    public RealtimeRow callDetails;
    /**
     * Read by bind: while true, the action button never takes the video variant.
     */
    public boolean expanded;

    /**
     * Only adapters whose callLogRowInfos.count maps to ALL_CALLS or MISSED_CALLS are accepted. A
     * count with no matching ContentType becomes UNKNOWN and fails the argument check, as does any
     * other type.
     */
    public CallLogViewHolder(Activity2 activity, NewCallLogAdapter adapter, View itemView) {
        super(itemView);
        ImmutableList allowedTypes = ImmutableList.of(ContentType.ALL_CALLS, ContentType.MISSED_CALLS);
        ContentType contentType =
                ContentType.fromNumber(adapter.callLogRowInfos.count);
        if (contentType == null) {
            contentType = ContentType.UNKNOWN;
        }
        Checks.checkArgument(allowedTypes.contains(contentType));
        this.activity = activity;
        this.adapter = adapter;
        this.itemView = itemView;
        this.cardView = itemView.findViewById(R.id.contact_call_card);
        this.contactBadge = itemView.findViewById(R.id.contact_badge);
        this.nameView = itemView.findViewById(R.id.primary_text);
        this.primaryIcon = itemView.findViewById(R.id.badge);
        this.secondaryIcon = itemView.findViewById(R.id.secondary_icon);
        this.hdIcon = itemView.findViewById(R.id.hd_icon);
        this.videoIcon = itemView.findViewById(R.id.video_icon);
        this.countView = itemView.findViewById(R.id.result_thread_count);
        this.callTypeIcon = itemView.findViewById(R.id.call_type_icon);
        this.spamIcon = itemView.findViewById(R.id.spam_icon);
        this.voicemailIcon = itemView.findViewById(R.id.voicemail_icon);
        this.repeatedIcon = itemView.findViewById(R.id.repeated);
        this.detailsView = itemView.findViewById(R.id.secondary_text);
        detailsView.setTag(R.id.tag_secondary_text, "call_log_entry");
        this.subtitleView = itemView.findViewById(R.id.subtitle);
        this.actionIcon = itemView.findViewById(R.id.action_button);
        this.expandedLayout = itemView.findViewById(R.id.contact_detail_expanded_layout);
        // Each helper comes from a separate getPhoneComponent(activity) call. The field names do
        // not match the getters: for example, formatter comes from getRowsAdapter and
        // visibilityChecker from getLocalizer.
        this.backgroundExecutor = CallLocationUtils.getPhoneComponent(activity).getBackgroundExecutor();
        this.contactPhotoLoader = CallLocationUtils.getPhoneComponent(activity).getCallLogRecorder();
        this.formatter = CallLocationUtils.getPhoneComponent(activity).getRowsAdapter();
        this.callLogCache = CallLocationUtils.getPhoneComponent(activity).getRowDecorator();
        this.contactInfoLookup = CallLocationUtils.getPhoneComponent(activity).getSectionHeaders();
        this.rowExpander = CallLocationUtils.getPhoneComponent(activity).getRowActions();
        this.visibilityChecker = CallLocationUtils.getPhoneComponent(activity).getLocalizer();
    }

    // Tints the call icons with the given color
    private void setIconTint(ColorStateList color) {
        // Only these three network icons share this tint; callTypeIcon gets its own tint later in
        // bind.
        secondaryIcon.setImageTintList(color);
        primaryIcon.setImageTintList(color);
        hdIcon.setImageTintList(color);
    }

    /**
     * Returns at once when the activity is destroyed and leaves the views as they were. Otherwise
     * it rewrites every view, so each bind replaces the previous row's state rather than adding to
     * it.
     */
    public final void bind() {
        LastExpandedItemInfo oldAnchor;
        if (activity.isDestroyed()) {
            return;
        }
        pendingUpdate = null;

        nameView.setText(formatter.getDisplayName(callDetails));
        detailsView.setText(formatter.getDisplaySubtitle(callDetails));
        // Unread rows with durationSecs 3 get the emphasis appearances, a bold name and count, and
        // the emphasis icon tint. Every other row gets the regular styles, for example
        // durationSecs 3 with isRead true, or durationSecs 1. subtitleView may be absent from the
        // layout, hence the null checks.
        if (callDetails.durationSecs != 3 || callDetails.isRead) {
            nameView.setTextAppearance(2132083938);
            detailsView.setTextAppearance(2132083974);
            countView.setTextAppearance(2132083938);
            setIconTint(ColorStateList.valueOf(ClientInfoUtils.getIconColor(activity)));
            if (subtitleView != null) {
                subtitleView.setTextAppearance(2132083936);
            }
        } else {
            nameView.setTextAppearance(2132083940);
            nameView.setTypeface(nameView.getTypeface(), Typeface.BOLD);
            detailsView.setTextAppearance(2132083975);
            countView.setTextAppearance(2132083940);
            countView.setTypeface(countView.getTypeface(), Typeface.BOLD);
            setIconTint(ColorStateList.valueOf(ClientInfoUtils.getEmphasisColor(activity)));
            if (subtitleView != null) {
                subtitleView.setTextAppearance(2132083937);
            }
        }
        // Whatever the read state, durationSecs 3 also gives the details text the error colour.
        // This is set after setTextAppearance, which would otherwise replace it.
        if (callDetails.durationSecs == 3) {
            detailsView.setTextColor(ClientInfoUtils.getErrorColor(activity));
        }

        contactPhotoLoader.bindQuickContactBadge(contactBadge,
                (CallDetailsProto) contactInfoLookup.buildProto(callDetails).build());

        RealtimeRow callRecord = callDetails;
        // The row's phone account is looked up once here and reused by both the Wi-Fi icon logic
        // and the video/LTE icon logic.
        Optional<PhoneAccountInfo> accountInfo = adapter.dateGroupHelper
                .getAccount(callRecord.accountName, callRecord.accountType);

        // Wi-Fi calling icon
        Optional<Integer> iconResId;
        RealtimeRow callDetails = this.callDetails;
        // When numberType bit 8 is set, carrierInfo stays null and the Wi-Fi branch is taken on
        // that bit alone. Otherwise a missing carrierInfo becomes the default list, and the branch
        // is taken only if that list contains WIFI.
        NetworkTypeList carrierInfo = (callDetails.numberType & 8) == 8 ?
                null :
                  callDetails.carrierInfo == null ?
                    NetworkTypeList.DEFAULT_INSTANCE :
                          callDetails.carrierInfo;
        if ((carrierInfo != null
                        && new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter)
                        .contains(NetworkType.WIFI))
                || (this.callDetails.numberType & 8) == 8) {
            // The icon comes from DataRatUtil.mapDataRat applied to the account handle's
            // countryCode, or from 1 when no account is found; a result of 0 is also read as 1.
            // After subtracting 1, case 0 picks the first icon, 1 the second, and any other value
            // the third. For example, no account gives 1, which lands in case 0.
            int wifiType = accountInfo.isPresent() ? DataRatUtil.mapDataRat((accountInfo.get().accountHandle != null
                            ?
                            accountInfo.get().accountHandle :
                            CallFeedbackInfo.DEFAULT_INSTANCE)
                            .countryCode) : 1;
            if (wifiType == 0) {
                wifiType = 1;
            }
            switch (wifiType - 1) {
                case 0:
                    iconResId = Optional.of(2131231131);
                    break;
                case 1:
                    iconResId = Optional.of(2131230923);
                    break;
                default:
                    iconResId = Optional.of(2131230925);
            }
        } else {
            iconResId = Optional.empty();
        }
        if (iconResId.isPresent()) {
            primaryIcon.setImageResource((Integer) iconResId.get());
            primaryIcon.setVisibility(View.VISIBLE);
        } else {
            primaryIcon.setVisibility(View.GONE);
        }

        // Video or LTE icon
        RealtimeRow callDetails2 = this.callDetails;
        // True when an account exists and InCallUtils.mapStateCode on its handle's durationSeconds
        // returns anything other than 0 or 1. With no account it stays false.
        boolean callGoingOnOnWifi = false;
        if (accountInfo.isPresent()) {
            int phoneAccountState = InCallUtils.mapStateCode(
                    accountInfo.get().accountHandle != null ?
                            accountInfo.get().accountHandle.durationSeconds :
                                    CallFeedbackInfo.DEFAULT_INSTANCE.durationSeconds);
            switch (phoneAccountState) {
                case 0:
                case 1:
                    callGoingOnOnWifi = false;
                    break;
                default:
                    callGoingOnOnWifi = true;
            }
        }
        // The secondary icon needs numberType bit 0x40 or LTE in carrierInfo, plus
        // callGoingOnOnWifi. In that case numberType bit 1 picks a fixed icon; otherwise the state
        // code decides. accountInfo.get() is reached only when callGoingOnOnWifi is true, which
        // requires a present account.
        if ((callDetails2.numberType & 0x40) == 64
                || new ProtoIterable((callDetails2.carrierInfo != null ?
                                callDetails2.carrierInfo :
                                        NetworkTypeList.DEFAULT_INSTANCE).networkTypes,
                        NetworkTypeList.networkTypeConverter)
                        .contains(NetworkType.LTE)) {
            if (callGoingOnOnWifi) {
                if ((callDetails2.numberType & 1) == 1) {
                    iconResId = Optional.of(2131230920);
                } else {
                    int callState = InCallUtils.mapStateCode(
                            accountInfo.get().accountHandle != null ?
                                    accountInfo.get().accountHandle.durationSeconds :
                                            CallFeedbackInfo.DEFAULT_INSTANCE.durationSeconds);
                    // A state code of 0 is read as 1. After subtracting 1, case 0 hides the icon,
                    // 1 selects one image and any other value the other; for example, code 2 lands
                    // in case 1.
                    switch ((callState == 0 ? 1 : callState) - 1) {
                        case 0:
                            iconResId = Optional.empty();
                            break;
                        case 1:
                            iconResId = Optional.of(2131230922);
                            break;
                        default:
                            iconResId = Optional.of(2131230924);
                    }
                }
            } else {
                iconResId = Optional.empty();
            }
        } else {
            iconResId = Optional.empty();
        }
        if (iconResId.isPresent()) {
            secondaryIcon.setImageResource((Integer) iconResId.get());
            secondaryIcon.setVisibility(View.VISIBLE);
        } else {
            secondaryIcon.setVisibility(View.GONE);
        }

        // This uses the local callDetails, the same row as the field. HD_PLUS in the carrier list
        // takes precedence over numberType bit 4; with neither, the icon is hidden.
        NetworkTypeList carrierInfo2 = callDetails.carrierInfo == null ?
                NetworkTypeList.DEFAULT_INSTANCE :
                          callDetails.carrierInfo;
        if (new ProtoIterable(carrierInfo2.networkTypes, NetworkTypeList.networkTypeConverter)
                .contains(NetworkType.HD_PLUS)) {
            hdIcon.setImageResource(2131230881);
            hdIcon.setVisibility(View.VISIBLE);
        } else if ((callDetails.numberType & 4) == 4) {
            hdIcon.setImageResource(2131231102);
            hdIcon.setVisibility(View.VISIBLE);
        } else {
            hdIcon.setVisibility(View.GONE);
        }
        // Every bit of CarrierConfigLoader.featureMask must be set in numberType to show the video
        // icon; a row with only some of those bits keeps it hidden.
        if ((callDetails.numberType & CarrierConfigLoader.featureMask.intValue())
                == CarrierConfigLoader.featureMask.intValue()) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }

        // The secondary colour is the default tint; the default case of the switch below replaces
        // it with the error colour.
        callTypeIcon.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getSecondaryIconColor(activity)));
        int callType = callDetails.durationSecs;
        int i;
        // durationSecs picks the call type icon. 1 and 7 share one image, and 2 and 6 each have
        // their own. 4 throws IllegalStateException. Every other value, 3 included, gets the
        // error-tinted image.
        switch (callType) {
            case 1:
                i = 2131231087;
                break;
            case 2:
                i = 2131231084;
                break;
            case 4:
                throw new IllegalStateException("Voicemails not expected in call log");
            case 6:
                i = 2131230879;
                break;
            case 7:
                i = 2131231087;
                break;
            default:
                callTypeIcon.setImageTintList(
                        ColorStateList.valueOf(ClientInfoUtils.getErrorColor(activity)));
                i = 2131231086;
                break;
        }
        callTypeIcon.setImageResource(i);

        // The spam icon follows the lookup record's isPrimary flag, read from the default record
        // when the row has none.
        spamIcon.setVisibility(
                (callDetails.lookupRecord != null
                                ?
                                callDetails.lookupRecord :
                                          PhoneLookupRecord.DEFAULT_INSTANCE).isPrimary
                        ?
                        View.VISIBLE :
                         View.GONE);
        // numberType bit 1 controls the voicemail icon and bit 0x20 the repeated icon, each on its
        // own.
        if ((callDetails.numberType & 1) == 1) {
            voicemailIcon.setVisibility(View.VISIBLE);
        } else {
            voicemailIcon.setVisibility(View.GONE);
        }

        if ((callDetails.numberType & 0x20) == 32) {
            repeatedIcon.setVisibility(View.VISIBLE);
        } else {
            repeatedIcon.setVisibility(View.GONE);
        }

        // Only layouts with a subtitle view show the account. If no account is found the subtitle
        // is hidden, and a highlightColor of 0 falls back to the secondary text colour.
        if (subtitleView != null) {
            RealtimeRow accountInfo2 = callDetails;
            Optional<PhoneAccountInfo> restOfStuff =
                    adapter.dateGroupHelper.getAccount(
                            accountInfo2.accountName, accountInfo2.accountType);
            if (restOfStuff.isPresent() == false) {
                subtitleView.setVisibility(View.GONE);
            } else {
                int backgroundAlpha14colour = restOfStuff.get().highlightColor;
                if (backgroundAlpha14colour == 0) {
                    backgroundAlpha14colour = ClientInfoUtils.getTextColorSecondary(activity);
                }
                subtitleView.setText(restOfStuff.get().label);
                subtitleView.setTextColor(backgroundAlpha14colour);
                subtitleView.setVisibility(View.VISIBLE);
            }
        }

        // The count shows only for coalesced rows: with 3 ids the text is "(3)". A size of 0 or 1,
        // or a missing idList, hides it.
        DataSourceIdList coalescedIds =
                this.callDetails.idList != null ?
                        this.callDetails.idList :
                                DataSourceIdList.DEFAULT_INSTANCE;
        int count = coalescedIds.ids.size();
        if (count > 1) {
            countView.setText(String.format(Locale.getDefault(), "(%d)", count));
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }

        // The action button shows only when visibilityChecker accepts the row's name and callType.
        // With numberType bit 1 set, it is the video variant only when the row is collapsed and
        // callHistoryState.displayVideo is true, and the voice variant otherwise. Both variants
        // put the display name into the content description.
        if (visibilityChecker.isVisible(callDetails.name, callDetails.callType)) {
            actionIcon.setVisibility(View.VISIBLE);
            if ((callDetails.numberType & 1) == 1) {
                boolean videoCall = !expanded && callHistoryState.displayVideo;
                actionIcon.setImageResource(videoCall ?
                        2131230908 :
                                          2131230907);
                actionIcon.setContentDescription(
                        TextUtils.expandTemplate(activity.getResources()
                                        .getText(videoCall ?
                                                2132017194 :
                                                          2132017193),
                                formatter.getDisplayName(callDetails)));
                actionIcon.setOnClickListener(new CallHistoryItemClickListener(this, videoCall));
            } else {
                // Without bit 1, callHistoryState.displayVoice chooses between two images and two
                // descriptions, and clicks go to CallHistoryRowClickListener.
                boolean canPlay = callHistoryState.displayVoice;
                int descRes = canPlay ?
                        2132017196 :
                                  2132017195;
                int imgRes = canPlay ? 2131230909 :
                        2131230887;
                actionIcon.setImageResource(imgRes);
                actionIcon.setContentDescription(
                        TextUtils.expandTemplate(activity.getResources().getText(descRes),
                                formatter.getDisplayName(callDetails)));
                actionIcon.setOnClickListener(new CallHistoryRowClickListener(this));
            }
        } else {
            actionIcon.setVisibility(View.GONE);
        }

        // The row is drawn expanded only when the adapter's last expanded item has d() as its
        // layoutPosition and this row's startMillis as its coalescedRowId; any other row drawn by
        // this holder is collapsed.
        oldAnchor = adapter.expandedItemController.getLastExpandedItemInfo();
        if (oldAnchor != null
                && oldAnchor.layoutPosition == d()
                && oldAnchor.coalescedRowId == callDetails.startMillis) {
            // Expanded state: action views are bound into expandedLayout, and the card gets the
            // expanded colour, side margins from a dimension resource and its elevation. The
            // layout then fills the width at full opacity.
            rowExpander.bind(expandedLayout, callDetails);
            cardView.a(ClientInfoUtils.getExpandedCardColor(activity));
            int margin = cardView.getResources().getDimensionPixelSize(2131165522);
            cardView.setElevation(cardView.f());
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(margin, 0, margin, 0);
            expandedLayout.setVisibility(View.VISIBLE);
            expandedLayout.setAlpha(1);
            expandedLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        } else {
            // Collapsed state: removeAllViews drops action views bound for an earlier row before
            // the card's colour and zero margins are restored.
            expandedLayout.setVisibility(View.GONE);
            expandedLayout.removeAllViews();
            cardView.d(0);
            cardView.a(ClientInfoUtils.getCollapsedCardColor(activity));
            ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
        }
        View view = itemView;
        CallDescriptionBuilder callDescription =
                CallDescriptionBuilder.create(this.activity, this.callDetails, adapter.callLogRowInfos);
        // Geocode text is included in the description only when the layout has a subtitle view.
        callDescription.showGeocode = subtitleView == null ? false : true;
        view.setContentDescription(callDescription.buildDescription());

        // These listeners are built with this holder and replace the ones set by any earlier bind.
        itemView.setAccessibilityDelegate(new RowAccessibilityDelegate(this));
        itemView.setOnClickListener(new ExpandRowClickListener(this));
        itemView.setOnTouchListener(new AnchorTouchListener(this));
        itemView.setOnLongClickListener(new PopupMenuLongClickListener2(this));
    }
}
