/*
 * Turns a RealtimeRow from the call log into two forms: an ActionParams for the context-menu
 * actions and a built CallLogEntryProto. Both read the row's lookupRecord and fall back to
 * PhoneLookupRecord.DEFAULT_INSTANCE when it is null, so a row without lookup data yields default
 * contact values instead of a NullPointerException. The static hasTranscription needs no instance,
 * and buildProto uses it for one of its flags.
 */
package unnamed;

import android.text.TextUtils;

public final class CallLogProtoBuilder {
  public final CallLabelFormatter formatter;
  public final CallDetailsProtoBuilder contactInfo;
  public final ContactsRepository visibility;
  private final PhoneLookupFormatter sourceTypeResolver;

  public CallLogProtoBuilder(
      CallLabelFormatter formatter,
      CallDetailsProtoBuilder contactInfo,
      ContactsRepository visibility,
      PhoneLookupFormatter sourceTypeResolver) {
    this.formatter = formatter;
    this.contactInfo = contactInfo;
    this.visibility = visibility;
    this.sourceTypeResolver = sourceTypeResolver;
  }

  /**
   * Returns true when the row's lookup record, or the default record if it has none, carries a
   * non-empty contactUri; TextUtils.isEmpty treats both null and "" as empty.
   */
  public static boolean hasTranscription(RealtimeRow details) {
    return !TextUtils.isEmpty((details
            .lookupRecord != null ?
            details.lookupRecord :
                      PhoneLookupRecord.DEFAULT_INSTANCE).contactUri);
  }

  /**
   * The row as the context menus' actions read it. The number is the row's name, as the call
   * builders dial it; the lookup record gives the contact and the flags that the conversation
   * history actions read from it (blocked state, carrier video reachability, emergency).
   */
  public final ActionParams createEntry(RealtimeRow row) {
    // Substituting the default record once lets every lookup field below be read without a null
    // check.
    PhoneLookupRecord lookup = row.lookupRecord != null ? row.lookupRecord : PhoneLookupRecord.DEFAULT_INSTANCE;
    // Arguments are positional. The literal 0 fills the seventh slot. The flag after the account
    // handle is true when the row's name is null or empty. The handle is null when
    // PhoneAccountHandleFactory returns an empty Optional for accountName and accountType. Both
    // the row's and the lookup record's isVoicemail are passed.
    return new ActionParams(
        row.name,
        row.normalizedNumber,
        row.formattedNumber,
        lookup.displayName,
        lookup.contactUri,
        0,
        lookup.labelId,
        row.numberType,
        row.count,
        PhoneAccountHandleFactory.create(row.accountName, row.accountType).orElse(null),
        TextUtils.isEmpty(row.name),
        lookup.isPhoto,
        lookup.isSpam,
        row.isVoicemail,
        lookup.isVoicemail,
        lookup.isBlocked);
  }

