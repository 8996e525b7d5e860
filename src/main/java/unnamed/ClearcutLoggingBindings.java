/*
 * Turns each logging call into a protobuf message, wraps it in a ProtoLogEvent and hands it to a
 * Clearcut logger, whose c(...) returns an event builder that a() sends. Most methods start a
 * fresh ServerConfig from DEFAULT_INSTANCE, fill exactly one sub-message field, set that field's
 * bit in revision and send it through clearcutLogger. The four impression methods embed device
 * info from DeviceInfoFetcher in a CacheConfig and afterwards pass the same arguments to
 * LogcatLoggingBindings; logCount does the same. logLabel is different: it builds
 * ImpressionDetails for a phone number and sends an ImpressionRequest through the separate
 * callLogger. Every field write is preceded by the same guard: if the builder is marked built,
 * copyOnWrite is called and the mark cleared before its message is touched.
 */
package unnamed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.QuickContactBadge;

import java.util.Collection;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ClearcutLoggingBindings implements ContactEventLogger {
  private final Context context;
  /**
   * Receives every ServerConfig event sent by this class.
   */
  public final ClearcutEventLogger clearcutLogger;
  /**
   * Used only by logLabel, for ImpressionRequest events.
   */
  private final ClearcutEventLogger callLogger;
  private final LogcatLoggingBindings logcatBindings;
  public final DeviceInfoFetcher deviceInfoFetcher;
  /**
   * Its a() yields a Boolean that logLabel reads twice: to skip numbers that have a spam
   * preference, and to decide whether spamPreference is recorded.
   */
  private final BindingProvider roamingCheckEnabled;

  public ClearcutLoggingBindings(Context context, ClearcutEventLogger clearcutLogger, ClearcutEventLogger callLogger, BindingProvider roamingCheckEnabled, LogcatLoggingBindings logcatBindings, DeviceInfoFetcher deviceInfoFetcher) {
    // Only the context is null-checked; the other collaborators are stored as given.
    Preconditions.checkNotNull(context);
    this.context = context;
    this.clearcutLogger = clearcutLogger;
    this.callLogger = callLogger;
    this.logcatBindings = logcatBindings;
    this.deviceInfoFetcher = deviceInfoFetcher;
    this.roamingCheckEnabled = roamingCheckEnabled;
  }

  @Override
  public final void logPrimaryEvent(DialerEventType impression) {
    ClearcutEventLogger clearcutLogger = this.clearcutLogger;

    // The outer message stays empty until the built CacheConfig is attached below.
    MessageBuilder serverConfigBuilder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();
    // The base impression already carries the device info from buildDeviceInfo; this method only
    // adds the event code.
    MessageBuilder cacheBuilder = CallLogSpamUtils.createBaseImpression(context, clientSettings);

    if (cacheBuilder.isBuilt) {
      cacheBuilder.copyOnWrite();
      cacheBuilder.isBuilt = false;
    }

    CacheConfig cacheConfig = (CacheConfig) cacheBuilder.message;
    CacheConfig defaultInstance = CacheConfig.DEFAULT_INSTANCE;
    // A DialerEventType code goes into maxEntries with policy bit 0x1; the CallEventType methods
    // use maxSizeKb and bit 0x2 instead, so the bit tells the two kinds apart.
    cacheConfig.maxEntries = impression.eventCode;
    cacheConfig.policy |= 0x1;

    if (serverConfigBuilder.isBuilt) {
      serverConfigBuilder.copyOnWrite();
      serverConfigBuilder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) serverConfigBuilder.message;
    // The cache builder is built before it is attached; getClass() throws NullPointerException on
    // a null result before the field is set.
    CacheConfig builtCacheConfig = (CacheConfig) cacheBuilder.build();
    builtCacheConfig.getClass();
    serverConfig.cache = builtCacheConfig;
    // Bit 8 of revision marks the cache field as present.
    serverConfig.revision |= 8;

    Codec proto = serverConfigBuilder.build();

    ClearcutLogEventBuilder event = clearcutLogger.c(new ProtoLogEvent(proto));
    // The event code is passed to the event builder as well as inside the payload, then a() sends
    // the event.
    event.c(impression.eventCode);
    event.a();

    // Logcat output comes only after the Clearcut event has been sent, so an exception while
    // building the proto skips both.
    logcatBindings.logPrimaryEvent(impression);
  }

  @Override
  public final void logSecondaryEvent(CallEventType impression) {
    ClearcutEventLogger clearcutLogger = this.clearcutLogger;

    MessageBuilder serverConfigBuilder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();
    MessageBuilder cacheBuilder = CallLogSpamUtils.createBaseImpression(context, clientSettings);

    if (cacheBuilder.isBuilt) {
      cacheBuilder.copyOnWrite();
      cacheBuilder.isBuilt = false;
    }

    CacheConfig cacheConfig = (CacheConfig) cacheBuilder.message;
    CacheConfig defaultInstance = CacheConfig.DEFAULT_INSTANCE;
    // Same flow as logPrimaryEvent, but the CallEventType code lands in maxSizeKb with policy bit
    // 0x2.
    cacheConfig.maxSizeKb = impression.code;
    cacheConfig.policy |= 0x2;

    if (serverConfigBuilder.isBuilt) {
      serverConfigBuilder.copyOnWrite();
      serverConfigBuilder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) serverConfigBuilder.message;
    CacheConfig builtCacheConfig = (CacheConfig) cacheBuilder.build();
    builtCacheConfig.getClass();
    serverConfig.cache = builtCacheConfig;
    serverConfig.revision |= 8;

    Codec proto = serverConfigBuilder.build();

    ClearcutLogEventBuilder event = clearcutLogger.c(new ProtoLogEvent(proto));
    event.c(impression.code);
    event.a();

    logcatBindings.logSecondaryEvent(impression);
  }

  @Override
  public final void logPrimaryEventWithDetails(DialerEventType impression, String callId, long callStartTimeMillis) {
    ClearcutEventLogger clearcutLogger = this.clearcutLogger;

    MessageBuilder serverConfigBuilder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();
    // Unlike the plain variant, the base impression is built from the call id and call start time
    // as well as the device info.
    MessageBuilder cacheBuilder = CallLogSpamUtils.createTimedImpression(context, callId, callStartTimeMillis, clientSettings);

    if (cacheBuilder.isBuilt) {
      cacheBuilder.copyOnWrite();
      cacheBuilder.isBuilt = false;
    }

    CacheConfig cacheConfig = (CacheConfig) cacheBuilder.message;
    CacheConfig defaultInstance = CacheConfig.DEFAULT_INSTANCE;
    cacheConfig.maxEntries = impression.eventCode;
    cacheConfig.policy |= 0x1;

    if (serverConfigBuilder.isBuilt) {
      serverConfigBuilder.copyOnWrite();
      serverConfigBuilder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) serverConfigBuilder.message;
    CacheConfig builtCacheConfig = (CacheConfig) cacheBuilder.build();
    builtCacheConfig.getClass();
    serverConfig.cache = builtCacheConfig;
    serverConfig.revision |= 8;

    Codec proto = serverConfigBuilder.build();

    ClearcutLogEventBuilder event = clearcutLogger.c(new ProtoLogEvent(proto));
    event.c(impression.eventCode);
    event.a();

    logcatBindings.logPrimaryEventWithDetails(impression, callId, callStartTimeMillis);
  }

  @Override
  public final void logSecondaryEventWithDetails(CallEventType impression, String callId, long callStartTimeMillis) {
    ClearcutEventLogger clearcutLogger = this.clearcutLogger;

    MessageBuilder serverConfigBuilder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();
    MessageBuilder cacheBuilder = CallLogSpamUtils.createTimedImpression(context, callId, callStartTimeMillis, clientSettings);

    if (cacheBuilder.isBuilt) {
      cacheBuilder.copyOnWrite();
      cacheBuilder.isBuilt = false;
    }

    CacheConfig cacheConfig = (CacheConfig) cacheBuilder.message;
    CacheConfig defaultInstance = CacheConfig.DEFAULT_INSTANCE;
    // Combines the timed base impression of the call variant with the maxSizeKb field and bit 0x2
    // used for CallEventType.
    cacheConfig.maxSizeKb = impression.code;
    cacheConfig.policy |= 0x2;

    if (serverConfigBuilder.isBuilt) {
      serverConfigBuilder.copyOnWrite();
      serverConfigBuilder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) serverConfigBuilder.message;
    CacheConfig builtCacheConfig = (CacheConfig) cacheBuilder.build();
    builtCacheConfig.getClass();
    serverConfig.cache = builtCacheConfig;
    serverConfig.revision |= 8;

    Codec proto = serverConfigBuilder.build();

    ClearcutLogEventBuilder event = clearcutLogger.c(new ProtoLogEvent(proto));
    event.c(impression.code);
    event.a();

    logcatBindings.logSecondaryEventWithDetails(impression, callId, callStartTimeMillis);
  }

  @Override
  public final void logLabel(String number) {
    // Nothing is built or sent unless canReportSpam allows it for this context.
    if (CallLogSpamUtils.canReportSpam(context)) {
      boolean spampref = CallLogSpamUtils.hasSpamPreference(context, number);
      // When the check is enabled, a number with a spam preference is dropped here, so any later
      // spampref seen with the check enabled is false.
      if ((Boolean) roamingCheckEnabled.a() && spampref) {
        return;
      }

      Context context = this.context;
      TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
      // PhoneNumberUtils.formatNumberToE164 returns null when it cannot format the number;
      // TextUtils.isEmpty treats that like an empty string, so the raw number is kept.
      String strFormatNumberToE164 = PhoneNumberUtils.formatNumberToE164(number, CountryIsoUtil.getCurrentCountryIso(context));
      MessageBuilder builder = ImpressionDetails.DEFAULT_INSTANCE.newBuilder();

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails.prepare((ImpressionDetails) builder.message);

      String versionName = CallLogSpamUtils.getVersionName(context);
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails details = (ImpressionDetails) builder.message;
      versionName.getClass();
      // presenceBits records which optional fields are set: 0x2 version name, 0x4 number, 0x8
      // timestamp, 0x80 SIM country, 0x100 network country, 0x20 type.
      details.presenceBits |= 0x2;
      details.versionName = versionName;

      if (true != TextUtils.isEmpty(strFormatNumberToE164)) {
        number = strFormatNumberToE164;
      }

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails detailsWithNumber = (ImpressionDetails) builder.message;
      number.getClass();
      detailsWithNumber.presenceBits |= 0x4;
      detailsWithNumber.number = number;

      Clock clock = DialerComponent.get(context).clock();
      long millis = clock.getStartMillis();
      // The start time is truncated to whole hours before conversion to seconds, e.g. 7,250,000 ms
      // gives 2 hours and then 7200 seconds.
      long hours = TimeUnit.MILLISECONDS.toHours(millis);
      long seconds = TimeUnit.HOURS.toSeconds(hours);

      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails detailsWithTimestamp = (ImpressionDetails) builder.message;
      detailsWithTimestamp.presenceBits |= 0x8;
      detailsWithTimestamp.timestampSeconds = seconds;

      String simCountryIso = telephonyManager.getSimCountryIso();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails detailsWithSim = (ImpressionDetails) builder.message;
      // getClass() throws NullPointerException when the SIM country is null, so no event is sent
      // in that case.
      simCountryIso.getClass();
      detailsWithSim.presenceBits |= 0x80;
      detailsWithSim.simCountryIso = simCountryIso;

      String networkCountryIso = telephonyManager.getNetworkCountryIso();
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }

      ImpressionDetails detailsWithNetwork = (ImpressionDetails) builder.message;
      networkCountryIso.getClass();
      // bits keeps the value after 0x100 is added, so the assignment below ends with both 0x100
      // and 0x20 set.
      int bits = detailsWithNetwork.presenceBits |= 0x100;
      detailsWithNetwork.networkCountryIso = networkCountryIso;

      detailsWithNetwork.type = 4;
      detailsWithNetwork.presenceBits = bits | 0x20;

      ImpressionDetails.finish(detailsWithNetwork);

      Codec builtinstance2 = (ImpressionDetails) builder.build();

      // Later writes go to this second builder, seeded by merging in the finished details; builder
      // itself is not used again.
      MessageBuilder mutableCopyBuilder = (MessageBuilder) builtinstance2.dynamicMethod(5);

      mutableCopyBuilder.mergeFrom(builtinstance2);

      // spamPreference, with bit 0x2000000, is written only when the roaming check is disabled.
      if (!(Boolean) roamingCheckEnabled.a()) {

        if (mutableCopyBuilder.isBuilt) {
          mutableCopyBuilder.copyOnWrite();
          mutableCopyBuilder.isBuilt = false;
        }

        ImpressionDetails imp3 = (ImpressionDetails) mutableCopyBuilder.message;
        imp3.presenceBits |= 0x2000000;
        imp3.spamPreference = spampref;
      }
      ClearcutEventLogger callLogger = this.callLogger;

      MessageBuilder builder5 = ImpressionRequest.DEFAULT_INSTANCE.newBuilder();


      if (builder5.isBuilt) {
        builder5.copyOnWrite();
        builder5.isBuilt = false;
      }

      ImpressionRequest request = (ImpressionRequest) builder5.message;

      ImpressionDetails builtDetails = (ImpressionDetails) mutableCopyBuilder.build();
      builtDetails.getClass();
      request.details = builtDetails;
      // Bit 0x1 marks details as present in the request.
      request.presenceBits |= 0x1;

      Codec builtinstance4 = builder5.build();

      // The request goes to callLogger rather than clearcutLogger, and logLabel has no logcat
      // call.
      ClearcutLogEventBuilder builder6 = callLogger.c(new ProtoLogEvent(builtinstance4));
      builder6.a();
    }
  }

  @Override
  public final void logCollection(Collection impression) {

    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    MessageBuilder builder2 = AppConfig.DEFAULT_INSTANCE.newBuilder();

    // clientSettings is set on the AppConfig before the converted entries are appended.
    ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();

    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }

    AppConfig appConfig = (AppConfig) builder2.message;
    clientSettings.getClass();
    appConfig.clientSettings = clientSettings;
    appConfig.bitField0_ |= 0x1;

    Stream stream = impression.stream();
    Function function = ImpressionConverter.CONVERTER;
    // Each element is converted by ImpressionConverter into a CallerIdPreferences message; an
    // empty collection yields an AppConfig holding only clientSettings.
    Stream mappedStream = stream.map(function);
    Collector toList = Collectors.toList();
    Object thing = mappedStream.collect(toList);
    Iterable thing2 = (Iterable)thing;

    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }

    AppConfig appConfig1 = (AppConfig) builder2.message;
    ProtoList entryList = appConfig1.unknownFields;
    // Replace the list with a mutable copy when it cannot be modified.
    if (!entryList.isModifiable()) {
      appConfig1.unknownFields = Codec.mutableCopy(entryList);
    }
    MessageBuilder.addAll(thing2, appConfig1.unknownFields);

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;
    AppConfig appConfig3 = (AppConfig) builder2.build();

    appConfig3.getClass();
    serverConfig.app = appConfig3;
    // Bit 0x80 of revision marks the app field.
    serverConfig.revision |= 0x80;

    ServerConfig serverConfig2 = (ServerConfig) builder.build();
    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

    clearcutLogger.c(eventpayload).a();
  }

  @Override
  public final void logTimeoutConfig(TimeoutConfig impression) {
    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;
    // A null argument throws NullPointerException here, before anything is sent; bit 0x200 marks
    // the timeout field.
    impression.getClass();
    serverConfig.timeout = impression;
    serverConfig.revision |= 0x200;

    ServerConfig serverConfig2 = (ServerConfig) builder.build();
    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

    clearcutLogger.c(eventpayload).a();
  }

  @Override
  public final void logCallQualityReport(CallQualityReport impression) {

    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;
    // Same single-field pattern as logTimeoutConfig, flagged by revision bit 0x400.
    impression.getClass();
    serverConfig.callQualityReport = impression;
    serverConfig.revision |= 0x400;

    ServerConfig serverConfig2 = (ServerConfig) builder.build();
    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

    clearcutLogger.c(eventpayload).a();
  }

  @Override
  public final void logCallerIdSettings(CallerIdSettings impression) {
    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;
    // Same single-field pattern, flagged by revision bit 0x4000.
    impression.getClass();
    serverConfig.callerIdSettings = impression;
    serverConfig.revision |= 0x4000;

    ServerConfig serverConfig2 = (ServerConfig) builder.build();
    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

    clearcutLogger.c(eventpayload).a();
  }

  @Override
  public final void logCallerIdOptions(CallerIdOptions impression) {
    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;
    // Same single-field pattern, flagged by revision bit 0x8000.
    impression.getClass();
    serverConfig.callerIdOptions = impression;
    serverConfig.revision |= 0x8000;

    ServerConfig serverConfig2 = (ServerConfig) builder.build();
    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

    clearcutLogger.c(eventpayload).a();
  }

  @Override
  public final void logCount(int impression) {

    MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

    MessageBuilder builder3 = StorageConfig.DEFAULT_INSTANCE.newBuilder();

    // The stored value is one less than the argument, e.g. 16 is stored as quotaMb 15; logcat
    // below still receives 16.
    int i2 = impression - 1;

    if (builder3.isBuilt) {
      builder3.copyOnWrite();
      builder3.isBuilt = false;
    }

    StorageConfig storageConfig = (StorageConfig) builder3.message;
    storageConfig.quotaMb = i2;
    storageConfig.bitField0_ |= 0x2;

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }

    ServerConfig serverConfig = (ServerConfig) builder.message;

    StorageConfig storageConfig2 = (StorageConfig) builder3.build();

    storageConfig2.getClass();
    serverConfig.storage = storageConfig2;
    // Bit 0x4 of revision marks the storage field.
    serverConfig.revision |= 0x4;

    ServerConfig serverConfig3 = (ServerConfig) builder.build();

    ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig3);

    clearcutLogger.c(eventpayload).a();

    logcatBindings.logCount(impression);
  }

  @Override
  public final void logBadgeAction(QuickContactBadge badge, int code, boolean fromPopover) {
    // Nothing is logged now; the listener calls logCount when the badge is released, and it takes
    // the place of any touch listener set earlier on the badge.
    badge.setOnTouchListener(new ClickInteractionListener(this, code, fromPopover));
  }

  @Override
  public final void logPosition(int impression) {
     MessageBuilder builder = ServerConfig.DEFAULT_INSTANCE.newBuilder();

     MessageBuilder builder2 = SyncConfig.DEFAULT_INSTANCE.newBuilder();

     // As in logCount, the stored interval is one less than the argument, e.g. 5 gives
     // intervalSeconds 4.
     int i2 = impression - 1;
     if (builder2.isBuilt) {
       builder2.copyOnWrite();
       builder2.isBuilt = false;
     }
     SyncConfig syncConfig = (SyncConfig) builder2.message;
     syncConfig.intervalSeconds = i2;
     syncConfig.bitField0_ |= 0x1;

     ClientSettings clientSettings = deviceInfoFetcher.buildDeviceInfo();

     if (builder2.isBuilt) {
       builder2.copyOnWrite();
       builder2.isBuilt = false;
     }

     SyncConfig syncConfig2 = (SyncConfig) builder2.message;

     clientSettings.getClass();
     syncConfig2.settings = clientSettings;
     // bitField0_ ends with bits 0x1 and 0x2 set, one for each SyncConfig field written.
     syncConfig2.bitField0_ |= 0x2;

     if (builder.isBuilt) {
       builder.copyOnWrite();
       builder.isBuilt = false;
     }

     ServerConfig serverConfig = (ServerConfig) builder.message;

     SyncConfig syncConfig3 = (SyncConfig) builder2.build();

     syncConfig3.getClass();
     serverConfig.sync = syncConfig3;
     // Bit 0x800 of revision marks the sync field; this method has no logcat call.
     serverConfig.revision |= 0x800;

     ServerConfig serverConfig2 = (ServerConfig) builder.build();

     ProtoLogEvent eventpayload = new ProtoLogEvent(serverConfig2);

     clearcutLogger.c(eventpayload).a();
  }
}
