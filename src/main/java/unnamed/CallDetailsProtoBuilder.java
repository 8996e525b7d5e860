/*
 * Fills a CallDetailsProto builder from a call-log row. Spam and voicemail flags, photoUri,
 * lastUpdated and contactUri come from the row's lookup record, the display name comes from
 * CallLabelFormatter, and the video, RTT and business flags come from numberType and geoLocation.
 * A null lookupRecord or geoLocation is read as its DEFAULT_INSTANCE, and each field write also
 * ORs that field's bit into bitField0. The builder is returned without build being called, so the
 * caller decides when to build it.
 */
package unnamed;

import java.util.Objects;

public final class CallDetailsProtoBuilder {

  private final CallLabelFormatter formatter;

  public CallDetailsProtoBuilder(CallLabelFormatter formatter) {
    this.formatter = formatter;
  }

  public MessageBuilder buildProto(RealtimeRow call) {
    MessageBuilder builder = CallDetailsProto.DEFAULT_INSTANCE.newBuilder();
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    boolean isSpam = lookup.isSpam;
    // This guard comes before each group of writes: if the builder has already been built,
    // copyOnWrite is called and built is cleared before message is cast and changed.
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto = (CallDetailsProto) builder.message;
    proto.bitField0 |= 32;
    proto.isSpam = isSpam;
    PhoneLookupRecord lookup2 = call.lookupRecord;
    if (lookup2 == null) {
      lookup2 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    boolean isVoicemail = lookup2.isVoicemail;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto2 = (CallDetailsProto) builder.message;
    proto2.bitField0 |= 128;
    proto2.isVoicemail = isVoicemail;
    // getDisplayName works through its own fallback order, and toString turns the CharSequence it
    // returns into a plain String.
    String displayName = formatter.getDisplayName(call).toString();
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto3 = (CallDetailsProto) builder.message;
    Objects.requireNonNull(displayName);
    proto3.bitField0 |= 1;
    proto3.displayName = displayName;
    // formattedNumber and isDeleted are written through proto3 with no new guard, because nothing
    // after the previous guard builds the builder.
    String formattedNumber = call.formattedNumber;
    // A null formattedNumber throws NullPointerException here, and the fields written above stay
    // set on the builder.
    Objects.requireNonNull(formattedNumber);
    proto3.bitField0 |= 2;
    proto3.formattedNumber = formattedNumber;
    boolean deleted = call.isDeleted;
    proto3.bitField0 |= 64;
    proto3.isDeleted = deleted;
    boolean showName = CallUtils.shouldShowCallerName(call);
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto6 = (CallDetailsProto) builder.message;
    proto6.bitField0 |= 256;
    proto6.shouldShowCallerName = showName;
    int numberType = call.numberType;
    proto6.bitField0 |= 512;
    // Bit 0 of numberType sets isVideoCall and bit 0x20 sets isRttCall; for example, numberType
    // 0x21 sets both to true and 0x20 sets only isRttCall.
    proto6.isVideoCall = 1 == (numberType & 1);
    boolean isRtt = (numberType & 0x20) == 32;
    proto6.bitField0 |= 1024;
    proto6.isRttCall = isRtt;
    CallVerificationProto attributes2 = call.geoLocation;
    if (attributes2 == null) {
      attributes2 = CallVerificationProto.DEFAULT_INSTANCE;
    }
    // isBusiness is true only when flags equals 4 exactly, so a value with other bits also set,
    // such as 5, gives false.
    boolean isBusiness = attributes2.flags == 4;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto7 = (CallDetailsProto) builder.message;
    proto7.bitField0 |= 4096;
    proto7.isBusiness = isBusiness;
    PhoneLookupRecord lookup3 = call.lookupRecord;
    if (lookup3 == null) {
      lookup3 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    String photoUri = lookup3.photoUri;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto8 = (CallDetailsProto) builder.message;
    // photoUri and contactUri are read from the lookup record, or from its default when it is
    // null, and each must be non-null or requireNonNull throws.
    Objects.requireNonNull(photoUri);
    proto8.bitField0 |= 4;
    proto8.photoUri = photoUri;
    PhoneLookupRecord lookup4 = call.lookupRecord;
    if (lookup4 == null) {
      lookup4 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    long lastUpdated = lookup4.lastUpdated;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto9 = (CallDetailsProto) builder.message;
    proto9.bitField0 |= 8;
    proto9.lastUpdated = lastUpdated;
    PhoneLookupRecord lookup5 = call.lookupRecord;
    if (lookup5 == null) {
      lookup5 = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    String contactUri = lookup5.contactUri;
    if (builder.built) {
      builder.copyOnWrite();
      builder.built = false;
    }
    CallDetailsProto proto10 = (CallDetailsProto) builder.message;
    Objects.requireNonNull(contactUri);
    proto10.bitField0 |= 16;
    proto10.contactUri = contactUri;
    CallVerificationProto attributes3 = call.geoLocation;
    if (attributes3 == null) {
      attributes3 = CallVerificationProto.DEFAULT_INSTANCE;
    }
    // Business calls overwrite two fields set earlier: isSpam becomes false and photoUri becomes
    // the payload's businessId. A row with lookup.isSpam true and flags 4 therefore ends with
    // isSpam false.
    if (attributes3.flags == 4) {
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      CallDetailsProto proto11 = (CallDetailsProto) builder.message;
      proto11.bitField0 |= 32;
      proto11.isSpam = false;
      CallVerificationProto attributes4 = call.geoLocation;
      if (attributes4 == null) {
        attributes4 = CallVerificationProto.DEFAULT_INSTANCE;
      }
      // flags was 4 above, so payload is cast to CallSourceDetails here, and a payload of another
      // type throws ClassCastException.
      CallSourceDetails sourceDetails = attributes4.flags == 4
          ? (CallSourceDetails) attributes4.payload
          : CallSourceDetails.DEFAULT_INSTANCE;
      String businessId = sourceDetails.businessId;
      if (builder.built) {
        builder.copyOnWrite();
        builder.built = false;
      }
      CallDetailsProto proto12 = (CallDetailsProto) builder.message;
      Objects.requireNonNull(businessId);
      proto12.bitField0 |= 4;
      proto12.photoUri = businessId;
    }
    return builder;
  }
}
