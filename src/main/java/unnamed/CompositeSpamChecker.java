/*
 * Merges several spam checkers into one BlockedNumbersHelper, reading a feature flag through a()
 * at each call to decide whether each checker is queried or a default or not-applicable status
 * stands in. checkSpamStatusSync builds a CompositeSpamStatus in the caller's thread from the
 * in-app result plus either a locally stored spam-list entry or the Gcore checker. checkSpamStatus
 * starts the in-app, STIR/SHAKEN and exemption futures side by side and hands all three to
 * CompositeSpamStatusCombiner on callbackExecutor. The report methods fill a SpamReport builder
 * around a SpamNumberRecord and pass it to logReport, whose chained steps share that one builder;
 * their failures are only logged.
 */
package unnamed;

import android.content.Context;
import android.telecom.Call;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/** Combines the in-app, STIR/SHAKEN, Gcore and Patronus spam checkers. */
public final class CompositeSpamChecker implements BlockedNumbersHelper {
  public final BlockedNumbersHelper patronusSpamChecker;
  private final BlockedNumbersHelper stirShakenSpamChecker;
  public final BindingProvider patronusCatchAllEnabled;
  /**
   * Runs the first two report steps in logReport; callbackExecutor runs the status combination,
   * the Gcore send and the total logging.
   */
  public final ListeningExecutorService executor;
  public final BindingProvider patronusEnabled;
  public static final Logger5 logger;
  public final BindingProvider inAppStatusEnabled;
  public final BlockedNumbersHelper inAppSpamChecker;
  private final BindingProvider stirShakenEnabled;
  public final ClearcutEventLogger telephonyUtils;
  /**
   * Store of SpamLookupEntry values keyed by a string; read by checkSpamStatusSync with the raw
   * number and by findSpamLookup with a resolved spam-list key.
   */
  public final SpamStatusStore spamListManager;
  private final SpamListKeyResolver spamListLookup;
  public final Context context;
  public final ContactEventLogger lookupClient;
  public final BlockedNumbersHelper gcoreSpamChecker;
  /**
   * Its isBlockedNumber is applied to the SIM operator of the call's phone account; a match turns
   * on the STIR/SHAKEN query even when both STIR/SHAKEN flags are off.
   */
  private final NumberListChecker simCardChecker;
  public final BindingProvider inAppSpamEnabled;
  public final BindingProvider gcoreEnabled;
  private final BindingProvider stirShakenCatchAllEnabled;
  public final ListeningExecutorService callbackExecutor;

  /**
   * Must be an ImmutableMap, since checkSpamStatus casts it to one before streaming its values.
   */
  private final Map exemptions;

  /**
   * With in-app spam on, the whole batch goes to that checker; otherwise every number gets a
   * default in-app status and the map comes back as an already completed future, so an empty set
   * gives an empty map.
   */
  @Override
  public final ListenableFuture lookupBatch(ImmutableSet numbers) {
    if ((Boolean) inAppSpamEnabled.a())
      return inAppSpamChecker.lookupBatch(numbers);
    else {
    ImmutableMapBuilder resultBuilder = ImmutableMap.builder();
    numbers.forEach(new DefaultInAppStatusAdder(resultBuilder));
    return Futures.immediateFuture(resultBuilder.build());
    }
  }

