/*
 * Reads a phone account's carrier configuration into a CallFeedbackInfo, and turns it into the
 * CallingNetworkFeatures of a call saved under that call's creation time. sendFeedback chains
 * three steps: getFeaturesAsync reads the settings on the executor, CallFeaturesFn maps them to
 * features on the same executor, and SaveCallingNetworksFn passes the result to
 * CallingNetworksStorage. The two injected flags decide which carrier keys are read at all. The
 * context, executor and storage fields are public because those step classes read them.
 */
package unnamed;

import android.content.Context;
import android.os.PersistableBundle;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;

/** Reads the carrier's calling network settings and saves the calling network features of calls. */
public final class CallingNetworksImpl implements CallFeedbackComponent {

  public final CallingNetworksStorage storage;

  public CallingNetworksImpl(
      Context context,
      BindingProvider callTypeIconFlag,
      BindingProvider hdPlusIconFlag,
          ListeningExecutorService executor,
          CallingNetworksDataSource databaseHelper,
          CallMetricsStore dataStore,
          CallingNetworksStorage storage){
    this.context = context;
    this.callTypeIconFlag = callTypeIconFlag;
    this.hdPlusIconFlag = hdPlusIconFlag;
    this.executor = executor;
    this.databaseHelper = databaseHelper;
    this.dataStore = dataStore;
    this.storage = storage;
  }
  public final Context context;
  private final BindingProvider callTypeIconFlag;
  private final BindingProvider hdPlusIconFlag;
  public final ListeningExecutorService executor;
  private final CallingNetworksDataSource databaseHelper;
  private final CallMetricsStore dataStore;

  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callingnetworks/impl/CallingNetworksImpl");

  /**
   * Maps the carrier's WiFi icon string to an icon type. A missing key gives 2, "vowifi" gives 2
   * and "vozwifi" gives 3. Any other value logs a warning and gives 1, and a key holding null
   * reads as the empty string and so also takes the warning path.
   */
  static int parseWifiIconType(PersistableBundle bundle){
    if (!bundle.containsKey("display_wifi_icon_type_string")) {
      return 2;
    }
    String wifiSting = bundle.getString("display_wifi_icon_type_string","");

    int hashCode = wifiSting.hashCode();
    byte wifiIndexValue = -1;
    // The hash only narrows down the candidates and equals confirms the match, so a different
    // string with the same hash still ends at -1.
    switch(hashCode) {
      case 645406582:
        if (wifiSting.equals("vozwifi")) {
          wifiIndexValue = 1;
        }
        break;
      case -810567346:
        if (wifiSting.equals("vowifi")) {
          wifiIndexValue = 0;
        }
        break;
      default:
        wifiIndexValue = -1;
    }

    switch (wifiIndexValue) {
      case 0:
        return 2;
      case 1:
        return 3;
      default:
        LOGGER.atWarning().log("unexpected value for display_wifi_icon_type_string : %s", wifiSting);
        return 1;
    }
  }

  /**
   * Uses the same scheme as parseWifiIconType, applied to the LTE string: a missing key or "volte"
   * gives 2, "voz4g" gives 3, and any other value gives 1.
   */
  static int parseLteIconType(PersistableBundle bundle){
    if (!bundle.containsKey("display_lte_icon_type_string")) {
      return 2;
    }
    String lteString = bundle.getString("display_lte_icon_type_string","");

    int hashCode = lteString.hashCode();
    byte lteIndexValue = -1;
    switch(hashCode) {
      case 112389764:
        if (lteString.equals("volte")) {
          lteIndexValue = 0;
        }
        break;
      case 112401236:
        if (lteString.equals("voz4g")) {
          lteIndexValue = 1;
        }
        break;
      default:
        lteIndexValue = -1;
    }

    switch (lteIndexValue) {
      case 0:
        return 2;
      case 1:
        return 3;
      default:
        LOGGER.atWarning().log("unexpected value for display_lte_icon_type_enum : %s", lteString);
        return 1;
    }
  }

