/*
 * Maps an integer id to the construction of one binding of a CallScreenComponent. a() divides the
 * id by 100: group 0 goes to createFirstHundred, group 1 to createSecondHundred, and groups 2, 3
 * and 4 to inline switches, and any id without a case ends in AssertionError. Many cases call a
 * component method, read a flag through a FlagPackage, or build an object from component values
 * and providers. Lazily needed bindings are passed as SwitchingProviders for other ids, stored in
 * component fields on first use. Once-per-component values live in component fields that start as
 * an UninitializedSentinel and are filled under a lock on that sentinel.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.telecom.TelecomManager;

import com.android.dialer.voicemailstatus.dataservice.impl.VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver;
import com.android.incallui.callscreen.impl.storage.database.TranscriptDatabase;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.apps.tiktok.concurrent.AndroidFuturesService;

import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Builds the binding of the component that belongs to the given id. */
final class SwitchingProvider implements BindingProvider {
  /**
   * Shared by every provider built from this one: each nested SwitchingProvider created below
   * receives this same component, so cached fields and delegated methods all resolve against one
   * instance.
   */
  final CallScreenComponent component;
  /**
   * Selects the case that a() runs. Cases exist for ids from 0 to 447. A() turns any id without a
   * case into an AssertionError that carries the id.
   */
  private final int id;

