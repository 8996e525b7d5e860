/*
 * Builds one caller ID analytics event from a feedback record and sends it, serialized, through
 * the reporter's ClearcutLogger. run fills a CallerIdEvent builder field by field, setting each
 * field's presence bit as it goes. Its sources are the record, the telephony manager for the
 * record's phone account, the reporter's string lookup, the app's package info and the default
 * locale; the event is then wrapped in a ClearcutEnvelope. Enumerated values are computed in a
 * one-based form and stored minus one. Null submessages in the record are replaced by default
 * instances, but any null string that reaches a getClass() call throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class CallerIdFeedbackEventLogTask implements Runnable {
    private final CallerIdFeedbackEventReporter reporter;
    private final CallerIdFeedbackRecord event;
    /**
     * Stored into the event as entryPoint - 1, so a value of 1 is written as 0.
     */
    private final int entryPoint;

    public CallerIdFeedbackEventLogTask(CallerIdFeedbackEventReporter reporter, CallerIdFeedbackRecord event, int entryPoint) {
        this.reporter = reporter;
        this.event = event;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void run() {
        int entryPointEnum;
        // Kept when the package lookup throws or returns a null versionName.
        String appVersionName = "Version Name Not Found";
        CallerIdFeedbackEventReporter reporter = this.reporter;
        CallerIdFeedbackRecord event = this.event;
        int entryPointValue = this.entryPoint;
        ClearcutLogger clearcutLogger = reporter.clearcutLogger;
        MessageBuilder builder = ClearcutEnvelope.DEFAULT_INSTANCE.newBuilder();

        ProtoMessage phoneNumberMsg = event.phoneNumber;
        // A missing phone number message falls back to the default instance, whose label then
        // supplies the number.
        if (phoneNumberMsg == null) {
            phoneNumberMsg = ProtoMessage.DEFAULT_INSTANCE;
        }
        String phoneNumber = phoneNumberMsg.label;

        PhoneLookupRecord feedbackInfo = event.feedbackInfo;
        if (feedbackInfo == null) {
            feedbackInfo = PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        String callerId = feedbackInfo.displayName;

        PhoneAccountHandle handle = PhoneAccountUtils.getPhoneAccountHandle(event.normalizedNumber, event.callerIdText);
        // This telephony manager is the source of the SIM and network country codes read further
        // down.
        TelephonyManager telephonyManager = CarrierConfigLoader.getTelephonyManager(reporter.context, handle);

        MessageBuilder eventBuilder = CallerIdEvent.DEFAULT_INSTANCE.newBuilder();

        // This check comes before every write: a builder that has already built gets its instance
        // copied first, which is why eventMessage is read again from builder.instance after each
        // check.
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        CallerIdEvent eventMessage = (CallerIdEvent) eventBuilder.instance;
        // getClass() on null throws NullPointerException, so a null label stops the run before
        // anything is logged.
        phoneNumber.getClass();
        // Presence bits run 1, 2, 4 and so on up to 4096, one per field, in the order the fields
        // are set here.
        int bits = eventMessage.bitField0 | 1;
        eventMessage.bitField0 = bits;
        eventMessage.phoneNumber = phoneNumber;
        callerId.getClass();
        bits |= 2;
        eventMessage.bitField0 = bits;
        eventMessage.callerId = callerId;
        eventMessage.entryPoint = entryPointValue - 1;
        eventMessage.bitField0 = bits | 4;

        MessageBuilder roundedTimeBuilder = RoundedTimestamp.DEFAULT_INSTANCE.newBuilder();
        long creationMillis = event.createdAtMillis;
        // Example: 7,385,000 ms gives 7,385 s, and 7,385 - 7,385 % 3,600 = 7,385 - 185 = 7,200 s.
        long secondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(creationMillis);
        // Rounded down to the full hour.
        long roundedSeconds = secondsSinceEpoch - (secondsSinceEpoch % 3600L);
        if (((MessageBuilder) roundedTimeBuilder).isBuilt) {
            ((MessageBuilder) roundedTimeBuilder).copyOnWrite();
            ((MessageBuilder) roundedTimeBuilder).isBuilt = false;
        }
        ((RoundedTimestamp) roundedTimeBuilder.instance).timestampSeconds = roundedSeconds;

        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        RoundedTimestamp roundedTimestamp = (RoundedTimestamp) roundedTimeBuilder.build();
        roundedTimestamp.getClass();
        eventMessage.timestamp = roundedTimestamp;
        eventMessage.bitField0 |= 8;

        Map<String, String> properties = new ArrayMap<>();
        properties.put("phone_number", phoneNumber);
        properties.put("caller_id", callerId);
        // The variant string comes from the reporter's clock field under the key
        // dialer_caller_id_event, with the phone number and caller ID passed in as properties.
        String variant = reporter.clock.getStringValue("dialer_caller_id_event", properties);
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        variant.getClass();
        int bits2 = eventMessage.bitField0 | 16;
        eventMessage.bitField0 = bits2;
        eventMessage.variant = variant;

        // Maps sourceId 1 to 7 onto 2, 6, 3, 4, 7, 5 and 8, and anything else onto 1; for example,
        // sourceId 2 becomes 6 and is stored as 5, while an unknown id is stored as 0.
        switch (event.sourceId) {
            case 1:
                entryPointEnum = 2;
                break;
            case 2:
                entryPointEnum = 6;
                break;
            case 3:
                entryPointEnum = 3;
                break;
            case 4:
                entryPointEnum = 4;
                break;
            case 5:
                entryPointEnum = 7;
                break;
            case 6:
                entryPointEnum = 5;
                break;
            case 7:
                entryPointEnum = 8;
                break;
            default:
                entryPointEnum = 1;
                break;
        }

        eventMessage.feedbackType = entryPointEnum - 1;
        eventMessage.bitField0 = bits2 | 32;

        String simCountryIso = telephonyManager.getSimCountryIso();
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        simCountryIso.getClass();
        bits2 = eventMessage.bitField0 | 64;
        eventMessage.bitField0 = bits2;
        eventMessage.simCountryIso = simCountryIso;
        String networkCountryIso = telephonyManager.getNetworkCountryIso();
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        networkCountryIso.getClass();
        int bits3 = eventMessage.bitField0 | 128;
        eventMessage.bitField0 = bits3;
        eventMessage.networkCountryIso = networkCountryIso;

        // A remapped value of 0 is treated as 1, and only 2, 3 and 4 keep their value in the
        // switch below; for example, 3 goes through case 2, becomes 3 and is stored as 2, while 1,
        // 0 or anything above 4 is stored as 0.
        int feedbackType = CallScreenComponents.remapPageIndex(event.feedbackType);
        if (feedbackType == 0) {
            feedbackType = 1;
        }
        int sourceTypeValue;
        switch (feedbackType - 1) {
            case 1:
                sourceTypeValue = 2;
                break;
            case 2:
                sourceTypeValue = 3;
                break;
            case 3:
                sourceTypeValue = 4;
                break;
            default:
                sourceTypeValue = 1;
                break;
        }

        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        eventMessage.callerIdSource = sourceTypeValue - 1;
        bits3 |= 256;
        eventMessage.bitField0 = bits3;

        PhoneLookupRecord labelInfo = event.feedbackInfo;
        if (labelInfo == null) {
            labelInfo = PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        // A labelId with no matching SourceType is recorded as UNKNOWN_SOURCE_TYPE instead of
        // failing.
        SourceType sourceType = SourceType.forNumber(labelInfo.labelId);
        if (sourceType == null) {
            sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
        }
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        eventMessage.sourceType = sourceType.number;
        int bits4 = eventMessage.bitField0 | 512;
        eventMessage.bitField0 = bits4;

        long duration = event.durationMillis;
        // The buckets are under 30 s, 30 s to under 60 s, 60 s to under 120 s, and 120 s or more,
        // giving 2 to 5 before the minus one; for example, 45,000 ms falls in bucket 3 and is
        // stored as 2, and a negative duration lands in the first bucket.
        int durationBucket = duration < 30000 ? 2 : (duration >= 60000 ?
                (duration < 120000 ? 4 : 5) : 3);
        eventMessage.durationBucket = durationBucket - 1;
        eventMessage.bitField0 = bits4 | 1024;

        Context context = reporter.context;
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found; that case
            // is swallowed, so the fallback version text is logged instead.
            appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (appVersionName == null) appVersionName = "Version Name Not Found";
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        appVersionName.getClass();
        int bits5 = eventMessage.bitField0 | 2048;
        eventMessage.bitField0 = bits5;
        eventMessage.appVersionName = appVersionName;
        // Read from the JVM default locale at run time, as a BCP 47 tag.
        String languageTag = Locale.getDefault().toLanguageTag();
        if (((MessageBuilder) eventBuilder).isBuilt) {
            ((MessageBuilder) eventBuilder).copyOnWrite();
            ((MessageBuilder) eventBuilder).isBuilt = false;
        }
        eventMessage = (CallerIdEvent) eventBuilder.instance;
        languageTag.getClass();
        eventMessage.bitField0 = bits5 | 4096;
        eventMessage.languageTag = languageTag;

        // The finished event is placed in a fresh envelope under presence bit 1.
        CallerIdEvent result = (CallerIdEvent) eventBuilder.build();
        if (((MessageBuilder) builder).isBuilt) {
            ((MessageBuilder) builder).copyOnWrite();
            ((MessageBuilder) builder).isBuilt = false;
        }
        ClearcutEnvelope envelope = (ClearcutEnvelope) builder.instance;
        result.getClass();
        int envelopeBits = envelope.bitField0 | 1;
        envelope.bitField0 = envelopeBits;
        envelope.callerIdEvent = result;

        ClearcutEnvelope finalEnvelope = (ClearcutEnvelope) builder.build();
        // The envelope is serialized to bytes and handed to the logger, and log() is called on
        // what logEvent returns.
        clearcutLogger.logEvent(finalEnvelope.toByteArray()).log();
    }
}
