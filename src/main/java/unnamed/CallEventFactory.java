/*
 * Builds a CallEvent2 message builder that records one call's direction, disconnect code, timings,
 * spam verdicts, capability flags, device and ringer settings. It reads them from a DialerCall,
 * the injected helpers, Android system services and settings. createCallEventBuilder is the single
 * entry point: it writes scalar fields directly and builds each nested message (timing, timeline,
 * capability flags, spam options, metadata, feature info, lookup spam info) in its own builder
 * before attaching it. Each group of writes first runs the built guard and then sets the matching
 * presence bit in one of two flag words, version or threshold. The call must have a non-zero
 * camera direction, and lookup-based spam info is added only once the call's lookup future has
 * completed.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telecom.DisconnectCause;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Turns a DialerCall into a CallEvent2 builder. Each message field is written together with its
 * presence bit.
 */
public final class CallEventFactory {

  /**
   * Shared logger for the two warning paths at the end of createCallEventBuilder, where the
   * caller-ID lookup failed, was cancelled or had not yet finished.
   */
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/call/CallEventFactory");

  public final ListeningExecutorService taskExecutor;

  public final CallProvider primaryEvents;

  public final CallProvider secondaryEvents;

  public final CallProvider tertiaryEvents;

  public final CallProvider quaternaryEvents;
  /**
   * Supplies isReachableNumber, whose result for the call's name becomes the strictMode field.
   */
  private final DuoManager callBlocker;
  /**
   * Its isEnabled and isSpamBlockingEnabled results fill the status and verified fields of the
   * nested CallFlagsState.
   */
  private final CarrierCapabilities carrierCapabilities;
  /**
   * Decides isKnownContact from the string form of the call name; a null name skips the call and
   * yields false.
   */
  private final CarrierInfoProvider numberChecker;
  /**
   * Called once per event to produce the ClientSettings stored as modelSettings.
   */
  private final DeviceInfoFetcher callerIdProvider;
  /**
   * Used for the TelephonyManager, AudioManager, content resolver, default shared preferences and
   * the unlock checks.
   */
  private final Context context;

  /**
   * Gates the CallFeatureInfo and session-modification label block; its value is cast to Boolean,
   * so it must yield one.
   */
  private final BindingProvider featureFlag;

  /**
   * Stores every collaborator as given, with no checks; a null collaborator only fails later, when
   * createCallEventBuilder reaches it.
   */
  public CallEventFactory(
      Context context,
      BindingProvider featureFlag,
      ListeningExecutorService backgroundTaskExecutor,
      CallProvider primaryEvents,
      CallProvider secondaryEvents,
      CallProvider tertiaryEvents,
      CallProvider quaternaryEvents,
      DuoManager callBlocker,
      CarrierCapabilities carrierCapabilities,
      CarrierInfoProvider numberChecker,
      DeviceInfoFetcher callerIdProvider) {
    this.context = context;
    this.featureFlag = featureFlag;
    this.taskExecutor = backgroundTaskExecutor;
    this.primaryEvents = primaryEvents;
    this.secondaryEvents = secondaryEvents;
    this.tertiaryEvents = tertiaryEvents;
    this.quaternaryEvents = quaternaryEvents;
    this.callBlocker = callBlocker;
    this.carrierCapabilities = carrierCapabilities;
    this.numberChecker = numberChecker;
    this.callerIdProvider = callerIdProvider;
  }