  /**
   * The STIR/SHAKEN slot is always not applicable here. With inAppStatusEnabled on, the Patronus
   * slot comes from the local store and Gcore is not applicable; with it off, Gcore comes from its
   * checker (or a default when gcoreEnabled is off) and Patronus is not applicable. The checkers
   * get all three arguments, but the store is looked up with numberToCheck alone.
   */
  @Override
  public final SpamStatus checkSpamStatusSync(String number, String countryCodeIso, String numberToCheck) {
    CompositeSpamStatusBuilder compositeBuilder = CompositeSpamStatus.builder();
    compositeBuilder.setInAppSpamStatus(((Boolean) inAppSpamEnabled.a()) ? inAppSpamChecker.checkSpamStatusSync(number, countryCodeIso, numberToCheck) : InAppSpamStatus.defaultStatus());
    compositeBuilder.setStirShakenSpamStatus(SimpleSpamStatus.notApplicable());
    if ((Boolean) inAppStatusEnabled.a()) {
      SpamStatus compositeSpamStatus;
      // A null entry means nothing is stored for this number, which leads to the default status at
      // the else branch.
      SpamLookupEntry entry = spamListManager.getSpamLookupEntry(numberToCheck);
      if (entry != null) {
        SpamStatusRecord record = entry.statusRecord;
        SimpleSpamStatusBuilder simpleBuilder = SimpleSpamStatus.builder();
        // A mapped status of 0 is raised to 1, so the simple status is never 0; any other mapped
        // value is kept as it is.
        int spamStatus = NumberCategory.spamStatusForNumber(record.spamStatus);
        if (spamStatus == 0)
          spamStatus = 1;
        simpleBuilder.setSpamStatus(spamStatus);
        SpamMetadataBuilder metadataBuilder = SpamMetadata.newBuilder();
        MessageBuilder classificationBuilder = Classification.DEFAULT_INSTANCE.n();
        // The classification uses the same mapping and 0-to-1 rule, then stores the value minus
        // one: a mapped 3 is written as 2, and a mapped 0 becomes 1 and is written as 0.
        int classificationStatus = NumberCategory.spamStatusForNumber(record.spamStatus);
        if (classificationStatus == 0)
          classificationStatus = 1;
        // When flag c is set, l() is called and c cleared before the builder's message b is
        // written; the same guard comes before every write to a builder in this class.
        if (classificationBuilder.c) {
          classificationBuilder.l();
          classificationBuilder.c = false;
        }
        Classification classification = (Classification) classificationBuilder.b;
        classification.spamStatus = classificationStatus - 1;
        // Every field write is paired with setting its own bit in bitField0, here 2 for spamStatus
        // and 0x10 for spamCategory.
        classification.bitField0 |= 2;
        // The category follows the same rule: 0 is raised to 1 and the stored value is the result
        // minus one.
        int category = NumberCategory.spamCategoryForNumber(record.spamCategory);
        if (category == 0)
          category = 1;
        if (classificationBuilder.c) {
          classificationBuilder.l();
          classificationBuilder.c = false;
        }
        classification = (Classification) classificationBuilder.b;
        classification.spamCategory = category - 1;
        classification.bitField0 |= 0x10;
        // A stored entry is reported as a Patronus classification, so the local store fills the
        // Patronus slot of the composite.
        metadataBuilder.setPatronusClassification((Classification) classificationBuilder.build());
        simpleBuilder.setSpamMetadata(metadataBuilder.build());
        compositeSpamStatus = simpleBuilder.build();
      } else {
        compositeSpamStatus = SimpleSpamStatus.defaultStatus();
      }
      compositeBuilder.setPatronusSpamStatus(compositeSpamStatus);
      compositeBuilder.setGcoreSpamStatus(SimpleSpamStatus.notApplicable());
    } else {
      compositeBuilder.setGcoreSpamStatus(((Boolean) gcoreEnabled.a()) ? gcoreSpamChecker.checkSpamStatusSync(number, countryCodeIso, numberToCheck) : SimpleSpamStatus.defaultStatus());
      compositeBuilder.setPatronusSpamStatus(SimpleSpamStatus.notApplicable());
    }
    // apply throws IllegalStateException unless the in-app status metadata carries both user and
    // global spam list data.
    CompositeSpamStatus status = compositeBuilder.apply();
    return status;
  }
  /**
   * Nothing here waits: up to three futures are started and the result completes only after
   * CompositeSpamStatusCombiner runs on callbackExecutor. Failures from the in-app and STIR/SHAKEN
   * checkers are swapped for default statuses by withFallback; the exemption checks have no such
   * wrapping.
   */
  @Override
  public final ListenableFuture checkSpamStatus(Call.Details details) {
    LogBuilder enterLog = (LogBuilder) logger.atInfo();
    enterLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkSpamStatus", 236, "CompositeSpam.java");
    enterLog.q("enter");
    ListenableFuture inAppSpam;
    ListenableFuture stirShaken;
    if ((Boolean) inAppSpamEnabled.a()) {
      LogBuilder inAppLog = (LogBuilder) logger.atInfo();
      inAppLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkSpamStatusInAppCatchingAll", 318, "CompositeSpam.java");
      inAppLog.q("querying inAppSpam");
      inAppSpam = withFallback(inAppSpamChecker.checkSpamStatus(details), InAppSpamStatus.defaultStatus(), "inAppSpam");
    } else {
      LogBuilder inAppLog = (LogBuilder) logger.atInfo();
      inAppLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkSpamStatusInAppCatchingAll", 315, "CompositeSpam.java");
      inAppLog.q("inAppSpam disabled");
      inAppSpam = Futures.immediateFuture(InAppSpamStatus.defaultStatus());
    }
    // The SIM operator test runs first, so the two STIR/SHAKEN flags are read only when the
    // operator does not match simCardChecker.
    if (simCardChecker.isBlockedNumber(CarrierConfigLoader.getTelephonyManager(simCardChecker.context, details.getAccountHandle()).getSimOperator()) || (Boolean) stirShakenEnabled.a() || (Boolean) stirShakenCatchAllEnabled.a()) {
      LogBuilder stirShakenLog = (LogBuilder) logger.atInfo();
      stirShakenLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkSpamStatusStirShakenCatchingAll", 333, "CompositeSpam.java");
      stirShakenLog.q("querying stirShakenSpam");
      stirShaken = withFallback(stirShakenSpamChecker.checkSpamStatus(details), SimpleSpamStatus.defaultStatus(), "stirShakenSpam");
    } else {
      LogBuilder stirShakenLog = (LogBuilder) logger.atInfo();
      stirShakenLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkSpamStatusStirShakenCatchingAll", 329, "CompositeSpam.java");
      stirShakenLog.q("stirShakenSpam disabled");
      stirShaken = Futures.immediateFuture(SimpleSpamStatus.defaultStatus());
    }
    String number = CallUtils.getNumber(details);
    ListenableFuture exempt;
    // Exemptions are checked only when the map has entries and the call has a non-empty number;
    // otherwise the exemption result is an empty Optional right away.
    if (!exemptions.isEmpty() && !TextUtils.isEmpty(number)) {
      LogBuilder exemptionLog = (LogBuilder) logger.atInfo();
      exemptionLog.X("com/android/dialer/spam/composite/CompositeSpam", "checkIsSpamExempt", 388, "CompositeSpam.java");
      exemptionLog.q("checking feature exemptions");
      // One check future is started per exemption value with the call's number, gathered into a
      // list that FirstSpamExemptionPicker reads once every check has succeeded.
      List checks = (List)((ImmutableMap) exemptions).values().stream().map(new SpamExemptionCheckStarter(number)).collect(Collectors.toCollection(ArrayList::new));
      exempt = FutureTransforms.whenAllSucceed(checks).call(new FirstSpamExemptionPicker(checks), callbackExecutor);
    } else
      exempt = Futures.immediateFuture(Optional.empty());
    // The combiner gets this checker, the three futures and the call details, and runs only after
    // all three futures succeed.
    return FutureTransforms.whenAllSucceed(inAppSpam, stirShaken, exempt).callAsync(new CompositeSpamStatusCombiner(this, inAppSpam, stirShaken, exempt, details), callbackExecutor);
  }
  /**
   * Sends a spam report with fixed values: report source 1, record fields g 1 and m 5, unknown
   * lookup result and source type, origin "dialer" and type SPAM. Unlike reportSpamCall it does
   * not mark the number in ReportedNumbers.
   */
  @Override
  public final void reportSpamFromNotification(String number, String countryCodeIso) {
    MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.n();
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    SpamReport report = (SpamReport) reportBuilder.b;
    report.bitField0 |= 4;
    report.reportSource = 1;
    // getClass() throws NullPointerException on a null country code, so countryCodeIso must not be
    // null; the same holds in every report method.
    countryCodeIso.getClass();
    report.bitField0 |= 2;
    report.countryIso = countryCodeIso;
    MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
    // The number passes through nullToEmpty before the getClass() check below, so the record
    // always gets a string number.
    String normNumber = StringUtil.nullToEmpty(number);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
    normNumber.getClass();
    record.a |= 8;
    record.e = normNumber;
    record.g = 1;
    record.a |= 0x20;
    record.m = 5;
    record.a |= 0x1000;
    ContactLookupResultType lookupResultType = ContactLookupResultType.UNKNOWN_LOOKUP_RESULT_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.o = lookupResultType.typeCode;
    record.a |= 0x4000;
    SourceType usrLabel = SourceType.UNKNOWN_SOURCE_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.p = usrLabel.value;
    record.a |= 0x8000;
    record.a |= 1;
    record.b = "dialer";
    SpamType spamNode = SpamType.SPAM;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.d = spamNode.d;
    record.a |= 4;
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    report = (SpamReport) reportBuilder.b;
    // The record is built only after all its fields are set, then stored in the report with
    // presence bit 1.
    SpamNumberRecord builtRecord = (SpamNumberRecord) recordBuilder.build();
    builtRecord.getClass();
    report.numberRecord = builtRecord;
    report.bitField0 |= 1;
    // The future is not returned; a failure anywhere in the report chain is only logged with this
    // message.
    FutureErrors.logOnFailure(logReport(reportBuilder), "Report and logging from after call notification failed.");
  }

