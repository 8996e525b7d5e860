/*
 * Binds the call log entries of one conversation to RecyclerView rows, adding one separator row
 * after the entries that ended today when the first entry ended today. getItemCount,
 * getItemViewType and getRow share that offset rule, so a position maps to an entry by skipping
 * the separator, and onCreateViewHolder picks a layout from the view type. onBindViewHolder fills
 * each ConversationHistoryViewHolder2 with icons, labels and buttons whose click listeners capture
 * the row, the conversation id and the current transcript session. updateData and
 * setTranscriptSession must run on the main thread; the first diffs old and new history, and the
 * second rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

import java.util.Optional;

/** Adapter for the {@link ConversationHistoryCallDetailsActivity} RecyclerView. */
public final class ConversationHistoryCallDetailsAdapter extends RecyclerAdapter {
  /**
   * Shared with ConversationHistoryViewHolder2, which logs through it when the row to delete
   * cannot be found.
   */
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsAdapter");
  /**
   * Public so view holders can open dialogs and reach the activity's peer when deleting a row.
   */
  public final ConversationHistoryCallDetailsActivity activity;
  private final ActivityWithDetails actionHandler;
  /**
   * Built in the constructor from the activity's resources and the formatter; it produces each
   * row's title.
   */
  private final CallStateLabels callLabelFormatter;
  private final Optional<AtlasLayout> rttSupport;
  private final Optional<RecordingEntry> voicemailSupport;
  private final DuoManager formatter;
  private final String conversationId;
  /**
   * Not final: setTranscriptSession replaces it, and the click listeners made at bind time keep
   * the value they were given.
   */
  private CallDetailsProto transcriptSession;
  /**
   * Read by view holders when deleting a row; updateData replaces it only after the diff has been
   * dispatched.
   */
  public CallLogEntryList history;
  private final Clock textHelper;
  /**
   * Public because view holders look up a row's account through the adapter while binding.
   */
  public final PhoneAccountCache phoneAccountLabels;

  public ConversationHistoryCallDetailsAdapter(
      ConversationHistoryCallDetailsActivity activity,
      CallLogEntryList history,
      ActivityWithDetails actionHandler,
      Optional<AtlasLayout> rttSupport,
      Optional<RecordingEntry> voicemailSupport,
      DuoManager formatter,
      String conversationId,
      CallDetailsProto transcriptSession,
      Clock textHelper,
      PhoneAccountCache phoneAccountLabels) {
    this.activity = activity;
    this.history = history;
    this.actionHandler = actionHandler;
    this.rttSupport = rttSupport;
    this.voicemailSupport = voicemailSupport;
    this.formatter = formatter;
    this.conversationId = conversationId;
    this.transcriptSession = transcriptSession;
    this.callLabelFormatter = new CallStateLabels(activity.getResources(), formatter);
    this.textHelper = textHelper;
    this.phoneAccountLabels = phoneAccountLabels;
  }

  /**
   * True when FormatUtils.daysBetween reports zero days between the current time and the entry's
   * end time.
   */
  private static final boolean isToday(CallLogEntry row) {
    return FormatUtils.daysBetween(System.currentTimeMillis(), row.endTimeMillis) == 0;
  }

  /**
   * The item count is the entry count plus one separator when the first entry ended today: three
   * entries with the first from today give four rows, and an empty list gives zero without reading
   * any entry.
   */
  public static final int countRows(CallLogEntryList history) {
    if (history.entries.size() == 0) {
      return 0;
    }
    int sectionHeaders = isToday((CallLogEntry) history.entries.get(0)) ? 1 : 0;
    return history.entries.size() + sectionHeaders;
  }

