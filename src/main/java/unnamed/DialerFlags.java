/*
 * Flag reading starts with init; commitFlagsAsync sends the app version, ALLOWED_FLAG_NAMES and a
 * serialized client config whose channel comes from the build type, then commits on the
 * committer's executor only when the user is unlocked. When locked, a future already holding false
 * is used instead, and both paths end in the same FlagsCommitCallback. getSpamServerHost resolves
 * a host through the content resolver with a flag value as default.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.TimeUnit;

/**
 * Contains Dialer's Phenotype flags, together with the methods that register the dialer with
 * Phenotype and commit its flags.
 */

public final class DialerFlags {
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/phenotype/Flags");

  private static final String[] ALLOWED_FLAG_NAMES = {
    "BUSINESS_VOICE",
    "CALLER_ID_EVENT",
    "ANDROID_DIALER",
    "DIALER_ANDROID_PRIMES",
    "SCOOBY_EVENTS",
    "SCOOBY_SPAM_REPORT_LOG"
  };

  /**
   * Builder for flags looked up by name with the Dialer_ prefix; FlagReader creates a new flag
   * from it on each read.
   */
  public static final PhenotypeFlagsBuilder FLAGS =
      new PhenotypeFlagsBuilder("dialer_phenotype_flags").withPrefix("Dialer_").withSuffix("");

  /**
   * Same store and prefix as FLAGS but with its own suffix; every constant flag below is built
   * from it.
   */
  private static final PhenotypeFlagsBuilder SCOOBY_FLAGS =
      new PhenotypeFlagsBuilder("dialer_phenotype_flags").withPrefix("Dialer_").withSuffix("Scooby__");

  private static final PhenotypeFlag SPAM_SERVER_HOST_FLAG = SCOOBY_FLAGS.stringFlag("spam_server_host", "server.example");

  public static final PhenotypeFlag SPAM_SERVER_PORT = SCOOBY_FLAGS.intFlag("spam_server_port", 443);

