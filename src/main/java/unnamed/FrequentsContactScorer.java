/*
 * Scores phone numbers from recent call log rows and stores the result through ContactScoreDao.
 * create checks the contacts permission and runs a SuggestContactsTask on the executor.
 * calculateAndSaveScore returns nothing while the user is locked; otherwise it maps each entry of
 * calculateScores' map to a list item, clears the table and saves the list. Scores are summed per
 * E.164 number over at most the 300 newest matching rows, weighted by outgoing call order and
 * optionally by time of day and recent missed calls, with createParams choosing the weights.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.UserManager;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Contacts scoring algorithm: frequents edition. */
public final class FrequentsContactScorer implements IntRangeFactory {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/suggestcontacts/impl/FrequentsSuggestContacts");

  public static final String[] CONTACT_PROJECTION =
      new String[] {
        "_id", // 0
        "data2", // 1
        "data1", // 2
        "display_name", // 3
        "display_name_alt", // 4
        "photo_id", // 5
        "photo_uri", // 6
        "photo_thumb_uri", // 7
        "lookup", // 8
        "carrier_presence", // 9
        "contact_id", // 10
        "data4", // 11
        "data3", // 12
      };

  /**
   * calculateScores reads these columns by index: 0 number, 1 country ISO, 2 date, 3 type.
   */
  private static final String[] CALL_LOG_PROJECTION = {
    CallLog.Calls.NUMBER,
    CallLog.Calls.COUNTRY_ISO,
    CallLog.Calls.DATE,
    CallLog.Calls.TYPE
  };
  public static final String[] LOOKUP_PROJECTION = new String[] {"lookup"};
  private final BindingProvider useIncomingCallsFlag;
  private final BindingProvider useMissedCallsFlag;
  private final BindingProvider decayPercent;
  private final BindingProvider recencyWeightPercent;
  private final FlagReader flagReader;
  public final Context context;
  private final ListeningExecutorService executor;
  public final ContactScoreDao scoreDao;

  public FrequentsContactScorer(
      FlagReader flagReader,
      Context context,
      ListeningExecutorService executor,
      ContactScoreDao scoreDao,
      BindingProvider recencyWeightPercent,
      BindingProvider decayPercent,
      BindingProvider useMissedCallsFlag,
      BindingProvider useIncomingCallsFlag) {
    this.flagReader = flagReader;
    this.context = context;
    this.executor = executor;
    this.scoreDao = scoreDao;
    this.recencyWeightPercent = recencyWeightPercent;
    this.decayPercent = decayPercent;
    this.useMissedCallsFlag = useMissedCallsFlag;
    this.useIncomingCallsFlag = useIncomingCallsFlag;
  }

  public static String toE164Number(String rawNumber, String countryIso) {
    String numberOnly = PhoneNumberUtils.normalizeNumber(rawNumber);
    String e164Number = PhoneNumberUtils.formatNumberToE164(numberOnly, countryIso);
    // Digits are normalised first, and when E.164 formatting yields null the normalised digits are
    // returned instead.
    return e164Number == null ? numberOnly : e164Number;
  }

  private static void addScore(Map<String, Double> scores, String number, double score) {
    // The first score for a number starts from zero, so even a zero score adds the number to the
    // map.
    scores.put(number, scores.getOrDefault(number, 0.0d) + score);
  }

  private static void putIfWithinDay(
      long timeFromNow, Map<String, Long> contactToMissedTimestamp, String number, long timestamp) {
    // Only calls less than a day old are recorded; putIfAbsent keeps the first timestamp seen,
    // which is the newest because rows arrive newest first.
    if (timeFromNow < TimeUnit.DAYS.toMillis(1)) {
      contactToMissedTimestamp.putIfAbsent(number, timestamp);
    }
  }

  private static double getDecayWeight(int position, Config params) {
    // With recencyDecay 0.2, position 0 gives 1 and position 5 gives 1/(1+1) = 0.5.
    return 1. / ((double) position * params.recencyDecay + 1.);
  }