  /**
   * Copies row fields one at a time into a new CallLogEntryProto and returns the built message.
   * Each string is checked with getClass(), which throws NullPointerException on null, so a null
   * name, key label, key description, formatted name, contactUri or accountName aborts the build.
   * Every assignment also ORs a distinct bit into bitField0, from 0x1 up to 0x8000; isPhoto takes
   * 0x4000 and sourceType takes 0x2000.
   */
  public final CallLogEntryProto buildProto(

      RealtimeRow details) {
    MessageBuilder builder = CallLogEntryProto.DEFAULT_INSTANCE.n();
    String name = details.name;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto = (CallLogEntryProto) builder.b;
    name.getClass();
    proto.bitField0 |= 1;
    proto.name = name;

    // A null key falls back to ProtoMessage.DEFAULT_INSTANCE, so normalizedNumber comes from its
    // label here and formattedNumber from its description in the next block.
    String normalizedNumber = (details.key != null ? details.key : ProtoMessage.DEFAULT_INSTANCE).label;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto2 = (CallLogEntryProto) builder.b;
    normalizedNumber.getClass();
    proto2.bitField0 |= 2;
    proto2.normalizedNumber = normalizedNumber;

    String formattedNumber = (details.key != null ? details.key : ProtoMessage.DEFAULT_INSTANCE).description;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto3 = (CallLogEntryProto) builder.b;
    formattedNumber.getClass();
    proto3.bitField0 |= 4;
    proto3.formattedNumber = formattedNumber;

    // formattedName receives whatever sourceTypeResolver.formatName returns for the lookup record.
    // The local is named sourceType, but the proto's sourceType is set near the end.
    String sourceType = sourceTypeResolver.formatName(details.lookupRecord != null ?
        details.lookupRecord :
                  PhoneLookupRecord.DEFAULT_INSTANCE);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto4 = (CallLogEntryProto) builder.b;
    sourceType.getClass();
    // The result of |= is kept in size and extended with 0x10 and then 0x20 instead of re-reading
    // the field. This holds only because nothing else writes proto4.bitField0 in between; a write
    // added there would be overwritten. The same pattern is used for i, a7 and a9 below.
    int size = proto4.bitField0 |= 8;
    proto4.formattedName = sourceType;

    // The proto's callType is filled from the row's durationSecs, and numberType from the row's
    // numberType.
    int callType = details.durationSecs;
    int a2 = proto4.bitField0 = size | 0x10;
    proto4.callType = callType;

    int numberPresentation = details.numberType;
    proto4.bitField0 = a2 | 0x20;
    proto4.numberType = numberPresentation;

    String contactUri = (details.lookupRecord != null ?
        details.lookupRecord :
                  PhoneLookupRecord.DEFAULT_INSTANCE).contactUri;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto5 = (CallLogEntryProto) builder.b;
    contactUri.getClass();
    int i = proto5.bitField0 |= 0x40;
    proto5.contactUri = contactUri;

    String dataUsage = details.accountName;
    dataUsage.getClass();
    proto5.bitField0 = i | 0x80;
    proto5.accountName = dataUsage;

    // This is true exactly when the lookup record's contactUri is non-empty, the same value
    // written to contactUri just above.
    boolean features = hasTranscription(details);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto6 = (CallLogEntryProto) builder.b;
    proto6.bitField0 |= 0x100;
    proto6.hasTranscription = features;

    // The local names differ from the fields they fill, so follow the assignment: this value is
    // the lookup record's isBlocked.
    boolean isRead = (details.lookupRecord != null ?
        details.lookupRecord :
                  PhoneLookupRecord.DEFAULT_INSTANCE).isBlocked;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto7 = (CallLogEntryProto) builder.b;
    proto7.bitField0 |= 0x200;
    proto7.isBlocked = isRead;

    boolean isVoicemail = (details.lookupRecord != null ?
            details.lookupRecord :
                      PhoneLookupRecord.DEFAULT_INSTANCE).isVoicemail;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto8 = (CallLogEntryProto) builder.b;
    proto8.bitField0 |= 0x400;
    proto8.isVoicemail = isVoicemail;

    boolean isRead0 = (details.lookupRecord != null ?
        details.lookupRecord :
                  PhoneLookupRecord.DEFAULT_INSTANCE).isPhoto;


    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto9 = (CallLogEntryProto) builder.b;
    proto9.bitField0 |= 0x4000;
    proto9.isPhoto = isRead0;

    // shouldShowCallerName decides from the whole row, not only from the lookup record.
    boolean metaData = CallUtils.shouldShowCallerName(details);

    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto10 = (CallLogEntryProto) builder.b;
    int a7 = proto10.bitField0 |= 0x800;
    proto10.showCallerName = metaData;

    boolean isDeleted = details.isDeleted;

    proto10.bitField0 = a7 | 0x1000;
    proto10.isDeleted = isDeleted;
    // The lookup record's labelId is mapped to a SourceType. A labelId with no matching constant
    // makes forNumber return null, which the next line turns into UNKNOWN_SOURCE_TYPE.
    SourceType sourceType0 = SourceType.forNumber(
        
        (details.lookupRecord != null ?
        details.lookupRecord :
      PhoneLookupRecord.DEFAULT_INSTANCE).labelId);
    if (sourceType0 == null) sourceType0 = SourceType.UNKNOWN_SOURCE_TYPE;
    
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    CallLogEntryProto proto11 = (CallLogEntryProto) builder.b;
    // The enum's number is stored, not the enum itself, and here the value is written before its
    // bit 0x2000 is set.
    proto11.sourceType = sourceType0.number;
    int a9 = proto11.bitField0 |= 0x2000;

    // count copies the row's count and takes 0x8000, the highest bit used.
    int countryCode = details.count;
    proto11.bitField0 = a9 | 0x8000;
    proto11.count = countryCode;
    return (CallLogEntryProto) builder.build();
  }

}
