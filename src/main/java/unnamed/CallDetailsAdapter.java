/*
 * Binds a call-details request to a list of rows: one header for the caller, one row per call log
 * entry, and one footer for the number. getItemCount, getItemViewType and onBindViewHolder read
 * the request's entries on every call. Position 0 is the header, the last position is the footer,
 * and any position p in between shows entry p - 1. getItemViewType picks one of five type codes
 * and onCreateViewHolder builds the matching holder, while onBindViewHolder casts the holder by
 * position alone, so both must map positions the same way. Null message fields are replaced by
 * their DEFAULT_INSTANCE before use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import java.util.Optional;

/** Used to populate the call details list. */
final class CallDetailsAdapter extends RecyclerAdapter {
	/**
	 * Built in the constructor from the context's resources; turns an entry's call type and number
	 * flags into the primary text of entry rows.
	 */
	private final CallStateLabels callStateLabels;
	private final DuoManager duoManager;
	private final PhoneAccountCache phoneAccountCache;
	/**
	 * Public and read afresh by the count, type and bind methods, so the rows follow whatever
	 * request is assigned here.
	 */
	public CallDetailsRequest request;

	public CallDetailsAdapter(Context context, CallDetailsRequest request, DuoManager duoManager, PhoneAccountCache phoneAccountCache) {
		this.request = request;
		callStateLabels = new CallStateLabels(context.getResources(), duoManager);
		this.duoManager = duoManager;
		this.phoneAccountCache = phoneAccountCache;
	}

	/**
	 * Used for both header view types; the two differ only in the layout inflated.
	 */
	private static CallDetailsHeaderViewHolder createHeaderViewHolder(View itemView) {
		return new CallDetailsHeaderViewHolder(itemView);
	}

	@Override
	public final int getItemCount() {
		// With no entries the list is empty, with no header or footer either. Example: 3 entries
		// give 5 rows, positions 0 to 4.
		CallLogEntryList details = request.details;
		if ((details == null ? CallLogEntryList.DEFAULT_INSTANCE : details).entries.size() == 0) {
			return 0;
		}
		CallLogEntryList details2 = request.details;
		// One header row and one footer row around the entries.
		return (details2 == null ? CallLogEntryList.DEFAULT_INSTANCE : details2).entries.size() + 2;
	}