  private final double getBlendFraction() {
    // Converts a percent to a fraction, so 30 becomes 0.3.
    return ((Long) this.decayPercent.a()).longValue() / 100.;
  }

  @Override
  public final ListenableFuture create(int contactCount, int requestor) {
    // Without the contacts permission no task is submitted, and an empty list is returned at once.
    if (!PermissionUtil.hasContactsPermissions(this.context)) {
      return Futures.immediateFuture(ImmutableList.of());
    }
    return this.executor.submit(Callables.wrapCallable(new SuggestContactsTask(this, contactCount, requestor)));
  }

  final ImmutableList calculateAndSaveScore(Config params) {
    Logger5 logger4 = LOGGER;
    LogBuilder logBuilder = (LogBuilder) logger4.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/suggestcontacts/impl/FrequentsSuggestContacts", "calculateAndSaveScore", 236, "FrequentsSuggestContacts.java");
    logBuilder.log("calculateAndSaveScore");
    UserManager userManager = this.context.getSystemService(UserManager.class);
    // A locked user gets an empty list, and the stored scores are left untouched.
    if (userManager != null && !userManager.isUserUnlocked()) {
      LogBuilder lockedLogBuilder = (LogBuilder) logger4.atInfo();
      lockedLogBuilder.withInjectedLogSite("com/android/dialer/suggestcontacts/impl/FrequentsSuggestContacts", "calculateAndSaveScore", 240, "FrequentsSuggestContacts.java");
      lockedLogBuilder.log("user not unlocked");
      return ImmutableList.of();
    }
    ImmutableList scoredNumbers = (ImmutableList)
        calculateScores(params)
            .entrySet()
            .stream()
            .map(ScoredEntryMapper.INSTANCE)
            .collect(CollectorUtils.LIST_COLLECTOR);
    this.scoreDao.clearScores();
    this.scoreDao.saveScores(scoredNumbers);
    return scoredNumbers;
  }