  /**
   * Reads 18 capability masks and 9 property masks from the call into a CallFlags message,
   * assigning presence bits 1 through 67108864 (2^0 to 2^26) in call order, one per field. The
   * mask order does not follow bit order: the first field, under presence bit 1, holds
   * hasCallCapability(4194304), and the fifth, under bit 16, holds hasCallCapability(1). Every
   * field is written together with its presence bit, so a missing capability is recorded as an
   * explicit false rather than left absent.
   */
  private static CallFlags buildCallFlags(DialerCall call) {
    MessageBuilder mutable = CallFlags.DEFAULT_INSTANCE.newBuilder();
    boolean hasCallCapability = call.hasCallCapability(4194304);
    // The built guard: once the builder is flagged as built, copyOnWrite runs and the flag is
    // cleared before the next field is set. The same guard precedes every write group in this
    // file.
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags = (CallFlags) mutable.instance;
    callFlags.bitField0 |= 1;
    callFlags.capability1 = hasCallCapability;
    boolean hasCallCapability2 = call.hasCallCapability(1048576);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags2 = (CallFlags) mutable.instance;
    callFlags2.bitField0 |= 2;
    callFlags2.capability2 = hasCallCapability2;
    boolean hasCallCapability3 = call.hasCallCapability(8388608);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags3 = (CallFlags) mutable.instance;
    callFlags3.bitField0 |= 4;
    callFlags3.capability3 = hasCallCapability3;
    boolean hasCallCapability4 = call.hasCallCapability(8192);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags4 = (CallFlags) mutable.instance;
    callFlags4.bitField0 |= 8;
    callFlags4.capability4 = hasCallCapability4;
    boolean hasCallCapability5 = call.hasCallCapability(1);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags5 = (CallFlags) mutable.instance;
    callFlags5.bitField0 |= 16;
    callFlags5.capability5 = hasCallCapability5;
    boolean hasCallCapability6 = call.hasCallCapability(128);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags6 = (CallFlags) mutable.instance;
    callFlags6.bitField0 |= 32;
    callFlags6.capability6 = hasCallCapability6;
    boolean hasCallCapability7 = call.hasCallCapability(4);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags7 = (CallFlags) mutable.instance;
    callFlags7.bitField0 |= 64;
    callFlags7.capability7 = hasCallCapability7;
    boolean hasCallCapability8 = call.hasCallCapability(64);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags8 = (CallFlags) mutable.instance;
    callFlags8.bitField0 |= 128;
    callFlags8.capability8 = hasCallCapability8;
    boolean hasCallCapability9 = call.hasCallCapability(32);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags9 = (CallFlags) mutable.instance;
    callFlags9.bitField0 |= 256;
    callFlags9.capability9 = hasCallCapability9;
    boolean hasCallCapability10 = call.hasCallCapability(4096);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags10 = (CallFlags) mutable.instance;
    callFlags10.bitField0 |= 512;
    callFlags10.capability10 = hasCallCapability10;
    // Masks 768 and 3072 each span two bits; how a multi-bit mask is matched is decided inside
    // hasCallCapability.
    boolean hasCallCapability11 = call.hasCallCapability(768);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags11 = (CallFlags) mutable.instance;
    callFlags11.bitField0 |= 1024;
    callFlags11.capability11 = hasCallCapability11;
    boolean hasCallCapability12 = call.hasCallCapability(256);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags12 = (CallFlags) mutable.instance;
    callFlags12.bitField0 |= 2048;
    callFlags12.capability12 = hasCallCapability12;
    boolean hasCallCapability13 = call.hasCallCapability(512);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags13 = (CallFlags) mutable.instance;
    callFlags13.bitField0 |= 4096;
    callFlags13.capability13 = hasCallCapability13;
    boolean hasCallCapability14 = call.hasCallCapability(3072);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags14 = (CallFlags) mutable.instance;
    callFlags14.bitField0 |= 8192;
    callFlags14.capability14 = hasCallCapability14;
    boolean hasCallCapability15 = call.hasCallCapability(1024);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags15 = (CallFlags) mutable.instance;
    callFlags15.bitField0 |= 16384;
    callFlags15.capability15 = hasCallCapability15;
    boolean hasCallCapability16 = call.hasCallCapability(2048);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags16 = (CallFlags) mutable.instance;
    callFlags16.bitField0 |= 32768;
    callFlags16.capability16 = hasCallCapability16;
    boolean hasCallCapability17 = call.hasCallCapability(2);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags17 = (CallFlags) mutable.instance;
    callFlags17.bitField0 |= 65536;
    callFlags17.capability17 = hasCallCapability17;
    boolean hasCallCapability18 = call.hasCallCapability(8);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags18 = (CallFlags) mutable.instance;
    callFlags18.bitField0 |= 131072;
    callFlags18.capability18 = hasCallCapability18;
    // Property fields use hasProperty2 and continue the presence bits at 262144 (2^18), after the
    // eighteen capability bits.
    boolean hasProperty2 = call.hasProperty2(1);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags19 = (CallFlags) mutable.instance;
    callFlags19.bitField0 |= 262144;
    callFlags19.property1 = hasProperty2;
    boolean hasProperty22 = call.hasProperty2(4);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags20 = (CallFlags) mutable.instance;
    callFlags20.bitField0 |= 524288;
    callFlags20.property2 = hasProperty22;
    boolean hasProperty23 = call.hasProperty2(32);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags21 = (CallFlags) mutable.instance;
    callFlags21.bitField0 |= 1048576;
    callFlags21.property3 = hasProperty23;
    boolean hasProperty24 = call.hasProperty2(2);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags22 = (CallFlags) mutable.instance;
    callFlags22.bitField0 |= 2097152;
    callFlags22.property4 = hasProperty24;
    boolean hasProperty25 = call.hasProperty2(128);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags23 = (CallFlags) mutable.instance;
    callFlags23.bitField0 |= 4194304;
    callFlags23.property5 = hasProperty25;
    boolean hasProperty26 = call.hasProperty2(16);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags24 = (CallFlags) mutable.instance;
    callFlags24.bitField0 |= 8388608;
    callFlags24.property6 = hasProperty26;
    boolean hasProperty27 = call.hasProperty2(64);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags25 = (CallFlags) mutable.instance;
    callFlags25.bitField0 |= 16777216;
    callFlags25.property7 = hasProperty27;
    boolean hasProperty28 = call.hasProperty2(8);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags26 = (CallFlags) mutable.instance;
    callFlags26.bitField0 |= 33554432;
    callFlags26.property8 = hasProperty28;
    boolean hasProperty29 = call.hasProperty2(1024);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallFlags callFlags27 = (CallFlags) mutable.instance;
    callFlags27.bitField0 |= 67108864;
    callFlags27.property9 = hasProperty29;
    // The builder is built here and not touched again, so the returned CallFlags holds exactly the
    // 27 values read above.
    return (CallFlags) mutable.build();
  }

  private static String getLine1Number2(Context context2, DialerCall call) {
    return FlagConstants.getTelephonyManagerForAccount(context2, call.getPhoneAccountHandle())
        .getLine1Number();
  }