	@Override
	public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		// Codes come from getItemViewType: 1 and 2 are headers, 3 and 4 entry rows, 5 the footer.
		switch (viewType) {
			case 1:
				return createHeaderViewHolder(layoutInflater.inflate(2131624034, parent, false));
			case 2:
				return createHeaderViewHolder(layoutInflater.inflate(2131624033, parent, false));
			case 3:
				return new CallDetailsViewHolder(layoutInflater.inflate(2131623995, parent, false), duoManager, phoneAccountCache);
			case 4:
				return new CallDetailsViewHolder(layoutInflater.inflate(2131623994, parent, false), duoManager, phoneAccountCache);
			case 5:
				return new CallDetailsFooterViewHolder(layoutInflater.inflate(2131623991, parent, false));
			default:
				// Any other code means getItemViewType and this method no longer agree on the type
				// codes.
				throw new IllegalStateException(new StringBuilder(49).append("No ViewHolder available for viewType: ").append(viewType).toString());
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
		// Used by the footer and entry rows; the header branch reads its own copy below.
		CallDetailsMessage2 callUser = request.callUser;
		if (callUser == null) {
			callUser = CallDetailsMessage2.DEFAULT_INSTANCE;
		}
		if (position == 0) {
			CallDetailsHeaderViewHolder viewHolder = (CallDetailsHeaderViewHolder) holder;
			CallDetailsRequest requestMessage = request;
			CallLogEntryList details = requestMessage.details;
			// A header exists only when there is at least one entry, as getItemCount ensures; the
			// first entry supplies the number type and name used to classify the number.
			Preconditions.checkArgument(!(details == null ? CallLogEntryList.DEFAULT_INSTANCE : details).entries.isEmpty());
			CallLogEntryList details2 = request.details;
			CallLogEntry entry = (CallLogEntry) (details2 == null ? CallLogEntryList.DEFAULT_INSTANCE : details2).entries.get(0);
			CallDetailsMessage2 numberUser = request.callUser;
			// The result drives the call-type icon below: 0 hides it, 1 and 2 share one image, and
			// any other value uses a second image.
			int callType = CallUtils.classifyNumber((numberUser == null ? CallDetailsMessage2.DEFAULT_INSTANCE : numberUser).number, entry.numberType, duoManager.isDuoNumber(entry.name));
			CallDetailsMessage2 callUser2 = requestMessage.callUser;
			if (callUser2 == null) {
				callUser2 = CallDetailsMessage2.DEFAULT_INSTANCE;
			}
			PhotoManager photoManager = PhotoManagerComponent.get(viewHolder.context).photoManager();
			QuickContactBadge contactPhoto = viewHolder.contactPhoto;
			CallDetailsProto headerPhotoInfo = callUser2.callInfo;
			photoManager.loadQuickContactBadge(contactPhoto, headerPhotoInfo == null ? CallDetailsProto.DEFAULT_INSTANCE : headerPhotoInfo);
			viewHolder.nameView.setText(BidiText.wrap(viewHolder.context, callUser2.name));
			// An empty location hides the second line and clears its text, so a reused view keeps
			// no old text.
			if (!callUser2.location.isEmpty()) {
				viewHolder.numberView.setVisibility(0);
				viewHolder.numberView.setText(BidiText.wrap(viewHolder.context, callUser2.location));
			} else {
				viewHolder.numberView.setVisibility(8);
				viewHolder.numberView.setText(null);
			}
			// The header layout may lack this view, and then the account line is skipped entirely.
			if (viewHolder.phoneAccountView != null) {
				String label = callUser2.label;
				String countryCode = callUser2.countryCode;
				// When there is no account handle for the label and country code, the account line
				// is hidden.
				if (PhoneAccountUtils.getAccountHandle(label, countryCode) == null) {
					viewHolder.phoneAccountView.setVisibility(8);
				} else {
					Optional<PhoneAccountInfo> account = viewHolder.phoneAccountCache.getAccount(label, countryCode);
					String accountLabel;
					// The account label is only worth showing when there is more than one account.
					if (viewHolder.phoneAccountCache.getAccountCount() > 1) {
						accountLabel = (String) account.map(ExtractLabelFunction.INSTANCE).orElse(null);
					} else {
						accountLabel = null;
					}
					if (TextUtils.isEmpty(accountLabel)) {
						viewHolder.phoneAccountView.setVisibility(8);
					} else {
						// An account color of 0, or no account at all, falls back to the primary
						// color from ClientInfoUtils.
						int accountColor = (Integer) account.map(ExtractColorFunction.INSTANCE).orElse(0);
						int color = accountColor == 0 ? ClientInfoUtils.getPrimaryColor(viewHolder.context) : accountColor;
						viewHolder.phoneAccountView.setText(BidiText.wrap(viewHolder.context, accountLabel));
						viewHolder.phoneAccountView.setTextColor(color);
						viewHolder.phoneAccountView.setVisibility(0);
					}
				}
			}
			// Stored on the holder as well as used to pick the icon.
			viewHolder.callType = callType;
			if (callType == 0) {
				viewHolder.callTypeIcon.setVisibility(8);
			} else if (callType == 1 || callType == 2) {
				viewHolder.callTypeIcon.setVisibility(0);
				viewHolder.callTypeIcon.setImageResource(2131230907);
			} else {
				viewHolder.callTypeIcon.setVisibility(0);
				viewHolder.callTypeIcon.setImageResource(2131230887);
			}
			TranscriptMessage transcript = requestMessage.transcript;
			if (transcript == null) {
				transcript = TranscriptMessage.DEFAULT_INSTANCE;
			}
			// The transcript status decides the assisted-dialing line: 1 hides it, 2 shows it with
			// the total count, 3 shows it with no text, and 0 logs a warning and hides it.
			switch (transcript.status) {
				case 1:
					viewHolder.setAssistedDialingVisible(false);
					return;
				case 2:
					viewHolder.setAssistedDialingVisible(true);
					TranscriptMessage transcriptMessage = requestMessage.transcript;
					if (transcriptMessage == null) {
						transcriptMessage = TranscriptMessage.DEFAULT_INSTANCE;
					}
					// The payload is read as counts only when status is 2, which this case already
					// holds.
					CountsMessage counts = transcriptMessage.status == 2 ? (CountsMessage) transcriptMessage.payload : CountsMessage.DEFAULT_INSTANCE;
					Integer totalCount = counts.total;
					// A total of zero or less leaves the line shown but clears its text. Example:
					// a total of 3 fills the string resource with "3".
					if (totalCount.intValue() <= 0) {
						viewHolder.clearAssistedDialingText();
						return;
					}
					LogBuilder infoLog = (LogBuilder) CallDetailsHeaderViewHolder.LOGGER.atInfo();
					infoLog.withInjectedLogSite("com/android/dialer/calldetails/CallDetailsHeaderViewHolder", "updateAssistedDialingText", 136, "CallDetailsHeaderViewHolder.java");
					infoLog.log("Updating Assisted Dialing Text");
					viewHolder.assistedDialingText.setText(viewHolder.context.getString(2132017278, String.valueOf(totalCount)));
					return;
				case 3:
					viewHolder.setAssistedDialingVisible(true);
					viewHolder.clearAssistedDialingText();
					return;
				case 0:
					// No assisted dialing info was set.
					LogBuilder warningLog = (LogBuilder) CallDetailsHeaderViewHolder.LOGGER.atWarning();
					warningLog.withInjectedLogSite("com/android/dialer/calldetails/CallDetailsHeaderViewHolder", "updateAssistedDialingInfo", 113, "CallDetailsHeaderViewHolder.java");
					warningLog.log("expected assisted dialing info to be set in call details");
					viewHolder.setAssistedDialingVisible(false);
					return;
				default:
					throw new NullPointerException();
			}
		}
		// The last position is the footer; with 3 entries that is position 4.
		if (position == getItemCount() - 1) {
			CallDetailsFooterViewHolder footerViewHolder = (CallDetailsFooterViewHolder) holder;
			footerViewHolder.number = callUser.number;
			// Without a number the copy and call buttons are hidden.
			if (TextUtils.isEmpty(footerViewHolder.number)) {
				footerViewHolder.copyButton.setVisibility(8);
				footerViewHolder.callButton.setVisibility(8);
			}
			return;
		}
		CallDetailsViewHolder viewHolder3 = (CallDetailsViewHolder) holder;
		CallLogEntryList callLogEntryList = request.details;
		// Entry rows are offset by one for the header, so position 1 shows entry 0.
		CallLogEntry entry2 = (CallLogEntry) (callLogEntryList == null ? CallLogEntryList.DEFAULT_INSTANCE : callLogEntryList).entries.get(position - 1);
		String contactName = callUser.name;
		CallDetailsProto photoInfo = callUser.callInfo;
		if (photoInfo == null) {
			photoInfo = CallDetailsProto.DEFAULT_INSTANCE;
		}
		// Call type 3 that is not voicemail gets its own pair of text appearances.
		if (entry2.callType == 3 && !entry2.isVoicemail) {
			viewHolder3.primaryText.setTextAppearance(2132083045);
			viewHolder3.secondaryText.setTextAppearance(2132083062);
			viewHolder3.secondaryText.setTextColor(ClientInfoUtils.getSecondaryColor(viewHolder3.context));
		} else {
			viewHolder3.primaryText.setTextAppearance(2132083052);
			viewHolder3.secondaryText.setTextAppearance(2132083056);
		}
		TextView textView = viewHolder3.secondaryText;
		Context context = viewHolder3.context;
		int callType2 = entry2.callType;
		// This runs for every entry after the branch above, so it sets the final secondary text
		// color: the primary color for types 1, 2, 4, 5, 6 and 7, and the secondary color
		// otherwise.
		textView.setTextColor(callType2 == 1 || callType2 == 2 || callType2 == 4 || callType2 == 5 || callType2 == 6 || callType2 == 7 ? ClientInfoUtils.getPrimaryColor(context) : ClientInfoUtils.getSecondaryColor(context));
		int callType3 = entry2.callType;
		int icon;
		// Types 1 and 7 share one icon. Types 3 and 5, and any value not listed here, fall to the
		// last icon.
		if (callType3 == 1) {
			icon = 2131231087;
		} else if (callType3 == 2) {
			icon = 2131231084;
		} else if (callType3 == 4) {
			icon = 2131231137;
		} else if (callType3 == 6) {
			icon = 2131230879;
		} else if (callType3 == 7) {
			icon = 2131231087;
		} else {
			icon = 2131231086;
		}
		viewHolder3.icon.setImageDrawable(viewHolder3.context.getDrawable(icon));
		// Only the fallback icon is tinted with the secondary color; every other icon gets the
		// accent color.
		if (icon == 2131231086) {
			viewHolder3.icon.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getSecondaryColor(viewHolder3.context)));
		} else {
			viewHolder3.icon.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.getAccentColor(viewHolder3.context)));
		}
		// Found from the entry's name and formatted number, and used for both the Wi-Fi and the
		// LTE icon.
		Optional<PhoneAccountInfo> accountForEntry = viewHolder3.phoneAccountCache.getAccount(entry2.name, entry2.formattedNumber);
		NetworkTypeList carrierInfo = entry2.carrierInfo;
		if (carrierInfo == null) {
			carrierInfo = NetworkTypeList.DEFAULT_INSTANCE;
		}
		Optional<Integer> wifiHDIconRes;
		// The Wi-Fi icon shows when bit 8 of numberType is set or the carrier info lists WIFI.
		if ((entry2.numberType & 8) == 8 || new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.WIFI)) {
			int wifiIconType;
			if (accountForEntry.isPresent()) {
				CallFeedbackInfo iconConfig = accountForEntry.get().accountHandle;
				// The style comes from the account handle's countryCode, and a style of 0 or no
				// account means style 1. Style 1 picks the first image, 2 the second, and any
				// other value the third.
				wifiIconType = WifiIconType.forNumber((iconConfig == null ? CallFeedbackInfo.DEFAULT_INSTANCE : iconConfig).countryCode);
				if (wifiIconType == 0) {
					wifiIconType = 1;
				}
			} else {
				wifiIconType = 1;
			}
			if (wifiIconType == 1) {
				wifiHDIconRes = Optional.of(2131231131);
			} else if (wifiIconType == 2) {
				wifiHDIconRes = Optional.of(2131230923);
			} else {
				wifiHDIconRes = Optional.of(2131230925);
			}
		} else {
			wifiHDIconRes = Optional.empty();
		}
		if (wifiHDIconRes.isPresent()) {
			viewHolder3.wifiIcon.setImageResource(wifiHDIconRes.get().intValue());
			viewHolder3.wifiIcon.setVisibility(0);
		} else {
			viewHolder3.wifiIcon.setVisibility(8);
		}
		boolean showLteIcon;
		// The LTE icon needs an account whose style is neither 0 nor 1.
		if (accountForEntry.isPresent()) {
			CallFeedbackInfo iconConfig = accountForEntry.get().accountHandle;
			int lteIconType = LteIconType.forNumber((iconConfig == null ? CallFeedbackInfo.DEFAULT_INSTANCE : iconConfig).durationSeconds);
			showLteIcon = lteIconType != 0 && lteIconType != 1;
		} else {
			showLteIcon = false;
		}
		Optional<Integer> lteIconRes;
		// In addition, bit 0x40 of numberType must be set or the carrier info must list LTE; bit 1
		// of numberType then picks its own image, whatever the style.
		if ((entry2.numberType & 0x40) == 0x40 || new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.LTE)) {
			if (showLteIcon) {
				if ((entry2.numberType & 1) == 1) {
					lteIconRes = Optional.of(2131230920);
				} else {
					// showLteIcon is true only when accountForEntry holds a value, so get() here
					// returns one.
					CallFeedbackInfo iconConfig = accountForEntry.get().accountHandle;
					int lteIconType = LteIconType.forNumber((iconConfig == null ? CallFeedbackInfo.DEFAULT_INSTANCE : iconConfig).durationSeconds);
					if (lteIconType == 0) {
						lteIconType = 1;
					}
					if (lteIconType == 1) {
						lteIconRes = Optional.empty();
					} else if (lteIconType == 2) {
						lteIconRes = Optional.of(2131230922);
					} else {
						lteIconRes = Optional.of(2131230924);
					}
				}
			} else {
				lteIconRes = Optional.empty();
			}
		} else {
			lteIconRes = Optional.empty();
		}
		if (lteIconRes.isPresent()) {
			viewHolder3.lteIcon.setImageResource(lteIconRes.get().intValue());
			viewHolder3.lteIcon.setVisibility(0);
		} else {
			viewHolder3.lteIcon.setVisibility(8);
		}
		// HD_PLUS in the carrier info takes precedence over bit 4 of numberType; with neither, the
		// HD icon is hidden.
		if (new ProtoIterable(carrierInfo.networkTypes, NetworkTypeList.networkTypeConverter).contains(NetworkType.HD_PLUS)) {
			viewHolder3.hdIcon.setImageResource(2131230881);
			viewHolder3.hdIcon.setVisibility(0);
		} else if ((entry2.numberType & 4) == 4) {
			viewHolder3.hdIcon.setImageResource(2131231102);
			viewHolder3.hdIcon.setVisibility(0);
		} else {
			viewHolder3.hdIcon.setVisibility(8);
		}
		// The label depends on the call type, bits 1 and 2 of numberType, and whether
		// duoManager.isDuoNumber accepts the entry's name.
		viewHolder3.primaryText.setText(callStateLabels.getLabel(entry2.callType, 1 == (entry2.numberType & 1), (entry2.numberType & 2) == 2, viewHolder3.duoManager.isDuoNumber(entry2.name)));
		// The time text is built from the clock's start time and the entry's endTimeMillis.
		viewHolder3.secondaryText.setText(FormatUtils.formatCallTime(viewHolder3.context, viewHolder3.clock.getStartMillis(), entry2.endTimeMillis));
		CharSequence callDuration = FormatUtils.formatElapsedText(context, entry2.dateMillis, entry2.lastModifiedMillis);
		// The duration line is hidden when CallStateLabels.isKnownValue accepts the call type or
		// the formatted text is empty. Otherwise it shows that text and uses a spoken quantity as
		// its content description.
		if (CallStateLabels.isKnownValue(entry2.callType) || TextUtils.isEmpty(callDuration)) {
			viewHolder3.durationText.setVisibility(8);
		} else {
			viewHolder3.durationText.setVisibility(0);
			viewHolder3.durationText.setText(callDuration);
			viewHolder3.durationText.setContentDescription(FormatUtils.formatElapsedQuantity(viewHolder3.context, entry2.dateMillis, entry2.lastModifiedMillis));
		}
		TextView textView2 = viewHolder3.primaryAction;
		// getItemViewType gives type 4 to entries that are new or read, and these are the only
		// entries whose actions are shown here.
		if (textView2 != null) {
			if (entry2.isNew) {
				textView2.setVisibility(0);
				viewHolder3.primaryAction.setText(2132018435);
				viewHolder3.primaryAction.setTextColor(ClientInfoUtils.getLinkColor(viewHolder3.context));
				viewHolder3.primaryAction.setClickable(true);
				// The listener keeps this entry, the contact name and the photo info, so that a
				// click can send them as a transcript event.
				viewHolder3.primaryAction.setOnClickListener(new TranscriptPrimaryClickListener(viewHolder3, entry2, contactName, photoInfo));
			} else {
				textView2.setVisibility(8);
			}
		}
		TextView textView3 = viewHolder3.secondaryAction;
		if (textView3 != null) {
			// A read entry gets the second action; because this branch returns, the hide below
			// runs only for entries that are not read.
			if (entry2.isRead) {
				Preconditions.checkNotNull(textView3);
				viewHolder3.secondaryAction.setText(2132018541);
				viewHolder3.secondaryAction.setTextColor(ClientInfoUtils.getLinkColor(viewHolder3.context));
				viewHolder3.secondaryAction.setClickable(true);
				viewHolder3.secondaryAction.setOnClickListener(new TranscriptSecondaryClickListener(viewHolder3, entry2, contactName, photoInfo));
				viewHolder3.secondaryAction.setVisibility(0);
				return;
			}
			textView3.setVisibility(8);
		}
	}

	@Override
	public final int getItemViewType(int position) {
		if (position == 0) {
			CallDetailsMessage2 callUser = request.callUser;
			if (callUser == null) {
				callUser = CallDetailsMessage2.DEFAULT_INSTANCE;
			}
			Optional<String> accountLabel;
			// With one account or none, the header never gets an account label, so type 1 is used.
			if (phoneAccountCache.getAccountCount() <= 1) {
				accountLabel = Optional.empty();
			} else {
				Optional<PhoneAccountInfo> account = phoneAccountCache.getAccount(callUser.label, callUser.countryCode);
				if (!account.isPresent()) {
					accountLabel = Optional.empty();
				} else {
					String label = account.get().label;
					// An account with an empty label counts as having no label.
					accountLabel = TextUtils.isEmpty(label) ? Optional.empty() : Optional.of(label);
				}
			}
			if (accountLabel.isPresent()) {
				return 2;
			}
			return 1;
		} else if (position == getItemCount() - 1) {
			return 5;
		} else {
			CallLogEntryList callLogEntryList = request.details;
			CallLogEntry entry = (CallLogEntry) (callLogEntryList == null ? CallLogEntryList.DEFAULT_INSTANCE : callLogEntryList).entries.get(position - 1);
			// New or read entries get type 4, and all other entries get type 3.
			if (entry.isNew || entry.isRead) {
				return 4;
			}
			return 3;
		}
	}
}
