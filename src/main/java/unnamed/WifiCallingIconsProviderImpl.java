/*
 * Supplies Wi-Fi calling icon configs for the single SIM, for the default outgoing account, or for
 * a set of data IDs. All three submit a callable to the background executor that calls back into
 * getConfigForAccount. That method asks the subscription's ImsMmTelManager whether voice and video
 * are available over IWLAN. The data-ID path then combines the results in CombineConfigsFunction
 * on the lightweight executor. ImsMmTelManager instances are cached by subscription ID in a map
 * that is rebuilt on each miss rather than mutated.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionInfo;
import android.telephony.ims.ImsMmTelManager;
import android.telephony.ims.feature.MmTelFeature;
import android.telephony.ims.stub.ImsRegistrationImplBase;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * Provides {@link WifiCallingIconsConfig} instances, caching an {@link ImsMmTelManager} per
 * subscription.
 */
public final class WifiCallingIconsProviderImpl implements WifiCallingIconsConfigProvider {

  public static final Logger5 LOG =
      Logger5.forClassName(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl");

  public final Context context;
  /**
   * Maps subscription ID to ImsMmTelManager; each cache miss assigns a new map here.
   */
  private ImmutableMap subscriptionManagers;
  public final ListeningExecutorService backgroundExecutor;
  private final ListeningExecutorService lightweightExecutor;
  /**
   * Read by CombineConfigsFunction, which casts it to PreferredAccountWorkerImpl.
   */
  public final PreferredSimQuery store;

  public WifiCallingIconsProviderImpl(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      PreferredSimQuery preferredSimQuery) {
    this.subscriptionManagers = EmptyImmutableMap.INSTANCE;
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.store = preferredSimQuery;
  }

  /**
   * Gives every element of the set the same config. Example: {x, y} with c yields {x: c, y: c},
   * and an empty set yields an empty map.
   */
  public static ImmutableMap buildConfigMap(
      Set set,
      WifiCallingIconsConfig config) {
    return (ImmutableMap)
        set.stream().collect(CollectorUtils.toMultimap(Function.identity(), new ConstantConfigFunction(config)));
  }

  /**
   * Used only to build log text.
   */
  public static String describe(WifiCallingIconsConfig config) {
    return String.format(
        "{displayVoice: %s, displayVideo: %s}",
        Boolean.valueOf(config.displayVoice), Boolean.valueOf(config.displayVideo));
  }

  @Override
  public final ListenableFuture getConfigForSim() {
    return FutureTransforms.submit(
        new SingleSimConfigCallable(this), backgroundExecutor);
  }

  @Override
  public final ListenableFuture getConfigForDefaultAccount() {
    return FutureTransforms.submit(
        new DefaultOutgoingConfigCallable(this), backgroundExecutor);
  }

  @Override
  public final ListenableFuture getConfigForAccounts(ImmutableSet accounts) {
    // Stage one gathers configs for every subscription on the background executor. Stage two maps
    // them onto the requested accounts on the lightweight executor.
    return FutureTransforms.transformAsync(
        FutureTransforms.submit(
            new AllSubscriptionsConfigCallable(this),
            backgroundExecutor),
        new CombineConfigsFunction(this, accounts),
        lightweightExecutor);
  }

  public final WifiCallingIconsConfig getConfigForAccount(PhoneAccountHandle phoneAccountHandle) {
    Optional info = PhoneAccountUtils.getSubscriptionInfo(this.context, phoneAccountHandle);
    // With no subscription for the handle, the default instance is returned. Because the version
    // check comes later, this path also works below SDK 29.
    if (!info.isPresent()) {
      LogBuilder log = (LogBuilder) LOG.atWarning();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "getWifiCallingIconsConfigForPhoneAccount", 245, "WifiCallingIconsConfigProviderImpl.java");
      log.q("No subscription info found for phone account, returning no wifi calling icons config.");

      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }
    int subscriptionId = ((SubscriptionInfo) info.get()).getSubscriptionId();
    // Reaching this point below SDK 29 throws, unlike the no-subscription path above.
    if (Build.VERSION.SDK_INT < 29) {
      throw new IllegalStateException("ImsMmTelManager API requires at minimum Android Q");
    }
    // The cache field is read once, so the lookup and any rebuild use the same snapshot.
    ImmutableMap cachedInstances = this.subscriptionManagers;
    Integer key = Integer.valueOf(subscriptionId);
    ImsMmTelManager imsMmTelManager = (ImsMmTelManager) cachedInstances.get(key);
    if (imsMmTelManager == null) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "", 284, "WifiCallingIconsConfigProviderImpl.java");
      log.q("No ImsMmTelManager found in cache, creating new instance");

      imsMmTelManager = ImsMmTelManager.createForSubscriptionId(subscriptionId);
      // Example: cache {1: m1} and a miss on 2 produce a new map {1: m1, 2: m2}, which replaces
      // the old one.
      ImmutableMapBuilder builder = ImmutableMap.builder();
      builder.putAll(cachedInstances);
      builder.put(key, imsMmTelManager);
      this.subscriptionManagers = builder.build();
    }

    // REGISTRATION_TECH_IWLAN is registration over Wi-Fi, so each result says whether the
    // capability is available over Wi-Fi.
    boolean canDisplayVoice =
        imsMmTelManager.isAvailable(
            MmTelFeature.MmTelCapabilities.CAPABILITY_TYPE_VOICE,
            ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN);
    boolean canDisplayVideo =
        imsMmTelManager.isAvailable(
            MmTelFeature.MmTelCapabilities.CAPABILITY_TYPE_VIDEO,
            ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN);

    // The builder starts from the default instance, so fields not set below keep their default
    // values.
    MessageBuilder builder2 = WifiCallingIconsConfig.DEFAULT_INSTANCE.n();
    if (builder2.c) {
      builder2.l();
      builder2.c = false;
    }
    WifiCallingIconsConfig value = (WifiCallingIconsConfig) builder2.b;
    // Each field write is paired with its bit; starting from flags 0, the result has flags 3.
    int flags = value.flags = 1 | value.flags;
    value.displayVoice = canDisplayVoice;
    value.flags = flags | 2;
    value.displayVideo = canDisplayVideo;
    WifiCallingIconsConfig config = (WifiCallingIconsConfig) builder2.build();

    LogBuilder log = (LogBuilder) LOG.atInfo();
    log.X(
        "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
        "getWifiCallingIconsConfigForPhoneAccount", 240, "WifiCallingIconsConfigProviderImpl.java");
    // describe prints only the two booleans, not the flags.
    log.log("Returning wifi calling icons config: %s", describe(config));

    return config;
  }
}