  /**
   * Default of one day, converted to 86,400,000 ms; the any-network job below defaults to two
   * days, 172,800,000 ms.
   */
  public static final PhenotypeFlag SPAM_WIFI_INTERVAL = SCOOBY_FLAGS.longFlag("spam_interval_for_wifi_job_milliseconds", TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS));

  public static final PhenotypeFlag SPAM_ANY_NETWORK_INTERVAL = SCOOBY_FLAGS.longFlag("spam_interval_for_any_network_job_milliseconds", TimeUnit.MILLISECONDS.convert(2, TimeUnit.DAYS));

  public static final PhenotypeFlag ARE_SPAM_JOBS_ENABLED = SCOOBY_FLAGS.booleanFlag("are_spam_jobs_enabled", true);

  public static final PhenotypeFlag ENABLE_DROIDGUARD = SCOOBY_FLAGS.booleanFlag("enable_droidguard_to_fetch_spam_list", false);

  public static final PhenotypeFlag ENABLE_SAME_PREFIX_LOGGING = SCOOBY_FLAGS.booleanFlag("enable_same_prefix_logging", false);

  public static final PhenotypeFlag SAME_PREFIX_IGNORE_LENGTH = SCOOBY_FLAGS.intFlag("same_prefix_matching_ignore_length", 4);

  public static final PhenotypeFlag SCOOBY_EXPERIMENT_ID = SCOOBY_FLAGS.longFlag("scooby_experiment_id", 0L);

  /**
   * Turns true only after PhenotypeFlag.initialize returns in init; if that call throws, it stays
   * false.
   */
  public static boolean initialized = false;

  /** Initializes the reading of Phenotype flags. */
  public static void init(Context context) {
    PhenotypeFlag.initialize(context);
    initialized = true;
  }

  /**
   * Registers the dialer with Phenotype and asynchronously commits the current flags, unless the
   * user is still locked in direct boot.
   */
  public static void commitFlagsAsync(Context context) {
    int appVersion;
    try {
      // A failed lookup of the app's own package is logged and the version becomes -1, so
      // registration still goes ahead.
      appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atWarning();
      logBuilder.withCause(e);
      logBuilder.withInjectedLogSite("com/android/dialer/phenotype/Flags", "getAppVersion", 199, "Flags.java");
      logBuilder.log("could not find own package");
      appVersion = -1;
    }

    PhenotypeClient registration = PhenotypeClientFactory.createClient(context);

    String[] allowedFlags = ALLOWED_FLAG_NAMES;

    MessageBuilder configBuilder = ClientConfigMessage.DEFAULT_INSTANCE.newBuilder();
    BuildChannel buildChannel = ComponentLocator.get(context, ApplicationComponent.class).getBuildType();
    BuildChannel buildChannel2 = BuildChannel.BUGFOOD;

    // Maps the build channel to the channel value of the client config.
    int BUILD_CHANNEL_VALUE = 1;

    // Worked example: ordinal 0 gives 3 and the channel stored below is 2; ordinal 3 gives 7,
    // stored 6; an ordinal past 5 keeps 1, stored 0.
    switch (buildChannel.ordinal()) {
      case 0:
        BUILD_CHANNEL_VALUE = 3;
        break;
      case 1:
        BUILD_CHANNEL_VALUE = 4;
        break;
      case 2:
        BUILD_CHANNEL_VALUE = 5;
        break;
      case 3:
        BUILD_CHANNEL_VALUE = 7;
        break;
      case 4:
        BUILD_CHANNEL_VALUE = 6;
        break;
      case 5:
        BUILD_CHANNEL_VALUE = 2;
    }

    // If the builder was already built, its instance is copied before writing, so the write cannot
    // reach a message that build returned.
    if (configBuilder.isBuilt) {
      configBuilder.copyOnWrite();
      configBuilder.isBuilt = false;
    }
    ClientConfigMessage config = (ClientConfigMessage) configBuilder.instance;
    config.channel = BUILD_CHANNEL_VALUE - 1;
    // Bit 1 marks the channel as set in the config.
    config.bitField0 |= 1;

    // Registration is fired and its outcome goes only to FlagsRegisterCallback; the commit below
    // does not wait for it.
    registration.register(
            "com.google.android.diales",
            appVersion,
            allowedFlags,
            ((ClientConfigMessage) configBuilder.build()).toByteArray())
        .addListener(FlagsRegisterCallback.INSTANCE);

    ListenableFuture committedFuture;
    // While locked in direct boot nothing is committed and the callback receives a future already
    // completed with false.
    if (!DirectBootUtils.isUnlocked(context)) {
      LogBuilder logBuilder2 = (LogBuilder) LOGGER.atInfo();
      logBuilder2.withInjectedLogSite("com/android/dialer/phenotype/Flags", "commitFlagsAsync", 165, "Flags.java");
      logBuilder2.log("flags not committed since the user is locked in direct boot");
      committedFuture = Futures.immediateFuture(false);
    } else {
      GmsFlagCommitter gmsFlagCommitter = ComponentLocator.get(context, PersistentLogComponent.class).getLogFileSet();
      // The callable returns the commit's own future, which the callback waits for.
      FlagCommitCallable commit = new FlagCommitCallable(gmsFlagCommitter);
      committedFuture = FutureTransforms.submitAsync(
          () -> (ListenableFuture) commit.call(), gmsFlagCommitter.listeningExecutor);
    }
    // DirectExecutor runs the callback on whichever thread completes the future.
    FutureTransforms.addCallback(committedFuture, new FlagsCommitCallback(), DirectExecutor.INSTANCE);
  }

  /** Returns the address of the spam server, resolved through the content resolver. */
  public static String getSpamServerHost(Context context) {
    ContentResolver contentResolver = context.getContentResolver();
    // The flag's current value is passed as the default to both chained lookup calls.
    String defaultValue = (String) SPAM_SERVER_HOST_FLAG.getValue();
    return ConfigResolver.forResolver(contentResolver)
        .lookup(defaultValue)
        .lookup(defaultValue);
  }

}