  /**
   * Marks the number as reported spam in ReportedNumbers first, in the caller's thread, then
   * starts the asynchronous report. userLabel must not be null, since its value is read.
   */
  @Override
  public final void reportSpamCall(String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel) {
    ReportedNumbers.markNumber(context, number, true);
    MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.n();
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    SpamReport report = (SpamReport) reportBuilder.b;
    report.bitField0 |= 4;
    report.reportSource = sourceType;
    countryCodeIso.getClass();
    report.bitField0 |= 2;
    report.countryIso = countryCodeIso;
    MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
    String number2 = StringUtil.nullToEmpty(number);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
    number2.getClass();
    record.a |= 8;
    record.e = number2;
    // The record type comes from the report source; both it and reportReason are stored minus one,
    // so a reportReason of 1 is written as 0.
    int spamType = SpamListChecker.reportTypeForSource(sourceType);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.g = spamType - 1;
    record.a |= 0x20;
    record.m = reportReason - 1;
    record.a |= 0x1000;
    ContactLookupResultType unknownLookupResult = ContactLookupResultType.UNKNOWN_LOOKUP_RESULT_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.o = unknownLookupResult.typeCode;
    record.a |= 0x4000;
    record.p = userLabel.value;
    record.a |= 0x8000;
    record.a |= 1;
    record.b = "dialer";
    SpamType spamNode = SpamType.SPAM;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.d = spamNode.d;
    record.a |= 4;
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    report = (SpamReport) reportBuilder.b;
    SpamNumberRecord builtRecord = (SpamNumberRecord) recordBuilder.build();
    builtRecord.getClass();
    report.numberRecord = builtRecord;
    report.bitField0 |= 1;
    FutureErrors.logOnFailure(logReport(reportBuilder), "Report and logging from after call notification failed.");
  }

