/*
 * Reads and writes the local spam tables and fills spam report records. Lookups run against
 * server_spam_table, timed under a metric chosen by how many numbers are asked for, and against
 * client_spam_table, untimed. markAsSpam and markAsNotSpam take a record builder for one number
 * and note whether the number is in the server table, and for not-spam whether the client table
 * already marks it spam. They then adjust the auto-block type, write the user's verdict to
 * client_spam_table, and add report URL, blacklist version, experiment id, hour timestamp and
 * country codes to the record. sendSpamReport serializes a finished record and hands it to the
 * report logger.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.telephony.TelephonyManager;
import android.util.ArrayMap;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Helper methods for querying and updating SpamDb. */
public final class SpamDatabase {

  public static final Logger5 LOGGER = Logger5.forClassName(
      "com/android/dialer/spam/inapp/SpamDatabaseUtils");
  public final SpamDatabaseHelper database;
  public final Context context;
  public final SpamNumberClassifier spamListManager;
  private final ClearcutLogger spamReportClient;
  private final TaskRunner spamSyncUrls;
  private final CarrierCapabilities spamSettings;
  private final ContactEventLogger eventLogger;
  private final MetricEvents spamQueryLimiter;

  public SpamDatabase(
      SpamDatabaseHelper database, CarrierCapabilities spamSettings,
      SpamNumberClassifier spamListManager, ContactEventLogger eventLogger,
      MetricEvents spamQueryLimiter, Context context,
      ClearcutLogger spamReportClient, TaskRunner spamSyncUrls) {
    this.database = database;
    this.spamSettings = spamSettings;
    this.spamListManager = spamListManager;
    this.eventLogger = eventLogger;
    this.spamQueryLimiter = spamQueryLimiter;
    this.context = context;
    this.spamReportClient = spamReportClient;
    this.spamSyncUrls = spamSyncUrls;
  }

  /** Inserts or replaces {@code number} with the given spam status in the client spam table. */
  private final long insertSpamRecord(String number, int what) {
    SQLiteOpenHelper helper = database;
    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE; the returned row id, or -1 on error, is
    // what markAsSpam and markAsNotSpam return.
    ContentValues mConfiguration = new ContentValues();
    mConfiguration.put("number", number);
    mConfiguration.put("spam_status", what);
    mConfiguration.put("created", System.currentTimeMillis());
    return helper.getWritableDatabase().insertWithOnConflict("client_spam_table", null,
        mConfiguration, 5);
  }

  /** Returns the {@link PerformanceEvent} matching the size of {@code numbers}. */
  private static NetworkUrlSanitizer getQueryLimit(Collection<String> numbers) {
    // Picks the metric key by count: zero, one, or more numbers. queryServerSpamTable calls this
    // for both start and stop, so the same key is timed.
    if (numbers.isEmpty()) {
      return MetricEvents.spamZeroNumbers;
    } else {
      return numbers.size() == 1
          ? MetricEvents.spamSingleNumber
          : MetricEvents.spamMultipleNumbers;
    }
  }

  /** Returns {@code true} if there is at least one query match. */
  private static boolean hasRows(Cursor cursor) {
    return cursor != null && cursor.getCount() > 0;
  }

  /**
   * Returns {@code true} if the record is an auto-blocked spam call found in the server table and
   * {@link CarrierCapabilities} is enabled.
   */
  private final boolean isAutoBlockedSpamCall(MessageBuilder messageBuilder) {
    SpamNumberRecord record = (SpamNumberRecord) messageBuilder.b;
    if (record.inServerTable) {
      int autoBlockType = AutoBlockType.forNumber(record.autoBlockType);
      // True only for a record already marked as in the server table, with auto-block type 3,
      // while the carrier setting is enabled.
      return autoBlockType != 0 && autoBlockType == 3 && spamSettings.isEnabled();
    }
    return false;
  }

