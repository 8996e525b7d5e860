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

  public static final sgt LOG =
      sgt.g(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl");

  public final Context context;
  private sce subscriptionManagers;
  public final ssv backgroundExecutor;
  private final ssv lightweightExecutor;
  public final PreferredSimQuery store;

  public WifiCallingIconsProviderImpl(
      Context context,
      ssv backgroundExecutor,
      ssv lightweightExecutor,
      PreferredSimQuery preferredSimQuery) {
    this.subscriptionManagers = sfe.a;
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.store = preferredSimQuery;
  }

  public static sce buildConfigMap(
      Set set,
      WifiCallingIconsConfig config) {
    return (sce)
        set.stream().collect(CollectorUtils.toMultimap(Function.identity(), new ConstantConfigFunction(config)));
  }

  public static String describe(WifiCallingIconsConfig config) {
    return String.format(
        "{displayVoice: %s, displayVideo: %s}",
        Boolean.valueOf(config.displayVoice_), Boolean.valueOf(config.displayVideo_));
  }

  @Override
  public final sss getConfigForSim() {
    return rsm.h(
        new SingleSimConfigCallable(this), backgroundExecutor);
  }

  @Override
  public final sss getConfigForDefaultAccount() {
    return rsm.h(
        new DefaultOutgoingConfigCallable(this), backgroundExecutor);
  }

  @Override
  public final sss getConfigForAccounts(scu accounts) {
    return rsm.c(
        rsm.h(
            new AllSubscriptionsConfigCallable(this),
            backgroundExecutor),
        new CombineConfigsFunction(this, accounts),
        lightweightExecutor);
  }

  public final WifiCallingIconsConfig getConfigForAccount(PhoneAccountHandle phoneAccountHandle) {
    Optional info = PhoneAccountUtils.getSubscriptionInfo(this.context, phoneAccountHandle);
    if (!info.isPresent()) {
      sgq log = (sgq) LOG.c();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "getWifiCallingIconsConfigForPhoneAccount", 245, "WifiCallingIconsConfigProviderImpl.java");
      log.q("No subscription info found for phone account, returning no wifi calling icons config.");

      return WifiCallingIconsConfig.DEFAULT_INSTANCE;
    }
    int subscriptionId = ((SubscriptionInfo) info.get()).getSubscriptionId();
    if (Build.VERSION.SDK_INT < 29) {
      throw new IllegalStateException("ImsMmTelManager API requires at minimum Android Q");
    }
    sce cachedInstances = this.subscriptionManagers;
    Integer key = Integer.valueOf(subscriptionId);
    ImsMmTelManager imsMmTelManager = (ImsMmTelManager) cachedInstances.get(key);
    if (imsMmTelManager == null) {
      sgq log = (sgq) LOG.d();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
          "", 284, "WifiCallingIconsConfigProviderImpl.java");
      log.q("No ImsMmTelManager found in cache, creating new instance");

      imsMmTelManager = ImsMmTelManager.createForSubscriptionId(subscriptionId);
      scc builder = sce.e();
      builder.e(cachedInstances);
      builder.b(key, imsMmTelManager);
      this.subscriptionManagers = builder.a();
    }

    boolean canDisplayVoice =
        imsMmTelManager.isAvailable(
            MmTelFeature.MmTelCapabilities.CAPABILITY_TYPE_VOICE,
            ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN);
    boolean canDisplayVideo =
        imsMmTelManager.isAvailable(
            MmTelFeature.MmTelCapabilities.CAPABILITY_TYPE_VIDEO,
            ImsRegistrationImplBase.REGISTRATION_TECH_IWLAN);

    tos builder2 = WifiCallingIconsConfig.DEFAULT_INSTANCE.n();
    if (builder2.c) {
      builder2.l();
      builder2.c = false;
    }
    WifiCallingIconsConfig value = (WifiCallingIconsConfig) builder2.b;
    int flags = value.flags = 1 | value.flags;
    value.displayVoice_ = canDisplayVoice;
    value.flags = flags | 2;
    value.displayVideo_ = canDisplayVideo;
    WifiCallingIconsConfig config = (WifiCallingIconsConfig) builder2.r();

    sgq log = (sgq) LOG.d();
    log.X(
        "com/android/dialer/wificallingicons/impl/WifiCallingIconsConfigProviderImpl",
        "getWifiCallingIconsConfigForPhoneAccount", 240, "WifiCallingIconsConfigProviderImpl.java");
    log.s("Returning wifi calling icons config: %s", describe(config));

    return config;
  }
}