  /**
   * Return the view type for item at position.
   *
   * <ul>
   *   <li>undecorated rows have the view type 1.
   *   <li>rows that can be decorated have the view type 2.
   *   <li>the separator after the last row of the today section has the view type 3.
   * </ul>
   */
  public final int computeViewType(CallLogEntryList history, int position) {
    // A position is the separator when the entry just before it ended today and either the list
    // ends there or the entry at that position did not. With today, today, older the separator is
    // position 2; with only entries from today it is the extra last position, which is why the
    // size check comes first and nothing past the end is read.
    if (position > 0
        && isToday((CallLogEntry) history.entries.get(position - 1))
        && (position == history.entries.size()
            || !isToday((CallLogEntry) history.entries.get(position)))) {
      return 3;
    }
    // Only positions that pass the separator check reach this point, so getRow is never asked for
    // the separator.
    CallLogEntry row = getRow(history, position);
    Optional<String> account;
    // An account label counts only with more than one account and a non-empty label, the same rule
    // onBindViewHolder uses to show extraTextView.
    if (phoneAccountLabels.getAccountCount() <= 1) {
      account = Optional.empty();
    } else {
      Optional<PhoneAccountInfo> accountOptional =
          phoneAccountLabels.getAccount(row.name, row.formattedNumber);
      if (!accountOptional.isPresent()) {
        account = Optional.empty();
      } else {
        String label = accountOptional.get().label;
        account = TextUtils.isEmpty(label) ? Optional.empty() : Optional.of(label);
      }
    }
    // Type 1 requires that none of the optional row parts would show: no account label, neither
    // isNew nor isRead, no RTT with RTT support, and no 0x2000 presence bit with voicemail
    // support. These mirror the conditions under which onBindViewHolder shows a button or
    // container, and binding null-checks each of those views.
    if (!account.isPresent() && !row.isNew && !row.isRead) {
      PhoneNumberInfo phoneNumber = row.phoneNumber;
      if ((!(phoneNumber == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber).hasRtt
              || !this.rttSupport.isPresent())
          && ((row.presenceBits & 0x2000) == 0 || !voicemailSupport.isPresent())) {
        return 1;
      }
    }
    return 2;
  }

  @Override
  public final int getItemCount() {
    // Delegates to countRows so the separator is counted exactly as in getRow.
    return countRows(this.history);
  }