  public final Map calculateScores(Config params) {
    Map contactScoreMap = new ArrayMap();
    // With the missed-call effect on, the query keeps incoming or outgoing calls of at least the
    // minimum duration plus every missed call; otherwise it keeps only outgoing calls of that
    // duration. Types 1, 2 and 3 are the CallLog codes for incoming, outgoing and missed calls,
    // and rows come newest first.
    Cursor cursor =
        context
            .getContentResolver()
            .query(
                CallLog.Calls.CONTENT_URI,
                CALL_LOG_PROJECTION,
                params.missedCallEffectEnabled
                    ? CallLog.Calls.NUMBER
                        + " != \"\" AND ((type = 1 OR type = 2) AND "
                        + CallLog.Calls.DURATION
                        + " >= ? OR type = 3)"
                    : CallLog.Calls.NUMBER
                        + " != \"\" AND type = "
                        + 2
                        + " AND "
                        + CallLog.Calls.DURATION
                        + " >= ?",
                new String[]{Integer.toString(this.flagReader.getInt("frequents_minimum_call_duration_seconds", 10))},
                CallLog.Calls.DATE + " DESC");
    if (cursor == null) {
      return contactScoreMap;
    }
    try {
      long currentTime = System.currentTimeMillis();
      // Counts the outgoing calls scored so far and sets every recency weight; skipped rows,
      // incoming calls and missed calls leave it unchanged.
      int i = 0;
      Map contactToMissedTimestamp = new ArrayMap();
      // Only positions 0 to 299 are read, so at most the 300 newest matching calls count.
      while (cursor.moveToNext() && cursor.getPosition() < 300) {
        String e164Number = toE164Number(cursor.getString(0), cursor.getString(1));
        if (TextUtils.isEmpty((CharSequence)e164Number)) continue;
        long timestamp = cursor.getLong(2);
        long timeFromNow = currentTime - timestamp;
        // A future timestamp counts only for an outgoing call, and only at its plain recency
        // weight.
        if (timeFromNow < 0) {
          if (cursor.getInt(3) != 2) continue;
          FrequentsContactScorer.addScore((Map) contactScoreMap, (String) e164Number, FrequentsContactScorer.getDecayWeight((int) i, (Config) params));
          ++i;
          continue;
        }
        double totalScore = 0.0;
        double timeOfDayMultiplier = 0.0;
        // Incoming calls record their time and add a zero score, which still lists the number;
        // outgoing calls also record their time and earn the recency weight.
        switch (cursor.getInt((int) 3)) {
          case 1: {
            FrequentsContactScorer.putIfWithinDay((long) timeFromNow, (Map) contactToMissedTimestamp, (String) e164Number, (long) timestamp);
            break;
          }
          case 2: {
            FrequentsContactScorer.putIfWithinDay((long) timeFromNow, (Map) contactToMissedTimestamp, (String) e164Number, (long) timestamp);
            timeOfDayMultiplier = getDecayWeight((int) i, (Config) params);
            if (params.timeOfDayEffectEnabled) {
              // Elapsed minutes modulo a day are turned into hours and folded into the range 0 to
              // 12, measuring how far the call's time of day lies from now.
              long minuteOfDayMillis = timeFromNow / TimeUnit.MINUTES.toMillis(1) % TimeUnit.DAYS.toMinutes(1);
              double hour = (double)minuteOfDayMillis / 60;
              hour = Math.min((double)hour, (double)(24 - hour));
              // The factor is (1 - b) + b / (e^(hour-4) + 1). With b = 0.5, hour 0 (for example,
              // exactly a day ago) gives about 0.5 + 0.49 = 0.99, while 12 hours off gives about
              // 0.5.
              timeOfDayMultiplier *= 1.0 - this.getBlendFraction() + 1.0 / (Math.exp(hour + -4.0) + 1.0) * this.getBlendFraction();
            }
            ++i;
            break;
          }
          case 3: {
            if (!params.missedCallEffectEnabled || timeFromNow >= TimeUnit.DAYS.toMillis(1)) break;
            // A missed call followed by a later call to or from the same number adds nothing.
            if (contactToMissedTimestamp.containsKey(e164Number)
                && (Long) contactToMissedTimestamp.get(e164Number) > timestamp) break;
            // Missed calls from the last day score higher the more recent they are.
            double decay = params.timeOfDayEffectEnabled ? (1.0 - this.getBlendFraction() / 2) : 1;

            // The score falls linearly to zero over the day and is divided by one plus the
            // outgoing count: with decay 1, six hours ago and i = 1, it is 0.75 / 2 = 0.375.
            totalScore += decay * (1 - ((double) timeFromNow / (double) TimeUnit.DAYS.toMillis(1))) / (1 + i);
            break;
          }
        }
        totalScore += timeOfDayMultiplier;
        FrequentsContactScorer.addScore((Map)contactScoreMap, (String)e164Number, (double)totalScore);
      }
    }
    catch (Throwable throwable) {
      try {
        cursor.close();
      }
      catch (Throwable throwable2) {
        // A failure while closing is attached as suppressed, so the original exception is the one
        // rethrown.
        ThrowableUtil.addSuppressed((Throwable)throwable, (Throwable)throwable2);
      }
      throw throwable;
    }
    cursor.close();
    return contactScoreMap;
  }

  final Config createParams(int delayMillis) {
    // An argument of 1 selects fixed settings (both effects off, decay 0.2); any other value reads
    // the providers, so 20 percent becomes a recencyDecay of 0.2.
    if (delayMillis - 1 != 0) {
      ConfigBuilder builder = Config.builder();
      builder.setMissedCallEffectEnabled((boolean)((Boolean) this.useMissedCallsFlag.a()).booleanValue());
      builder.setTimeOfDayEffectEnabled((boolean)((Boolean) this.useIncomingCallsFlag.a()).booleanValue());
      double d1 = ((Long) this.recencyWeightPercent.a()).longValue();
      builder.setRecencyDecay(d1 / 100.);
      return builder.build();
    }
    ConfigBuilder builder = Config.builder();
    builder.setMissedCallEffectEnabled(false);
    builder.setTimeOfDayEffectEnabled(false);
    builder.setRecencyDecay(0.2D);
    return builder.build();
  }
}
