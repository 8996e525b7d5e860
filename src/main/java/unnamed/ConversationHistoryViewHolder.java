/*
 * Renders one conversation history row of the call log from a RealtimeRow. bind fills the text,
 * styles, status icons, chips, trailing action icon, expanded panel and accessibility text, then
 * attaches fresh listeners. The constructor resolves every view once and pulls its services from
 * ConversationHistoryComponent. callDetails must be set before bind, and callOptions before any
 * bind that shows the info icon or the expanded panel. The listener classes read these public
 * fields when an event fires. showingActions is written by the chip step and read by the expand
 * step, and popupAnchor is shared with the touch and long-press listeners.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

public final class ConversationHistoryViewHolder extends RecyclerViewHolder {
  /**
   * Shared with PopupMenuLongClickListener, which logs through it when no popup anchor was
   * recorded.
   */
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/calllog/ui/ConversationHistoryIaViewHolder");
  private final CardView cardView;
  private final QuickContactBadge contactBadge;
  private final ImageView photoIcon;
  private final TextView primaryText;
  private final LinearLayout actionsContainer;
  private final ImageView bitFlagIcon;
  private final ImageView nonConferenceIcon;
  private final ImageView callTypeIndicator;
  private final ImageView conferenceIcon;
  private final ImageView wifiIcon;
  private final ImageView lteIcon;
  private final ImageView hdIcon;
  private final ImageView flagGatedIcon;
  private final ImageView extraFlagIcon;
  private final ImageView overflowIcon;
  private final TextView countText;
  private final ImageView callTypeIcon;
  private final ImageView primaryFlagIcon;
  private final ImageView secondaryFlagIcon;
  private final TextView secondaryText;
  private final TextView detailText;
  private final TextView accountLabel;
  private final HorizontalScrollView scrollView;
  private final TextView addContactChip;
  private final TextView reportSpamChip;
  private final TextView spamChip;
  private final TextView callerIdChip;
  private final Space spacer;
  private final ImageView infoIcon;
  /**
   * Kept as a public field so the listener classes can reach the row view.
   */
  public final View itemView;
  public final Activity2 context;
  public final NewCallLogAdapter host;
  /**
   * Its visibility also serves as the expand state: ExpandToggleClickListener collapses the row
   * when it is VISIBLE and expands it otherwise.
   */
  public final LinearLayout expandedContainer;
  /**
   * Set by the chip step of bind and read later in the same bind, to hide the chip scroller while
   * expanded and restore it when collapsed.
   */
  public boolean showingActions;

  public final CallEventReporter callHandler;
  public final ExecutorService executor;
  public final ContactEventLogger logger;

  private final ContactPhotoBinder contactPhotoBinder;
  private final ConversationHistoryActionProvider actionProvider;
  private final CallLabelFormatter labelFormatter;
  private final CallDetailsProtoBuilder detailsProtoBuilder;
  private final ContactsRepository contactsRepository;
  private final GatedFeature callerIdFeature;
  /**
   * Current row data; RealtimeProcessingCallback replaces it and calls bind again when a refreshed
   * row differs.
   */
  public RealtimeRow callDetails;
  /**
   * Read by bind to choose the trailing icon and passed into the expanded actions; bind does not
   * null-check it.
   */
  public WifiCallingIconsConfig callOptions;
  /**
   * When true, the primary-flag branch of bind always picks the voice call icon over video.
   */
  public boolean skipCallerIdCheck;
  /**
   * Touch-down point in raw screen coordinates, set by PopupAnchorTouchListener and consumed by
   * PopupMenuLongClickListener; bind clears it.
   */
  public AnchorPoint popupAnchor;

  public ConversationHistoryViewHolder(Activity2 activity2, NewCallLogAdapter adapter, View view) {
    super(view);
    // An unmapped value falls back to UNKNOWN. Any type other than CONVERSATION_HISTORY passes
    // false to Checks.checkArgument.
    ContentType contentType = ContentType.fromNumber(adapter.callLogRowInfos.count);
    if (contentType == null) {
      contentType = ContentType.UNKNOWN;
    }
    boolean isConversationHistory = contentType == ContentType.CONVERSATION_HISTORY;
    Checks.checkArgument(isConversationHistory);
    this.context = activity2;
    this.host = adapter;
    this.itemView = view;
    this.cardView = view.findViewById(R.id.row_conversation_history_container);
    this.contactBadge = view.findViewById(R.id.row_conversation_history_photo);
    this.photoIcon = view.findViewById(R.id.row_conversation_history_a_photo_icon);
    this.primaryText = view.findViewById(R.id.row_conversation_history_main);
    this.actionsContainer = view.findViewById(R.id.row_conversation_history_actions);
    this.bitFlagIcon = view.findViewById(R.id.bitFlagIcon);
    this.nonConferenceIcon = view.findViewById(R.id.nonConferenceIcon);
    this.callTypeIndicator = view.findViewById(R.id.row_conversation_history_call_type);
    this.conferenceIcon = view.findViewById(R.id.conferenceIcon);
    this.wifiIcon = view.findViewById(R.id.row_conversation_history_wifi_call_icon);
    this.lteIcon = view.findViewById(R.id.row_conversation_history_ilte);
    this.hdIcon = view.findViewById(R.id.row_conversation_history_hd);
    this.flagGatedIcon = view.findViewById(R.id.flagGatedIcon);
    this.extraFlagIcon = view.findViewById(R.id.extraFlagIcon);
    this.overflowIcon = view.findViewById(R.id.row_conversation_history_action_overflow);
    this.countText = view.findViewById(R.id.row_conversation_history_call_count);
    this.callTypeIcon = view.findViewById(R.id.row_conversation_history_call_type_icon);
    this.primaryFlagIcon = view.findViewById(R.id.row_conversation_history_primary_flag_icon);
    this.secondaryFlagIcon = view.findViewById(R.id.row_conversation_history_secondary_flag_icon);
    this.secondaryText = view.findViewById(R.id.row_conversation_history_sub);
    this.secondaryText.setTag(R.id.text_id_placeholder, "call_log_entry");
    this.detailText = view.findViewById(R.id.row_conversation_history_detail);
    this.accountLabel = view.findViewById(R.id.row_conversation_history_account_label);
    this.scrollView = view.findViewById(R.id.row_conversation_history_scroll);
    this.addContactChip = view.findViewById(R.id.row_conversation_history_chip_add_contact);
    this.reportSpamChip = view.findViewById(R.id.row_conversation_history_chip_report_spam);
    this.spamChip = view.findViewById(R.id.row_conversation_history_spam_chip);
    this.callerIdChip = view.findViewById(R.id.row_conversation_history_chip_caller_id);
    this.spacer = view.findViewById(R.id.row_conversation_history_spacer);
    this.infoIcon = view.findViewById(R.id.row_conversation_history_info_icon);
    this.expandedContainer = view.findViewById(R.id.row_call_log_a_container);

    // Services come from a lookup through the activity instead of being passed in by the adapter.
    ConversationHistoryComponent component = (ConversationHistoryComponent)ComponentLocator.get(activity2, ConversationHistoryComponent.class);
    this.executor = component.getExecutorService();
    this.contactPhotoBinder = component.getContactPhotoLoader();
    this.actionProvider = component.getActionFactory();
    this.logger = component.getLogger();
    this.labelFormatter = component.getTextFormatter();
    this.callHandler = component.getCallHandler();
    this.detailsProtoBuilder = component.getCallDetailsProvider();
    this.contactsRepository = component.getConversationHelper();
    this.callerIdFeature = component.getCallerIdFeedback();
  }

  /**
   * Applies one tint to the three network icons and the overflow icon, so emphasised and plain
   * rows differ in all four at once.
   */
  private final void setIconTints(ColorStateList colorStateList) {
    this.lteIcon.setImageTintList(colorStateList);
    this.wifiIcon.setImageTintList(colorStateList);
    this.hdIcon.setImageTintList(colorStateList);
    this.overflowIcon.setImageTintList(colorStateList);
  }

  /**
   * True only when the adapter's callRecordingOptional holds a value and the row's phoneNumber
   * extras have both eligible and enabled set; a null phoneNumber is read as DEFAULT_INSTANCE.
   */
  private final boolean shouldShowSpamChip() {
    boolean result = false;
    if (this.host.callRecordingOptional.isPresent()) {
      CallExtras2 callExtras = this.callDetails.phoneNumber;
      if (callExtras == null) {
        callExtras = CallExtras2.DEFAULT_INSTANCE;
      }
      if (callExtras.eligible) {
        CallExtras2 extras = this.callDetails.phoneNumber;
        if (extras == null) {
          extras = CallExtras2.DEFAULT_INSTANCE;
        }
        if (extras.enabled) {
          result = true;
        }
      }
    }
    return result;
  }

  /**
   * Shared by the add-contact and report-spam chips. It needs callType 1, a lookup record that is
   * neither photo nor voicemail, a row that is not deleted, has a non-empty name, is not verified,
   * is pending or hidden, has an unknown source type, and has a date group other than 4.
   */
  private final boolean shouldShowAddContactChip() {
    RealtimeRow row = this.callDetails;
    if (row.callType != 1 || ((row.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : row.lookupRecord).isPhoto || this.callDetails.isDeleted || this.callDetails.name.isEmpty() || (this.callDetails.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : this.callDetails.lookupRecord).isVoicemail) || CallUtils.isVerifiedCall(this.callDetails) || (!this.callDetails.isPending && !this.callDetails.isHidden)) {
      return false;
    }
    // An unmapped labelId gives null, which counts as UNKNOWN_SOURCE_TYPE and so passes this
    // check.
    SourceType sourceType = SourceType.fromNumber((this.callDetails.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : this.callDetails.lookupRecord).labelId);
    if ((sourceType == null ? SourceType.UNKNOWN_SOURCE_TYPE : sourceType) != SourceType.UNKNOWN_SOURCE_TYPE) {
      return false;
    }
    // Any date group other than 4, including 0, keeps the chip.
    int state = InCallComponent3.dateGroupFor(this.callDetails.state);
    if (state == 0 || state != 4) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Needs the caller ID feature enabled, a source type accepted by
   * DialerUtils2.isPlacesOrRemoteOther, isVoicemail set on the row, a date group other than 4, a
   * non-empty name, no verified call, a lookup record that is neither voicemail nor photo, and
   * callType 1.
   */
  private final boolean shouldShowCallerIdChip() {
    if (this.callerIdFeature.getIfEnabled().isPresent()) {
      SourceType sourceType = SourceType.fromNumber((this.callDetails.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : this.callDetails.lookupRecord).labelId);
      if (DialerUtils2.isPlacesOrRemoteOther(sourceType == null ? SourceType.UNKNOWN_SOURCE_TYPE : sourceType)) {
        RealtimeRow row = this.callDetails;
        if (row.isVoicemail) {
          int state = InCallComponent3.dateGroupFor(row.state);
          if ((state == 0 || state != 4) && !this.callDetails.name.isEmpty() && !CallUtils.isVerifiedCall(this.callDetails) && !(this.callDetails.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : this.callDetails.lookupRecord).isVoicemail) {
            RealtimeRow current = this.callDetails;
            return current.callType == 1 && !(current.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : current.lookupRecord).isPhoto;
          }
          return false;
        }
      }
    }
    return false;
  }

  /**
   * True only when the adapter's last expanded item records this holder's d() value and a
   * coalescedRowId equal to the row's startMillis. If nothing is expanded, it is false.
   */
  private final boolean isShowingCurrentCall() {
    LastExpandedItemInfo itemInfo = this.host.expandedItemController.getLastExpandedItemInfo();
    return itemInfo != null && itemInfo.layoutPosition == this.d() && itemInfo.coalescedRowId == this.callDetails.startMillis;
  }

  public final void bind() {
    // If the activity is destroyed, binding stops and the views keep their previous state.
    if (this.context.isDestroyed()) {
      return;
    }
    // Clears the anchor from the previous binding, so a long press uses either a fresh touch point
    // or the row's own position.
    this.popupAnchor = null;
    this.primaryText.setText(this.labelFormatter.getDisplayName(this.callDetails));
    this.secondaryText.setText(this.labelFormatter.getDisplaySubtitle(this.callDetails));
    // A row with durationSecs 3 and isRead false gets the bold emphasis styles and the emphasis
    // tint; every other row gets the plain styles and the icon color.
    if (this.callDetails.durationSecs == 3 && !this.callDetails.isRead) {
      this.primaryText.setTextAppearance(R.style.RowSecondaryNewMissedMain);
      TextView tv = this.primaryText;
      tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
      this.secondaryText.setTextAppearance(R.style.RowSecondaryNewMissedSecondary);
      this.countText.setTextAppearance(R.style.RowSecondaryNewMissedMain);
      TextView tv2 = this.countText;
      tv2.setTypeface(tv2.getTypeface(), Typeface.BOLD);
      this.setIconTints(ColorStateList.valueOf(ClientInfoUtils.getEmphasisColor(this.context)));
      if (this.accountLabel != null) {
        this.accountLabel.setTextAppearance(R.style.RowPrimaryTextNewMissed);
      }
    }
    else {
      this.primaryText.setTextAppearance(R.style.RowPrimaryText);
      this.secondaryText.setTextAppearance(R.style.RowSecondaryText);
      this.countText.setTextAppearance(R.style.RowPrimaryText);
      this.setIconTints(ColorStateList.valueOf(ClientInfoUtils.getIconColor(this.context)));
      if (this.accountLabel != null) {
        this.accountLabel.setTextAppearance(R.style.RowAccountLabelText);
      }
    }
    // Rows with durationSecs 3 get the error color on the subtitle even after being read; it must
    // come after setTextAppearance above, or that call would replace the color.
    if (this.callDetails.durationSecs == 3) {
      this.secondaryText.setTextColor(ClientInfoUtils.getErrorColor(this.context));
    }
    ContactPhotoBinder imageLoader = this.contactPhotoBinder;
    CallDetailsProtoBuilder builder = this.detailsProtoBuilder;
    // The badge is bound from a proto built fresh from the row on every bind.
    imageLoader.bindQuickContactBadge(this.contactBadge, (CallDetailsProto) builder.buildProto(this.callDetails).build());
    PhoneLookupRecord lookupRecord = this.callDetails.lookupRecord == null ? PhoneLookupRecord.DEFAULT_INSTANCE : this.callDetails.lookupRecord;
    // Throughout bind, a null lookupRecord is read as DEFAULT_INSTANCE.
    this.photoIcon.setVisibility(lookupRecord.isPrimary ? View.VISIBLE : View.GONE);
    // Upper limit on status icons; past it, the overflow icon takes the last slot.
    int integer = this.context.getResources().getInteger(R.integer.call_log_a_row_max_icons);
    // List order sets priority: earlier visible icons take the slots first.
    List icons = ImmutableList.of(new BitFlagIcon(this.bitFlagIcon, this.callDetails), new NonConferenceIcon(this.nonConferenceIcon, this.callDetails), new CallTypeIcon(this.callTypeIndicator, this.callDetails), new ConferenceIcon(this.conferenceIcon, this.callDetails), new WifiIcon(this.wifiIcon, this.callDetails, this.host.dateGroupHelper), new LteIcon(this.lteIcon, this.callDetails, this.host.dateGroupHelper), new HdIcon(this.hdIcon, this.callDetails), new FlagGatedIcon(this.flagGatedIcon, this.callDetails), new ExtraFlagIcon(this.extraFlagIcon, this.callDetails));
    Optional<StatusIcon> lastIconAtMaxPosition = Optional.empty();
    // Reset on each bind so a recycled row does not keep an overflow icon from its previous data.
    this.overflowIcon.setVisibility(View.GONE);
    int size = icons.size();
    int shownCount = 0;
    // Show icons up to the limit; once it is exceeded, hide the last one and show the overflow icon.
    for (int index = 0; index < size; index++) {
      StatusIcon icon = (StatusIcon) icons.get(index);
      if (!icon.isVisible()) {
        icon.setVisible(false);
      }
      else {
        // With a limit of 3 and five visible icons, the fourth gets here: the third is hidden
        // again, overflow shows, and the loop ends, leaving two icons and overflow. With a limit
        // of 0, the first visible icon gets here with nothing recorded, and Checks.checkState receives false.
        if (shownCount == integer) {
          Checks.checkState(lastIconAtMaxPosition.isPresent(), "lastIconAtMaxPosition not set");
          lastIconAtMaxPosition.get().setVisible(false);
          this.overflowIcon.setVisibility(View.VISIBLE);
          break;
        }
        icon.setVisible(true);
        if (++shownCount == integer) {
          lastIconAtMaxPosition = Optional.of(icon);
        }
      }
    }
    // The tint is reset before the switch because only the default branch changes it to the error
    // color.
    this.callTypeIcon.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getSecondaryIconColor(this.context)));
    int callTypeIconRes;
    // Values 1, 2, 6 and 7 map to fixed drawables and 4 throws. Every other value, 3 included,
    // takes the default drawable with the error tint.
    switch (this.callDetails.durationSecs) {
      case 1: {
        callTypeIconRes = R.drawable.quantum_ic_call_made_vd_theme_24;
        break;
      }
      case 2: {
        callTypeIconRes = R.drawable.quantum_ic_call_received_vd_theme_24;
        break;
      }
      case 4: {
        throw new IllegalStateException("Voicemails not expected in call log");
      }
      case 6: {
        callTypeIconRes = R.drawable.quantum_ic_call_missed_outgoing_vd_theme_24;
        break;
      }
      case 7: {
        callTypeIconRes = R.drawable.quantum_ic_call_made_vd_theme_24;
        break;
      }
      default: {
        this.callTypeIcon.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getErrorColor(this.context)));
        callTypeIconRes = R.drawable.quantum_ic_call_missed_vd_theme_24;
        break;
      }
    }
    ImageView imageView = this.callTypeIcon;
    imageView.setImageResource(callTypeIconRes);
    // Bit 1 of numberType toggles the primary flag icon and bit 32 the secondary one: numberType
    // 33 shows both, while 32 shows only the secondary.
    if ((callDetails.numberType & 1) == 1) {
      this.primaryFlagIcon.setVisibility(View.VISIBLE);
    }
    else {
      this.primaryFlagIcon.setVisibility(View.GONE);
    }
    if ((callDetails.numberType & 32) == 32) {
      this.secondaryFlagIcon.setVisibility(View.VISIBLE);
    }
    else {
      this.secondaryFlagIcon.setVisibility(View.GONE);
    }
    // accountLabel can be absent from the layout; its absence also turns off geocode text in the
    // content description built below.
    if (this.accountLabel != null) {
      // With at most one account the label stays hidden.
      if (this.host.dateGroupHelper.getAccountCount() <= 1) {
        this.accountLabel.setVisibility(View.GONE);
      }
      else {
        Optional optional = this.host.dateGroupHelper.getAccount(this.callDetails.accountName, this.callDetails.accountType);
        if (!optional.isPresent()) {
          this.accountLabel.setVisibility(View.GONE);
        }
        else {
          int labelColor;
          // A highlightColor of 0 falls back to the theme accent color.
          if (((PhoneAccountInfo)optional.get()).highlightColor != 0) {
            labelColor = ((PhoneAccountInfo)optional.get()).highlightColor;
          }
          else {
            labelColor = ClientInfoUtils.getAccentColor(this.context);
          }
          this.accountLabel.setText(((PhoneAccountInfo)optional.get()).label);
          this.accountLabel.setTextColor(labelColor);
          this.accountLabel.setVisibility(View.VISIBLE);
        }
      }
    }
    // A priority of 3 shows "(3)", formatted in the default locale; a priority of 1 or less hides
    // the count.
    if (this.callDetails.priority > 1) {
      this.countText.setText(String.format(Locale.getDefault(), "(%d)", Integer.valueOf(this.callDetails.priority)));
      this.countText.setVisibility(View.VISIBLE);
    }
    else {
      this.countText.setVisibility(View.GONE);
    }
    if (this.detailText != null) {
      // Ordinals 0 and 1 hide the detail line, 2 shows the call detail text, and 3 shows text from
      // callRecordingOptional; any other ordinal leaves the view untouched.
      switch (this.host.getCallDecorationType(this.callDetails).ordinal()) {
        case 0:
        case 1: {
          this.detailText.setVisibility(View.GONE);
          break;
        }
        case 2: {
          this.detailText.setText(FormatUtils.getCallDetailText(this.callDetails));
          if (this.callDetails.durationSecs == 3 && !this.callDetails.isRead) {
            TextView detail = this.detailText;
            // A null info is read from ContactInfo.DEFAULT_INSTANCE. An empty label picks the
            // rendered-secondary style, and a non-empty one the detail style.
            if (this.callDetails.info == null ? ContactInfo.DEFAULT_INSTANCE.label.isEmpty() : this.callDetails.info.label.isEmpty()) {
              detail.setTextAppearance(R.style.RowSecondaryNewMissedRenderedSecondary);
            }
            else {
              detail.setTextAppearance(R.style.RowSecondaryNewMissedDetail);
            }
          }
          else {
            TextView detail = this.detailText;
            if (this.callDetails.info == null ? ContactInfo.DEFAULT_INSTANCE.label.isEmpty() : this.callDetails.info.label.isEmpty()) {
              detail.setTextAppearance(R.style.RowSecondaryRenderedSecondary);
            }
            else {
              detail.setTextAppearance(R.style.RowSecondaryDetail);
            }
          }
          // The detail line is hidden while this row is the expanded one.
          this.detailText.setVisibility(this.isShowingCurrentCall() ? View.GONE : View.VISIBLE);
          break;
        }
        case 3: {
          TextView detail = this.detailText;
          // Relies on callRecordingOptional holding a value whenever this decoration is chosen.
          AtlasText atlasText = ((AtlasLayout) this.host.callRecordingOptional.get()).getStrings();
          detail.setText(atlasText.getDetailText());
          this.detailText.setTextAppearance(R.style.AtlasDetailText);
          this.detailText.setVisibility(View.VISIBLE);
          break;
        }
      }
    }
    // If no predicate passes, the chip scroller hides, the spacer shows and showingActions becomes
    // false. Inside the block, each predicate runs again to pick the individual chips.
    if (this.shouldShowSpamChip() || this.shouldShowAddContactChip() || this.shouldShowCallerIdChip()) {
      this.scrollView.setVisibility(View.VISIBLE);
      this.spacer.setVisibility(View.GONE);
      this.showingActions = true;
      // The spam chip view can be absent from the layout.
      if (this.spamChip != null) {
        if (this.shouldShowSpamChip()) {
          AtlasLayout atlas = (AtlasLayout) this.host.callRecordingOptional.get();
          this.spamChip.setText(atlas.getStrings().getChipText());
          this.spamChip.setOnClickListener(new ReportSpamClickListener(this, atlas));
          this.spamChip.setVisibility(View.VISIBLE);
        }
        else {
          this.spamChip.setVisibility(View.GONE);
        }
      }
      // This chip and the report-spam chip both need shouldShowAddContactChip. isPending selects
      // this one and isHidden the other, so a row with both flags shows both chips.
      if (this.shouldShowAddContactChip() && this.callDetails.isPending) {
        ActionViewModel action = this.actionProvider.createCreateContactAction(this.callDetails, false);
        this.addContactChip.setText(action.labelRes);
        this.addContactChip.setOnClickListener(action.clickListener);
        // Shown events are logged on every bind, including rebinds triggered by
        // RealtimeProcessingCallback.
        this.logger.logPrimaryEvent(DialerEventType.CONVERSATION_HISTORY_ADD_CONTACT_CHIP_SHOWN);
        this.addContactChip.setVisibility(View.VISIBLE);
      }
      else {
        this.addContactChip.setVisibility(View.GONE);
      }
      if (this.shouldShowAddContactChip() && this.callDetails.isHidden) {
        ActionViewModel action = this.actionProvider.createSpamReportAction(this.callDetails, DialerEventType.CALL_LOG_BLOCK_REPORT_SPAM, Optional.of(CallEventType.CONVERSATION_HISTORY_REPORT_SPAM_CHIP_CLICKED));
        this.reportSpamChip.setText(action.labelRes);
        this.reportSpamChip.setOnClickListener(action.clickListener);
        this.logger.logPrimaryEvent(DialerEventType.CONVERSATION_HISTORY_REPORT_SPAM_CHIP_SHOWN);
        this.reportSpamChip.setVisibility(View.VISIBLE);
      }
      else {
        this.reportSpamChip.setVisibility(View.GONE);
      }
      if (this.shouldShowCallerIdChip()) {
        // The same feature instance goes to the chip's listener, which builds the dialog from it
        // when tapped.
        CalleeIdEntryFactory feature = (CalleeIdEntryFactory) this.callerIdFeature.getIfEnabled().get();
        TextView tv3 = this.callerIdChip;
        feature.release();
        tv3.setText(R.string.caller_id_feedback_chip);
        this.callerIdChip.setOnClickListener(new CallerIdFeedbackClickListener(this, feature));
        this.logger.logSecondaryEvent(CallEventType.CONVERSATION_HISTORY_CALLER_ID_FEEDBACK_CHIP_SHOWN);
        this.callerIdChip.setVisibility(View.VISIBLE);
      }
      else {
        this.callerIdChip.setVisibility(View.GONE);
      }
    }
    else {
      this.scrollView.setVisibility(View.GONE);
      this.spacer.setVisibility(View.VISIBLE);
      this.showingActions = false;
    }
    // The trailing icon shows only when the repository accepts the row's name and callType.
    ContactsRepository repository = this.contactsRepository;
    if (!repository.isVisible(this.callDetails.name, this.callDetails.callType)) {
      this.infoIcon.setVisibility(View.GONE);
    }
    else {
      this.infoIcon.setVisibility(View.VISIBLE);
      int primaryFlag = this.callDetails.numberType & 1;
      // The secondary bit counts here only on SDK 28 or later.
      boolean rcsCapable = Build.VERSION.SDK_INT >= 28 && (this.callDetails.numberType & 32) == 32;
      // With the primary bit set, the icon is a call button: video when callOptions.displayVideo
      // is true and skipCallerIdCheck is false, voice otherwise. Without it, a voice button is
      // used unless RTT is supported and the secondary bit counts, in which case a compose button
      // is used.
      if (primaryFlag != 0) {
        boolean video = !this.skipCallerIdCheck && this.callOptions.displayVideo;
        int iconRes;
        int descriptionRes;
        if (video) {
          iconRes = R.drawable.quantum_ic_videocam_vd_theme_24;
          descriptionRes = R.string.video_call_action_description;
        }
        else {
          iconRes = R.drawable.quantum_ic_call_vd_theme_24;
          descriptionRes = R.string.voice_call_action_description;
        }
        this.infoIcon.setImageResource(iconRes);
        // expandTemplate fills the description's placeholder with the row's display name.
        this.infoIcon.setContentDescription(TextUtils.expandTemplate(this.context.getResources().getText(descriptionRes), this.labelFormatter.getDisplayName(this.callDetails)));
        this.infoIcon.setOnClickListener(new CallActionClickListener(this, video));
      }
      else if (host.callLogData.rttConfiguration == RttConfiguration.UNSUPPORTED || !rcsCapable) {
        // When displayVoice is false, the call-off icon and an unavailable description are used,
        // but the click listener is still attached.
        boolean voiceAvailable = this.callOptions.displayVoice;
        int descriptionRes;
        if (voiceAvailable) {
          descriptionRes = R.string.voice_call_action_new_description;
        }
        else {
          descriptionRes = R.string.voice_call_action_description_unavailable_message;
        }
        int iconRes;
        if (voiceAvailable) {
          iconRes = R.drawable.quantum_ic_phone_vd_theme_24;
        }
        else {
          iconRes = R.drawable.quantum_ic_call_off_vd_theme_24;
        }
        this.infoIcon.setImageResource(iconRes);
        this.infoIcon.setContentDescription(TextUtils.expandTemplate(this.context.getResources().getText(descriptionRes), this.labelFormatter.getDisplayName(this.callDetails)));
        this.infoIcon.setOnClickListener(new VoiceCallClickListener(this));
      }
      else {
        this.infoIcon.setImageResource(R.drawable.quantum_ic_send_vd_theme_24);
        this.infoIcon.setContentDescription(TextUtils.expandTemplate(this.context.getResources().getText(R.string.rcs_compose), this.labelFormatter.getDisplayName(this.callDetails)));
        this.infoIcon.setOnClickListener(new PrimaryCallClickListener(this));
      }
    }
    // Must follow the chip step, because it reads showingActions to hide the chip scroller while
    // expanded and restore it when collapsed.
    if (this.isShowingCurrentCall()) {
      ExpandedActionsConfigBuilder configBuilder = ExpandedActionsConfig.builder();
      configBuilder.setCallDetails(this.callDetails);
      configBuilder.setCapabilityState(this.host.callLogData.rttConfiguration);
      configBuilder.setCallOptions(this.callOptions);
      ExpandedActionsConfig config = configBuilder.build();
      // Expanded actions are rebuilt from the row, the RTT configuration and callOptions on every
      // bind.
      ExpandedActionsBinder.bindActions(this.context, this.expandedContainer, config);
      int horizontalMargin = this.cardView.getResources().getDimensionPixelSize(R.dimen.generic_medium_padding);
      int dividerPadding = this.cardView.getResources().getDimensionPixelSize(R.dimen.generic_card_view_corner_radius);
      this.cardView.a(ClientInfoUtils.getExpandedCardColor(this.context));
      this.cardView.setElevation(this.cardView.f());
      ((ViewGroup.MarginLayoutParams)this.cardView.getLayoutParams()).setMargins(horizontalMargin, 0, horizontalMargin, 0);
      if (this.showingActions) {
        this.scrollView.setVisibility(View.GONE);
        this.spacer.setVisibility(View.VISIBLE);
      }
      this.actionsContainer.setVisibility(View.GONE);
      ExpandedActionsBinder.applyPadding((ViewGroup)this.expandedContainer.findViewById(R.id.row_call_log_a_divider_contents), dividerPadding, dividerPadding);
      this.expandedContainer.setVisibility(View.VISIBLE);
      this.expandedContainer.setAlpha(1f);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the panel's own height.
      this.expandedContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
    }
    else {
      // 8 is View.GONE.
      this.expandedContainer.setVisibility(8);
      this.cardView.d(0f);
      this.cardView.a(ClientInfoUtils.getCardColor(this.context));
      ((ViewGroup.MarginLayoutParams)this.cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
      if (this.showingActions) {
        this.scrollView.setVisibility(View.VISIBLE);
      }
      // Divider padding returns to zero when collapsed, undoing the corner-radius padding applied
      // when expanded.
      ExpandedActionsBinder.applyPadding((ViewGroup)this.expandedContainer.findViewById(R.id.row_call_log_a_divider_contents), 0, 0);
      this.actionsContainer.setVisibility(View.VISIBLE);
    }
    View rowView = this.itemView;
    // The content description is rebuilt on every bind from the row, the adapter's row infos and
    // the detail text.
    CallDescriptionBuilder descriptionBuilder = CallDescriptionBuilder.create(this.context, this.callDetails, this.host.callLogRowInfos);
    descriptionBuilder.showGeocode = this.accountLabel != null;
    String callDetailText = FormatUtils.getCallDetailText(this.callDetails);
    // Detail text is capped at 120 characters, so a 200-character string contributes only its
    // first 120.
    descriptionBuilder.setExtraText(callDetailText.substring(0, Math.min(callDetailText.length(), 120)));
    // Video is flagged only when callRecordingOptional holds a value and bit 0x8000000 of presence
    // is set.
    descriptionBuilder.isVideo = this.host.callRecordingOptional.isPresent() && (this.callDetails.presence & 0x8000000) != 0;
    rowView.setContentDescription(descriptionBuilder.buildDescription());
    // New listeners replace the old ones on each bind; each reads the holder's fields when its
    // event fires.
    this.itemView.setAccessibilityDelegate(new ActionAccessibilityDelegate2(this));
    this.itemView.setOnClickListener(new ExpandToggleClickListener(this));
    this.itemView.setOnTouchListener(new PopupAnchorTouchListener(this));
    this.itemView.setOnLongClickListener(new PopupMenuLongClickListener(this));
  }

  /**
   * True for every decoration except NONE and ATLAS, null included.
   */
  final boolean needsCallerIdPrompt() {
    CallDecoration decoration = this.host.getCallDecorationType(this.callDetails);
    return decoration != CallDecoration.NONE && decoration != CallDecoration.ATLAS;
  }
}