  @Override
  public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
    // Types 1 and 2 inflate different row layouts but share ConversationHistoryViewHolder2, whose
    // optional views are null when findViewById finds nothing in that layout; type 3 is the
    // separator.
    switch (viewType) {
      case 1:
        View rowView = layoutInflater.inflate(
            2131624041, /* root= */ parent, /* attachToRoot= */ false);
        return new ConversationHistoryViewHolder2(rowView, this, this.actionHandler, this.rttSupport, this.voicemailSupport, this.formatter, this.textHelper, this.phoneAccountLabels);
      case 2:
        View view = layoutInflater.inflate(
            2131624038, parent, /* attachToRoot= */ false);
        return new ConversationHistoryViewHolder2(view, this, this.actionHandler, this.rttSupport, this.voicemailSupport, this.formatter, this.textHelper, this.phoneAccountLabels);
      case 3:
        View v = layoutInflater.inflate(
            2131624039, /* root= */ parent, /* attachToRoot= */ false);
        return new HeaderViewHolder(v);
      default:
        // Any other type is an error, since computeViewType returns only 1, 2 or 3.
        throw new IllegalStateException(
            new StringBuilder(49)
                .append("No ViewHolder available for viewType: ")
                .append(viewType)
                .toString());
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
    // Separator rows carry no data, so nothing is bound.
    if (viewHolder instanceof HeaderViewHolder) {
      return;
    }
    ConversationHistoryViewHolder2 historyRow = (ConversationHistoryViewHolder2) viewHolder;
    CallLogEntry row = getRow(this.history, position);
    // The entry's start time doubles as the row id that deleteRow checks to confirm the holder
    // still shows the same entry.
    long rowId = row.startTimeMillis;
    String conversationId = this.conversationId;
    CallDetailsProto transcriptSession = this.transcriptSession;
    CallStateLabels labelFormatter = this.callLabelFormatter;
    historyRow.rowId = rowId;
    // Call type 3 that is not voicemail gets a bold title and error-colored subtitle styles; every
    // other row gets the regular styles, which also undoes them when a holder is reused.
    if (row.callType == 3 && !row.isVoicemail) {
      historyRow.titleView.setTextAppearance(2132083063);
      TextView title = historyRow.titleView;
      title.setTypeface(title.getTypeface(), 1);
      historyRow.subtitleView.setTextAppearance(2132083064);
      historyRow.subtitleView.setTextColor(ClientInfoUtils.getErrorColor(historyRow.context));
    } else {
      historyRow.titleView.setTextAppearance(2132083068);
      historyRow.subtitleView.setTextAppearance(2132083056);
    }
    // The color is set after setTextAppearance because applying an appearance can replace the text
    // color from the style; types 1, 2 and 4 through 7 use the secondary text color, and any other
    // type, such as 3, the error color.
    TextView subtitle = historyRow.subtitleView;
    Context context = historyRow.context;
    int callType = row.callType;
    int subtitleColor;
    if (callType != 1 && callType != 2 && callType != 4 && callType != 5 && callType != 6 && callType != 7) {
      subtitleColor = ClientInfoUtils.getErrorColor(context);
    } else {
      subtitleColor = ClientInfoUtils.getTextColorSecondary(context);
    }

    subtitle.setTextColor(subtitleColor);
    int iconResId;
    // Types 1 and 7 share an icon, types 2, 4 and 6 each have their own, and every other type,
    // including 3 and 5, falls to the default icon.
    switch (row.callType) {
      case 1:
      case 7:
        iconResId = 2131231087;
        break;
      case 2:
        iconResId = 2131231084;
        break;
      case 4:
        iconResId = 2131231137;
        break;
      case 6:
        iconResId = 2131230879;
        break;
      default:
        iconResId = 2131231086;
    }

    historyRow.iconView.setImageDrawable(historyRow.context.getDrawable(iconResId));
    // Only the default icon is tinted with the error color, so the tint follows the icon choice
    // rather than the call type directly.
    if (iconResId == 2131231086) {
      historyRow.iconView.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getErrorColor(historyRow.context)));
    } else {
      historyRow.iconView.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getIconColor(historyRow.context)));
    }

    // Looked up once and reused for the Wi-Fi and LTE icon choices below; it is empty when no
    // account matches the row's name and number.
    Optional<PhoneAccountInfo> account = historyRow.adapter.phoneAccountLabels.getAccount(row.name, row.formattedNumber);
    GeoLocation geoLocation = row.geoLocation;
    // The video icon shows only when the location flags equal exactly 4; a missing location reads
    // as the default instance.
    historyRow.videoIcon.setVisibility(
        (geoLocation == null ? GeoLocation.DEFAULT_INSTANCE : geoLocation).flags != 4 ? View.GONE : View.VISIBLE);
    NetworkTypeList carrierInfo =
        row.carrierInfo == null ? NetworkTypeList.DEFAULT_INSTANCE : row.carrierInfo;
    Optional<Integer> wifiIconOptional;
    // A Wi-Fi icon is chosen when numberType has bit 8 set or the carrier network types include
    // WIFI.
    if ((row.numberType & 8) != 8
        && !new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.WIFI)) {
      wifiIconOptional = Optional.empty();
    } else {
      int wifiState;
      // The icon variant comes from the account handle's countryCode via WifiIconType.forNumber,
      // with 0 or no account treated as 1; after subtracting one, state 1 picks the first icon, 2
      // the second and any other value the third.
      if (account.isPresent()) {
        CallFeedbackInfo accountHandle = account.get().accountHandle;
        wifiState =
            WifiIconType.forNumber(
                (accountHandle == null ? CallFeedbackInfo.DEFAULT_INSTANCE : accountHandle).countryCode);
        if (wifiState == 0) {
          wifiState = 1;
        }
      } else {
        wifiState = 1;
      }
      switch (wifiState - 1) {
        case 0:
          wifiIconOptional = Optional.of(2131231131);
          break;
        case 1:
          wifiIconOptional = Optional.of(2131230923);
          break;
        default:
          wifiIconOptional = Optional.of(2131230925);
      }
    }
    if (wifiIconOptional.isPresent()) {
      historyRow.wifiIcon.setImageResource(wifiIconOptional.get());
      historyRow.wifiIcon.setVisibility(View.VISIBLE);
    } else {
      historyRow.wifiIcon.setVisibility(View.GONE);
    }

    // hasLteState is true only with an account whose mapped state is neither 0 nor 1, which also
    // guarantees that account.get() further down succeeds.
    boolean hasLteState;
    if (account.isPresent()) {
      CallFeedbackInfo accountHandle2 = account.get().accountHandle;
      int lteState =
          InCallUtils.mapStateCode(
              (accountHandle2 == null ? CallFeedbackInfo.DEFAULT_INSTANCE : accountHandle2).durationSeconds);
      hasLteState = lteState != 0 && lteState != 1;
    } else {
      hasLteState = false;
    }

    Optional<Integer> lteIconOptional;
    // An LTE icon is considered when numberType has bit 0x40 set or the network types include LTE,
    // and it appears only when hasLteState holds.
    if ((row.numberType & 0x40) != 64
        && !new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.LTE)) {
      lteIconOptional = Optional.empty();
    } else if (hasLteState) {
      // With numberType bit 1 set a fixed icon is used; otherwise the state is mapped again, so
      // that 2 picks one icon and values above 2 another.
      if ((row.numberType & 1) == 1) {
        lteIconOptional = Optional.of(2131230920);
      } else {
        CallFeedbackInfo accountHandle3 = account.get().accountHandle;
        int lteState =
            InCallUtils.mapStateCode(
                (accountHandle3 == null ? CallFeedbackInfo.DEFAULT_INSTANCE : accountHandle3).durationSeconds);
        if (lteState == 0) {
          lteState = 1;
        }
        switch (lteState - 1) {
          case 0:
            lteIconOptional = Optional.empty();
            break;
          case 1:
            lteIconOptional = Optional.of(2131230922);
            break;
          default:
            lteIconOptional = Optional.of(2131230924);
        }
      }
    } else {
      lteIconOptional = Optional.empty();
    }
    if (lteIconOptional.isPresent()) {
      historyRow.lteIcon.setImageResource(lteIconOptional.get());
      historyRow.lteIcon.setVisibility(View.VISIBLE);
    } else {
      historyRow.lteIcon.setVisibility(View.GONE);
    }

    // HD_PLUS in the network types takes precedence over numberType bit 4, and each gives its own
    // HD icon.
    if (new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.HD_PLUS)) {
      historyRow.hdIcon.setImageResource(2131230881);
      historyRow.hdIcon.setVisibility(View.VISIBLE);
    } else if ((row.numberType & 4) == 4) {
      historyRow.hdIcon.setImageResource(2131231102);
      historyRow.hdIcon.setVisibility(View.VISIBLE);
    } else {
      historyRow.hdIcon.setVisibility(View.GONE);
    }

    // The flag icon needs every bit of CarrierConfigLoader.featureMask present in numberType, not
    // just any one of them.
    if ((row.numberType & CarrierConfigLoader.featureMask.intValue())
        == CarrierConfigLoader.featureMask.intValue()) {
      historyRow.flagIcon.setVisibility(View.VISIBLE);
    } else {
      historyRow.flagIcon.setVisibility(View.GONE);
    }

    // The title depends on the call type, numberType bits 1 and 2 passed as separate flags, and
    // the formatter's check on the row's name.
    historyRow.titleView.setText(
        labelFormatter.getLabel(
            row.callType,
            1 == (row.numberType & 1),
            2 == (row.numberType & 2),
            historyRow.formatter.isDuoNumber(row.name)));
    Clock clock = historyRow.textHelper;
    // Call time is formatted against the current time, so rebinding the same entry can change the
    // text.
    historyRow.subtitleView.setText(
        FormatUtils.formatCallTime(
            historyRow.context, System.currentTimeMillis(), row.endTimeMillis));
    CharSequence description =
        FormatUtils.formatElapsedText(
            historyRow.context, row.dateMillis, row.lastModifiedMillis);
    // The elapsed description is hidden for call types CallStateLabels recognizes and when it is
    // empty; otherwise its accessibility text comes separately from formatElapsedQuantity.
    if (CallStateLabels.isKnownValue(row.callType) || TextUtils.isEmpty(description)) {
      historyRow.descriptionView.setVisibility(View.GONE);
    } else {
      historyRow.descriptionView.setVisibility(View.VISIBLE);
      historyRow.descriptionView.setText(description);
      historyRow.descriptionView.setContentDescription(
          FormatUtils.formatElapsedQuantity(
              historyRow.context, row.dateMillis, row.lastModifiedMillis));
    }

    // Counts the buttons and containers made visible below; the total decides the content padding
    // after them.
    int visibleButtons = 0;
    // Every optional view is null-checked because only some row layouts contain it, and each
    // branch sets visibility both ways so a reused holder drops stale state.
    if (historyRow.rttButton != null) {
      // Rows with isNew get an enabled button whose listener opens RttTranscriptActivity with the
      // values captured now, so a later session change reaches it only through a rebind.
      if (row.isNew) {
        visibleButtons++;
        historyRow.rttButton.setVisibility(View.VISIBLE);
        historyRow.rttButton.setText(2132018435);
        historyRow.rttButton.setTextColor(ClientInfoUtils.getAccentColor(historyRow.context));
        historyRow.rttButton.setClickable(true);
        historyRow.rttButton.setOnClickListener(
            new RttTranscriptClickListener(historyRow, row, conversationId, transcriptSession));
      } else {
        historyRow.rttButton.setVisibility(View.GONE);
      }
    }

    if (historyRow.voicemailContainer != null) {
      // Shown only when presence bit 0x2000 is set and a voicemail provider exists, the same pair
      // that leads computeViewType to type 2.
      if ((row.presenceBits & 0x2000) != 0
          && historyRow.voicemailProvider.isPresent()) {
        visibleButtons += 1;
        historyRow.voicemailContainer.setVisibility(View.VISIBLE);
        TextView mvmButton = (TextView) historyRow.voicemailContainer.findViewById(2131427534);
        mvmButton.setText(
            ((RecordingEntry) historyRow.voicemailProvider.get())
                .getStringResources()
                .context
                .getString(2132017436));
        mvmButton.setClickable(true);
        mvmButton.setOnClickListener(
            new ActivityLaunchClickListener(historyRow, row, conversationId));
      } else {
        historyRow.voicemailContainer.setVisibility(View.GONE);
      }
    }

    if (historyRow.actionButton != null) {
      // For read rows the action button opens the intent from ProviderLaunchClickListener and the
      // divider shows; for unread rows the divider is hidden.
      if (!row.isRead) {
        historyRow.voicemailDivider.setVisibility(View.GONE);
      } else {
        visibleButtons++;
        historyRow.actionButton.setText(2132018541);
        historyRow.actionButton.setTextColor(ClientInfoUtils.getAccentColor(historyRow.context));
        historyRow.actionButton.setClickable(true);
        historyRow.actionButton.setOnClickListener(
            new ProviderLaunchClickListener(
                historyRow, row, conversationId, transcriptSession));
        historyRow.voicemailDivider.setVisibility(View.VISIBLE);
      }
    }

    // The RTT container needs the phone number's hasRtt flag and an RTT provider, and its title
    // comes from the provider's text.
    if (historyRow.rttContainer != null) {
      PhoneNumberInfo phoneNumber = row.phoneNumber;
      if ((phoneNumber == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber).hasRtt
          && historyRow.transcriptProvider.isPresent()) {
        visibleButtons += 1;
        TextView rttTitleView = (TextView) historyRow.rttContainer.findViewById(2131427437);
        AtlasText transcript = ((AtlasLayout) historyRow.transcriptProvider.get()).getText();
        PhoneNumberInfo phoneNumber2 = row.phoneNumber;
        int subscriptionId =
            (phoneNumber2 == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber2).subscriptionId;
        PhoneNumberInfo phoneNumber3 = row.phoneNumber;
        boolean enabled =
            (phoneNumber3 == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber3).hasVoicemail;
        rttTitleView.setText(transcript.getTitle());
        historyRow.rttContainer.setVisibility(View.VISIBLE);
        // The feedback button appears only when hasFeedback is set, and its click sends a request
        // through the provider.
        if (historyRow.rttFeedbackButton != null) {
          PhoneNumberInfo phoneNumber4 = row.phoneNumber;
          if (!(phoneNumber4 == null ? PhoneNumberInfo.DEFAULT_INSTANCE : phoneNumber4).hasFeedback) {
            historyRow.rttFeedbackButton.setVisibility(View.GONE);
          } else {
            historyRow.rttFeedbackButton.setText(
                ((AtlasLayout) historyRow.transcriptProvider.get())
                    .getText()
                    .getLabel());

            historyRow.rttFeedbackButton.setOnClickListener(new RttFeedbackClickListener(historyRow, row));
            historyRow.rttFeedbackButton.setVisibility(View.VISIBLE);
          }
        }
      } else {
        historyRow.rttContainer.setVisibility(View.GONE);
      }
    }

    // Top padding is added only when two or more buttons are visible; with one or none it is reset
    // to 0 for reused holders.
    historyRow.contentContainer.setPadding(
        0,
        visibleButtons > 1
            ? historyRow
                .context
                .getResources()
                .getDimensionPixelSize(2131166013)
            : 0,
        0,
        0);
    String number = row.name;
    String formattedNumber = row.formattedNumber;
    if (historyRow.extraTextView != null) {
      // The account label shows only for a non-null formatted number, more than one account and a
      // non-empty label.
      if (NumberUtils.getFormattedNumber(number, formattedNumber) == null) {
        historyRow.extraTextView.setVisibility(View.GONE);
      } else {
        Optional<PhoneAccountInfo> accountOptional = historyRow.labelLookup.getAccount(number, formattedNumber);
        int accountCount = historyRow.labelLookup.getAccountCount();
        String label = null;
        if (accountCount > 1) {
          label = accountOptional.map(LabelExtractor.INSTANCE).orElse(null);
        }
        if (TextUtils.isEmpty(label)) {
          historyRow.extraTextView.setVisibility(View.GONE);
        } else {
          // A highlight color of 0 counts as unset and falls back to the secondary text color; an
          // empty optional also yields 0.
          int highlightColor = accountOptional.map(SecondaryLabelExtractor.INSTANCE).orElse(0);
          int labelColor =
              highlightColor == 0 ? ClientInfoUtils.getTextColorSecondary(historyRow.context) : highlightColor;
          historyRow.extraTextView.setText(label);
          historyRow.extraTextView.setTextColor(labelColor);
          historyRow.extraTextView.setVisibility(View.VISIBLE);
        }
      }
    }
    // Swipe visuals are reset so a holder recycled mid-swipe comes back idle; setSwipeOffset with
    // 0 already moves the state to 1.
    historyRow.swipeAnimation.setTranslationY(0.0F);
    historyRow.setSwipeOffset(0.0F);
    historyRow.setSwipeState(1);
  }

  @Override
  public final int getItemViewType(int position) {
    return computeViewType(this.history, position);
  }

  final void updateData(CallLogEntryList newHistory) {
    // Checked to run on the main thread. The diff is computed from the old and new lists handed to
    // the callback, and only then is history swapped in.
    EntryPoints.checkMainThread();
    CallLogEntryList oldHistory = this.history;
    DiffCalculator.calculateDiff(new CallDetailsDiffCallback(this, oldHistory, newHistory))
        .dispatchUpdatesTo(this);
    this.history = newHistory;
  }

  final void setTranscriptSession(CallDetailsProto transcriptSession) {
    // Listeners built at bind time hold the previous session, so every row is rebound to pick up
    // the new one.
    EntryPoints.checkMainThread();
    this.transcriptSession = transcriptSession;
    notifyDataSetChanged();
  }

  /**
   * Maps an adapter position to an entry. The shift by one applies only when the first entry ended
   * today and the last did not, and only to positions whose previous entry did not end today, that
   * is, after the separator. With today, today, older, older, positions 0 and 1 map directly,
   * position 3 returns entry 2 and position 4 returns entry 3. An empty history throws from
   * get(0).
   */
  public final CallLogEntry getRow(CallLogEntryList history, int position) {
    boolean startsWithSectionHeader = isToday((CallLogEntry) history.entries.get(0));
    int size = history.entries.size();
    boolean endsWithSectionHeader = !isToday((CallLogEntry) history.entries.get(size - 1));
    return startsWithSectionHeader
            && endsWithSectionHeader
            && position != 0
            && !isToday((CallLogEntry) history.entries.get(position - 1))
        ? (CallLogEntry) history.entries.get(position - 1)
        : (CallLogEntry) history.entries.get(position);
  }
}