  /**
   * Assembles the CallEvent2 builder for one call and returns it unbuilt, so the caller can add
   * fields or build it. Presence bits for the early fields go into version, for example direction
   * 1, state 2, contact type 4 and disconnect code 8, and the later fields use threshold. The call
   * must have a non-zero cameraDirection. If the lookup future is not done, the caller-ID spam
   * block is skipped with a warning.
   */
  public final MessageBuilder createCallEventBuilder(DialerCall call) {
    CallLogState callDetails = call.callState;
    MessageBuilder mutable = CallEvent2.DEFAULT_INSTANCE.newBuilder();
    boolean isIncoming = callDetails.wasIncoming;
    // Incoming maps to 2 and outgoing to 3; windowSize stores one less, so an incoming call
    // records 1 and an outgoing call records 2.
    int direction = true != isIncoming ? 3 : 2;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent = (CallEvent2) mutable.instance;
    callEvent.windowSize = direction - 1;
    callEvent.version |= 1;
    DisconnectCause disconnectCause = callDetails.disconnectCause;
    // A missing disconnect cause is recorded as code 0, and its presence bit is still set.
    int code = disconnectCause != null ? disconnectCause.getCode() : 0;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent2 = (CallEvent2) mutable.instance;
    callEvent2.version |= 8;
    callEvent2.timeoutMillis = code;
    int stateNumber = CallStateMapper.toStateNumber(callDetails.appData.callType);
    // A state number of 0 is lifted to 1 so that minScore, stored as state minus one, never goes
    // negative: 0 and 1 both record 0, and 4 records 3.
    int state = stateNumber == 0 ? 1 : stateNumber;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent3 = (CallEvent2) mutable.instance;
    callEvent3.minScore = state - 1;
    // These writes share one guard because nothing builds the top-level builder between them; the
    // local flag copies let the version word accumulate 2, 4 and 16.
    int flagsWithState = callEvent3.version | 2;
    callEvent3.version = flagsWithState;
    int stateValue = callDetails.contactLookupResult.typeCode;
    callEvent3.maxScore = stateValue;
    int flagsWithStateValue = flagsWithState | 4;
    callEvent3.version = flagsWithStateValue;
    long startMillis = callDetails.timeToActiveMillis;
    callEvent3.version = flagsWithStateValue | 16;
    // The long time-to-active is narrowed to int, so only values up to 2147483647 ms (about 24.8
    // days) pass through unchanged.
    callEvent3.pollIntervalMillis = (int) startMillis;
    // CallTiming is filled in its own builder: the call's creation time as startMillis, the active
    // wall time as endMillis and the duration, under presence bits 1, 2 and 4.
    MessageBuilder mutable2 = CallTiming.DEFAULT_INSTANCE.newBuilder();
    long timingStartMillis = call.creationTimeMillis;
    if (mutable2.built) {
      mutable2.copyOnWrite();
      mutable2.built = false;
    }
    CallTiming callTiming = (CallTiming) mutable2.instance;
    callTiming.count |= 1;
    callTiming.startMillis = timingStartMillis;
    CallLogState callDetails2 = call.callState;
    long connectMillis = callDetails2.activeWallTimeMillis;
    callTiming.count |= 2;
    callTiming.endMillis = connectMillis;
    long disconnectMillis = callDetails2.durationMillis;
    callTiming.count |= 4;
    callTiming.durationMillis = disconnectMillis;
    CallTiming callTiming2 = (CallTiming) mutable2.build();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent4 = (CallEvent2) mutable.instance;
    // getClass on a null reference throws NullPointerException before it can be stored; the same
    // idiom guards each nested message and string below.
    callTiming2.getClass();
    callEvent4.timing = callTiming2;
    // The OR with -2147483648 sets bit 31, the sign bit, as the presence bit for timing in
    // version.
    int flagsWithTiming = callEvent4.version | -2147483648;
    callEvent4.version = flagsWithTiming;
    // maxChildCount is stored in batchSize, with presence bit 32.
    int count = callDetails.maxChildCount;
    callEvent4.version = flagsWithTiming | 32;
    callEvent4.batchSize = count;
    CallAddedTracker callRecord = call.callRecord;
    MessageBuilder mutable3 = CallTimelineProto.DEFAULT_INSTANCE.newBuilder();
    // differenceMillis is applied to consecutive pairs of timestamps from callRecord: created to
    // dialed, dialed to connected, connected to ringing and ringing to ended. They are stored as
    // durations A to D under presence bits 1, 2, 4 and 8.
    long durationA = CallAddedTracker.differenceMillis(callRecord.createdMillis, callRecord.dialedMillis);
    if (mutable3.built) {
      mutable3.copyOnWrite();
      mutable3.built = false;
    }
    CallTimelineProto callTimelineProto = (CallTimelineProto) mutable3.instance;
    callTimelineProto.bitField0 |= 1;
    callTimelineProto.durationA = durationA;
    long durationB = CallAddedTracker.differenceMillis(callRecord.dialedMillis, callRecord.connectedMillis);
    if (mutable3.built) {
      mutable3.copyOnWrite();
      mutable3.built = false;
    }
    CallTimelineProto callTimelineProto2 = (CallTimelineProto) mutable3.instance;
    callTimelineProto2.bitField0 |= 2;
    callTimelineProto2.durationB = durationB;
    long durationC = CallAddedTracker.differenceMillis(callRecord.connectedMillis, callRecord.ringingMillis);
    if (mutable3.built) {
      mutable3.copyOnWrite();
      mutable3.built = false;
    }
    CallTimelineProto callTimelineProto3 = (CallTimelineProto) mutable3.instance;
    callTimelineProto3.bitField0 |= 4;
    callTimelineProto3.durationC = durationC;
    long durationD = CallAddedTracker.differenceMillis(callRecord.ringingMillis, callRecord.endedMillis);
    if (mutable3.built) {
      mutable3.copyOnWrite();
      mutable3.built = false;
    }
    CallTimelineProto callTimelineProto4 = (CallTimelineProto) mutable3.instance;
    callTimelineProto4.bitField0 |= 8;
    callTimelineProto4.durationD = durationD;
    // The missed flag is stored in the isFast field under bit 64.
    boolean isMissed = callRecord.isMissed;
    callTimelineProto4.bitField0 |= 64;
    callTimelineProto4.isFast = isMissed;
    // Answered calls record ended to hold as durationE (bit 16) and, unless highlighted, hold to
    // resumed as durationF (bit 32). Unanswered calls record ended to resumed as durationF and
    // created to disconnected as durationH (bit 256).
    if (callRecord.hasAnswered) {
      long durationE = CallAddedTracker.differenceMillis(callRecord.endedMillis, callRecord.holdMillis);
      if (mutable3.built) {
        mutable3.copyOnWrite();
        mutable3.built = false;
      }
      CallTimelineProto callTimelineProto5 = (CallTimelineProto) mutable3.instance;
      callTimelineProto5.bitField0 |= 16;
      callTimelineProto5.durationE = durationE;
      if (!callRecord.isHighlighted) {
        long durationF = CallAddedTracker.differenceMillis(callRecord.holdMillis, callRecord.resumedMillis);
        if (mutable3.built) {
          mutable3.copyOnWrite();
          mutable3.built = false;
        }
        CallTimelineProto callTimelineProto6 = (CallTimelineProto) mutable3.instance;
        callTimelineProto6.bitField0 |= 32;
        callTimelineProto6.durationF = durationF;
      }
    } else {
      long durationF = CallAddedTracker.differenceMillis(callRecord.endedMillis, callRecord.resumedMillis);
      if (mutable3.built) {
        mutable3.copyOnWrite();
        mutable3.built = false;
      }
      CallTimelineProto callTimelineProto7 = (CallTimelineProto) mutable3.instance;
      callTimelineProto7.bitField0 |= 32;
      callTimelineProto7.durationF = durationF;
      long durationH = CallAddedTracker.differenceMillis(callRecord.createdMillis, callRecord.disconnectedMillis);
      if (mutable3.built) {
        mutable3.copyOnWrite();
        mutable3.built = false;
      }
      CallTimelineProto callTimelineProto8 = (CallTimelineProto) mutable3.instance;
      callTimelineProto8.bitField0 |= 256;
      callTimelineProto8.durationH = durationH;
    }
    // durationG, last to disconnected, under bit 128, is written for every call, whichever branch
    // ran above.
    long durationG = CallAddedTracker.differenceMillis(callRecord.lastMillis, callRecord.disconnectedMillis);
    if (mutable3.built) {
      mutable3.copyOnWrite();
      mutable3.built = false;
    }
    CallTimelineProto callTimelineProto9 = (CallTimelineProto) mutable3.instance;
    callTimelineProto9.bitField0 |= 128;
    callTimelineProto9.durationG = durationG;
    CallTimelineProto callTimelineProto10 = (CallTimelineProto) mutable3.build();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent5 = (CallEvent2) mutable.instance;
    callTimelineProto10.getClass();
    callEvent5.cacheSettings = callTimelineProto10;
    int flagsWithTimeline = callEvent5.version | 64;
    callEvent5.version = flagsWithTimeline;
    // The call ID is required: a null callId throws NullPointerException before the name field is
    // set.
    String callId = call.callId;
    callId.getClass();
    callEvent5.version = flagsWithTimeline | 256;
    callEvent5.name = callId;
    ClientSettings buildDeviceInfo = this.callerIdProvider.buildDeviceInfo();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent6 = (CallEvent2) mutable.instance;
    buildDeviceInfo.getClass();
    callEvent6.modelSettings = buildDeviceInfo;
    int flagsWithModel = callEvent6.version | 128;
    callEvent6.version = flagsWithModel;
    // The emergency flag is stored in debugEnabled under version bit 512.
    boolean isEmergency = call.isEmergency;
    callEvent6.version = flagsWithModel | 512;
    callEvent6.debugEnabled = isEmergency;
    Context context2 = this.context;

    // Collect the spam verdicts that apply to this call.
    ArrayList arrayList = new ArrayList();
    // spamInfo may be empty; each classification lookup below then falls back to Optional.empty,
    // so only SAME_PREFIX can still be added.
    Optional spamInfo = call.getSpamInfo();

    Optional<Classification> stirShaken = spamInfo.isPresent() ? ((SpamStatus) spamInfo.get()).getSpamMetadata().stirShakenClassification : Optional.empty();
    if (stirShaken.isPresent()) {
      int stirStatus = NumberCategory.stirShakenStatus(((Classification) stirShaken.get()).stirShakenStatus);
      // Only a mapped STIR/SHAKEN status of 2 adds the verified flag. The list keeps insertion
      // order, and reasonCodes later preserves it: verified, global list, local spam, local
      // whitelist, same prefix, Patronus spam, Gcore spam, Gcore spoof and Gcore STIR/SHAKEN
      // failed.
      if (stirStatus != 0 && stirStatus == 2) {
        arrayList.add(CallEventSpamFlag.DIALER_STIR_SHAKER_VERIFIED);
      }
    }
    // The global entry is passed to isOnGlobalSpamList as an Optional, which is empty when
    // spamInfo is absent.
    boolean onGlobalSpamList = SpamListChecker.isOnGlobalSpamList(spamInfo.isPresent() ? ((SpamStatus) spamInfo.get()).getSpamMetadata().global : Optional.empty());
    if (onGlobalSpamList) {
      arrayList.add(CallEventSpamFlag.GLOBAL_SPAM_LIST);
    }

    Optional<Classification> localSpam = spamInfo.isPresent() ? ((SpamStatus) spamInfo.get()).getSpamMetadata().user : Optional.empty();
    if (localSpam.isPresent()) {
      int localSpamStatus = NumberCategory.spamStatus(((Classification) localSpam.get()).spamStatus);
      // The user classification adds LOCAL_SPAM_LIST for mapped status 3 and, in the next check,
      // LOCAL_WHITELIST for status 2, so a single classification yields at most one of the two.
      if (localSpamStatus != 0 && localSpamStatus == 3) {
        arrayList.add(CallEventSpamFlag.LOCAL_SPAM_LIST);
      }
    }
    if (localSpam.isPresent()) {
      int localListStatus = NumberCategory.spamStatus(((Classification) localSpam.get()).spamStatus);
      if (localListStatus != 0 && localListStatus == 2) {
        arrayList.add(CallEventSpamFlag.LOCAL_WHITELIST);
      }
    }
    // Same-prefix matching runs only when the device is unlocked and the flag is enabled;
    // SAME_PREFIX_IGNORE_LENGTH is passed as the third argument to isSamePrefix.
    if (PermissionUtil.isUnlocked(context2) && ((Boolean) DialerFlags.ENABLE_SAME_PREFIX_LOGGING.getValue()).booleanValue()) {
      int intValue = ((Integer) DialerFlags.SAME_PREFIX_IGNORE_LENGTH.getValue()).intValue();

      String simCountryIso = ((TelephonyManager) context2.getSystemService(TelephonyManager.class)).getSimCountryIso();
      if (PrefixMatcher.isSamePrefix(PhoneNumberUtils.formatNumberToE164(call.getName(), simCountryIso), PhoneNumberUtils.formatNumberToE164(getLine1Number2(context2, call), simCountryIso), intValue)) {
        arrayList.add(CallEventSpamFlag.SAME_PREFIX);
      }
    }
    Optional<Classification> patronus = spamInfo.isPresent() ? ((SpamStatus) spamInfo.get()).getSpamMetadata().patronus : Optional.empty();
    if (patronus.isPresent()) {
      int patronusStatus = NumberCategory.spamStatus(((Classification) patronus.get()).spamStatus);
      // The Patronus and Gcore spam checks both look for status 3 from spamStatus; Gcore's
      // spoofStatus and stirShakenStatus are also tested against 3 below.
      if (patronusStatus != 0 && patronusStatus == 3) {
        arrayList.add(CallEventSpamFlag.PATRONUS_SPAM);
      }
    }
    Optional<Classification> gcore = spamInfo.isPresent() ? ((SpamStatus) spamInfo.get()).getSpamMetadata().gcore : Optional.empty();
    if (gcore.isPresent()) {
      int gcoreSpamStatus = NumberCategory.spamStatus(((Classification) gcore.get()).spamStatus);
      if (gcoreSpamStatus != 0 && gcoreSpamStatus == 3) {
        arrayList.add(CallEventSpamFlag.GCORE_SPAM);
      }
    }
    if (gcore.isPresent()) {
      int gcoreSpoofStatus = NumberCategory.spoofStatus(((Classification) gcore.get()).spoofStatus);
      if (gcoreSpoofStatus != 0 && gcoreSpoofStatus == 3) {
        arrayList.add(CallEventSpamFlag.GCORE_SPOOF);
      }
    }
    if (gcore.isPresent()) {
      int gcoreStirStatus = NumberCategory.stirShakenStatus(((Classification) gcore.get()).stirShakenStatus);
      if (gcoreStirStatus != 0 && gcoreStirStatus == 3) {
        arrayList.add(CallEventSpamFlag.GCORE_STIR_SHAKEN_FAILED);
      }
    }

    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent7 = (CallEvent2) mutable.instance;
    // If the current list is not modifiable, it is replaced by a mutable copy, so existing entries
    // stay and the new flag values are appended after them.
    ProtoList reasonCodes = callEvent7.reasonCodes;
    if (!reasonCodes.isModifiable()) {
      callEvent7.reasonCodes = Codec.mutableCopy(reasonCodes);
    }
    Iterator flagIterator = arrayList.iterator();
    while (flagIterator.hasNext()) {
      CallEventSpamFlag callEventSpamFlag = (CallEventSpamFlag) flagIterator.next();
      // Each flag is stored as its int value; nothing here removes duplicates, but each check
      // above adds a given flag at most once.
      callEvent7.reasonCodes.addInt(callEventSpamFlag.value);
    }
    // CallTimingData takes batchSize, maxQueue and flushIntervalMillis from the call's appData
    // under bits 1, 8 and 4, and is attached as timingSettings under version bit 1024.
    MessageBuilder mutable4 = CallTimingData.DEFAULT_INSTANCE.newBuilder();
    int batchSize = call.callState.appData.batchSize;
    if (mutable4.built) {
      mutable4.copyOnWrite();
      mutable4.built = false;
    }
    CallTimingData callTimingData = (CallTimingData) mutable4.instance;
    callTimingData.sampleRate |= 1;
    callTimingData.batchSize = batchSize;
    CallExtras callExtras = call.callState.appData;
    int maxQueue = callExtras.maxQueue;
    callTimingData.sampleRate |= 8;
    callTimingData.maxQueue = maxQueue;
    long flushIntervalMillis = callExtras.flushIntervalMillis;
    callTimingData.sampleRate |= 4;
    callTimingData.flushIntervalMillis = flushIntervalMillis;
    CallTimingData callTimingData2 = (CallTimingData) mutable4.build();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent8 = (CallEvent2) mutable.instance;
    callTimingData2.getClass();
    callEvent8.timingSettings = callTimingData2;
    callEvent8.version |= 1024;
    // buildCallFlags runs to completion before the guard, because it uses its own nested builder.
    CallFlags callFlags = buildCallFlags(call);
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent9 = (CallEvent2) mutable.instance;
    callFlags.getClass();
    callEvent9.sourceInfo = callFlags;
    // One write sets bit 2048 for sourceInfo and bit 8192 for priority, which is written as 0.
    callEvent9.version = 2048 | callEvent9.version | 8192;
    callEvent9.priority = 0;
    boolean cameraDisabled = call.isCameraDisabled;
    // isCameraDisabled goes into trackingEnabled under bit 16384; retentionDays is fixed at 0
    // under bit 32768.
    callEvent9.version |= 16384;
    callEvent9.trackingEnabled = cameraDisabled;
    callEvent9.version |= 32768;
    callEvent9.retentionDays = 0;
    CallExtras callExtras2 = call.callState.appData;
    // identifiers are read through ProtoIterable with the CallExtras parser; the id of each
    // CallIdentifier is appended to tagList after any existing entries.
    Iterable parseCallTags = new ProtoIterable(callExtras2.identifiers, CallExtras.PARSER);

    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent10 = (CallEvent2) mutable.instance;
    ProtoList tagList = callEvent10.tagList;
    if (!tagList.isModifiable()) {
      callEvent10.tagList = Codec.mutableCopy(tagList);
    }
    Iterator tagIterator = parseCallTags.iterator();

    while (tagIterator.hasNext()) {
      CallIdentifier callIdentifier = (CallIdentifier) tagIterator.next();
      callEvent10.tagList.addInt(callIdentifier.id);
    }
    // The four limits come from appData, under version bits 65536, 1048576, 2097152 and 4194304.
    int limitA = call.callState.appData.limitA;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent11 = (CallEvent2) mutable.instance;
    callEvent11.version |= 65536;
    callEvent11.limitA = limitA;
    CallExtras callExtras3 = call.callState.appData;
    int limitB = callExtras3.limitB;
    callEvent11.version |= 1048576;
    callEvent11.limitB = limitB;
    int limitC = callExtras3.limitC;
    callEvent11.version |= 2097152;
    callEvent11.limitC = limitC;
    int limitD = callExtras3.limitD;
    callEvent11.version |= 4194304;
    callEvent11.limitD = limitD;
    // isReachableNumber receives the call's name unchanged, unlike the known-contact check below,
    // which guards against null.
    boolean isReachableNumber = this.callBlocker.isReachableNumber(this.context, call.getName());
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent12 = (CallEvent2) mutable.instance;
    callEvent12.version |= 8388608;
    callEvent12.strictMode = isReachableNumber;
    int cameraDirection = call.cameraDirection;
    // weight stores the direction minus one, so a direction of 1 records 0.
    int cameraDirectionIndex = cameraDirection - 1;
    // A value of 0 means the direction was never set.
    if (cameraDirection == 0) {
      // A zero direction ends the build with a NullPointerException from throw null, so callers
      // must set cameraDirection before building an event.
      throw null;
    }
    callEvent12.weight = cameraDirectionIndex;
    callEvent12.version = 33554432 | callEvent12.version;

    // True only when intent extras exist, USE_ASSISTED_DIALING is true, the
    // ASSISTED_DIALING_EXTRAS bundle is present and AssistedDialing.fromBundle returns non-null;
    // any missing piece yields false. The extras are fetched again for each test.
    boolean assistedDialing = !(call.getIntentExtras2() == null || !call.getIntentExtras2().getBoolean("android.telecom.extra.USE_ASSISTED_DIALING", false)) && (((call.getIntentExtras2() != null && call.getIntentExtras2().getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS") != null) ? Optional.ofNullable(AssistedDialing.fromBundle(call.getIntentExtras2().getBundle("android.telecom.extra.ASSISTED_DIALING_EXTRAS"))) : Optional.empty()).isPresent());
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent13 = (CallEvent2) mutable.instance;
    callEvent13.version |= 67108864;
    callEvent13.autoRetry = assistedDialing;
    // enabledA is always recorded as true, under bit 134217728.
    callEvent13.version |= 134217728;
    callEvent13.enabledA = true;
    CarrierInfoProvider carrierInfoProvider = this.numberChecker;
    CharSequence name = call.getName();
    // A null name short-circuits to false without calling isKnownContact.
    boolean isKnownContact = name != null && carrierInfoProvider.isKnownContact(name.toString());
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent14 = (CallEvent2) mutable.instance;
    callEvent14.version |= 536870912;
    callEvent14.enabledC = isKnownContact;
    boolean isVoicemail = call.isVoicemail;
    callEvent14.version |= 1073741824;
    callEvent14.enabledD = isVoicemail;
    CallExtras callExtras4 = call.callState.appData;
    int minLength = callExtras4.minLength;
    // From here the presence bits go into the threshold word: minLength 4, maxLength 8, minRank
    // 16, maxRank 32, the voice network type (stored in queueSize) 512 and rateLimit 1024.
    callEvent14.threshold |= 4;
    callEvent14.minLength = minLength;
    int maxLength = callExtras4.maxLength;
    callEvent14.threshold |= 8;
    callEvent14.maxLength = maxLength;
    int minRank = callExtras4.minRank;
    callEvent14.threshold |= 16;
    callEvent14.minRank = minRank;
    int maxRank = callExtras4.maxRank;
    callEvent14.threshold |= 32;
    callEvent14.maxRank = maxRank;
    int voiceNetworkType = call.voiceNetworkType;
    callEvent14.threshold |= 512;
    callEvent14.queueSize = voiceNetworkType;
    int rateLimit = callExtras4.rateLimit;
    callEvent14.threshold = 1024 | callEvent14.threshold;
    callEvent14.rateLimit = rateLimit;
    boolean hasLine1Number = getLine1Number2(this.context, call) != null;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent15 = (CallEvent2) mutable.instance;
    callEvent15.threshold = 8192 | callEvent15.threshold;
    callEvent15.useLocalModel = hasLine1Number;
    // The route is read from a shared static audio state holder, so it reflects the current route
    // at build time and is stored in retryCount.
    int route = AudioRouteHolder.instance.audioState.getRoute();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent16 = (CallEvent2) mutable.instance;
    callEvent16.threshold |= 16384;
    callEvent16.retryCount = route;
    boolean allowCallLog = call.allowCallLog;
    callEvent16.threshold |= 32768;
    callEvent16.allowCallLog = allowCallLog;
    // spamOptions is built in a separate CallFlagsState builder that holds the carrier's enabled
    // and spam-blocking states under bits 1 and 2.
    MessageBuilder mutable5 = CallFlagsState.DEFAULT_INSTANCE.newBuilder();
    boolean isSupportedA = this.carrierCapabilities.isEnabled();
    if (mutable5.built) {
      mutable5.copyOnWrite();
      mutable5.built = false;
    }
    CallFlagsState callFlagsState = (CallFlagsState) mutable5.instance;
    callFlagsState.bitField0 |= 1;
    callFlagsState.status = isSupportedA;
    boolean isSupportedB = this.carrierCapabilities.isSpamBlockingEnabled();
    if (mutable5.built) {
      mutable5.copyOnWrite();
      mutable5.built = false;
    }
    CallFlagsState callFlagsState2 = (CallFlagsState) mutable5.instance;
    callFlagsState2.bitField0 |= 2;
    callFlagsState2.verified = isSupportedB;
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent17 = (CallEvent2) mutable.instance;
    // The top-level guard runs before the nested message is built; the order does not matter
    // because the two are separate builders.
    CallFlagsState builtFlagsState = (CallFlagsState) mutable5.build();
    builtFlagsState.getClass();
    callEvent17.spamOptions = builtFlagsState;
    callEvent17.threshold = 65536 | callEvent17.threshold;
    MessageBuilder mutable6 = CallMetadata.DEFAULT_INSTANCE.newBuilder();
    // CallMetadata stores isHighPriority in its version field under bit 2, and the appData jitter
    // under bit 1.
    boolean isHighPriority = call.isHighPriority;
    if (mutable6.built) {
      mutable6.copyOnWrite();
      mutable6.built = false;
    }
    CallMetadata callMetadata = (CallMetadata) mutable6.instance;
    callMetadata.attempts |= 2;
    callMetadata.version = isHighPriority;
    boolean jitter = call.callState.appData.jitter;
    callMetadata.attempts |= 1;
    callMetadata.jitter = jitter;
    // The adjusted creation time is recorded only on API level 26 and newer and only when present;
    // otherwise backoffMillis and bit 4 stay unset.
    if (Build.VERSION.SDK_INT >= 26 && call.creationTimeAdjusted.isPresent()) {
      long creationTime = ((Long) call.creationTimeAdjusted.get()).longValue();
      if (mutable6.built) {
        mutable6.copyOnWrite();
        mutable6.built = false;
      }
      CallMetadata callMetadata2 = (CallMetadata) mutable6.instance;
      callMetadata2.attempts |= 4;
      callMetadata2.backoffMillis = creationTime;
    }
    CallMetadata callMetadata3 = (CallMetadata) mutable6.build();
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent18 = (CallEvent2) mutable.instance;
    callMetadata3.getClass();
    callEvent18.networkSettings = callMetadata3;
    callEvent18.threshold = 524288 | callEvent18.threshold;
    // When the Boolean from featureFlag is true, rejectReason is stored as
    // CallFeatureInfo.maxValue (bit 1) and attached as audioSettings (threshold bit 1). A present
    // session-modification reason is then added as label (threshold bit 2).
    if (((Boolean) this.featureFlag.a()).booleanValue()) {
      MessageBuilder mutable7 = CallFeatureInfo.DEFAULT_INSTANCE.newBuilder();
      int rejectReason = call.rejectReason;
      if (mutable7.built) {
        mutable7.copyOnWrite();
        mutable7.built = false;
      }
      CallFeatureInfo callFeatureInfo = (CallFeatureInfo) mutable7.instance;
      callFeatureInfo.bitField0 = 1 | callFeatureInfo.bitField0;
      callFeatureInfo.maxValue = rejectReason;
      CallFeatureInfo callFeatureInfo2 = (CallFeatureInfo) mutable7.build();
      if (mutable.built) {
        mutable.copyOnWrite();
        mutable.built = false;
      }
      CallEvent2 callEvent19 = (CallEvent2) mutable.instance;
      callFeatureInfo2.getClass();
      callEvent19.audioSettings = callFeatureInfo2;
      callEvent19.threshold |= 1;
      if (call.sessionModReason.isPresent()) {
        String sessionModReason = (String) call.sessionModReason.get();
        if (mutable.built) {
          mutable.copyOnWrite();
          mutable.built = false;
        }
        CallEvent2 callEvent20 = (CallEvent2) mutable.instance;
        sessionModReason.getClass();
        callEvent20.threshold |= 2;
        callEvent20.label = sessionModReason;
      }
    }
    // The conference-call preference is read only when the device is unlocked; otherwise enabledB
    // and version bit 268435456 stay unset. A missing preference reads as false.
    if (PermissionUtil.isUnlocked(this.context)) {
      boolean preferenceEnabled = PreferenceManager.getDefaultSharedPreferences(this.context).getBoolean(this.context.getString(R.string.wpncl_conference_call_enabled), false);
      if (mutable.built) {
        mutable.copyOnWrite();
        mutable.built = false;
      }
      CallEvent2 callEvent21 = (CallEvent2) mutable.instance;
      callEvent21.version |= 268435456;

      callEvent21.enabledB = preferenceEnabled;
    }
    // Only a completed lookup is used, so building never waits on it; a failure or cancellation is
    // logged and featureFlags stays unset.
    if (call.lookupFuture.isDone()) {
      try {

        CallerIdResponse lookupResponse = (CallerIdResponse) Futures.getDoneChecked(call.lookupFuture);
        // When the intent carries no caller info, the value supplied by
        // NullContactProvider.INSTANCE is used in its place.
        CallSnapshot callerIdHelper = new CallSnapshot(lookupResponse, (CalleeIdMessage) call.getIntentCallerInfo().orElseGet(NullContactProvider.INSTANCE));
        MessageBuilder mutable8 = CallSpamInfo.DEFAULT_INSTANCE.newBuilder();
        CallerIdResponse callerIdResponse = callerIdHelper.response;
        // Scam-likely requires both flag bit 32 in the response and the label description "Scam
        // Likely"; a null label falls back to the default instance's description.
        boolean isScamLikely = ((callerIdResponse.flags & 32) != 0) && (((callerIdResponse.label == null ? CallerIdLabel.DEFAULT_INSTANCE : callerIdResponse.label).description.equals("Scam Likely")));
        if (mutable8.built) {
          mutable8.copyOnWrite();
          mutable8.built = false;
        }
        CallSpamInfo callSpamInfo = (CallSpamInfo) mutable8.instance;
        callSpamInfo.bitField0 |= 1;
        callSpamInfo.level = isScamLikely;
        // pinRequired records whether the snapshot's verification status equals 3.
        boolean verificationStateMatches = callerIdHelper.getVerificationStatus() == 3;
        if (mutable8.built) {
          mutable8.copyOnWrite();
          mutable8.built = false;
        }
        CallSpamInfo callSpamInfo2 = (CallSpamInfo) mutable8.instance;
        callSpamInfo2.bitField0 |= 2;
        callSpamInfo2.pinRequired = verificationStateMatches;
        CallerIdFlags callerIdFlags = callerIdHelper.response.callLogFlags;
        // A null callLogFlags falls back to the default instance; any call log entry at all sets
        // biometricEnabled.
        boolean hasCallLogEntries = (callerIdFlags == null ? CallerIdFlags.DEFAULT_INSTANCE : callerIdFlags).callLogEntries.size() > 0;
        if (mutable8.built) {
          mutable8.copyOnWrite();
          mutable8.built = false;
        }
        CallSpamInfo callSpamInfo3 = (CallSpamInfo) mutable8.instance;
        callSpamInfo3.bitField0 |= 4;
        callSpamInfo3.biometricEnabled = hasCallLogEntries;
        CallSpamInfo callSpamInfo4 = (CallSpamInfo) mutable8.build();
        if (mutable.built) {
          mutable.copyOnWrite();
          mutable.built = false;
        }
        CallEvent2 callEvent22 = (CallEvent2) mutable.instance;
        callSpamInfo4.getClass();
        callEvent22.featureFlags = callSpamInfo4;
        callEvent22.threshold |= 64;
      } catch (ExecutionException | CancellationException exception) {
        LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
        logBuilder.withCause(exception);
        logBuilder.withInjectedLogSite("com/android/incallui/call/CallEventFactory", "createCallEventBuilder", 251, "CallEventFactory.java");
        logBuilder.log("failed/cancelled phone lookup");
      }
    } else {
      LogBuilder logBuilder2 = (LogBuilder) LOGGER.atWarning();
      logBuilder2.withInjectedLogSite("com/android/incallui/call/CallEventFactory", "createCallEventBuilder", 254, "CallEventFactory.java");
      logBuilder2.log("not logging since phone lookup isn't completed");
    }

    // Ringer mode: 1 silent, 2 ring only, 3 ring with vibration, 4 ramping ringer.
    Context context3 = this.context;
    // Stream 2 is AudioManager.STREAM_RING; a ring volume of 0 leaves ringerMode at 1.
    boolean ringerAudible = ((AudioManager) context3.getSystemService(AudioManager.class)).getStreamVolume(2) > 0;
    int ringerMode = 1;
    if (ringerAudible) {
      // Ramping takes precedence over vibration: with ramping on the mode is 4; otherwise
      // vibrate-when-ringing gives 3, and neither gives 2.
      boolean rampingRinger = Settings.Global.getInt(context3.getContentResolver(), "apply_ramping_ringer", 0) == 1;
      ringerMode = 4;
      if (!rampingRinger) {
        boolean vibrateWhenRinging = Settings.System.getInt(context3.getContentResolver(), "vibrate_when_ringing", 0) == 1;
        ringerMode = 2;
        if (vibrateWhenRinging) {
          ringerMode = 3;
        }
      }
    }
    if (mutable.built) {
      mutable.copyOnWrite();
      mutable.built = false;
    }
    CallEvent2 callEvent23 = (CallEvent2) mutable.instance;
    // sampleRate stores the mode minus one, so a ring-only call with volume above 0 and no
    // vibration records 1.
    callEvent23.sampleRate = ringerMode - 1;
    callEvent23.threshold |= 2048;
    // Returned unbuilt; the presence bits already set stay set if the caller writes more fields
    // before building.
    return mutable;
  }
}