  /** Fills report fields for {@code record}. */
  private final void fillReportFields(MessageBuilder messageBuilder) {
    Context context = this.context;
    String number = ((SpamNumberRecord) messageBuilder.b).number;
    Map<String, String> params = new ArrayMap<>();
    params.put("phone_number", number);
    params.put("current_global_blacklist_version ",
        String.valueOf(SpamDatabaseHelper.getGlobalBlacklistVersion(context)));
    // The report URL comes from the task runner's "dialer_spam_report" template, filled with the
    // number and the current global blacklist version.
    String spamReportUrl = spamSyncUrls.getUrl("dialer_spam_report", params);
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    SpamNumberRecord urlRecord = (SpamNumberRecord) messageBuilder.b;
    spamReportUrl.getClass();
    urlRecord.bitField0 |= 2;
    urlRecord.spamReportUrl = spamReportUrl;
    String blacklistVersion =
        String.valueOf(SpamDatabaseHelper.getGlobalBlacklistVersion(context));
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    SpamNumberRecord versionRecord = (SpamNumberRecord) messageBuilder.b;
    blacklistVersion.getClass();
    versionRecord.bitField0 |= 512;
    versionRecord.globalBlacklistVersion = blacklistVersion;
    String experimentId =
        String.valueOf(SpamDatabaseHelper.getGlobalBlacklistExperimentId(context));
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    SpamNumberRecord experimentRecord = (SpamNumberRecord) messageBuilder.b;
    experimentId.getClass();
    experimentRecord.bitField0 |= 1024;
    experimentRecord.experimentId = experimentId;
    MessageBuilder messageBuilderTime = Timestamp.DEFAULT_INSTANCE.n();
    // Truncated to the whole hour: 7,205,000 ms becomes 2 hours, stored as 7200 seconds.
    long seconds =
        TimeUnit.HOURS.toSeconds(
            TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis()));
    if (messageBuilderTime.c) {
      messageBuilderTime.l();
      messageBuilderTime.c = false;
    }
    Timestamp spamTimestamp = (Timestamp) messageBuilderTime.b;
    spamTimestamp.a = seconds;
    if (messageBuilder.c) {
      messageBuilder.l();
      messageBuilder.c = false;
    }
    SpamNumberRecord spamNumberRecord = (SpamNumberRecord) messageBuilder.b;
    Timestamp timestamp = (Timestamp) messageBuilderTime.build();
    timestamp.getClass();
    spamNumberRecord.timestamp = timestamp;
    spamNumberRecord.bitField0 |= 16;
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String countryIso;
    SpamNumberRecord isoRecord;
    // Each country code is written only when TelephonyManager returns non-null, so a missing one
    // leaves that field unset.
    if (telephonyManager.getSimCountryIso() != null) {
      countryIso = telephonyManager.getSimCountryIso();
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      isoRecord = (SpamNumberRecord) messageBuilder.b;
      countryIso.getClass();
      isoRecord.bitField0 |= 128;
      isoRecord.simCountryIso = countryIso;
    }
    if (telephonyManager.getNetworkCountryIso() != null) {
      countryIso = telephonyManager.getNetworkCountryIso();
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      isoRecord = (SpamNumberRecord) messageBuilder.b;
      countryIso.getClass();
      isoRecord.bitField0 |= 256;
      isoRecord.networkCountryIso = countryIso;
    }
  }

  /** Returns a {@link Cursor} containing matching numbers from the server table. */
  public final Cursor queryServerSpamTable(Collection<String> numbers) {
    VoicemailSelectionBuilder builder = VoicemailSelection.builder();
    builder.and(VoicemailSelection.column("number").in(numbers));
    VoicemailSelection selection = builder.build();
    // The timer brackets only the query call; the cursor is returned open, and the caller owns it
    // and must close it, as markAsSpam and markAsNotSpam do.
    spamQueryLimiter.startTimer(getQueryLimit(numbers));
    Cursor cursor =
        database.query("server_spam_table",
            selection.selection, selection.selectionArgs);
    spamQueryLimiter.stopTimer(getQueryLimit(numbers));
    return cursor;
  }

  /** Returns a {@link Cursor} containing matching numbers from the client table. */
  public final Cursor queryClientSpamTable(Collection<String> numbers) {
    VoicemailSelectionBuilder builder = VoicemailSelection.builder();
    builder.and(VoicemailSelection.column("number").in(numbers));
    VoicemailSelection selection = builder.build();
    // No timer here, unlike the server table lookup; the caller owns and must close the returned
    // cursor.
    Cursor cursor = database.query(
        "client_spam_table", selection.selection,
        selection.selectionArgs);
    return cursor;
  }

  /** Logs a spam report event for {@code spamNumberRecord}. */
  public final void sendSpamReport(SpamNumberRecord spamNumberRecord) {
    LogBuilder logger = (LogBuilder) LOGGER.atInfo();
    logger.X("com/android/dialer/spam/inapp/SpamDatabaseUtils", "logEvent", 610,
        "SpamDatabaseUtils.java");
    logger.q("logging spam report");
    MessageBuilder params = RootMessage.DEFAULT_INSTANCE.n();
    if (params.c) {
      params.l();
      params.c = false;
    }
    // The record goes into the root message's settings field with flag bit 1 set, and the built
    // message's bytes become one logged event.
    RootMessage rootMessage = (RootMessage) params.b;
    spamNumberRecord.getClass();
    rootMessage.settings = spamNumberRecord;
    rootMessage.flags |= 1;
    Codec message = (RootMessage) params.build();
    spamReportClient.newEvent(message.toByteArray()).log();
  }

  /**
   * Records the user's spam verdict for the builder's number. It checks the server table, rewrites
   * an auto-blocked server record's auto-block type to 6 with an event logged, stores spam_status
   * 1 in the client table, then fills the report fields and returns the client row id.
   */
  final long markAsSpam(MessageBuilder messageBuilder) {
    Cursor cursor =
        this.queryServerSpamTable(ImmutableSet.of(((SpamNumberRecord) messageBuilder.b).number));
    try {
      boolean inServerTable = SpamDatabase.hasRows(cursor);
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SpamNumberRecord spamNumberRecord = (SpamNumberRecord) messageBuilder.b;
      spamNumberRecord.bitField0 |= 8192;
      spamNumberRecord.inServerTable = inServerTable;

    }
    catch (Throwable throwable) {
      // If building the record throws, the cursor is still closed. A failure while closing is
      // passed to ThrowableUtil.addSuppressed, and the original throwable is rethrown.
      if (cursor != null) {
        try {
          cursor.close();
        }
        catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(throwable, suppressed);
        }
      }
      throw throwable;
    }
    // Closed here on the normal path, before the auto-block check, which needs only the recorded
    // flag.
    if (cursor != null) {
      cursor.close();
    }
    // Must follow the server lookup, since isAutoBlockedSpamCall reads the inServerTable value set
    // just above.
    if (this.isAutoBlockedSpamCall(messageBuilder)) {
      this.eventLogger.logPrimaryEvent(
          DialerEventType.AUTO_BLOCKED_SPAM_CALL_REPORTED_AS_SPAM);
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SpamNumberRecord spamNumberRecord = (SpamNumberRecord) messageBuilder.b;
      spamNumberRecord.autoBlockType = 6;
      spamNumberRecord.bitField0 |= 32;
    }
    // The client row is written before fillReportFields, so a failure while filling the report
    // leaves the verdict stored.
    long l = this.insertSpamRecord(((SpamNumberRecord) messageBuilder.b).number, 1);
    this.fillReportFields(messageBuilder);
    return l;
  }

  /**
   * Records a not-spam verdict. It notes whether the client table already held a spam verdict for
   * the number and whether the number is in the server table, and rewrites an auto-blocked
   * record's type to 6 with its own event. It then stores spam_status 0, fills the report fields
   * and returns the client row id.
   */
  final long markAsNotSpam(MessageBuilder messageBuilder) {
    Cursor cursor =
        this.queryClientSpamTable(ImmutableSet.of(((SpamNumberRecord) messageBuilder.b).number));
    try {
      // isInClientTable ends true only when a client row exists and its first row has spam_status
      // 1. A number earlier marked as spam gives true, one marked not spam (0) gives false, and no
      // row leaves the default false.
      boolean isSpam = true;
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SpamNumberRecord spamNumberRecord =
          (SpamNumberRecord) messageBuilder.b;
      spamNumberRecord.bitField0 |= 2048;
      spamNumberRecord.isInClientTable = false;
      if (SpamDatabase.hasRows(cursor) && cursor.moveToFirst()) {
        int spamStatus =
            cursor.getInt(
                cursor.getColumnIndexOrThrow("spam_status"));
        if (spamStatus != 1) {
          isSpam = false;
        }
        if (messageBuilder.c) {
          messageBuilder.l();
          messageBuilder.c = false;
        }
        SpamNumberRecord spamNumberRecord1 = (SpamNumberRecord) messageBuilder.b;
        spamNumberRecord1.bitField0 |= 2048;
        spamNumberRecord1.isInClientTable = isSpam;
      }
    }
    catch (Throwable throwable) {
      if (cursor != null) {
        try {
          cursor.close();
        }
        catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(throwable, suppressed);
        }
      }
      throw throwable;
    }
    if (cursor != null) {
      cursor.close();
    }
    // A second, separate cursor for the server table, closed the same way as the client one.
    Cursor serverCursor = this.queryServerSpamTable(
        ImmutableSet.of(((SpamNumberRecord) messageBuilder.b).number));
    try {
      boolean inServerTable = SpamDatabase.hasRows(serverCursor);
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SpamNumberRecord spamNumberRecord =
          (SpamNumberRecord) messageBuilder.b;
      spamNumberRecord.bitField0 |= 8192;
      spamNumberRecord.inServerTable = inServerTable;
    }
    catch (Throwable throwable) {
      if (serverCursor != null) {
        try {
          serverCursor.close();
        }
        catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(throwable, suppressed);
        }
      }
      throw throwable;
    }
    if (serverCursor != null) {
      serverCursor.close();
    }
    if (this.isAutoBlockedSpamCall(messageBuilder)) {
      this.eventLogger.logPrimaryEvent(
          DialerEventType.AUTO_BLOCKED_SPAM_CALL_REPORTED_AS_NOT_SPAM);
      if (messageBuilder.c) {
        messageBuilder.l();
        messageBuilder.c = false;
      }
      SpamNumberRecord spamNumberRecord = (SpamNumberRecord) messageBuilder.b;
      spamNumberRecord.autoBlockType = 6;
      spamNumberRecord.bitField0 |= 32;
    }
    // Written after both lookups, so isInClientTable reflects the verdict stored before this call,
    // not the 0 stored now.
    long l = this.insertSpamRecord(((SpamNumberRecord) messageBuilder.b).number, 0);
    this.fillReportFields(messageBuilder);
    return l;
  }
}
