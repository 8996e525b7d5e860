/*
 * Keeps an in-memory set of reachability records, looked up by phone number and filled from
 * background queries. refresh starts loading: reload clears the set and submits a contact query on
 * the background executor, then a call-log query follows unless the device is low on RAM.
 * Callbacks receive each result on the UI executor. handleDuoReachabilityLoaded merges records and
 * calls shutdown on the DuoManager from listenerSupplier. The duoLoading and duoLoaded flags stop
 * repeated refreshes, and every method that reads or changes the set asserts the main thread.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.util.ArraySet;

import java.util.Set;

/** Caches which contacts and call log numbers are Duo reachable. */
public final class ReachabilityCache {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/duo/impl/ReachabilityCache");
  /**
   * ArraySet is not thread-safe, and the main-thread checks keep all access on one thread.
   */
  private final Set<ReachabilityData> reachableContacts = new ArraySet<>();
  private final BindingProvider listenerSupplier;
  public final ListeningExecutorService uiExecutor;
  private final ListeningExecutorService backgroundExecutor;
  private final ContactEventLogger featureRecorder;
  private final NonContactCallLogNumbersQueryHandler contactLoader;

  /**
   * While either flag is set, refresh returns at once. loading stays true until
   * handleDuoReachabilityLoaded runs, and loaded stays true after it, so a later reload is the way
   * to load again.
   */
  private boolean duoLoading;
  private boolean duoLoaded;

  public ReachabilityCache(
      BindingProvider listenerSupplier,
      ListeningExecutorService uiExecutor,
      ListeningExecutorService backgroundExecutor,
      ContactEventLogger featureRecorder,
      NonContactCallLogNumbersQueryHandler contactLoader
      ) {
    this.listenerSupplier = listenerSupplier;
    this.uiExecutor = uiExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.featureRecorder = featureRecorder;
    this.contactLoader = contactLoader;
  }

  /** This should be called whenever a refresh is needed to the set of reachable contacts */
  public void refresh(Context appContext) {
    if (duoLoading || duoLoaded) {
      return;
    }
    reload(appContext);

    // The call-log query starts even when the contact query was skipped for lack of permission,
    // because reload returns normally in that case.
    loadNonContactReachabilityInCallLog(appContext.getApplicationContext());
  }

  /**
   * Gets the {@link ReachabilityData} for the specified {@code number}. If the {@code number} is
   * not found {@code null} is returned.
   */
  public ReachabilityData findReachableContact(String number) {
    EntryPoints.checkMainThread();
    Assert.isNotNull(number);

    for (ReachabilityData reachability : reachableContacts) {
      // compare matches the same number written in different formats, such as 650-555-0100 and
      // (650) 555-0100; the first match in iteration order is returned.
      if (PhoneNumberUtils.compare(number, reachability.number)) {
        return reachability;
      }
    }
    return null;
  }

  /** Refreshes all cached reachability data. */
  /* package */ void reload(Context appContext) {
    EntryPoints.checkMainThread();

    duoLoading = true;
    // The flags change before the asynchronous load starts, so refresh ignores calls until the new
    // results arrive.
    duoLoaded = false;
    reachableContacts.clear();
    loadDuoReachableContacts(appContext.getApplicationContext());
  }

  /* package */ void clearCache() {
    EntryPoints.checkMainThread();
    reachableContacts.clear();
  }

  public void handleDuoReachabilityLoaded(Set<ReachabilityData> contactIds) {
    EntryPoints.checkMainThread();

    // Recorded before merging, so that a load which leaves an already empty set still empty skips
    // the listener call.
    boolean oldEmpty = reachableContacts.isEmpty();
    for (ReachabilityData id : contactIds) {
      // Removes any existing record for the same number first, so a repeated load replaces entries
      // instead of keeping two records that share a number but differ otherwise.
      ReachabilityData old = findReachableContact(id.number);
      if (old != null) {
        reachableContacts.remove(old);
      }
    }
    reachableContacts.addAll(contactIds);
    if (!reachableContacts.isEmpty()) {
      featureRecorder.logPrimaryEvent(DialerEventType.HAS_LIGHTBRINGER_REACHABLE_CONTACTS);
    }
    LogBuilder logApi = LOGGER.atInfo();
    logApi.withInjectedLogSite(
        "com/android/dialer/duo/impl/ReachabilityCache", "handleDuoReachabilityLoaded", 184,
        "ReachabilityCache.java");
    logApi.log("added %d reachabilities", contactIds.size());
    duoLoading = false;
    duoLoaded = true;
    // For example, if the set was empty and nothing was added, the method returns early; if the
    // set was empty and one entry arrived, or it was not empty before, shutdown is called.
    if (oldEmpty && reachableContacts.isEmpty()) {
      return;
    }
    getListener().shutdown();
  }

  private void loadDuoReachableContacts(Context appContext) {
    if (!PermissionUtil.hasContactsPermissions(appContext)) {
      LogBuilder logApi = LOGGER.atInfo();
      logApi.withInjectedLogSite(
          "com/android/dialer/duo/impl/ReachabilityCache", "loadDuoReachableContacts", 105,
          "ReachabilityCache.java");
      logApi.log("contacts permission disabled");
      return;
    }

    ListenableFuture contactIdSet =
        backgroundExecutor.submit(Callables.wrapCallable(new ContactReachabilityLoader(appContext)));

    // The callback runs on uiExecutor rather than on the background thread that ran the query.
    FutureTransforms.addCallback(
        contactIdSet,
        new ContactLoadCallback(this),
        uiExecutor);
  }

  public DuoManager getListener() {
    return (DuoManager) listenerSupplier.a();
  }

  /**
   * Queries non contacts in call log and finds if they are lightbringer reachable. Skipped on low
   * RAM devices.
   */
  private void loadNonContactReachabilityInCallLog(Context appContext) {

    // On low-RAM devices only the call-log query is skipped; contacts still load.
    if (appContext.getSystemService(ActivityManager.class).isLowRamDevice()) {
      LogBuilder logApi = LOGGER.atInfo();
      logApi.withInjectedLogSite(
          "com/android/dialer/duo/impl/ReachabilityCache", "loadNonContactReachabilityInCallLog", 130,
          "ReachabilityCache.java");
      logApi.log("not querying non contact reachability for low ram devices");
      return;
    }

    FutureTransforms.addCallback(
        backgroundExecutor.submit(
            Callables.wrapCallable(new CallLogNumbersQuery(contactLoader))),
        new CallLogLoadCallback(this, appContext),
        uiExecutor);
  }
}
