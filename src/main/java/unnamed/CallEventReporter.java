/*
 * Starts a call for a call-log row and attaches data that describes it. A CallIntent builder gets
 * the number, the video and blocked-state settings, a built CallExtras message with the event
 * type, the row's count and the isRtt argument, and, when the conditions allow, an RTT start
 * extra. When the lookup record's labelId names a known source type, a CalleeIdMessage is also
 * attached, carrying the display name, lookup fields and the CallDetailsProto from
 * CallDetailsProtoBuilder, before CallStateUtil.startActivityFor receives the builder.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Objects;
import java.util.Optional;

public final class CallEventReporter {

  private final CallLabelFormatter formatter;
  private final DuoManager config;
  private final CallDetailsProtoBuilder protoBuilder;

  public CallEventReporter(
      CallLabelFormatter formatter, DuoManager config, CallDetailsProtoBuilder protoBuilder) {
    this.formatter = formatter;
    this.config = config;
    this.protoBuilder = protoBuilder;
  }

  public void reportCallEvent(
      Activity activity, RealtimeRow call, boolean startWithRtt, boolean isRtt, VisualElement listener) {
    CallLogBuilder builder = CallIntent.newBuilder();
    builder.setNumber(call.name);
    builder.setInitiationType(8);
    builder.setIsVideoCall(1 == (call.numberType & 1));
    builder.setVideoCallType(config.isDuoNumber(call.accountName) ? 3 : 2);
    builder.duoSource = listener;
    PhoneLookupRecord lookup = call.lookupRecord;
    if (lookup == null) {
      lookup = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    builder.setBlockedState(lookup.isVoicemail ? 2 : 3);
    MessageBuilder extras = CallExtras.DEFAULT_INSTANCE.newBuilder();
    if (extras.built) {
      extras.copyOnWrite();
      extras.built = false;
    }
    CallExtras extras1 = (CallExtras) extras.message;
    extras1.eventType = 7;
    extras1.bitField0 |= 1;
    int count = call.count;
    extras1.bitField0 |= 65536;
    extras1.count = count;
    extras1.bitField0 |= 131072;
    extras1.isRtt = isRtt;
    builder.setCallSpecificAppData((CallExtras) extras.build());
    // All three conditions must hold: the caller asked to start with RTT, the device runs API 28
    // or later, and bit 0x20 of numberType is set. For example, numberType 0x01 never adds the
    // extra, even when startWithRtt is true.
    if (startWithRtt && Build.VERSION.SDK_INT >= 28 && (call.numberType & 0x20) == 32) {
      builder.putBooleanPlaceCallExtra("android.telecom.extra.START_CALL_WITH_RTT", true);
    }
    PhoneLookupRecord records = call.lookupRecord;
    if (records == null) {
      records = PhoneLookupRecord.DEFAULT_INSTANCE;
    }
    SourceType type = SourceType.forNumber(records.labelId);
    // A null from forNumber is treated as UNKNOWN_SOURCE_TYPE, so rows whose labelId does not map
    // to a type get no callee id.
    if (type == null) type = SourceType.UNKNOWN_SOURCE_TYPE;
    if (type != SourceType.UNKNOWN_SOURCE_TYPE) {
      MessageBuilder calleeBuilder = CalleeIdMessage.DEFAULT_INSTANCE.newBuilder();
      String displayName = formatter.getDisplayName(call).toString();
      if (calleeBuilder.built) {
        calleeBuilder.copyOnWrite();
        calleeBuilder.built = false;
      }
      CalleeIdMessage calleeId1 = (CalleeIdMessage) calleeBuilder.message;
      Objects.requireNonNull(displayName);
      calleeId1.bitField |= 1;
      calleeId1.name = displayName;
      PhoneLookupRecord records1 = call.lookupRecord;
      if (records1 == null) {
        records1 = PhoneLookupRecord.DEFAULT_INSTANCE;
      }
      String photoUri = records1.photoUri;
      if (calleeBuilder.built) {
        calleeBuilder.copyOnWrite();
        calleeBuilder.built = false;
      }
      CalleeIdMessage calleeId2 = (CalleeIdMessage) calleeBuilder.message;
      Objects.requireNonNull(photoUri);
      calleeId2.bitField |= 4;
      // The lookup's photoUri goes into the label field, and further down the lookup's label goes
      // into the number field.
      calleeId2.label = photoUri;
      // buildProto works from the same row, so the display name is computed a second time inside
      // it.
      MessageBuilder proto = protoBuilder.buildProto(call);
      if (calleeBuilder.built) {
        calleeBuilder.copyOnWrite();
        calleeBuilder.built = false;
      }
      CalleeIdMessage calleeId3 = (CalleeIdMessage) calleeBuilder.message;
      CallDetailsProto detailsProto = (CallDetailsProto) proto.build();
      // getClass throws NullPointerException if build returned null, before callerInfo is
      // assigned.
      detailsProto.getClass();
      calleeId3.callerInfo = detailsProto;
      calleeId3.bitField |= 8;
      PhoneLookupRecord records2 = call.lookupRecord;
      if (records2 == null) {
        records2 = PhoneLookupRecord.DEFAULT_INSTANCE;
      }
      String number = records2.label;
      if (calleeBuilder.built) {
        calleeBuilder.copyOnWrite();
        calleeBuilder.built = false;
      }
      CalleeIdMessage calleeId4 = (CalleeIdMessage) calleeBuilder.message;
      Objects.requireNonNull(number);
      calleeId4.bitField |= 2;
      calleeId4.number = number;
      CalleeIdMessage calleeId = (CalleeIdMessage) calleeBuilder.build();
      builder.setCalleeId(Optional.of(calleeId));
    }
    // This runs for every row, whether or not a callee id was attached.
    CallStateUtil.startActivityFor(activity, builder);
  }
}