  /**
   * Only stores the two values. No binding is built and no component field is touched until a() is
   * called, so creating a provider has no effect on the component by itself.
   */
  public SwitchingProvider(CallScreenComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  /**
   * Builds the value for ids 0 to 99. a() calls it whenever id / 100 is 0. Java integer division
   * truncates toward zero, so ids -99 to -1 also arrive here and reach the default AssertionError.
   * Each call builds a new value unless the case reads a cached component field.
   */
  private final Object createFirstHundred() {
    int id = this.id;
    // One boxed false shared by two cases. Case 4 wraps it with Maybe.of, and case 40 passes it to
    // an or() call and stores it in builder.e.
    Boolean falseValue = false;
    switch (id) {
      case 0:
        return component.getTranscripts();
      case 1:
        return component.provideRunnerHolder();
      case 2: {
        // Case 2 hands five providers to a new rgh. The providers for ids 3 and 4 are created on
        // first use and kept in component.b and component.c, so repeated calls pass the same
        // provider objects. component.bd is passed exactly as read, without the create-on-null
        // step the other two get.
        BindingProvider cachedVersionCode = component.b;
        BindingProvider versionCodeProvider =
            cachedVersionCode == null
                ? (component.b = new SwitchingProvider(component, 3))
                : cachedVersionCode;
        BindingProvider bdProvider = component.bd;
        BindingProvider cachedFalse = component.c;
        BindingProvider falseProvider =
            cachedFalse == null ? (component.c = new SwitchingProvider(component, 4)) : cachedFalse;
        BindingProvider smartCallerProvider = component.getSmartCallerProvider();
        BindingProvider bxProvider = component.provideBxProvider();
        return new rgh(versionCodeProvider, bdProvider, falseProvider, smartCallerProvider, bxProvider);
      }
      case 3:
        return component.getVersionCode();
      case 4:
        // Reached from case 2 through the provider stored in component.c, so every call of that
        // provider yields a new Maybe around the same boxed false.
        return Maybe.of(falseValue);
      case 5:
        return component.getBackgroundExecutor();
      case 6:
        return mwa.b();
      case 7:
        return component.getKeyedCallTypeMap();
      case 8:
        return component.provideMapHolder();
      case 9: {
        // Case 9 computes a package set once per component. Every caller first reads component.d.
        // If it still holds the sentinel, the caller locks on that sentinel object, reads the
        // field again, and builds only if the sentinel is still there. A thread that waited on the
        // lock therefore picks up the set stored by the first thread instead of building its own.
        Object packages = component.d;
        if (packages instanceof UninitializedSentinel) {
          synchronized (packages) {
            Object current = component.d;
            if (current instanceof UninitializedSentinel) {
              EmptyImmutableSet allPackages = EmptyImmutableSet.EMPTY;
              FlagPackageLookup mapHolder = component.provideMapHolder();
              Map knownPackages = component.getKeyedCallTypeMap();
              // The builder is pre-sized from allPackages.count. Each element of allPackages is
              // cast to String and passed through mapHolder.a, and the results make up the set.
              ImmutableSetBuilder builder = ImmutableSet.builderWithExpectedSize(allPackages.count);
              Iterator iterator = allPackages.iterator();
              while (iterator.hasNext()) {
                builder.add(mapHolder.a((String) iterator.next()));
              }
              ImmutableSet result = builder.build();
              current = result;
              // The mapped package set must be a subset of the known package keys, or Checks.checkState fails
              // with a message naming the set and the map. An empty set always passes.
              Checks.checkState(
                  knownPackages.keySet().containsAll(result),
                  "A package was specified for FreshnessOverAnalysis that does not exist: %s, %s",
                  current,
                  knownPackages);
              // NullChecks.checkNotNull is given the set before it is cached. Its message states that this binding
              // may not yield null.
              NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
              // LazyHolder.set is handed the old placeholder and the new value before the field is
              // overwritten, so at that point component.d still holds the placeholder. Every
              // cached field in this class keeps this order: check, build, LazyHolder.set, then assign.
              LazyHolder.set(component.d, current);
              component.d = current;
            }
            // Each way out of the locked block leaves packages holding a built set, including when
            // another thread filled the field first. If checkState or checkNotNull throws,
            // component.d keeps its sentinel, and the next call runs the whole build again.
            packages = current;
          }
        }
        return (Set) packages;
      }
      case 10:
        return component.l();
      case 11: {
        // Case 11 builds a map from package name to parameter provider once per component, in
        // component.e. It uses the same sentinel locking as case 9, and the name checks below all
        // run inside the lock.
        Object packageParams = component.e;
        if (packageParams instanceof UninitializedSentinel) {
          synchronized (packageParams) {
            Object current = component.e;
            if (current instanceof UninitializedSentinel) {
              ImmutableMap firstEntries = EmptyImmutableMap.INSTANCE;
              ImmutableMap secondEntries = EmptyImmutableMap.INSTANCE;
              Map subpackages = component.j();
              Map knownPackages = component.getKeyedCallTypeMap();
              ImmutableMapBuilder builder = ImmutableMap.builder();
              // Entries of firstEntries are wrapped in rfe and those of secondEntries in rff.
              // Apart from that wrapper, the two loops apply the same naming rules.
              for (Map.Entry entry : (Iterable<Map.Entry>) firstEntries.entrySet()) {
                String packageName = ((FlagPackageKey) entry.getKey()).a();
                // Keys must arrive as bare base names. A name that already contains the separator
                // fails here, before the subpackage lookup could add one.
                Checks.checkState(
                    !packageName.contains("#"),
                    "Subpackages should be provided without their base package: %s",
                    packageName);
                String subpackage = (String) subpackages.get(packageName);
                if (subpackage != null) {
                  // The capacity is only a size hint. For base name phone and subpackage calls it
                  // is 5 + 1 + 5 = 11, and the key becomes phone#calls. Names with no entry in
                  // subpackages keep their bare form.
                  int length = String.valueOf(packageName).length() + 1 + subpackage.length();
                  packageName =
                      new StringBuilder(length)
                          .append(packageName)
                          .append("#")
                          .append(subpackage)
                          .toString();
                }
                BindingProvider value = (BindingProvider) entry.getValue();
                builder.put(packageName, new rfe(value));
              }
              for (Map.Entry entry : (Iterable<Map.Entry>) secondEntries.entrySet()) {
                String packageName = ((FlagPackageKey) entry.getKey()).a();
                Checks.checkState(
                    !packageName.contains("#"),
                    "Subpackages should be provided without their base package: %s",
                    packageName);
                String subpackage = (String) subpackages.get(packageName);
                if (subpackage != null) {
                  int length = String.valueOf(packageName).length() + 1 + subpackage.length();
                  packageName =
                      new StringBuilder(length)
                          .append(packageName)
                          .append("#")
                          .append(subpackage)
                          .toString();
                }
                BindingProvider value = (BindingProvider) entry.getValue();
                // Same renaming as in the first loop, but each value is wrapped in rff.
                builder.put(packageName, new rff(value));
              }
              ImmutableMap result = builder.build();
              current = result;
              // Every final key, after any #subpackage suffix was added, must be one of the known
              // package keys. A single unknown key fails the whole build, so no partial map is
              // ever stored.
              if (!knownPackages.keySet().containsAll(result.keySet())) {
                String known = String.valueOf(knownPackages.keySet());
                String provided = String.valueOf(result.keySet());
                // 86 is the combined length of the two fixed message parts: 67 characters before
                // the known set and 19 for the separator text. The builder therefore starts at
                // exactly the final message length.
                int length = String.valueOf(known).length() + 86 + String.valueOf(provided).length();
                String message =
                    new StringBuilder(length)
                        .append("Parameters provided for mendel package not in use. Known packages: ")
                        .append(known)
                        .append(", params provided: ")
                        .append(provided)
                        .toString();
                // Thrown inside the lock before component.e is assigned. The field keeps its
                // sentinel, so a later call repeats both the build and this check.
                throw new IllegalStateException(message);
              }
              NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
              LazyHolder.set(component.e, current);
              component.e = current;
            }
            packageParams = current;
          }
        }
        return (Map) packageParams;
      }
      case 12:
        return component.q();
      case 13: {
        // Case 13 assembles the startup work map. The listeners for ids 14, 17, 18 and 86 to 89
        // are passed as providers, not as built values, so this case does not construct those
        // listeners itself. It does build new task wrappers on every call.
        StartupWorkKind startupListenersKey = StartupWorkKind.STARTUP_LISTENERS;
        Context context = component.contextHolder.context;
        BindingProvider cachedCallbacks = component.h;
        BindingProvider callbacksProvider =
            cachedCallbacks == null
                ? (component.h = new SwitchingProvider(component, 14))
                : cachedCallbacks;
        BindingProvider cachedRecording = component.i;
        BindingProvider recordingProvider =
            cachedRecording == null
                ? (component.i = new SwitchingProvider(component, 17))
                : cachedRecording;
        // App listeners are keyed by fixed names. Their providers for ids 14, 17 and 18 are cached
        // in fields h, i and D, so every StartupListenersTask built here shares the same provider
        // objects.
        BindingProvider cachedPackageReplaced = component.D;
        ImmutableMap appListeners =
            ImmutableMap.of(
                "ActivityLifecycleCallbacks",
                callbacksProvider,
                "CallRecordingStartup",
                recordingProvider,
                "AfterPackageReplaced",
                cachedPackageReplaced == null
                    ? (component.D = new SwitchingProvider(component, 18))
                    : cachedPackageReplaced);
        // Library listeners use the providers for ids 86 to 89, cached in fields E, F, G and H.
        // Those cases build the Primes, PRNG-fix, SSL-guard and Lottie listeners.
        BindingProvider cachedPrimes = component.E;
        BindingProvider primesProvider =
            cachedPrimes == null ? (component.E = new SwitchingProvider(component, 86)) : cachedPrimes;
        BindingProvider cachedPrngFixes = component.F;
        BindingProvider prngFixesProvider =
            cachedPrngFixes == null
                ? (component.F = new SwitchingProvider(component, 87))
                : cachedPrngFixes;
        BindingProvider cachedSslGuard = component.G;
        BindingProvider sslGuardProvider =
            cachedSslGuard == null
                ? (component.G = new SwitchingProvider(component, 88))
                : cachedSslGuard;
        BindingProvider cachedLottie = component.H;
        ImmutableMap libraryListeners =
            ImmutableMap.of(
                "Primes",
                primesProvider,
                "PrngFixes",
                prngFixesProvider,
                "SslGuard",
                sslGuardProvider,
                "Lottie",
                cachedLottie == null ? (component.H = new SwitchingProvider(component, 89)) : cachedLottie);
        StartupListenersTask startupListeners = new StartupListenersTask(context, libraryListeners, appListeners);
        StartupWorkKind loggingKey = StartupWorkKind.LOGGING;
        // The provider for id 90 follows the same create-once rule, written as an explicit if. The
        // ris wrapper and the LoggingStartupWork around it are new on each call.
        BindingProvider loggingProvider = component.I;
        if (loggingProvider == null) {
          loggingProvider = new SwitchingProvider(component, 90);
          component.I = loggingProvider;
        }
        ris loggingTask = new ris(loggingProvider);
        LoggingStartupWork logging = new LoggingStartupWork(loggingTask);
        StartupWorkKind primesStartupKey = StartupWorkKind.PRIMES_STARTUP;
        Context primesContext = component.contextHolder.context;
        // The application context must implement CreationTimeProvider; any other context type throws
        // ClassCastException here. The timestamp is read once, when this case runs, and is fixed
        // in PrimesStartupTask.
        long startupTimestamp = ((CreationTimeProvider) primesContext).v();
        PrimesStartupTask primesStartup = new PrimesStartupTask(primesContext, startupTimestamp);
        StartupWorkKind exceptionHandlerKey = StartupWorkKind.UNCAUGHT_EXCEPTION_HANDLER;
        // The provider for id 94 is cached in field J. Case 94 returns a set of two values, ba()
        // cast to raq and bd(), which ExceptionHandlerStartupWork receives through this provider.
        BindingProvider handlersProvider = component.J;
        if (handlersProvider == null) {
          handlersProvider = new SwitchingProvider(component, 94);
          component.J = handlersProvider;
        }
        mwa.b();
        // Startup work is keyed by StartupWorkKind constant: startup listeners, logging, Primes startup and
        // the uncaught exception handler. This case builds a new pvm on every call of a().
        ImmutableMap tasks =
            ImmutableMap.of(
                startupListenersKey,
                startupListeners,
                loggingKey,
                logging,
                primesStartupKey,
                primesStartup,
                exceptionHandlerKey,
                new ExceptionHandlerStartupWork(handlersProvider));
        return new StartupTasks(tasks);
      }
      case 14: {
        // Case 14 passes the provider for id 15, cached in component.g, rather than the callback
        // set itself. This case therefore never builds the callback set.
        Context context = component.contextHolder.context;
        BindingProvider callbacksProvider = component.g;
        if (callbacksProvider == null) {
          callbacksProvider = new SwitchingProvider(component, 15);
          component.g = callbacksProvider;
        }
        BindingProvider wProvider = component.w();
        return new ActivityLifecycleCallbacksStartupListener(context, callbacksProvider, wProvider);
      }
      case 15: {
        // Case 15 returns three callbacks: the component's own callback from v().d, a new rjm, and
        // an rgx around the activity tracker. The component's callback is null-checked first, so a
        // null fails before any tracker is created.
        Application.ActivityLifecycleCallbacks callbacks = component.v().d;
        NullChecks.checkNotNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
        rjm lifecycleCallbacks = new rjm();
        // The rhe tracker is created once per component and kept in component.f. Every rgx built
        // by this case wraps the same tracker, while rjm and rgx themselves are new on each call.
        Object tracker = component.f;
        if (tracker instanceof UninitializedSentinel) {
          synchronized (tracker) {
            Object current = component.f;
            if (current instanceof UninitializedSentinel) {
              current = new rhe();
              LazyHolder.set(component.f, current);
              component.f = current;
            }
            tracker = current;
          }
        }
        rhe activityTracker = (rhe) tracker;
        return ImmutableSet.of(callbacks, lifecycleCallbacks, new rgx(activityTracker));
      }
      case 16:
        return component.il();
      case 17:
        return component.x();
      case 18: {
        // Case 18 gives AfterPackageReplacedStartupListener three things: the provider for id 19,
        // a lazy wrapper around aY(), and the provider for id 85. The two providers are cached in
        // fields B and C. Id 19 builds the large task set, and id 85 returns component.f().
        Context context = component.contextHolder.context;
        BindingProvider cachedTasks = component.B;
        BindingProvider tasksProvider =
            cachedTasks == null ? (component.B = new SwitchingProvider(component, 19)) : cachedTasks;
        ListeningScheduledExecutorService executor = component.iJ();
        DuoClientProvider lazyValue = LazyHolder.lazy(component.aY());
        BindingProvider wProvider = component.w();
        BindingProvider cachedF = component.C;
        BindingProvider fProvider = cachedF == null ? (component.C = new SwitchingProvider(component, 85)) : cachedF;
        return new AfterPackageReplacedStartupListener(context, tasksProvider, executor, lazyValue, wProvider, fProvider);
      }
      case 19: {
        // Case 19 builds eleven startup task objects: six held in locals and five in the moreTasks
        // array, all passed together to ImmutableSet.of. The nmt instance and the providers stored
        // in component fields are reused across calls, while the task objects wrapping them are
        // new each time.
        Context context = component.contextHolder.context;
        rld firstTask = new rld(context);
        rey flagStore = component.r();
        rfv secondTask = new rfv(flagStore);
        ptj client = component.n();
        BindingProvider yProvider = component.j;
        if (yProvider == null) {
          yProvider = new SwitchingProvider(component, 20);
          component.j = yProvider;
        }
        // The providers for ids 20, 21 and 22 are created once and kept in fields j, k and l. Each
        // is wrapped with LazyHolder.lazy before being handed to rgn. Those ids return y(), z()
        // and r().
        DuoClientProvider firstLazy = LazyHolder.lazy(yProvider);
        BindingProvider zProvider = component.k;
        if (zProvider == null) {
          zProvider = new SwitchingProvider(component, 21);
          component.k = zProvider;
        }
        DuoClientProvider secondLazy = LazyHolder.lazy(zProvider);
        ListeningScheduledExecutorService executor = component.iJ();
        FlagPackageLookup mapHolder = component.provideMapHolder();
        BindingProvider rProvider = component.l;
        if (rProvider == null) {
          rProvider = new SwitchingProvider(component, 22);
          component.l = rProvider;
        }
        DuoClientProvider thirdLazy = LazyHolder.lazy(rProvider);
        // rgn receives the version code together with the same package set and known-package map
        // that case 9 reads. Here they are fetched directly rather than through case 9's cached
        // set.
        int versionCode = component.getVersionCode();
        EmptyImmutableSet allPackages = EmptyImmutableSet.EMPTY;
        Map knownPackages = component.getKeyedCallTypeMap();
        DuoClientProvider fourthLazy = LazyHolder.lazy(component.m());
        rgn sync =
            new rgn(
                firstLazy,
                secondLazy,
                executor,
                mapHolder,
                thirdLazy,
                versionCode,
                allPackages,
                knownPackages,
                fourthLazy);
        rgo thirdTask = new rgo(sync, client);
        // component.A() and component.hZ() are each called five times in this case, once per task
        // that needs them: fourthTask, fifthTask, sixthTask and the last two array slots. Whether
        // those calls return the same objects is up to the component.
        WorkScheduler firstLogger = component.A();
        ListeningScheduledExecutorService firstBackgroundExecutor = component.hZ();
        jyt fourthTask = new jyt(firstLogger, firstBackgroundExecutor);
        GatedFeature firstEkc = component.iH();
        TikTokWorkSpec firstQzz = component.C();
        BindingProvider firstEProvider = component.E();
        ListeningScheduledExecutorService secondBackgroundExecutor = component.hZ();
        WorkScheduler secondLogger = component.A();
        CallVerifierSyncStartupListener fifthTask =
            new CallVerifierSyncStartupListener(firstEkc, firstQzz, firstEProvider, secondBackgroundExecutor, secondLogger);
        WorkScheduler thirdLogger = component.A();
        ListeningScheduledExecutorService thirdBackgroundExecutor = component.hZ();
        czy sixthTask = new czy(thirdLogger, thirdBackgroundExecutor);
        // The array holds the five tasks beyond the six named ones. Every slot is filled below
        // before the array is passed as the varargs tail of ImmutableSet.of.
        StartupTask[] moreTasks = new StartupTask[5];
        // nmt is built once per component and stored in component.z. Inside the locked block, the
        // provider for id 28 is created if needed and cached in component.m, then wrapped lazily
        // together with L(), at() and aw().
        Object cached = component.z;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.z;
            if (current instanceof UninitializedSentinel) {
              ListeningExecutorService scheduledExecutor = component.G();
              BindingProvider iProvider = component.I();
              DuoClientProvider lLazy = LazyHolder.lazy(component.L());
              String value = component.M();
              nne nValue = component.N();
              BindingProvider oProvider = component.m;
              if (oProvider == null) {
                oProvider = new SwitchingProvider(component, 28);
                component.m = oProvider;
              }
              DuoClientProvider oLazy = LazyHolder.lazy(oProvider);
              DuoClientProvider atLazy = LazyHolder.lazy(component.at());
              DuoClientProvider awLazy = LazyHolder.lazy(component.aw());
              current =
                  new nmt(scheduledExecutor, iProvider, lLazy, value, nValue, oLazy, atLazy, awLazy);
              LazyHolder.set(component.z, current);
              component.z = current;
            }
            cached = current;
          }
        }
        nmt growthTasks = (nmt) cached;
        moreTasks[0] = new nnc(growthTasks);
        nqo aAValue = component.aA();
        moreTasks[1] = new oew(aAValue);
        // rob receives the provider for id 65, cached in component.A; case 65 returns
        // component.aI(). Case 103 also builds its roi directly from aI().
        BindingProvider aIProvider = component.A;
        if (aIProvider == null) {
          aIProvider = new SwitchingProvider(component, 65);
          component.A = aIProvider;
        }
        moreTasks[2] = new rob(aIProvider);
        ListeningScheduledExecutorService fourthBackgroundExecutor = component.hZ();
        GatedFeature secondEkc = component.iH();
        BindingProvider secondEProvider = component.E();
        TikTokWorkSpec aJValue = component.aJ();
        TikTokWorkSpec aKValue = component.aK();
        WorkScheduler fourthLogger = component.A();
        moreTasks[3] =
            new VerifiedCallStartupListener(
                fourthBackgroundExecutor, secondEkc, secondEProvider, aJValue, aKValue, fourthLogger);
        TikTokWorkSpec aLValue = component.aL();
        ListeningScheduledExecutorService fifthBackgroundExecutor = component.hZ();
        TikTokWorkSpec aMValue = component.aM();
        WorkScheduler fifthLogger = component.A();
        VerifiedCallSettingsImpl aXValue = component.aX();
        moreTasks[4] = new WorkerStartupListener(aLValue, fifthBackgroundExecutor, aMValue, fifthLogger, aXValue);
        return ImmutableSet.of(firstTask, secondTask, thirdTask, fourthTask, fifthTask, sixthTask, moreTasks);
      }
      case 20:
        return component.y();
      case 21:
        return component.z();
      case 22:
        return component.r();
      case 23:
        // Flag cases fetch a FlagPackage from a component holder, look up one named flag with
        // a(name), and read it with f(), g(), i() or j(). This provider stores nothing, so each
        // call repeats the lookup.
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales G__call_verifier_sync_worker_period_hours")
            .f();
      case 24:
        return component.D();
      case 25:
        return component.H();
      case 26:
        return component.K();
      case 27:
        return component.J();
      case 28:
        return component.O();
      case 29:
        return component.as();
      case 30: {
        // Case 30 maps three integer keys to the providers for ids 31, 59 and 60, kept in fields
        // v, w and x. The map holds providers, so nir, niu and ngs are not built by this case.
        Integer firstKey = 1573857704;
        BindingProvider cachedFirst = component.v;
        BindingProvider firstProvider =
            cachedFirst == null ? (component.v = new SwitchingProvider(component, 31)) : cachedFirst;
        Integer secondKey = 1573857705;
        BindingProvider cachedSecond = component.w;
        BindingProvider secondProvider =
            cachedSecond == null ? (component.w = new SwitchingProvider(component, 59)) : cachedSecond;
        Integer thirdKey = 1573857706;
        BindingProvider cachedThird = component.x;
        return ImmutableMap.of(
            firstKey,
            firstProvider,
            secondKey,
            secondProvider,
            thirdKey,
            cachedThird == null ? (component.x = new SwitchingProvider(component, 60)) : cachedThird);
      }
      case 31: {
        // Case 31 builds a new nir on each call. O() is evaluated here and passed as a
        // ListenableFuture value; case 28 returns the same method's result to the provider that
        // nmt holds.
        BindingProvider iProvider = component.I();
        Context context = component.contextHolder.context;
        njr aoValue = component.ao();
        ListeningExecutorService scheduledExecutor = component.G();
        ListenableFuture oValue = component.O();
        component.mp();
        return new nir(iProvider, context, aoValue, scheduledExecutor, oValue);
      }
      case 32:
        return component.contextHolder.context;
      case 33:
        return component.iJ();
      case 34: {
        // Case 34 keeps a single qew per component in field n. It is created without arguments
        // under the same sentinel lock as the other cached cases.
        Object cached = component.n;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.n;
            if (current instanceof UninitializedSentinel) {
              current = new qew();
              LazyHolder.set(component.n, current);
              component.n = current;
            }
            cached = current;
          }
        }
        return (qew) cached;
      }
      case 35:
        return component.ai();
      case 36:
        return component.af();
      case 37:
        return component.ae();
      case 38:
        return component.S();
      case 39:
        return component.ac();
      case 40: {
        Object cached = component.o;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.o;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              Maybe firstAbsent = Maybe.absent();
              Maybe secondAbsent = Maybe.absent();
              Maybe thirdAbsent = Maybe.absent();
              // Case 40 builds one transmitter per component in field o. The builder is filled
              // field by field and then read back, so MetricTransmitterConfiguration receives
              // exactly the values assigned just before.
              MetricTransmitterConfigurationBuilder builder = new MetricTransmitterConfigurationBuilder();
              builder.a = context;
              builder.b = "DIALER_ANDROID_PRIMES";
              prh defaultPrh = prh.b;
              // Builder fields c, d and e are set to prh.b, prn.b and false. MetricTransmitterConfiguration is then built
              // from the builder's fields, with the package name taken from the context rather
              // than from the log source.
              firstAbsent.or(defaultPrh);
              builder.c = defaultPrh;
              prn defaultPrn = prn.b;
              secondAbsent.or(defaultPrn);
              builder.d = defaultPrn;
              thirdAbsent.or(falseValue);
              builder.e = falseValue;
              Context builderContext = builder.a;
              String packageName = builderContext.getPackageName();
              String logSource = builder.b;
              prh builderPrh = builder.c;
              prn builderPrn = builder.d;
              boolean builderFlag = builder.e;
              MetricTransmitterConfiguration configuration = new MetricTransmitterConfiguration(packageName, logSource, builderPrh, builderPrn, builderFlag);
              ClearcutMetricSnapshotTransmitter transmitter =
                  new ClearcutMetricSnapshotTransmitter(null);
              current = new ConfiguredMetricTransmitter(builderContext, configuration, transmitter);
              LazyHolder.set(component.o, current);
              component.o = current;
            }
            cached = current;
          }
        }
        // ConfiguredMetricTransmitter is cached in component.o, so ImmutableSet.of receives the
        // same ConfiguredMetricTransmitter on every call.
        return ImmutableSet.of((ConfiguredMetricTransmitter) cached);
      }
      case 41: {
        // Cases 41, 50 and 52 share one shape. A provider for the next id is cached in a component
        // field, its value is cast to Boolean and set on a fresh builder, and the built result is
        // returned. Cases 42, 51 and 53 must therefore return a Boolean, and the flag is read
        // again on every call.
        BindingProvider enabledProvider = component.p;
        if (enabledProvider == null) {
          enabledProvider = new SwitchingProvider(component, 42);
          component.p = enabledProvider;
        }
        pmo builder = pmp.c();
        builder.b((Boolean) enabledProvider.a());
        return builder.a();
      }
      case 42:
        return component.U();
      case 43: {
        // Case 43 reads two values through the providers for ids 44 and 45, cached in fields q and
        // r. The second must be a Long. intValue keeps only its low 32 bits, so 4294967297 would
        // become 1, while small rates pass unchanged.
        BindingProvider enabledProvider = component.q;
        if (enabledProvider == null) {
          enabledProvider = new SwitchingProvider(component, 44);
          component.q = enabledProvider;
        }
        BindingProvider sampleRateProvider = component.r;
        if (sampleRateProvider == null) {
          sampleRateProvider = new SwitchingProvider(component, 45);
          component.r = sampleRateProvider;
        }
        TimerMetricsConfigBuilder builder = TimerMetricsConfig.c();
        builder.c((Boolean) enabledProvider.a());
        builder.b(((Long) sampleRateProvider.a()).intValue());
        return builder.a();
      }
      case 44:
        return component.V();
      case 45:
        // Case 43 consumes this f() result as a Long, through the provider stored in component.r.
        return ((FlagPackage) component.R().a.a())
            .a("com.google.android.diales G__tiktok_primes_timer_sample_rate_per_second")
            .f();
      case 46:
        return component.T();
      case 47:
        return component.X();
      case 48:
        return component.W();
      case 49: {
        // Case 49 builds its config with a fixed true rather than a flag, so its value never
        // changes between calls.
        pow builder = pox.c();
        builder.b(true);
        return builder.a();
      }
      case 50: {
        BindingProvider enabledProvider = component.s;
        if (enabledProvider == null) {
          enabledProvider = new SwitchingProvider(component, 51);
          component.s = enabledProvider;
        }
        pmh builder = pmi.c();
        builder.b((Boolean) enabledProvider.a());
        return builder.a();
      }
      case 51:
        return component.Y();
      case 52: {
        BindingProvider enabledProvider = component.t;
        if (enabledProvider == null) {
          enabledProvider = new SwitchingProvider(component, 53);
          component.t = enabledProvider;
        }
        pqi builder = pqj.c();
        builder.b((Boolean) enabledProvider.a());
        return builder.a();
      }
      case 53:
        return component.Z();
      case 54:
        return component.ab();
      case 55:
        return component.aa();
      case 56:
        return component.aj();
      case 57:
        return component.ak();
      case 58: {
        // Case 58 creates nkn once per component in field u, from the context and component.al().
        Object cached = component.u;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.u;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              nbj alValue = component.al();
              current = new nkn(context, alValue);
              LazyHolder.set(component.u, current);
              component.u = current;
            }
            cached = current;
          }
        }
        return (nkn) cached;
      }
      case 59: {
        // Case 59 matches case 31 except for the future argument. A new niu is built on each call,
        // and ids 31 and 59 are reached from case 30's map.
        BindingProvider iProvider = component.I();
        Context context = component.contextHolder.context;
        njr aoValue = component.ao();
        ListeningExecutorService scheduledExecutor = component.G();
        component.N();
        return new niu(iProvider, context, aoValue, scheduledExecutor);
      }
      case 60: {
        // Case 60 casts ap() and aq() to nej and neq, so a value of another type throws
        // ClassCastException here. The nhs handler is built from five values and wrapped in a new
        // ngs on every call.
        nej apValue = (nej) component.ap();
        neq aqValue = (neq) component.aq();
        neo arValue = component.ar();
        myx ahValue = component.ah();
        component.mp();
        Set anValue = component.an();
        nhs handler = new nhs(apValue, aqValue, arValue, ahValue, anValue);
        return new ngs(handler);
      }
      case 61:
        return component.av();
      case 62: {
        // Case 62 opens the named preferences file once per component, with mode 0
        // (Context.MODE_PRIVATE), and stores it in field y. The null check runs before the field
        // is written, so a null result leaves the sentinel in place.
        Object cached = component.y;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.y;
            if (current instanceof UninitializedSentinel) {
              current =
                  component.contextHolder.context.getSharedPreferences("growthkit_phenotype_prefs", 0);
              NullChecks.checkNotNull(current, "Cannot return null from a non-@Nullable @Provides method");
              LazyHolder.set(component.y, current);
              component.y = current;
            }
            cached = current;
          }
        }
        return (SharedPreferences) cached;
      }
      case 63: {
        // Case 63 is not cached. Each call runs peg.c on component.ag() again and fails at once if
        // the result is null.
        SharedPreferences preferences = peg.c(component.ag());
        NullChecks.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
      }
      case 64:
        return component.ax();
      case 65:
        return component.aI();
      case 66: {
        // Cases 66 to 69 each return a set whose elements are constructed anew on every call, so
        // no two calls share element objects.
        component.aB();
        return ImmutableSet.of(new rwk());
      }
      case 67: {
        DataSourceChangeNotifier aCValue = (DataSourceChangeNotifier) component.aC();
        rvg first = new rvg();
        component.aI();
        return ImmutableSet.of(first, new sel());
      }
      case 68: {
        qst aDValue = (qst) component.aD();
        rva first = new rva();
        DataSourceChangeNotifier aCValue = (DataSourceChangeNotifier) component.aC();
        rwb second = new rwb();
        component.aI();
        return ImmutableSet.of(first, second, new set());
      }
      case 69: {
        component.aB();
        return ImmutableSet.of(new TracePropagatingExecutors());
      }
      case 70:
        return component.aF();
      case 71:
        return component.aG();
      case 72:
        return component.aH();
      case 73:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales opted_out_registration_worker_period_hours")
            .f();
      case 74:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales G__worker_initial_delay_minutes")
            .f();
      case 75:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales G__registration_worker_period_hours")
            .f();
      case 76:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales constellation_token_refresh_worker_period_in_hours")
            .f();
      case 77:
        return component.A();
      case 78:
        return component.aO();
      case 79:
        return new gcj();
      case 80:
        return component.aN();
      case 81:
        throw new RuntimeException();
      case 82:
        throw new RuntimeException();
      case 83:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales grpc_request_timeout_in_millis")
            .f();
      case 84:
        return component.hX();
      case 85:
        return component.f();
      case 86: {
        // Cases 86 to 89 build the four library listeners that case 13 reaches through fields E to
        // H. Case 86 passes the provider from ad(), 87 returns the static
        // PrngFixesStartupListener.a, and 88 and 89 construct new listeners on each call.
        BindingProvider adProvider = component.ad();
        return new PrimesStartupListener(adProvider);
      }
      case 87:
        return PrngFixesStartupListener.a;
      case 88: {
        Context context = component.contextHolder.context;
        return new SslGuardStartupListener(context);
      }
      case 89: {
        ListeningScheduledExecutorService executor = component.getBackgroundExecutor();
        return new LottieStartupListener(executor);
      }
      case 90:
        return component.bb();
      case 91:
        return component.aZ();
      case 92:
        return component.lU();
      case 93:
        // Most flag cases go through a holder's field a before calling a(). s() is the exception:
        // its a() is called directly, and cases 93, 126, 131, 155, 165, 168, 185, 187 and 188 use
        // it.
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales client_logging_sampling_interval")
            .f();
      case 94:
        // The handler set that case 13 hands to ExceptionHandlerStartupWork through the provider
        // in field J. Case 95 builds a set with bd() alone.
        return ImmutableSet.of((raq) component.ba(), component.bd());
      case 95:
        return ImmutableSet.of(component.bd());
      case 96: {
        // Case 96 builds a new jyy on each call, from both executors, the transcript database and
        // two other component values.
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        mwa.b();
        TranscriptDatabase database = component.br();
        jwc coValue = component.co();
        ekc iGValue = component.iG();
        return new jyy(lightweightExecutor, backgroundExecutor, database, coValue, iGValue);
      }
      case 97: {
        // Case 97 gathers eight component values before touching the cached store, then builds a
        // new cuq with ten arguments on every call. Only the ReportedVcallStatsInfo store in field
        // X is shared between calls.
        ciq bAValue = component.bA();
        cnx bYValue = component.bY();
        ClearcutEventLogger aUValue = component.aU();
        cka aVValue = component.aV();
        VerifiedCallSettingsImpl aXValue = component.aX();
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        ctx bWValue = component.bW();
        Object cached = component.X;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.X;
            if (current instanceof UninitializedSentinel) {
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "ReportedVcallStatsInfo";
              builder.d(ReportedVerifiedCallStats.c);
              ProtoStoreConfig config = builder.a();
              // The store is built from a named ProtoStoreConfig config, with d() giving its default, plus
              // component.l(). It is cached in component.X, so this store is created once per
              // component.
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.X, current);
              component.X = current;
            }
            cached = current;
          }
        }
        ProtoStore dataStore = (ProtoStore) cached;
        mwa.b();
        BindingProvider eProvider = component.E();
        return new cuq(
            bAValue,
            bYValue,
            aUValue,
            aVValue,
            aXValue,
            lightweightExecutor,
            backgroundExecutor,
            bWValue,
            dataStore,
            eProvider);
      }
      case 98: {
        // Case 98 passes the provider for id 184, cached in field Z, so this case does not read
        // the retention-days flag itself. Case 184 reads caller_id_retention_days through cl().
        czv ckValue = component.ck();
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ekc izValue = component.iz();
        BindingProvider retentionDaysProvider = component.Z;
        if (retentionDaysProvider == null) {
          retentionDaysProvider = new SwitchingProvider(component, 184);
          component.Z = retentionDaysProvider;
        }
        return new daa(ckValue, lightweightExecutor, izValue, retentionDaysProvider);
      }
      case 99: {
        // Case 99 builds a new cgo on each call, with bU() passed as a provider and the other four
        // arguments as built values.
        ciq bAValue = component.bA();
        ClearcutEventLogger aUValue = component.aU();
        BindingProvider bUProvider = component.bU();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        cms bVValue = component.bV();
        return new cgo(bAValue, aUValue, bUProvider, backgroundExecutor, bVValue);
      }
      default:
        throw new AssertionError(id);
    }
  }

  /**
   * Builds the value for ids 100 to 199, reached from a() when id / 100 is 1. It keeps the rules
   * of createFirstHundred: a new value per call unless a component field caches it, and
   * AssertionError for an id with no case.
   */
  private final Object createSecondHundred() {
    int id = this.id;
    switch (id) {
      case 100: {
        ekc chValue = component.ch();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        return new cvi(chValue, backgroundExecutor);
      }
      case 101: {
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        cqw ccValue = component.cc();
        return new cqz(backgroundExecutor, ccValue);
      }
      case 102: {
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        cka aVValue = component.aV();
        ctx bWValue = component.bW();
        ciq bAValue = component.bA();
        ClearcutEventLogger aUValue = component.aU();
        mwa.b();
        cnr byValue = component.by();
        BindingProvider bUProvider = component.bU();
        // Case 102 fixes the sender-id map to a single VERIFIED_CALL entry. It reads the
        // RegistrationWorkerConfig store cached in field T, then builds a new che from sixteen
        // arguments in the order shown.
        ImmutableMap senderIds = ImmutableMap.of(SenderMessageKind.VERIFIED_CALL, "000000000000");
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        cnu bXValue = component.bX();
        Object cached = component.T;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.T;
            if (current instanceof UninitializedSentinel) {
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "RegistrationWorkerConfig";
              builder.d(WorkerConfigProto.DEFAULT_INSTANCE);
              // WorkerConfigProto.DEFAULT_INSTANCE gives this store's default. The result is cached in component.T, a different
              // field from the one used by case 97.
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.T, current);
              component.T = current;
            }
            cached = current;
          }
        }
        ProtoStore dataStore = (ProtoStore) cached;
        cnx bYValue = component.bY();
        crt caValue = component.ca();
        VerifiedCallSettingsImpl aXValue = component.aX();
        cms bVValue = component.bV();
        cut cbValue = component.cb();
        return new che(
            lightweightExecutor,
            aVValue,
            bWValue,
            bAValue,
            aUValue,
            byValue,
            bUProvider,
            senderIds,
            backgroundExecutor,
            bXValue,
            dataStore,
            bYValue,
            caValue,
            aXValue,
            bVValue,
            cbValue);
      }
      case 103: {
        rnl aIValue = component.aI();
        return new roi(aIValue);
      }
      case 104: {
        Context context = component.contextHolder.context;
        nqo aAValue = component.aA();
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        return new oex(context, aAValue, lightweightExecutor);
      }
      case 105: {
        // Case 105 calls iJ() once for its chu and again for csn. The topic-subscription flag is
        // passed as the provider for id 174, cached in field U; case 174 reads
        // enable_fcm_topic_subscription through B().
        ciq bAValue = component.bA();
        cnr byValue = component.by();
        cnu bXValue = component.bX();
        crt caValue = component.ca();
        VerifiedCallSettingsImpl aXValue = component.aX();
        cms bVValue = component.bV();
        cut cbValue = component.cb();
        ListeningScheduledExecutorService firstLightweightExecutor = component.iJ();
        chu chuValue = new chu(firstLightweightExecutor);
        chr ioValue = component.io();
        BindingProvider cachedTopicSubscription = component.U;
        BindingProvider topicSubscriptionProvider =
            cachedTopicSubscription == null
                ? (component.U = new SwitchingProvider(component, 174))
                : cachedTopicSubscription;
        // The RegistrationWorkerStatus store is created once per component in field V. It is
        // configured like case 102's store but with its own name and RegistrationWorkerStatus.c as
        // default.
        Object cached = component.V;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.V;
            if (current instanceof UninitializedSentinel) {
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "RegistrationWorkerStatus";
              builder.d(RegistrationWorkerStatus.c);
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.V, current);
              component.V = current;
            }
            cached = current;
          }
        }
        ProtoStore dataStore = (ProtoStore) cached;
        ListeningScheduledExecutorService secondLightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        BindingProvider eProvider = component.E();
        return new csn(
            bAValue,
            byValue,
            bXValue,
            caValue,
            aXValue,
            bVValue,
            cbValue,
            chuValue,
            ioValue,
            topicSubscriptionProvider,
            dataStore,
            secondLightweightExecutor,
            backgroundExecutor,
            eProvider);
      }
      case 106: {
        // Case 106 nests construction. csq is built from seven values, including a second hZ()
        // call, and is then combined with the first hZ() result and cd() into a new ctc.
        ListeningScheduledExecutorService firstBackgroundExecutor = component.hZ();
        csx cdValue = component.cd();
        cgg bZValue = component.bZ();
        ListeningScheduledExecutorService secondBackgroundExecutor = component.hZ();
        rkl aPValue = component.aP();
        ClientInterceptor aQValue = component.aQ();
        ClientInterceptor aRValue = component.aR();
        BindingProvider aTProvider = component.aT();
        fvo aSValue = component.aS();
        csq csqValue =
            new csq(bZValue, secondBackgroundExecutor, aPValue, aQValue, aRValue, aTProvider, aSValue);
        return new ctc(firstBackgroundExecutor, cdValue, csqValue);
      }
      case 107:
        return component.aS();
      case 108:
        return CarrierChannel.b();
      case 109: {
        BindingProvider pProvider = component.P();
        BindingProvider beProvider = component.be();
        return new eco(pProvider, beProvider);
      }
      case 110:
        return component.lW();
      case 111:
        return fys.a;
      case 112:
        return component.u();
      case 113:
        return component.kz();
      case 114:
        return component.bF();
      case 115:
        return ((FlagPackage) component.bg().a.a())
            .a("com.google.android.diales G__enable_after_call_notification")
            .i();
      case 116:
        return ((FlagPackage) component.bg().a.a())
            .a("com.google.android.diales G__percentage_of_spam_notifications_to_show")
            .f();
      case 117:
        return ((FlagPackage) component.bg().a.a())
            .a("com.google.android.diales G__percentage_of_non_spam_notifications_to_show")
            .f();
      case 118:
        return ((FlagPackage) component.bi().a.a())
            .a("com.google.android.diales G__enable_phone_number_classification_spam")
            .i();
      case 119:
        return ((FlagPackage) component.bi().a.a())
            .a("com.google.android.diales G__enable_lib_phone_number_classification_check_type")
            .g();
      case 120:
        return component.bk();
      case 121:
        return component.bw();
      case 122: {
        // Case 122 builds diz once per component in field K. u() is held as an Object and cast to
        // ContactEventLogger; a value of another type throws ClassCastException inside the lock
        // and leaves K at its sentinel.
        Object cached = component.K;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.K;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              ListeningScheduledExecutorService lightweightExecutor = component.iJ();
              ListeningScheduledExecutorService backgroundExecutor = component.hZ();
              BindingProvider blProvider = component.bl();
              BindingProvider bmProvider = component.bm();
              fyr lWValue = component.lW();
              Object eventLogger = component.u();
              gef hDValue = component.hD();
              current =
                  new diz(
                      context,
                      lightweightExecutor,
                      backgroundExecutor,
                      blProvider,
                      bmProvider,
                      lWValue,
                      (ContactEventLogger) eventLogger,
                      hDValue);
              LazyHolder.set(component.K, current);
              component.K = current;
            }
            cached = current;
          }
        }
        return (diz) cached;
      }
      case 123:
        return component.hC();
      case 124:
        return component.hB();
      case 125: {
        Context context = component.contextHolder.context;
        fyr lWValue = component.lW();
        gat bqValue = component.bq();
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        cyx kPValue = component.kP();
        BindingProvider blProvider = component.bl();
        mwa.b();
        // Case 125 builds a new die on each call. bl() is passed as a provider, while the other
        // six arguments are built values.
        return new die(
            context, lWValue, bqValue, lightweightExecutor, backgroundExecutor, kPValue, blProvider);
      }
      case 126:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales enable_fixed_dialing_number_phone_lookup")
            .i();
      case 127: {
        // Case 127 shares one CallScreenStatus store per component through field L, but wraps it
        // in a new dhc on every call. Optional.of throws NullPointerException if br() returns
        // null, so the Optional passed on is never empty.
        Context context = component.contextHolder.context;
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        Object cached = component.L;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.L;
            if (current instanceof UninitializedSentinel) {
              Context storeContext = component.contextHolder.context;
              ProtoStoreFactory storeFactory = component.az();
              AppFileUriBuilder uriBuilder = AppFileUris.a(storeContext);
              // The old file lives under module "callscreenmodule" as "CallScreenStatus.pb". That
              // file store is created first because the CallScreenStatusMigration migration is constructed with it. The
              // migration is then set on the builder before the named store is created.
              uriBuilder.c("callscreenmodule");
              uriBuilder.d("CallScreenStatus.pb");
              Uri uri = uriBuilder.a();
              ProtoStoreFileConfigBuilder storeConfigBuilder = ProtoStoreFileConfig.a();
              storeConfigBuilder.e(uri);
              storeConfigBuilder.d(CallScreenStatus.c);
              // The file-backed store is created only inside this block and is held by the
              // migration, not by a component field.
              ProtoStore fileStore = storeFactory.a(storeConfigBuilder.a());
              Object eventLogger = component.u();
              // The u() value is cast to ContactEventLogger the same way as in case 122.
              CallScreenStatusMigration migration = new CallScreenStatusMigration(fileStore, (ContactEventLogger) eventLogger);
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "CallScreenStatus";
              builder.b(migration);
              builder.d(CallScreenStatus.c);
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.L, current);
              component.L = current;
            }
            cached = current;
          }
        }
        ProtoStore dataStore = (ProtoStore) cached;
        Optional optional = Optional.of(component.br());
        return new dhc(context, lightweightExecutor, backgroundExecutor, dataStore, optional);
      }
      case 128: {
        Context context = component.contextHolder.context;
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        return new djd(context, lightweightExecutor);
      }
      case 129: {
        Context context = component.contextHolder.context;
        hmn bFValue = component.bF();
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        ListeningScheduledExecutorService backgroundExecutor = component.hZ();
        return new dio(context, bFValue, lightweightExecutor, backgroundExecutor);
      }
      case 130:
        // Case 130 reads its flag through bs(). Cases 131 to 133 return f() values, one from s()
        // and two from bx().
        return ((FlagPackage) component.bs().a.a())
            .a("com.google.android.diales G__enable_call_screen_data_in_call_log")
            .i();
      case 131:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales Scooby__scooby_experiment_id")
            .f();
      case 132:
        return ((FlagPackage) component.bx().a.a())
            .a("com.google.android.diales G__live_lookup_experiment_id")
            .f();
      case 133:
        return ((FlagPackage) component.bx().a.a())
            .a("com.google.android.diales G__spam_protection_get_caller_info_timeout_millis")
            .f();
      case 134:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales G__enable_verified_call")
            .i();
      case 135:
        // The j() result is cast to EmptyMessage here and to ttf in the cases below. A value of
        // another type throws ClassCastException at the cast.
        return (EmptyMessage)
            ((FlagPackage) component.B().a.a())
                .a("com.google.android.diales VerifiedCall__verified_call_countries")
                .j(EmptyMessage.defaultInstance);
      case 136:
        // Cases 136 to 141 call j() with no argument and cast the result to BytesMessage, while
        // cases 135 and 179 pass a default instance to j().
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_verizon")
                .j();
      case 137:
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_tmobile")
                .j();
      case 138:
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_sprint")
                .j();
      case 139:
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_orange_spain")
                .j();
      case 140:
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_orange_france")
                .j();
      case 141:
        return (BytesMessage)
            ((FlagPackage) component.bC().a.a())
                .a("com.google.android.diales CarrierIdentifier__mccmnc_telcel")
                .j();
      case 142:
        return ((FlagPackage) component.bD().a.a())
            .a("com.google.android.diales G__allow_in_app_spam_read")
            .i();
      case 143:
        return ((FlagPackage) component.bD().a.a())
            .a("com.google.android.diales G__allow_in_app_spam_write")
            .i();
      case 144:
        return ((FlagPackage) component.bE().a.a())
            .a("com.google.android.diales enable_stir_shaken_check_in_dialer_for_att")
            .i();
      case 145:
        return ((FlagPackage) component.bE().a.a())
            .a("com.google.android.diales enable_stir_shaken_check_in_dialer_for_verizon")
            .i();
      case 146:
        return ((FlagPackage) component.bD().a.a())
            .a("com.google.android.diales G__allow_gcore_spam_read")
            .i();
      case 147:
        return ((FlagPackage) component.bD().a.a())
            .a("com.google.android.diales G__allow_gcore_spam_write")
            .i();
      case 148:
        return ((FlagPackage) component.bx().a.a())
            .a("com.google.android.diales G__enable_patronus_spam")
            .i();
      case 149:
        return component.bh();
      case 150: {
        // Case 150 builds ehg once per component in field O. Inside its locked block it may first
        // build ehq in field M under a second, nested lock. Java monitors are reentrant, so the
        // nesting works even if both fields hold the same sentinel object.
        Object cached = component.O;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.O;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              ListeningExecutorService scheduledExecutor = component.ia();
              ListeningScheduledExecutorService backgroundExecutor = component.hZ();
              ListeningScheduledExecutorService lightweightExecutor = component.iJ();
              Object cachedInner = component.M;
              if (cachedInner instanceof UninitializedSentinel) {
                synchronized (cachedInner) {
                  Object currentInner = component.M;
                  if (currentInner instanceof UninitializedSentinel) {
                    BindingProvider bmProvider = component.bm();
                    ListeningExecutorService innerScheduledExecutor = component.ia();
                    ListeningScheduledExecutorService innerLightweightExecutor = component.iJ();
                    Object eventLogger = component.u();
                    Context innerContext = component.contextHolder.context;
                    fyr lWValue = component.lW();
                    ehk ehkValue = new ehk(innerContext, lWValue);
                    currentInner =
                        new ehq(
                            bmProvider,
                            innerScheduledExecutor,
                            innerLightweightExecutor,
                            (ContactEventLogger) eventLogger,
                            ehkValue);
                    LazyHolder.set(component.M, currentInner);
                    component.M = currentInner;
                  }
                  cachedInner = currentInner;
                }
              }
              ehq ehqValue = (ehq) cachedInner;
              // bG() is passed through LazyHolder.lazy in two separate calls: ehj receives the
              // first result and ehg the second.
              DuoClientProvider firstLazy = LazyHolder.lazy(component.bG());
              ehj ehjValue = new ehj(firstLazy);
              DuoClientProvider secondLazy = LazyHolder.lazy(component.bG());
              current =
                  new ehg(
                      context,
                      scheduledExecutor,
                      backgroundExecutor,
                      lightweightExecutor,
                      ehqValue,
                      ehjValue,
                      secondLazy);
              LazyHolder.set(component.O, current);
              component.O = current;
            }
            cached = current;
          }
        }
        return (ehg) cached;
      }
      case 151: {
        Object cached = component.N;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.N;
            if (current instanceof UninitializedSentinel) {
              // The lightweight executor is wrapped with Maybe.of before mjn.a runs. The result is
              // cached in component.N.
              current = mjn.a(component.contextHolder.context, Maybe.of(component.iJ()));
              LazyHolder.set(component.N, current);
              component.N = current;
            }
            cached = current;
          }
        }
        // The cast requires mjn.a to return an mjo. A ClassCastException here would leave N
        // filled, because the field was assigned inside the lock before the cast.
        return (mjo) cached;
      }
      case 152:
        return component.jg();
      case 153: {
        // Case 153 builds the VoicemailStatusData store once per component in field P. It attaches
        // a VoicemailStatusDataMigration built from both executors, the bL() status query, the
        // context and the bM() provider.
        Object cached = component.P;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.P;
            if (current instanceof UninitializedSentinel) {
              ListeningScheduledExecutorService lightweightExecutor = component.iJ();
              ListeningScheduledExecutorService backgroundExecutor = component.hZ();
              VoicemailStatusQuery bLValue = component.bL();
              Context context = component.contextHolder.context;
              BindingProvider bMProvider = component.bM();
              VoicemailStatusDataMigration migration = new VoicemailStatusDataMigration(
                  backgroundExecutor, lightweightExecutor, bLValue, context, bMProvider);
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "VoicemailStatusData";
              builder.b(migration);
              builder.d(VoicemailStatusBatch.DEFAULT_INSTANCE);
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.P, current);
              component.P = current;
            }
            cached = current;
          }
        }
        return (ProtoStore) cached;
      }
      case 154:
        return component.hV();
      case 155:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales G__vvm_support_dualsim")
            .i();
      case 156: {
        // Case 156 builds the lifecycle observer once per component in field Q and returns it as a
        // plain Object. bN() and aC() are each called twice in this block, and the first aC()
        // result goes to the observer itself.
        Object cached = component.Q;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.Q;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              NotifyingContentResolver bpValue = component.bp();
              DataSourceChangeNotifier firstAC = (DataSourceChangeNotifier) component.aC();
              component.bN();
              ListeningScheduledExecutorService backgroundExecutor = component.hZ();
              Tracer ilValue = component.il();
              DataSourceChangeNotifier secondAC = (DataSourceChangeNotifier) component.aC();
              BindingProvider bNProvider = component.bN();
              // The service-state listener takes the second aC() result and the bN() provider.
              VoicemailServiceStateListener iqlValue =
                  new VoicemailServiceStateListener(secondAC, bNProvider);
              current =
                  new VoicemailStatusDataServiceImpl$RegisteredOwnerLifecycleObserver(
                      context, bpValue, firstAC, backgroundExecutor, ilValue, iqlValue);
              LazyHolder.set(component.Q, current);
              component.Q = current;
            }
            cached = current;
          }
        }
        return cached;
      }
      case 157:
        return component.hZ();
      case 158:
        return component.bQ();
      case 159:
        return component.hD();
      case 160:
        return component.bI();
      case 161:
        return component.bH();
      case 162:
        return component.iH();
      case 163: {
        // Case 163 fills two caches one after the other, krz in field R and kuw in field S, each
        // under its own sentinel lock. It then builds a new ktk and kth on every call.
        Object kthDefault = kth.a;
        Object cachedFirst = component.R;
        if (cachedFirst instanceof UninitializedSentinel) {
          synchronized (cachedFirst) {
            Object current = component.R;
            if (current instanceof UninitializedSentinel) {
              Context context = component.contextHolder.context;
              cfl carrierValue = CarrierChannel.b();
              fyr lWValue = component.lW();
              current = new krz(context, carrierValue, lWValue);
              LazyHolder.set(component.R, current);
              component.R = current;
            }
            cachedFirst = current;
          }
        }
        krz krzValue = (krz) cachedFirst;
        Object cachedSecond = component.S;
        if (cachedSecond instanceof UninitializedSentinel) {
          synchronized (cachedSecond) {
            Object current = component.S;
            if (current instanceof UninitializedSentinel) {
              BindingProvider pProvider = component.P();
              current = new kuw(pProvider);
              LazyHolder.set(component.S, current);
              component.S = current;
            }
            cachedSecond = current;
          }
        }
        kuw kuwValue = (kuw) cachedSecond;
        ktk ktkValue = new ktk(krzValue, kuwValue);
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        fyr lWValue = component.lW();
        return new kth(ktkValue, lightweightExecutor, lWValue);
      }
      case 164:
        // Case 164 returns the Class object itself, not an instance of it.
        return AndroidFuturesService.class;
      case 165:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales G__enable_archived_vvm")
            .i();
      case 166:
        return component.hN();
      case 167:
        return component.kj();
      case 168:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales G__assisted_dialing_csv_country_codes")
            .g();
      case 169:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales enable_refactored_workers")
            .i();
      case 170: {
        // A new ConstellationApiClient is built from the context on each call.
        Context context = component.contextHolder.context;
        return new ConstellationApiClient(context);
      }
      case 171:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales report_telephony_number")
            .i();
      case 172:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales push_notification_timeout_millis")
            .f();
      case 173:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales push_notification_cache_cleanup_interval_seconds")
            .f();
      case 174:
        return ((FlagPackage) component.B().a.a())
            .a("com.google.android.diales enable_fcm_topic_subscription")
            .i();
      case 175: {
        // Case 175 returns the VerifiedCallReportingDataStore store, created once per component in
        // field W with VerifiedCallReportingData.b as its default.
        Object cached = component.W;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.W;
            if (current instanceof UninitializedSentinel) {
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "VerifiedCallReportingDataStore";
              builder.d(VerifiedCallReportingData.b);
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.W, current);
              component.W = current;
            }
            cached = current;
          }
        }
        return (ProtoStore) cached;
      }
      case 176:
        return ((FlagPackage) component.ce().a.a())
            .a("com.google.android.diales CallAnnouncer__prewarm_tts_worker_initial_delay_hours")
            .f();
      case 177:
        return ((FlagPackage) component.ce().a.a())
            .a("com.google.android.diales CallAnnouncer__prewarm_tts_worker_run_frequency_hours")
            .f();
      case 178:
        return ((FlagPackage) component.ce().a.a())
            .a("com.google.android.diales G__enable_call_announcer")
            .i();
      case 179:
        return (BytesMessage)
            ((FlagPackage) component.ce().a.a())
                .a("com.google.android.diales CallAnnouncer__on_device_tts_supported_languages")
                .j(BytesMessage.DEFAULT_INSTANCE);
      case 180: {
        BindingProvider pProvider = component.P();
        // Case 180 passes the provider for id 181, cached in field Y, which returns
        // component.mf(). The other two providers come straight from P() and cj().
        BindingProvider mfProvider = component.Y;
        if (mfProvider == null) {
          mfProvider = new SwitchingProvider(component, 181);
          component.Y = mfProvider;
        }
        BindingProvider cjProvider = component.cj();
        return new epw(pProvider, mfProvider, cjProvider);
      }
      case 181:
        return component.mf();
      case 182:
        return ((FlagPackage) component.ci().a.a())
            .a("com.google.android.diales enable_oneplus_color_palette")
            .i();
      case 183:
        return ((FlagPackage) component.ci().a.a())
            .a("com.google.android.diales enable_mono_generic_avatar")
            .i();
      // Reached from case 98 through the provider cached in field Z.
      case 184:
        return ((FlagPackage) component.cl().a.a())
            .a("com.google.android.diales caller_id_retention_days")
            .f();
      case 185:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales G__enable_contacts_insert_flow_in_conversation_history")
            .i();
      case 186: {
        // Case 186 reuses one PresenceOptinDialogConfig store from field aa, but builds idp and
        // idl anew on each call. The u() value is cast to ContactEventLogger as in case 122.
        Context context = component.contextHolder.context;
        Object cached = component.aa;
        if (cached instanceof UninitializedSentinel) {
          synchronized (cached) {
            Object current = component.aa;
            if (current instanceof UninitializedSentinel) {
              ProtoStoreConfigBuilder builder = ProtoStoreConfig.a();
              builder.a = "PresenceOptinDialogConfig";
              builder.d(PresenceOptinDialogConfig.c);
              ProtoStoreConfig config = builder.a();
              current = component.ay().a(config, component.l());
              LazyHolder.set(component.aa, current);
              component.aa = current;
            }
            cached = current;
          }
        }
        ProtoStore dataStore = (ProtoStore) cached;
        ListeningScheduledExecutorService lightweightExecutor = component.iJ();
        idp idpValue = new idp(dataStore, lightweightExecutor);
        TelecomManager manager = component.cn();
        fvo aSValue = component.aS();
        FutureErrors hXValue = component.hX();
        Object eventLogger = component.u();
        return new idl(context, idpValue, manager, aSValue, hXValue, (ContactEventLogger) eventLogger);
      }
      case 187:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales G__enable_vilte_presence_optin")
            .i();
      case 188:
        return ((FlagPackage) component.s().a())
            .a("com.google.android.diales enable_video_call_type_chooser")
            .i();
      case 189:
        return ((FlagPackage) component.cl().a.a())
            .a("com.google.android.diales enable_caller_id_feedback")
            .i();
      case 190:
        return ((FlagPackage) component.cp().a.a())
            .a("com.google.android.diales G__show_call_screen_recording_player_in_call_log")
            .i();
      case 191:
        return component.cI();
      case 192:
        return component.cF();
      case 193:
        return ((FlagPackage) component.cu().a.a())
            .a("com.google.android.diales G__audio_framework_fatal_error_enabled")
            .i();
      case 194:
        return dwe.b();
      case 195:
        return component.cs();
      case 196:
        // Cases 196 and 197 build a new byu and a new byo on each call. Case 199 wraps the
        // component's AudioManager in a new byx.
        return new byu();
      case 197:
        return new byo();
      case 198:
        return ((FlagPackage) component.cu().a.a())
            .a("com.google.android.diales G__device_list_override_mute_qualcomm_check")
            .g();
      case 199: {
        AudioManager manager = component.cw();
        return new byx(manager);
      }
      default:
        throw new AssertionError(id);
    }
  }

  /**
   * Entry point of the provider. It divides the id by 100 and picks a switch by the quotient: 0
   * and 1 go to the two helper methods, 2 and 3 to the inline switches below, and any other
   * quotient to the 400-range switch. For id 287 the quotient is 2. For 512 it is 5, so the
   * 400-range switch runs and its default throws AssertionError(512).
   */
  @Override
  public final Object a() {
    int id = this.id;
    // Ids are grouped by hundreds; the first two groups have their own methods.
    int group = id / 100;
    // The nested ifs test groups 0, 1, 2 and 3 from the outside in. The innermost block therefore
    // handles every other group, including negative quotients such as -1 for id -150.
    if (group != 0) {
      if (group != 1) {
        if (group != 2) {
          if (group != 3) {
            Object value;
            // Ids 400 to 447 have cases. Ids 448 to 499, and every id in a group above 4 or below
            // -0, reach the default.
            switch (id) {
              case 400:
                // Id 400 calls a static method on CallScreenComponent, not an instance method; id
                // 371 does the same with mi().
                value = CallScreenComponent.mg();
                break;
              case 401:
                value = component.kB();
                break;
              case 402:
                value = component.fV();
                break;
              case 403:
                value = component.fT();
                break;
              case 404:
                value = component.dm();
                break;
              case 405:
                value = component.is();
                break;
              case 406:
                value = component.gL();
                break;
              case 407:
                value = component.iT();
                break;
              case 408:
                value = component.kx();
                break;
              case 409:
                // Cases 409 and 411 wrap their results with java.util.Optional.of, which throws
                // NullPointerException on null. These bindings therefore never yield an empty
                // Optional.
                value = Optional.of(component.ef());
                break;
              case 410:
                value = component.e();
                break;
              case 411:
                value = Optional.of(component.bo());
                break;
              case 412:
                value = component.gf();
                break;
              case 413:
                value = component.gh();
                break;
              case 414:
                value = component.ao();
                break;
              case 415:
                value = component.G();
                break;
              case 416:
                value = component.lz();
                break;
              case 417:
                value = component.gO();
                break;
              case 418:
                value = component.fd();
                break;
              case 419:
                value = component.iu();
                break;
              case 420:
                value = component.iA();
                break;
              case 421:
                value = component.gT();
                break;
              case 422:
                value = component.gU();
                break;
              case 423:
                value = component.gW();
                break;
              case 424:
                value = component.gX();
                break;
              case 425:
                value = component.gZ();
                break;
              case 426:
                value = component.hb();
                break;
              case 427:
                value = component.ie();
                break;
              case 428:
                value = component.eS();
                break;
              case 429:
                value = component.he();
                break;
              case 430:
                value = component.hf();
                break;
              case 431:
                value = component.hg();
                break;
              case 432:
                value = component.hh();
                break;
              case 433:
                value = component.hi();
                break;
              case 434:
                value = component.hk();
                break;
              case 435:
                value = component.hl();
                break;
              case 436:
                value = component.en();
                break;
              case 437:
                value = component.hn();
                break;
              case 438:
                value = component.ho();
                break;
              case 439:
                value = component.hp();
                break;
              case 440:
                value = component.hr();
                break;
              case 441:
                value = component.hs();
                break;
              case 442:
                value = component.hu();
                break;
              case 443: {
                // Case 443 fetches gV(), ht() and u() as Objects and casts them to ild, ijc and
                // ContactEventLogger; a value of another type throws ClassCastException. A new imc
                // is built on each call.
                Context context = component.contextHolder.context;
                Object gVValue = component.gV();
                Object htValue = component.ht();
                Object eventLogger = component.u();
                ijc ijcValue = (ijc) htValue;
                ild ildValue = (ild) gVValue;
                value = new imc(context, ildValue, ijcValue, (ContactEventLogger) eventLogger);
                break;
              }
              case 444: {
                // Case 444 takes the same three inputs as case 443 but calls ht() before gV(). It
                // also hands ijc to imb ahead of ild, the reverse of the argument order imc
                // receives.
                Context context = component.contextHolder.context;
                Object htValue = component.ht();
                Object gVValue = component.gV();
                Object eventLogger = component.u();
                ild ildValue = (ild) gVValue;
                ijc ijcValue = (ijc) htValue;
                value = new imb(context, ijcValue, ildValue, (ContactEventLogger) eventLogger);
                break;
              }
              case 445:
                value = component.ht();
                break;
              case 446:
                value = component.hv();
                break;
              case 447:
                value = component.ku();
                break;
              default:
                throw new AssertionError(id);
            }
            // Each inline switch assigns value and breaks, so one return after the switch serves
            // every case. A case that falls to default throws and never reaches it.
            return value;
          }
          Object value;
          // Ids 300 to 399, reached when the quotient is 3. Every case here only assigns value.
          switch (id) {
            case 300:
              value = component.eC();
              break;
            case 301:
              value = component.eD();
              break;
            case 302:
              value = component.aQ();
              break;
            case 303:
              value = component.aR();
              break;
            case 304:
              value = component.eE();
              break;
            case 305:
              value = component.eF();
              break;
            case 306:
              value = component.eG();
              break;
            case 307:
              value = component.eH();
              break;
            case 308:
              value = component.eI();
              break;
            case 309:
              value = component.eK();
              break;
            case 310:
              value = component.eL();
              break;
            case 311:
              value = component.eM();
              break;
            case 312:
              value = component.eN();
              break;
            case 313:
              value = component.eO();
              break;
            case 314:
              // Id 314 passes the contextHolder itself, not its context, to ApplicationFinder.b.
              value = ApplicationFinder.b(component.contextHolder);
              break;
            case 315:
              value = component.eR();
              break;
            case 316:
              value = component.eU();
              break;
            case 317:
              value = component.eW();
              break;
            case 318:
              value = component.eX();
              break;
            case 319:
              value = component.eY();
              break;
            case 320:
              value = component.eZ();
              break;
            case 321:
              value = component.fa();
              break;
            case 322:
              value = component.fb();
              break;
            case 323:
              value = component.fc();
              break;
            case 324:
              value = component.fe();
              break;
            case 325:
              value = component.bt();
              break;
            case 326:
              value = component.fh();
              break;
            case 327:
              value = component.fi();
              break;
            case 328:
              value = component.fj();
              break;
            case 329:
              value = component.fk();
              break;
            case 330:
              value = component.fl();
              break;
            case 331:
              value = component.fm();
              break;
            case 332:
              value = component.fn();
              break;
            case 333:
              value = component.fo();
              break;
            case 334:
              value = component.fp();
              break;
            case 335:
              value = component.jF();
              break;
            case 336:
              value = component.mu();
              break;
            case 337:
              value = component.fq();
              break;
            case 338:
              value = component.fr();
              break;
            case 339:
              value = component.fs();
              break;
            case 340:
              value = component.ft();
              break;
            case 341:
              value = component.fv();
              break;
            case 342:
              value = component.fw();
              break;
            case 343:
              value = component.fA();
              break;
            case 344:
              value = component.fB();
              break;
            case 345:
              value = component.fC();
              break;
            case 346:
              value = component.fD();
              break;
            case 347:
              value = component.fE();
              break;
            case 348:
              value = component.fF();
              break;
            case 349:
              value = component.fG();
              break;
            case 350:
              value = component.fH();
              break;
            case 351:
              value = component.fI();
              break;
            case 352:
              value = component.fK();
              break;
            case 353:
              value = component.fL();
              break;
            case 354:
              value = component.fM();
              break;
            case 355:
              value = component.fO();
              break;
            case 356:
              value = component.fP();
              break;
            case 357:
              value = component.fQ();
              break;
            case 358:
              value = component.fU();
              break;
            case 359:
              value = component.fW();
              break;
            case 360:
              value = component.fX();
              break;
            case 361:
              value = component.fY();
              break;
            case 362:
              value = component.ga();
              break;
            case 363:
              value = component.gc();
              break;
            case 364:
              value = component.gd();
              break;
            case 365:
              value = component.gi();
              break;
            case 366:
              value = component.gj();
              break;
            case 367:
              value = component.gk();
              break;
            case 368:
              value = component.gl();
              break;
            case 369:
              value = component.aW();
              break;
            case 370:
              value = component.gs();
              break;
            case 371:
              value = CallScreenComponent.mi();
              break;
            case 372:
              value = component.gp();
              break;
            case 373:
              value = component.gq();
              break;
            case 374:
              value = component.gt();
              break;
            case 375:
              value = component.gu();
              break;
            case 376:
              value = component.gv();
              break;
            case 377:
              value = component.gw();
              break;
            case 378:
              value = component.gx();
              break;
            case 379:
              value = component.gy();
              break;
            case 380:
              // Ids 380 and 289 construct a bhq and a bhi around the component itself, one new
              // object per call.
              value = new bhq(component);
              break;
            case 381:
              value = component.gz();
              break;
            case 382:
              value = component.gB();
              break;
            case 383:
              value = component.gC();
              break;
            case 384:
              value = component.gE();
              break;
            case 385:
              value = component.gF();
              break;
            case 386:
              value = component.gG();
              break;
            case 387:
              value = component.bA();
              break;
            case 388:
              value = component.bB();
              break;
            case 389:
              value = component.eA();
              break;
            case 390:
              value = component.cc();
              break;
            case 391:
              value = component.bV();
              break;
            case 392:
              value = component.eu();
              break;
            case 393:
              value = component.aX();
              break;
            case 394:
              value = component.gH();
              break;
            case 395:
              value = component.ep();
              break;
            case 396:
              value = component.fu();
              break;
            case 397:
              value = component.gJ();
              break;
            case 398:
              value = component.jG();
              break;
            case 399:
              value = component.gD();
              break;
            default:
              throw new AssertionError(id);
          }
          return value;
        }
        Object value;
        // Ids 200 to 299, reached when the quotient is 2. Most cases assign a component result,
        // and a few build objects inline.
        switch (id) {
          case 200:
            value = component.cx();
            break;
          case 201:
            value = component.cq();
            break;
          case 202:
            value = component.cz();
            break;
          case 203:
            value = component.cy();
            break;
          case 204:
            value = component.cA();
            break;
          case 205:
            value = component.cB();
            break;
          case 206:
            value = component.cC();
            break;
          case 207:
            value = component.cr();
            break;
          case 208:
            value = component.cH();
            break;
          case 209:
            value = component.cv();
            break;
          case 210:
            value = component.ct();
            break;
          case 211:
            value = component.cG();
            break;
          case 212:
            value = component.cD();
            break;
          case 213:
            value = component.cE();
            break;
          case 214:
            value = component.cK();
            break;
          case 215:
            value = component.cJ();
            break;
          case 216:
            value = component.cL();
            break;
          case 217:
            value = component.cM();
            break;
          case 218:
            value = component.cN();
            break;
          case 219:
            value = component.cO();
            break;
          case 220:
            value = component.cP();
            break;
          case 221:
            value = component.cQ();
            break;
          case 222:
            value = component.cR();
            break;
          case 223:
            value = component.cS();
            break;
          case 224:
            value = component.cT();
            break;
          case 225:
            value = component.cU();
            break;
          case 226:
            value = component.cV();
            break;
          case 227:
            value = component.cX();
            break;
          case 228:
            value = component.cY();
            break;
          case 229:
            value = component.cZ();
            break;
          case 230:
            value = component.db();
            break;
          case 231:
            value = component.dd();
            break;
          case 232:
            value = component.de();
            break;
          case 233:
            value = component.df();
            break;
          case 234:
            value = component.dg();
            break;
          case 235:
            value = component.dh();
            break;
          case 236:
            value = component.di();
            break;
          case 237:
            value = component.dl();
            break;
          case 238:
            value = component.do__2();
            break;
          case 239:
            value = component.ia();
            break;
          case 240:
            value = component.dq();
            break;
          case 241:
            value = component.ds();
            break;
          case 242:
            value = component.dp();
            break;
          case 243:
            value = component.dr();
            break;
          case 244:
            value = component.dn();
            break;
          case 245:
            value = component.lj();
            break;
          case 246:
            value = component.dt();
            break;
          case 247:
            // Ids 247, 254 and 281 wrap their results with Optional.of, so a null from dv(), dE()
            // or br() throws NullPointerException. Case 281 wraps br(), which case 258 returns
            // unwrapped.
            value = Optional.of(component.dv());
            break;
          case 248:
            value = component.du();
            break;
          case 249:
            value = component.dA();
            break;
          case 250:
            value = component.dw();
            break;
          case 251:
            value = component.dx();
            break;
          case 252:
            value = component.dy();
            break;
          case 253:
            value = component.dz();
            break;
          case 254:
            value = Optional.of(component.dE());
            break;
          case 255:
            value = component.dB();
            break;
          case 256:
            value = component.dC();
            break;
          case 257:
            value = component.dD();
            break;
          case 258:
            value = component.br();
            break;
          case 259:
            value = component.iG();
            break;
          case 260:
            value = component.dF();
            break;
          case 261:
            value = component.dG();
            break;
          case 262:
            value = component.dH();
            break;
          case 263:
            value = component.dK();
            break;
          case 264:
            value = component.dI();
            break;
          case 265:
            value = component.dN();
            break;
          case 266:
            value = component.dM();
            break;
          case 267:
            value = component.dP();
            break;
          case 268:
            value = new plf();
            break;
          case 269:
            value = component.dO();
            break;
          case 270: {
            // Case 270 initializes pwm in field ab and pzm in field ac, each once per component
            // and each under its own sentinel lock. After any run of this case both caches are
            // filled. A new pcz is then built from dj().a().a on each call.
            Object cachedFirst = component.ab;
            if (cachedFirst instanceof UninitializedSentinel) {
              synchronized (cachedFirst) {
                Object current = component.ab;
                if (current instanceof UninitializedSentinel) {
                  current = new pwm();
                  LazyHolder.set(component.ab, current);
                  component.ab = current;
                }
                cachedFirst = current;
              }
            }
            pwm pwmValue = (pwm) cachedFirst;
            Object cachedSecond = component.ac;
            if (cachedSecond instanceof UninitializedSentinel) {
              synchronized (cachedSecond) {
                Object current = component.ac;
                if (current instanceof UninitializedSentinel) {
                  current = new pzm();
                  LazyHolder.set(component.ac, current);
                  component.ac = current;
                }
                cachedSecond = current;
              }
            }
            pzm pzmValue = (pzm) cachedSecond;
            ozq djValue = component.dj();
            value = new pcz(djValue.a().a);
            break;
          }
          case 271:
            value = component.dk();
            break;
          case 272:
            value = component.lV();
            break;
          case 273:
            value = component.dj();
            break;
          case 274:
            value = component.dQ();
            break;
          case 275:
            value = component.dR();
            break;
          case 276:
            value = component.dS();
            break;
          case 277:
            value = component.dU();
            break;
          case 278:
            value = component.dV();
            break;
          case 279:
            value = component.dW();
            break;
          case 280:
            value = component.jW();
            break;
          case 281:
            value = Optional.of(component.br());
            break;
          case 282:
            value = component.dX();
            break;
          case 283:
            value = component.eg();
            break;
          case 284:
            value = component.dY();
            break;
          case 285:
            value = component.eb();
            break;
          case 286:
            value = component.ed();
            break;
          case 287: {
            // Case 287 calls cw() twice, once for glg and once for the inner glh, and builds both
            // glh and glg anew on each call.
            AudioManager manager = component.cw();
            ContentResolver resolver = component.cm();
            AudioManager innerManager = component.cw();
            ListeningScheduledExecutorService lightweightExecutor = component.iJ();
            Tracer ilValue = component.il();
            grm jWValue = component.jW();
            emy ehValue = component.eh();
            glh glhValue = new glh(innerManager, lightweightExecutor, ilValue, jWValue, ehValue);
            value = new glg(manager, resolver, glhValue);
            break;
          }
          case 288:
            value = component.kq();
            break;
          case 289:
            value = new bhi(component);
            break;
          case 290:
            value = component.er();
            break;
          case 291:
            value = component.em();
            break;
          case 292:
            value = component.ej();
            break;
          case 293:
            value = component.el();
            break;
          case 294:
            value = component.eq();
            break;
          case 295:
            value = component.et();
            break;
          case 296:
            value = component.ew();
            break;
          case 297:
            value = component.ey();
            break;
          case 298:
            value = component.ez();
            break;
          case 299:
            value = component.eB();
            break;
          default:
            throw new AssertionError(id);
        }
        return value;
      }
      // Reached only for group 1, that is ids 100 to 199.
      return createSecondHundred();
    }
    // Reached only for group 0, which covers ids -99 to 99.
    return createFirstHundred();
  }
}
