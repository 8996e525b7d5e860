package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.Settings;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Queries the voicemail_status table. */
public final class VoicemailStatusQuery {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery");
  private static final String[] BASE_PROJECTION = {
    "source_package",
    "settings_uri",
    "voicemail_access_uri",
    "configuration_state",
    "data_channel_state",
    "notification_channel_state",
    "quota_occupied",
    "quota_total"
  };
  /**
   * Projection with the additional columns that are read on API 25 and later.
   */
  private static final String[] EXTENDED_PROJECTION;

  static {
    List<String> list = new ArrayList<>(Arrays.asList(BASE_PROJECTION));
    list.add("phone_account_component_name");
    list.add("phone_account_id");
    list.add("source_type");
    EXTENDED_PROJECTION = list.toArray(new String[list.size()]);
  }

  public final Context context;
  private final ListeningExecutorService executor;
  public final BindingProvider moduleProvider;

  public VoicemailStatusQuery(Context paramContext, ListeningExecutorService paramListeningExecutor, BindingProvider paramProvider) {
    this.context = paramContext;
    this.executor = paramListeningExecutor;
    this.moduleProvider = paramProvider;
  }

  public static String[] getProjection() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
        ? EXTENDED_PROJECTION
        : BASE_PROJECTION;
  }

  /** Returns the int in the given column, or {@code defaultValue} if it is null. */
  public static int getInt(Cursor data, String colName, int defaultValue) {
    int colIndex = data.getColumnIndex(colName);
    if (data.isNull(colIndex)) {
      return defaultValue;
    }
      return data.getInt(colIndex);
  }

  public static String getString(Cursor data, String colName, String defaultValue) {
    int colIndex = data.getColumnIndex(colName);
    if (data.isNull(colIndex)) {
      return defaultValue;
    }
      return data.getString(colIndex);
  }

  /**
   * Builds a {@link PhoneAccountHandle} from a flattened component name and an account id, or
   * returns null if either is empty or the component name cannot be parsed.
   */
  public static PhoneAccountHandle buildPhoneAccountHandle(String componentName, String id) {
    if (!TextUtils.isEmpty(componentName) && !TextUtils.isEmpty(id)) {
      ComponentName localComponentName = ComponentName.unflattenFromString(componentName);
      if (localComponentName == null) {
        return null;
      }
      return new PhoneAccountHandle(localComponentName, id);
    }
    return null;
  }

  /**
   * Fetch status entries from the voicemail_status table.
   *
   * @param request request filter for status entries. May be null for no filter.
   */
  public final ListenableFuture fetchStatus(VoicemailSelection request) {
    return FutureTransforms.submit(new VoicemailStatusCall(this, request), this.executor);
  }

  /**
   * Update the dynamic fields of a cached voicemail status.
   */
  final VoicemailStatus updateStatus(VoicemailStatus status) {
    boolean isAirplaneModeOn = false;
    Checks.checkArgument(status != null);
    MessageBuilder builder =
        (MessageBuilder) VoicemailStatus.DEFAULT_INSTANCE.newBuilderFrom(status);
    PhoneAccountHandle handle =
        buildPhoneAccountHandle(status.phoneAccountComponentName, status.phoneAccountId);
    int notificationState;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && status.sourcePackage.equals(context.getPackageName())) {
      notificationState = getNotificationChannelState(handle);
    } else {
      notificationState = status.notificationChannelState;
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    VoicemailStatus message = (VoicemailStatus) builder.instance;
    message.bitField |= 0x40;
    message.notificationChannelState = notificationState;
    boolean isActive = isStatusActive(status.sourcePackage, handle, status.configurationState);

    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (VoicemailStatus) builder.instance;
    message.bitField |= 0x800;
    message.isActive = isActive;

    if (Settings.System.getInt(
        context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0) {
      isAirplaneModeOn = true;
    }
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    message = (VoicemailStatus) builder.instance;
    message.bitField |= 0x1000;
    message.airplaneMode = isAirplaneModeOn;

    return (VoicemailStatus) builder.build();
  }

  /** Returns 0 if telephony reports state 0 for the account, otherwise 1. */
  public final int getNotificationChannelState(PhoneAccountHandle handle) {
    TelephonyManager telephonyManager = CarrierConfigLoader.getTelephonyManager(context, handle);
    if (telephonyManager == null) {
      LogBuilder localLogBuilder = (LogBuilder) logger.atSevere();
      String s1 = "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery";
      String s2 = "getNotificationChannelStateFromTelephony";
      localLogBuilder.withLogSite(s1, s2, 259, "VoicemailStatusQuery.java");
      localLogBuilder.log("invalid PhoneAccountHandle with null TelephonyManager");
      return 1;
    }
    if (CarrierConfigLoader.getVoicemailNotificationState(telephonyManager) == 0) {
      return 0;
    }
    return 1;
  }

    /**
     * Check to see if a source is active or not based on its source_package and configuration_state.
     * Configuration state 1 is treated as inactive. When the status comes from this app, the
     * module, the carrier, the VVM setting and the default data SIM are checked first.
     *
     * @param sourcePackage source package of the voicemail.
     * @param phoneAccount phone account of the voicemail source.
     * @param configurationState configuration state of the voicemail source.
     * @return true if the voicemail source is active
     */
    public final boolean isStatusActive(String sourcePackage, PhoneAccountHandle phoneAccount, int configurationState) {
      if (context.getPackageName().equals(sourcePackage)) {
        if (((OmtpConfig) moduleProvider.a()).isModuleEnabled()) {
          if (((OmtpConfig) moduleProvider.a())
              .isCarrierSupported(context, phoneAccount)) {
            if (((OmtpConfig) moduleProvider.a()).isVoicemailEnabled(context, phoneAccount)) {
              if (VvmEligibility.isDefaultDataSim(
                  context, phoneAccount)) {

                return (configurationState != 1);
              }
              LogBuilder localLogBuilder = (LogBuilder) logger.atInfo();
              String s1 = "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery";
              String s2 = "isStatusActive";
              int l = 287;
              String s3 = "VoicemailStatusQuery.java";
              localLogBuilder.withLogSite(s1, s2, l, s3);
              localLogBuilder.log("not default data SIM. PhoneAccountHandle: %s", phoneAccount);

              return false;
            }
            LogBuilder localLogBuilder = (LogBuilder) logger.atInfo();
            String s1 = "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery";
            String s2 = "isStatusActive";
            int l = 283;
            String s3 = "VoicemailStatusQuery.java";
            localLogBuilder.withLogSite(s1, s2, l, s3);
            localLogBuilder.log("VVM disabled. PhoneAccountHandle: %s", phoneAccount);

            return false;
          }
          LogBuilder localLogBuilder = (LogBuilder) logger.atInfo();
          String s1 = "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery";
          String s2 = "isStatusActive";
          int l = 279;
          String s3 = "VoicemailStatusQuery.java";
          localLogBuilder.withLogSite(s1, s2, l, s3);
          localLogBuilder.log("carrier not supported");

          return false;
        }
        LogBuilder localLogBuilder = (LogBuilder) logger.atInfo();
        String s1 = "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusQuery";
        String s2 = "isStatusActive";
        int l = 275;
        String s3 = "VoicemailStatusQuery.java";
        localLogBuilder.withLogSite(s1, s2, l, s3);
        localLogBuilder.log("module disabled");

        return false;
      }
      return (configurationState != 1);
    }
}
