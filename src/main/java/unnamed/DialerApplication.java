/*
 * Sets up the dialer process when the application is created, and guards resource access until
 * that setup has passed the base onCreate. onCreate first installs the flag context and starts the
 * startup timer. On an unlocked device outside bugfood and test builds, it then makes a crash
 * reporter, built with the previous handler, the default uncaught-exception handler. Next it calls
 * the base onCreate and marks resources ready. It then starts the spam checker, reconciles
 * notification channels from API level 26, and hands startup work to the component's executors,
 * stopping the timer last. getResources tests the flag that onCreate sets, so the order of those
 * two steps matters.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.os.Build;
import android.util.ArraySet;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class DialerApplication extends BaseApplication {

  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/DialerBaseApplication");
  /**
   * Becomes true only in onCreate, right after super.onCreate returns; it is atomic so that a
   * getResources call on another thread sees the change.
   */
  private final AtomicBoolean resourcesReady = new AtomicBoolean(false);

  /**
   * Always returns the base class's resources. An early call is either logged and let through, or,
   * on bugfood builds from an unknown caller, answered with the checkState exception.
   */
  @Override
  public final Resources getResources() {
    try {
      Checks.checkState(
          resourcesReady.get(),
          "Resources are not initialized yet. Do not call getResource() in constructors of"
              + " injected classes");
    } catch (IllegalStateException e) {
      // On bugfood builds an early call is only tolerated from LeakCanary or WorkManager; on other
      // builds it is only logged.
      BuildChannel buildType = AppUtils.getComponent(this).getBuildType();
      if (buildType == BuildChannel.BUGFOOD) {
        boolean knownCaller = false;
        // The exception was created inside this getResources call, so its stack trace lists the
        // early caller and every caller above it.
        for (StackTraceElement stackTraceElement : e.getStackTrace()) {
          String className = stackTraceElement.getClassName();
          String methodName = stackTraceElement.getMethodName();
          // For LeakCanary only its addDynamicShortcut method counts, while any method of
          // WorkManagerImpl does.
          if ((className.equals("leakcanary.internal.InternalLeakCanary")
                  && methodName.equals("addDynamicShortcut"))
              || className.equals("androidx.work.impl.WorkManagerImpl")) {
            knownCaller = true;
            break;
          }
        }
        if (!knownCaller) {
          // Rethrown unchanged, so an unknown early caller on a bugfood build gets the
          // IllegalStateException and no resources.
          throw e;
        }
      }
      // Reached for the two tolerated callers on bugfood builds and for every early call on other
      // builds. The warning carries the exception as its cause, and execution then falls through
      // to the base resources.
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withCause(e);
      // The log site is given explicitly as class, method, line and file rather than worked out
      // from the stack.
      logBuilder.withInjectedLogSite(
          "com/android/dialer/DialerBaseApplication",
          "getResources",
          45,
          "DialerBaseApplication.java");
      logBuilder.log("getResources() called before resources are initialized");
    }
    return super.getResources();
  }

  @Override
  public void onCreate() {

    LogBuilder startLog = (LogBuilder) LOGGER.atInfo();
    startLog.withInjectedLogSite(
        "com/android/dialer/DialerBaseApplication", "onCreate", 22, "DialerBaseApplication.java");
    startLog.log("onCreate");
    // The core component gives the context and the providers used by every later step of onCreate.
    CoreComponent coreComponent = AppUtils.getComponent(this).getCoreComponent();

    DialerFlags.init(coreComponent.context);
    Context componentContext = coreComponent.context;
    Lazy defaultSupplier = FlagContext.defaultSupplier;
    // Flags get two value sources: the shared default supplier and a supplier over the component
    // context, wrapped by Suppliers.memoize.
    Lazy contextSupplier = Suppliers.memoize(new ContextSupplier(componentContext));
    Context applicationContext = componentContext.getApplicationContext();
    // throw null raises a NullPointerException, so a null application context stops onCreate
    // before any flag setup.
    if (applicationContext == null) {
      throw null;
    }
    // The lock makes the install a one-time step. A second install throws, and so does an install
    // after any flag read, so this must stay ahead of every step in onCreate that reads a flag.
    synchronized (FlagContext.lock) {
      if (FlagContext.instance != null) {
        throw new IllegalStateException("");
      }
      if (FlagContext.flagRead) {
        throw new IllegalStateException("Cannot set setContext after a flag was already read");
      }
      FlagContext.instance = new FlagContext(applicationContext, defaultSupplier, contextSupplier);
    }

    MetricEvents metricEvents = (MetricEvents) coreComponent.metricsProvider.get();
    // The timer is stopped as the last step of onCreate, so the span covers the crash reporter
    // setup, the base onCreate and all the startup work below.
    metricEvents.startTimer(MetricEvents.applicationOnCreate);

    // The crash reporter goes in only when the device is unlocked and the build channel is neither
    // bugfood nor test; the channel provider is asked once per comparison.
    if (DirectBootUtils.isUnlocked(coreComponent.context)) {
      if (coreComponent.buildChannelProvider.get() != BuildChannel.BUGFOOD
          && coreComponent.buildChannelProvider.get() != BuildChannel.TEST) {
        SilentCrashReporterFactory factory =
            ((SilentCrashReporterFactory) coreComponent.crashReporterFactoryProvider.get());
        // Read before the replacement below, so the reporter is built with the handler that was in
        // place until now.
        Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();
        Context context = (Context) factory.contextProvider.get();
        // Each of the reporter's three dependencies passes through checkProvided with its own
        // index before the reporter is constructed.
        SilentCrashReporterFactory.checkProvided(context, 1);
        FlagReader flagReader = (FlagReader) factory.flagReaderProvider.get();
        SilentCrashReporterFactory.checkProvided(flagReader, 2);
        SilentCrashReporterFactory.checkProvided(defaultHandler, 3);
        SilentCrashReporter crashReporter = new SilentCrashReporter(context, flagReader,
            defaultHandler);
        // From here, an uncaught exception on any thread without its own handler goes to the crash
        // reporter.
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);
      }
    }

    // The base onCreate runs while resourcesReady is still false, so any getResources call made
    // from it takes the early-call path.
    super.onCreate();

    // From this point getResources passes the check and returns at once.
    resourcesReady.set(true);

    CoreComponent core = AppUtils.getComponent(this).getCoreComponent();
    Object obj = DialerModule.sentinel;
    Context appContext = core.context;
    // Spam checker setup: a DialerModule over the app context and a filtered-number handler
    // supplies both the executor and the context used below.
    FilteredNumberAsyncQueryHandler handler = new FilteredNumberAsyncQueryHandler(appContext);
    DialerModule instance = new DialerModule(appContext, handler);
    ExecutorWrapper wrapper = instance.executorWrapper;
    Context wrapperContext = instance.appContext;
    SpamCache spamCache = new SpamCache(wrapperContext);
    AppUtils.checkNotNull(spamCache);
    ExecutorService executorService = wrapper.executor;
    // Only the success callback is set on the builder afterwards; its failure callback is read
    // from the builder as it stands.
    SpamBuilder builder = new SpamBuilder(spamCache, executorService, null);
    SpamDataSource callback = new SpamDataSource(instance);
    AppUtils.checkNotNull(callback);
    builder.successCallback = callback;
    SpamCache cache = builder.cache;
    SuccessCallback successCallback = builder.successCallback;
    FailureCallback failureCallback = builder.failureCallback;
    Executor executor = builder.executor;
    SpamChecker checker = new SpamChecker(cache, successCallback, failureCallback, executor);
    // The first spam check is submitted to the module's executor, so onCreate does not wait for
    // it.
    checker.executor.execute(new SpamRunnable(checker));

    // Notification channels exist only from API level 26; below it the whole reconciliation is
    // skipped.
    if (Build.VERSION.SDK_INT >= 26) {
      Context channelContext = core.context;
      Checks.checkState(Build.VERSION.SDK_INT >= 26);
      NotificationManager notificationManager =
          channelContext.getSystemService(NotificationManager.class);
      // The desired IDs are incoming, one ongoing-call channel chosen by the high-priority
      // setting, missed, low priority, default, and every voicemail channel ID. For example, with
      // the setting just turned on, the existing set still holds phone_ongoing_call while the
      // desired set holds phone_ongoing_call_high_priority. The sets differ, so the channels are
      // rebuilt.
      Set desiredChannelIds = new ArraySet<>();
      desiredChannelIds.add("phone_incoming_call");
      if (ChannelConfig.get(channelContext).isHighPriorityOngoingCallEnabled()) {
        desiredChannelIds.add("phone_ongoing_call_high_priority");
      } else {
        desiredChannelIds.add("phone_ongoing_call");
      }
      desiredChannelIds.add("phone_missed_call");
      desiredChannelIds.add("phone_low_priority");
      desiredChannelIds.add("phone_default");
      desiredChannelIds.addAll(VoicemailChannelUtils.getAllChannelIds(channelContext));
      Set existingChannelIds = new ArraySet<>();
      // The existing set is taken from every channel the notification manager reports for this
      // app.
      for (NotificationChannel existingChannel :
          channelContext.getSystemService(NotificationManager.class).getNotificationChannels()) {
        existingChannelIds.add(existingChannel.getId());
      }
      // Channels are only rebuilt when the existing set differs from the desired one.
      if (!desiredChannelIds.equals(existingChannelIds)) {
        LogBuilder channelLog = (LogBuilder) NotificationChannelManager.logger.atInfo();
        channelLog.withInjectedLogSite(
            "com/android/dialer/notification/channel/NotificationChannelManager",
            "initChannels",
            71,
            "NotificationChannelManager.java");
        channelLog.log(
            "doing an expensive initialization of all notification channels, desired channel IDs: %s, existing channel IDs: %s",
            desiredChannelIds,
            existingChannelIds);
        // Channels in the existing set but not in the desired one are deleted first; in the
        // example above that removes phone_ongoing_call. Every desired channel is then created
        // again, whether or not it already existed.
        for (String channelId : (Set<String>) existingChannelIds) {
          if (!desiredChannelIds.contains(channelId)) {
            notificationManager.deleteNotificationChannel(channelId);
          }
        }
        // Incoming calls: no badge, lights on, vibration off and a null sound, with audio
        // attributes given beside the null sound.
        CharSequence incomingName = channelContext.getText(2132018187);
        NotificationChannel incomingChannel =
            new NotificationChannel("phone_incoming_call", incomingName, 4);
        incomingChannel.setShowBadge(false);
        incomingChannel.enableLights(true);
        incomingChannel.enableVibration(false);
        incomingChannel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
        channelContext.getSystemService(NotificationManager.class)
            .createNotificationChannel(incomingChannel);
        // Missed calls differ from incoming ones in showing a badge and vibrating.
        CharSequence missedName = channelContext.getText(2132018190);
        NotificationChannel missedChannel =
            new NotificationChannel("phone_missed_call", missedName, 3);
        missedChannel.setShowBadge(true);
        missedChannel.enableLights(true);
        missedChannel.enableVibration(true);
        missedChannel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
        channelContext.getSystemService(NotificationManager.class)
            .createNotificationChannel(missedChannel);
        // Low priority: no badge, no lights, no vibration and no sound.
        CharSequence lowPriorityName = channelContext.getText(2132018188);
        NotificationChannel lowPriorityChannel =
            new NotificationChannel("phone_low_priority", lowPriorityName, 2);
        lowPriorityChannel.setShowBadge(false);
        lowPriorityChannel.enableLights(false);
        lowPriorityChannel.enableVibration(false);
        lowPriorityChannel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
        channelContext.getSystemService(NotificationManager.class)
            .createNotificationChannel(lowPriorityChannel);
        CharSequence defaultName = channelContext.getText(2132018189);
        NotificationChannel defaultChannel =
            new NotificationChannel("phone_default", defaultName, 3);
        // The default channel is the only one here with no setSound call, so it keeps the sound a
        // new channel has by default.
        defaultChannel.setShowBadge(false);
        defaultChannel.enableLights(true);
        defaultChannel.enableVibration(true);
        channelContext.getSystemService(NotificationManager.class)
            .createNotificationChannel(defaultChannel);
        // The voicemail channels are created by the same utility that supplied their IDs to the
        // desired set.
        VoicemailChannelUtils.createAllChannels(channelContext);
        // The high-priority setting is read again here. Both branches use the same name resource
        // and differ only in channel ID and importance argument.
        if (ChannelConfig.get(channelContext).isHighPriorityOngoingCallEnabled()) {
          CharSequence ongoingName = channelContext.getText(2132018191);
          NotificationChannel ongoingChannel =
              new NotificationChannel("phone_ongoing_call_high_priority", ongoingName, 4);
          ongoingChannel.setShowBadge(false);
          ongoingChannel.enableLights(false);
          ongoingChannel.enableVibration(false);
          ongoingChannel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
          channelContext.getSystemService(NotificationManager.class)
              .createNotificationChannel(ongoingChannel);
        } else {
          CharSequence ongoingName = channelContext.getText(2132018191);
          NotificationChannel ongoingChannel =
              new NotificationChannel("phone_ongoing_call", ongoingName, 3);
          ongoingChannel.setShowBadge(false);
          ongoingChannel.enableLights(false);
          ongoingChannel.enableVibration(false);
          ongoingChannel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
          channelContext.getSystemService(NotificationManager.class)
              .createNotificationChannel(ongoingChannel);
        }
      }
    }

    StartupTasks startupTasks = (StartupTasks) core.startupTasksProvider.get();
    DialerFlags.commitFlagsAsync(core.context);
    // The core component's optional is read on the background executor. OptionalFutureTransformer
    // then turns it into the recording texts future on the direct executor, and a failure in
    // either step is only logged.
    FutureErrors.logOnFailure(
        ChainedFuture.from(FutureTransforms.submit(new OptionalComponentSupplier(core),
                core.backgroundExecutor))
            .transformAsync(OptionalFutureTransformer.INSTANCE, DirectExecutor.INSTANCE),
        "could not initialize CallScreenCoordinator");

    // The launch impression is logged on the UI executor; a failure there is only logged.
    FutureErrors.logOnFailure(
        FutureTransforms.submit(new AppLaunchImpressionLogger(core), core.uiExecutor),
        "Failed to log impression APP_LAUNCHED");
    // The work below runs only on an unlocked device, so a start while the device is locked skips
    // job scheduling, the workers, the call log observer and flag initialization.
    if (DirectBootUtils.isUnlocked(core.context)) {
      SpamJobScheduler.scheduleAllJobs(core.context);
      FutureErrors.logOnFailure(
          CallScreenRecordingsDeletionWorker.schedule(
              (WorkScheduler)
                  ComponentLocator.get(core.context, CallScreenComponent.class).getWorkScheduler()),
          "could not schedule the deletion of old call screen recordings");
      // The caller ID feedback that is kept is deleted when it is old.
      new CallerIdFeedbackDeletionScheduler(
              (WorkScheduler)
                  ComponentLocator.get(core.context, CallScreenComponent.class).getWorkScheduler(),
              core.backgroundExecutor)
          .onStartup();
      // The verified-call control workers are enqueued as the setting stands.
      ComponentLocator.get(core.context, CallScreenComponent.class)
          .verifiedCallWorkerStartup()
          .onStartup();
      // The app watches the system call log, whose changes refresh the annotated call log.
      DataSource systemCallLog =
          ComponentLocator.get(core.context, CallScreenComponent.class).systemCallLogDataSource();
      if (systemCallLog.isEnabled()) {
        // The observer is registered on the data source's URI with descendants included, and only
        // while the source reports itself enabled.
        core.context
            .getContentResolver()
            .registerContentObserver(systemCallLog.getUri(), true, systemCallLog.getObserver());
      }
      PhenotypeFlag.initialize(core.context);
    }

    // The metrics object is fetched from the provider again before the timer started near the top
    // is stopped.
    metricEvents = (MetricEvents) core.metricsProvider.get();
    metricEvents.stopTimer(MetricEvents.applicationOnCreate);

  }
}
