/*
 * Implements DuoManager on top of an asynchronous client. Most operations fetch the client on the
 * background executor, ask it for availability and cache the returned code in the availability
 * counter. They then chain a request whose outcome a small callback class logs. Synchronous
 * queries such as isActive, isEnabled, isReachableNumber and findPhoneAccount read that cached
 * code and the ReachabilityCache instead of waiting. Until a fetch completes the counter stays 0,
 * which is logged as unknown, and isActive and isEnabled return false.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.util.ArraySet;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class DuoKitImpl implements DuoManager {

  /**
   * Shared with the callback classes in this package, which log through it with their own log
   * sites.
   */
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/duo/impl/DuoKitImpl");
  /**
   * Phone accounts and numbers are matched against this component in isPhoneAccountSupported and
   * isDuoNumber.
   */
  private static final ComponentName telecomConnectionComponent;
  /**
   * Used both to test for upgrade support and as the service that handleIncomingCall binds to.
   */
  private static final ComponentName telecomFallbackComponent;
  /**
   * ArraySet has no synchronization, so add, remove and shutdown each check that they run on the
   * main thread.
   */
  private final Set listeners = new ArraySet();
  /**
   * Written from background threads by AvailabilityUpdater. 0 means unknown, 2 counts as enabled,
   * and 3 counts as both enabled and active.
   */
  public final AtomicInteger availability = new AtomicInteger(0);
  public final Context context;
  public final ListeningExecutorService mainExecutor;
  public final ListeningExecutorService backgroundExecutor;
  private final ListeningExecutorService dbExecutor;
  public final ReachabilityCache reachabilityCache;
  public final DuoClientHolder duoClientProvider;
  /**
   * fetchAvailability calls get on the background executor, while setAccount calls it on the
   * caller's thread.
   */
  public final DuoClientProvider duoClient;
  /**
   * Keeps shutdown from registering the observer and receiver more than once.
   */
  private boolean observersRegistered;

  static {
    telecomConnectionComponent = 
      new ComponentName("com.google.android.apps.tachyon", "com.google.android.apps.tachyon.telecom.TachyonTelecomConnectionService");
    new PhoneAccountHandle(telecomConnectionComponent, "0");
    telecomFallbackComponent = 
      new ComponentName("com.google.android.apps.tachyon", "com.google.android.apps.tachyon.telecom.TelecomFallbackService");
  }

  public DuoKitImpl(Context context, ListeningExecutorService mainExecutor, ListeningExecutorService backgroundExecutor, 
      ListeningExecutorService dbExecutor, ReachabilityCache reachabilityCache, 
      DuoClientHolder duoClientProvider, DuoClientProvider duoClient) {
    this.context = context;
    this.mainExecutor = mainExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.dbExecutor = dbExecutor;
    this.reachabilityCache = reachabilityCache;
    this.duoClientProvider = duoClientProvider;
    this.duoClient = duoClient;
  }

  /**
   * Wraps the number unchanged in a user request of type 1, for setAccount's invite.
   */
  static DuoUserRequest buildRequest(String number) {
    DuoUserRequest duoUserRequest = new DuoUserRequest();
    duoUserRequest.type = 1;
    duoUserRequest.number = number;
    return duoUserRequest;
  }

  /**
   * A missing setting defaults to 1, so video calling counts as enabled unless the setting holds
   * some other value.
   */
  public static boolean isVtSettingEnabled(Context context) {
    return Settings.Global.getInt(context.getContentResolver(), "vt_ims_enabled", 1) == 1;
  }

  /**
   * Fetches availability first; DuoStateCheckFunction then receives it together with the request
   * type. refresh uses 1 and clearCache uses 2.
   */
  private final ListenableFuture requestWithType(int requestType) {
    return FutureTransforms.transformAsync(fetchAvailability(), new DuoStateCheckFunction(this, requestType), backgroundExecutor);
  }

  /**
   * Three stages run on the background executor. First the client is obtained, then
   * ReachabilityResponseMapper turns its pending result into a future, and finally
   * AvailabilityUpdater stores the code and yields it.
   */
  private final ListenableFuture fetchAvailability() {
    ListenableFuture transform = FutureTransforms.submit(duoClient::get, backgroundExecutor)
        .transformAsync(ReachabilityResponseMapper.INSTANCE, backgroundExecutor)
        .transform(new AvailabilityUpdater(this), backgroundExecutor);

    return transform;
  }

  private static boolean systemSupportsUpgrade(Context context) {
    Intent intent = new Intent();
    intent.setComponent(telecomFallbackComponent);
    // XOR with true just negates isEmpty, so support means at least one service resolves for the
    // fallback component.
    boolean supported = context.getPackageManager().queryIntentServices(intent, 0).isEmpty() ^ true;
    logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "systemSupportsDuoUpgrade", 583, "DuoKitImpl.java").log("Supported: %b", supported);
    return supported;
  }

  @Override
  public final void initialize() {
    // The callback only logs; the counter itself is updated inside fetchAvailability.
    FutureTransforms.addCallback(fetchAvailability(), new AvailabilityUpdateCallback(), DirectExecutor.INSTANCE);
  }

  @Override
  public final boolean isDuoReachable(Context context) {
    // Depends only on the VT setting, not on the cached availability or the reachability cache.
    return isVtSettingEnabled(context);
  }

  @Override
  public final boolean isReachableNumber(Context context, String number) {
    boolean reachable = true;
    // Checks in order a null number, the VT setting, the active state and then the cache entry,
    // returning false at the first that fails. A number is reachable only if its cache entry
    // exists and is videoCallable.
    EntryPoints.checkMainThread();
    if (number == null) {
      return false;
    }
    if (!isVtSettingEnabled(this.context)) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "isReachable", 189, "DuoKitImpl.java").log("Duo not enabled - return unreachable");
      return false;
    } else if (!isActive()) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "isReachable", 194, "DuoKitImpl.java").log("Duo not activated - return unreachable");
      return false;
    } else {
      // The refresh uses this object's context, not the argument.
      reachabilityCache.refresh(this.context);
      ReachabilityData findReachableContact = reachabilityCache.findReachableContact(number);
      if (findReachableContact == null || !findReachableContact.videoCallable) {
        reachable = false;
      }
      return reachable;
    }
  }

  @Override
  public final ListenableFuture checkReachability(Context context, List entries) {
    Checks.checkNotNull(entries);
    // Low-RAM devices skip the remote query and get an immediately completed empty map.
    if (context.getSystemService(ActivityManager.class).isLowRamDevice()) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "updateReachability", 243, "DuoKitImpl.java").log("not querying non contact reachability for low ram devices");
      return Futures.immediateFuture(EmptyImmutableMap.INSTANCE);
    }
    // ActiveStateFunction maps the availability on the completing thread. DuoActivationFunction
    // then uses the result with the entries on the background executor.
    return FutureTransforms.transformAsync(FutureTransforms.transform(fetchAvailability(), ActiveStateFunction.INSTANCE, DirectExecutor.INSTANCE), new DuoActivationFunction(this, entries), backgroundExecutor);
  }

  @Override
  public final boolean isPhoneAccountSupported(PhoneAccountHandle phoneAccountHandle) {
    // Only the component is compared, so the account id string is ignored.
    return telecomConnectionComponent.equals(phoneAccountHandle.getComponentName());
  }

  @Override
  public final boolean isDuoNumber(String otherNumber) {
    // flattenToString gives a "package/class" string, and only that exact string matches.
    return telecomConnectionComponent.flattenToString().equals(otherNumber);
  }

  @Override
  public final void logImpression(String number, VisualElement visualElement) {
    Checks.checkNotNull(number);
    // ReachabilityCallable runs on the database executor. StartCallCallback runs on the main
    // executor, where its failure toast can be shown.
    FutureTransforms.addCallback(FutureTransforms.submit(new ReachabilityCallable(this, number, visualElement), dbExecutor), new StartCallCallback(this), mainExecutor);
  }

  @Override
  public final void clearCache() {
    // Sends request type 2 after the availability check; ActivateDuoCallback only logs the
    // outcome.
    FutureTransforms.addCallback(requestWithType(2), new ActivateDuoCallback(), DirectExecutor.INSTANCE);
  }

  @Override
  public final void setAccount(String number) {
    InviteRequest inviteRequest = new InviteRequest();
    inviteRequest.user = buildRequest(number);
    // The client is fetched and cast to DuoClientStub on the calling thread before the invite is
    // sent.
    FutureTransforms.addCallback(TaskFutures.toFuture(((DuoClientStub) duoClient.get()).invite(inviteRequest)), new StartInviteCallback(), DirectExecutor.INSTANCE);
  }

  @Override
  public final void refresh() {
    // Sends request type 1 after the availability check; InstallDuoCallback only logs the outcome.
    FutureTransforms.addCallback(requestWithType(1), new InstallDuoCallback(), DirectExecutor.INSTANCE);
  }

  @Override
  public final void handleIncomingCall(Context context, Call call) {
    Bundle bundle = new Bundle();
    bundle.putInt("android.telecom.extra.HANDOVER_VIDEO_STATE", 3);
    // The bundle is built before this check and is used only if binding proceeds.
    if (!systemSupportsUpgrade(context)) {
      logger.atSevere().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "requestUpgrade", 419, "DuoKitImpl.java").log("upgrade not supported");
      return;
    }
    logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "requestUpgrade", 423, "DuoKitImpl.java").log("upgrade supported, requesting upgrade");
    Intent intent = new Intent();
    intent.setComponent(telecomFallbackComponent);
    // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running. The
    // connection receives the call and the bundle.
    context.bindService(intent, new DuoFallbackServiceConnection(context, call, bundle), 1);
  }

  @Override
  public final void addStateListener(DuoStateListener listener) {
    // A listener that is already present is not added twice, because the listeners are kept in a
    // set.
    EntryPoints.checkMainThread();
    Set set = listeners;
    Checks.checkNotNull(listener);
    set.add(listener);
  }

  @Override
  public final void removeStateListener(DuoStateListener listener) {
    EntryPoints.checkMainThread();
    Set set = listeners;
    Checks.checkNotNull(listener);
    set.remove(listener);
  }

  @Override
  public final int getRegistrationState() {
    // This getter and the two below return fixed resource ids and never consult availability or
    // the cache.
    return R.string.duo_registration_status_registered;
  }

  @Override
  public final int getCallState() {
    return R.string.duo_setting_connected;
  }

  @Override
  public final int getStatus() {
    return R.drawable.quantum_ic_videocam_white_24;
  }

  @Override
  public final void shutdown() {
    EntryPoints.checkMainThread();
    Context context = this.context;
    EntryPoints.checkMainThread();
    // Registration happens only on the first call, but listeners are notified on every call.
    if (!observersRegistered) {
      // The observer is built with the main handler, so its onChange reloads or clears the cache
      // on the main thread.
      context.getContentResolver().registerContentObserver(Settings.Global.getUriFor("vt_ims_enabled"), false, new VtSettingObserver(this, EntryPoints.getMainHandler(), context));
      // For this action the package URI's scheme-specific part is the removed package name, which
      // DuoUninstallReceiver compares.
      IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_FULLY_REMOVED");
      intentFilter.addDataScheme("package");
      context.registerReceiver(new DuoUninstallReceiver(this), intentFilter);
      observersRegistered = true;
    }
    for (DuoStateListener listener : (Set<DuoStateListener>) listeners) {
      listener.onDuoStateChanged();
    }
  }

  @Override
  public final boolean isActive() {
    // A single read keeps the logged state and the returned result consistent, even if another
    // thread updates the counter.
    int state = availability.get();
    if (state == 0) {
      logger.atWarning().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "isActivated", 174, "DuoKitImpl.java").log("cachedApiProviderAvailability is unknown");
    }
    // Only code 3 counts as active; isEnabled also accepts 2.
    return state == 3;
  }

  @Override
  public final boolean isEnabled() {
    int state = availability.get();
    if (state == 0) {
      logger.atWarning().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "isInstalled", 164, "DuoKitImpl.java").log("cachedApiProviderAvailability is unknown");
    }
    // Codes 2 and 3 count as enabled; 0 and any other value do not.
    return state == 3 || state == 2;
  }

  @Override
  public final Optional findPhoneAccount(Context context, String number) {
    // Returns Optional.of(false) for a null number, a disabled VT setting or a missing fallback
    // service. It returns Optional.empty() when the cache has no entry, and otherwise the entry's
    // supportsUpgrade. Callers can therefore tell "no entry" apart from "not supported".
    EntryPoints.checkMainThread();
    Checks.checkNotNull(context);
    Boolean bool = Boolean.valueOf(false);
    if (number == null) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "supportsUpgrade", 213, "DuoKitImpl.java").log("null number");
      return Optional.of(bool);
    } else if (!isVtSettingEnabled(context)) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "supportsUpgrade", 218, "DuoKitImpl.java").log("disabled in setting");
      return Optional.of(bool);
    } else if (!systemSupportsUpgrade(context)) {
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "supportsUpgrade", 223, "DuoKitImpl.java").log("fallback handover not supported");
      return Optional.of(bool);
    } else {
      // Unlike isReachableNumber, this path does not check isActive, and it refreshes with the
      // argument context.
      reachabilityCache.refresh(context);
      ReachabilityData findReachableContact = reachabilityCache.findReachableContact(number);
      if (findReachableContact == null) {
        logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "supportsUpgrade", 231, "DuoKitImpl.java").log("no reachable entry");
        return Optional.empty();
      }
      logger.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl", "supportsUpgrade", 234, "DuoKitImpl.java").log("entry support upgrade: %b", findReachableContact.supportsUpgrade);
      return Optional.of(findReachableContact.supportsUpgrade);
    }
  }
}
