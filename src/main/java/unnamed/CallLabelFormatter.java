/*
 * Produces the text shown for a call-log row: a title from getDisplayName, a subtitle of a status
 * or name part plus relative time, and a description from getDescription. getDisplayName and
 * resolveDisplayName try their sources in a fixed order and return the first non-empty one, and a
 * null lookupRecord or geoLocation is read as its DEFAULT_INSTANCE. resolveDisplayName supplies
 * the name part for both subtitle and description, and joinNames joins the parts with a bullet
 * between spaces.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class CallLabelFormatter {

  private final Context context;
  private final CallSourceLabelProvider labelProvider;
  private final FlagReader flags;
  private final DuoManager carrierConfig;
  private final CallLogDataSource nameResolver;

  public CallLabelFormatter(
      Context context,
      CallSourceLabelProvider labelProvider,
      FlagReader flags,
      DuoManager carrierConfig,
      CallLogDataSource nameResolver) {
    this.context = context;
    this.labelProvider = labelProvider;
    this.flags = flags;
    this.carrierConfig = carrierConfig;
    this.nameResolver = nameResolver;
  }

  /**
   * Name part used when a row is neither voicemail nor one whose caller name is shown. Video rows
   * (numberType bit 0) get the generic branding string while generic_video_call_branding_enabled
   * is on; otherwise they get the Duo or generic video string, chosen by accountName. Other rows
   * use the lookup's label, then its formattedText, then countryIso.
   */
  private CharSequence resolveDisplayName(RealtimeRow call) {
    if ((call.numberType & 1) == 1) {
      if (flags.getBoolean("generic_video_call_branding_enabled", true)) {
        return context.getText(R.string.generic_video_call_branding_name);
      }
      return carrierConfig.isDuoNumber(call.accountName)
          ? context.getText(R.string.duo_video_call)
          : context.getText(R.string.generic_video_call_name);
    }
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    String label = lookup.label;
    if (!TextUtils.isEmpty(label)) {
      return label;
    }
    PhoneLookupRecord lookup1 = call.lookupRecord;
    if (lookup1 == null) {
      lookup1 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (!lookup1.formattedText.isEmpty()) {
      PhoneLookupRecord lookup2 = call.lookupRecord;
      if (lookup2 == null) {
        lookup2 = PhoneLookupRecord.DEFAULT_INSTANCE;
      }
      return lookup2.formattedText;
    }
    return call.countryIso;
  }

  /**
   * Parts that NonEmptyPredicate2 rejects are dropped and the rest are joined; parts X and Y give
   * "X • Y", and a single part comes back with no separator.
   */
  private static CharSequence joinNames(List list) {
    return TextUtils.join(
        " \u2022 ",
        (Iterable) list.stream()
            .filter(NonEmptyPredicate2.INSTANCE)
            .collect(Collectors.toList()));
  }

  /**
   * The title is the first match among: photo rows, a provider label for callType, the
   * normalizedNumber of a deleted row, a business payload's logoUrl (flags 4), nameResolver's
   * name, the bidi-wrapped formattedNumber, and finally the hidden-number string.
   */
  public CharSequence getDisplayName(RealtimeRow call) {
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (lookup.isPhoto) {
      return context.getText(R.string.photo);
    }
    Optional label = labelProvider.getLabelForType(call.callType);
    if (label.isPresent()) {
      return (CharSequence) label.get();
    }
    // A deleted row with an empty normalizedNumber falls through to the later sources.
    if (call.isDeleted && !call.normalizedNumber.isEmpty()) {
      return call.normalizedNumber;
    }
    CallVerificationProto attributes = call.geoLocation;
    if (attributes == null) {
      attributes = CallVerificationProto.DEFAULT_INSTANCE;
    }
    CallSourceDetails sourceDetails = attributes.flags == 4
        ? (CallSourceDetails) attributes.payload
        : CallSourceDetails.DEFAULT_INSTANCE;
    CharSequence brandedName = sourceDetails.logoUrl;
    if (!TextUtils.isEmpty(brandedName)) {
      return brandedName;
    }
    CallLogDataSource resolver = nameResolver;
    PhoneLookupRecord resolverLookup = call.lookupRecord;
    if (resolverLookup == null) {
      resolverLookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    CharSequence cachedName = resolver.formatName(resolverLookup);
    if (!TextUtils.isEmpty(cachedName)) {
      return cachedName;
    }
    if (!TextUtils.isEmpty(call.formattedNumber)) {
      return TextFormatter.wrapPhoneNumbersForBidi(context, call.formattedNumber);
    }
    return context.getText(R.string.call_number_hidden);
  }

  public CharSequence getDisplaySubtitle(RealtimeRow call) {
    ImmutableList labelParts = buildLabelParts(call, true);
    return joinNames(labelParts);
  }

  /**
   * Photo rows yield only the relative time of endMillis. Other rows yield a status or name part
   * followed by that time; a voicemail row, for example, gives the new-voicemail text and then the
   * time. showCountry is passed straight to formatRelativeTime.
   */
  final ImmutableList buildLabelParts(RealtimeRow call, boolean showCountry) {
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (lookup.isPhoto) {
      CharSequence relativeTime = CallTimeFormatter.formatRelativeTime(
          context, System.currentTimeMillis(), call.endMillis, showCountry);
      return ImmutableList.of(relativeTime);
    }
    ArrayList list = new ArrayList();
    PhoneLookupRecord lookup2 = call.lookupRecord;
    if (lookup2 == null) {
      lookup2 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    // The voicemail check comes before shouldShowCallerName, and the name is resolved only when
    // both are false.
    if (lookup2.isVoicemail) {
      list.add(context.getText(R.string.new_voicemail));
    } else if (CallUtils.shouldShowCallerName(call)) {
      list.add(TelephonyUtil.getDefaultLabel(context));
    } else {
      list.add(resolveDisplayName(call));
    }
    list.add(CallTimeFormatter.formatRelativeTime(
        context, System.currentTimeMillis(), call.endMillis, showCountry));
    return ImmutableList.copyOf(list);
  }

  /**
   * Photo rows return formattedNumber alone. Otherwise the status or name part is chosen as in
   * buildLabelParts but without a time, and formattedNumber is appended only when callType has no
   * provider label and nameResolver returns a non-empty name. For example, no label, a resolved
   * name and a non-empty number give "part • number".
   */
  public CharSequence getDescription(RealtimeRow call) {
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (lookup.isPhoto) {
      return call.formattedNumber;
    }
    ArrayList list = new ArrayList();
    PhoneLookupRecord lookup2 = call.lookupRecord;
    if (lookup2 == null) {
      lookup2 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    if (lookup2.isVoicemail) {
      list.add(context.getText(R.string.new_voicemail));
    } else if (CallUtils.shouldShowCallerName(call)) {
      list.add(TelephonyUtil.getDefaultLabel(context));
    } else {
      list.add(resolveDisplayName(call));
    }
    if (labelProvider.getLabelForType(call.callType).isPresent()) {
      return joinNames(list);
    }
    CallLogDataSource resolver = nameResolver;
    PhoneLookupRecord resolverLookup = call.lookupRecord;
    if (resolverLookup == null) {
      resolverLookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    CharSequence cachedName = resolver.formatName(resolverLookup);
    if (!TextUtils.isEmpty(cachedName)) {
      // The resolved name itself is never added; it only decides whether the number is appended.
      if (call.formattedNumber.isEmpty()) {
        return joinNames(list);
      }
      list.add(call.formattedNumber);
      return joinNames(list);
    }
    return joinNames(list);
  }
}