  @Override
  public CallFeedbackInfo getFeedback(PhoneAccountHandle accountHandle) {
    int subId = PhoneAccountUtils.getSubscriptionId(this.context, accountHandle);
    // A subscription id of -1 returns the default settings with nothing set, as a null carrier
    // config does below.
    if (subId == -1) {
      return CallFeedbackInfo.DEFAULT_INSTANCE;
    } else {
      CarrierConfigManager carrierConfig = this.context.getSystemService(CarrierConfigManager.class);
      PersistableBundle bundle = carrierConfig.getConfigForSubId(subId);
      if (bundle == null) {
        return CallFeedbackInfo.DEFAULT_INSTANCE;
      }
      MessageBuilder builder = CallFeedbackInfo.DEFAULT_INSTANCE.newBuilder();
      if ((Boolean) this.callTypeIconFlag.a()) {

        // The app flag and the carrier bool must both be on, otherwise countryCode and
        // durationSeconds stay unset.
        if (bundle.getBoolean("display_call_type_icon_bool", false)) {
          int wifiIconType = parseWifiIconType(bundle);
          // Copy the message before changing it if it was already built.
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          CallFeedbackInfo wifiFlags = (CallFeedbackInfo) builder.instance;
          // The type is stored minus one, so types 1, 2 and 3 become 0, 1 and 2. For example,
          // "vozwifi" parses to 3 and is stored as 2. Bit 2 is set alongside it.
          wifiFlags.countryCode = wifiIconType - 1;
          wifiFlags.bitField |= 2;
          int lteIconType = parseLteIconType(bundle);
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          CallFeedbackInfo lteFlags = (CallFeedbackInfo) builder.instance;
          // The LTE type is stored the same way in durationSeconds, with bit 4 set alongside it.
          // For example, a missing key parses to 2 and is stored as 1.
          lteFlags.durationSeconds = lteIconType - 1;
          lteFlags.bitField |= 4;
        }
      }

      if ((Boolean) this.hdPlusIconFlag.a()) {

      if (bundle.getBoolean("display_hd_plus_icon_bool", false)) {
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        CallFeedbackInfo hdPlusFlags = (CallFeedbackInfo) builder.instance;
        // HD+ is recorded as userInitiated set to true plus bit 1, and both feature builders read
        // userInitiated to decide whether to add HD+.
        hdPlusFlags.bitField |= 1;
        hdPlusFlags.userInitiated = true;
      }

      }


      return (CallFeedbackInfo)builder.build();
    }
  }

  @Override
  public ListenableFuture<Void> sendFeedback(Call call) {
    PhoneAccountHandle accountHandle = call.getDetails().getAccountHandle();
    // Without an account handle no carrier config can be looked up, so nothing is saved and the
    // method returns an already finished future holding null.
    if (accountHandle == null) {
      LOGGER.atWarning().log("Cannot save as no phone account handle");
      return Futures.immediateFuture(null);
    }

      // The save step runs on a direct executor, so it runs on whichever thread completes the
      // features step.
      return FutureTransforms.transformAsync(
      ChainedFuture.from(getFeaturesAsync(accountHandle)).transform(new CallFeaturesFn(this, call),executor),
      new SaveCallingNetworksFn(this, call),
      DirectExecutor.INSTANCE);

  }

  @Override
  public CallLogMutationSink getCallerIdSettings() {
    return databaseHelper;
  }

  @Override
  public FeedbackStore getFeedbackStore() {
    return dataStore;
  }

  /**
   * Runs getFeedback on the executor, which keeps the carrier config lookup off the calling
   * thread.
   */
  public ListenableFuture getFeaturesAsync(PhoneAccountHandle accountHandle) {
    return FutureTransforms.submit(() -> getFeedback(accountHandle), executor);
  }
}