  /**
   * Same steps as reportSpamCall, except the number is marked with false and the record type is
   * NOT_SPAM.
   */
  @Override
  public final void reportNotSpamCall(String number, String countryCodeIso, int sourceType, int reportReason, SourceType userLabel) {
    ReportedNumbers.markNumber(context, number, false);
    MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.n();
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    SpamReport report = (SpamReport) reportBuilder.b;
    report.bitField0 |= 4;
    report.reportSource = sourceType;
    countryCodeIso.getClass();
    report.bitField0 |= 2;
    report.countryIso = countryCodeIso;
    MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
    String number2 = StringUtil.nullToEmpty(number);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
    number2.getClass();
    record.a |= 8;
    record.e = number2;
    int spamType = SpamListChecker.reportTypeForSource(sourceType);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.g = spamType - 1;
    record.a |= 0x20;
    record.m = reportReason - 1;
    record.a |= 0x1000;
    ContactLookupResultType unknownLookupResult = ContactLookupResultType.UNKNOWN_LOOKUP_RESULT_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.o = unknownLookupResult.typeCode;
    record.a |= 0x4000;
    record.p = userLabel.value;
    record.a |= 0x8000;
    record.a |= 1;
    record.b = "dialer";
    SpamType spamNode = SpamType.NOT_SPAM;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.d = spamNode.d;
    record.a |= 4;
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    report = (SpamReport) reportBuilder.b;
    SpamNumberRecord builtRecord = (SpamNumberRecord) recordBuilder.build();
    builtRecord.getClass();
    report.numberRecord = builtRecord;
    report.bitField0 |= 1;
    FutureErrors.logOnFailure(logReport(reportBuilder), "Report and logging from after call notification failed.");
  }
  /**
   * Runs the report steps in order: status lookup and detail adding on executor, analytics logging
   * on the calling thread, the Gcore send and total logging on callbackExecutor, then the Patronus
   * send. Each step starts only after the one before succeeds, and all of them read or write the
   * same reportBuilder, so callers must not change it after this call.
   */
  @Override
  public final ListenableFuture logReport(MessageBuilder reportBuilder) {
    return TracedFuture.from(TracedFuture.from(executor.submit(Callables.wrapCallable(new ReportedNumberStatusFinder(this, reportBuilder)))).transform(new SpamReportDetailsAdder(reportBuilder), executor)
        .transform(new SpamReportAnalyticsLogger(this, reportBuilder), DirectExecutor.INSTANCE)).transformAsync(new GcoreSpamReportSender(this, reportBuilder), callbackExecutor)
        .transform(new SpamReportTotalLogger(this, reportBuilder), callbackExecutor)
        .transformAsync(new PatronusSpamReportSender(this, reportBuilder), DirectExecutor.INSTANCE);
  }
  /**
   * Sends a not-spam report for a number found through a lookup: source 1, g 1, m 2, the contact
   * source's number as lookup result, type NOT_SPAM. Unlike the call reports it leaves
   * ReportedNumbers alone.
   */
  @Override
  public final void reportNotSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource) {
    MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.n();
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    SpamReport report = (SpamReport) reportBuilder.b;
    report.bitField0 |= 4;
    report.reportSource = 1;
    countryCodeIso.getClass();
    report.bitField0 |= 2;
    report.countryIso = countryCodeIso;
    MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
    String number2 = StringUtil.nullToEmpty(number);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
    number2.getClass();
    record.a |= 8;
    record.e = number2;
    record.g = 1;
    record.a |= 0x20;
    record.m = 2;
    record.a |= 0x1000;
    record.o = contactSource.getNumber();
    record.a |= 0x4000;
    SourceType usrLabel = SourceType.UNKNOWN_SOURCE_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.p = usrLabel.value;
    record.a |= 0x8000;
    record.a |= 1;
    record.b = "dialer";
    SpamType spamNode = SpamType.NOT_SPAM;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.d = spamNode.d;
    record.a |= 4;
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    report = (SpamReport) reportBuilder.b;
    SpamNumberRecord builtRecord = (SpamNumberRecord) recordBuilder.build();
    builtRecord.getClass();
    report.numberRecord = builtRecord;
    report.bitField0 |= 1;
    FutureErrors.logOnFailure(logReport(reportBuilder), "Report and logging from after call notification failed.");
  }

  /**
   * Mirrors reportNotSpamLookup field for field but sends type SPAM.
   */
  @Override
  public final void reportSpamLookup(String number, String countryCodeIso, ContactSource2 contactSource) {
    MessageBuilder reportBuilder = SpamReport.DEFAULT_INSTANCE.n();
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    SpamReport report = (SpamReport) reportBuilder.b;
    report.bitField0 |= 4;
    report.reportSource = 1;
    countryCodeIso.getClass();
    report.bitField0 |= 2;
    report.countryIso = countryCodeIso;
    MessageBuilder recordBuilder = SpamNumberRecord.DEFAULT_INSTANCE.n();
    String number2 = StringUtil.nullToEmpty(number);
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    SpamNumberRecord record = (SpamNumberRecord) recordBuilder.b;
    number2.getClass();
    record.a |= 8;
    record.e = number2;
    record.g = 1;
    record.a |= 0x20;
    record.m = 2;
    record.a |= 0x1000;
    record.o = contactSource.getNumber();
    record.a |= 0x4000;
    SourceType usrLabel = SourceType.UNKNOWN_SOURCE_TYPE;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.p = usrLabel.value;
    record.a |= 0x8000;
    record.a |= 1;
    record.b = "dialer";
    SpamType spamNode = SpamType.SPAM;
    if (recordBuilder.c) {
      recordBuilder.l();
      recordBuilder.c = false;
    }
    record = (SpamNumberRecord) recordBuilder.b;
    record.d = spamNode.d;
    record.a |= 4;
    if (reportBuilder.c) {
      reportBuilder.l();
      reportBuilder.c = false;
    }
    report = (SpamReport) reportBuilder.b;
    SpamNumberRecord builtRecord = (SpamNumberRecord) recordBuilder.build();
    builtRecord.getClass();
    report.numberRecord = builtRecord;
    report.bitField0 |= 1;
    FutureErrors.logOnFailure(logReport(reportBuilder), "Report and logging from after call notification failed.");
  }

  /**
   * Uses the report's own spamListKey when presence bit 8 is set; otherwise the record's number is
   * resolved to a key, with the default record standing in for a missing one. The result is empty
   * when no key is found or the store holds no entry for it.
   */
  public final Optional findSpamLookup(SpamReport report) {
    Optional lookupKey;
    if ((report.bitField0 & 8) != 0) {
      Optional of = Optional.of(report.spamListKey);
      lookupKey = of;
    } else {
    Optional of = spamListLookup.resolve((report.numberRecord == null ? SpamNumberRecord.DEFAULT_INSTANCE : report.numberRecord).e);
    lookupKey = of;
    }
    if (lookupKey.isPresent()) {
      // The key is turned into a string with String.valueOf before the store lookup, as the store
      // takes string keys.
      return Optional.ofNullable(spamListManager.getSpamLookupEntry(String.valueOf(lookupKey.get())));
    } else {
      return Optional.empty();
    }
  }

  static {
    logger = Logger5.forClassName("com/android/dialer/spam/composite/CompositeSpam");
  }

  /** Replaces a failed check with the given status. */
  public static ListenableFuture withFallback(ListenableFuture checkSpam, SpamStatus testSpamStatus, String feature) {
    // Only Exception and its subclasses are caught; the fallback runs on DirectExecutor, gets the
    // feature name for its own use, and yields testSpamStatus as the result.
    return FutureTransforms.catching(checkSpam, Exception.class, Callables.wrapFunction(new SpamCheckFailureFallback(feature, testSpamStatus)), DirectExecutor.INSTANCE);
  }

  /**
   * Stores every argument as given; exemptions must be an ImmutableMap for checkSpamStatus to
   * work.
   */
  public CompositeSpamChecker(BlockedNumbersHelper inAppSpamChecker, BlockedNumbersHelper stirShakenSpamChecker, BlockedNumbersHelper gcoreSpamChecker, BlockedNumbersHelper patronusSpamChecker, Map exemptions, ListeningExecutorService executor, ListeningExecutorService callbackExecutor, ClearcutEventLogger telephonyUtils, SpamStatusStore spamListManager, SpamListKeyResolver spamListLookup, Context context, ContactEventLogger lookupClient, NumberListChecker simCardChecker, BindingProvider inAppSpamEnabled, BindingProvider patronusEnabled, BindingProvider stirShakenCatchAllEnabled, BindingProvider stirShakenEnabled, BindingProvider gcoreEnabled, BindingProvider patronusCatchAllEnabled, BindingProvider inAppStatusEnabled) {
    this.inAppSpamChecker = inAppSpamChecker;
    this.stirShakenSpamChecker = stirShakenSpamChecker;
    this.gcoreSpamChecker = gcoreSpamChecker;
    this.patronusSpamChecker = patronusSpamChecker;
    this.exemptions = exemptions;

    this.executor = executor;
    this.callbackExecutor = callbackExecutor;

    this.telephonyUtils = telephonyUtils;
    this.spamListManager = spamListManager;
    this.spamListLookup = spamListLookup;
    this.context = context;
    this.lookupClient = lookupClient;
    this.simCardChecker = simCardChecker;

    this.inAppSpamEnabled = inAppSpamEnabled;
    this.patronusEnabled = patronusEnabled;
    this.stirShakenCatchAllEnabled = stirShakenCatchAllEnabled;
    this.stirShakenEnabled = stirShakenEnabled;
    this.gcoreEnabled = gcoreEnabled;
    this.patronusCatchAllEnabled = patronusCatchAllEnabled;
    this.inAppStatusEnabled = inAppStatusEnabled;
  }
}
