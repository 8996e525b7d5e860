package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * The carrier's visual voicemail configuration for one phone account, from the carrier config:
 * whether the carrier has visual voicemail at all (its type), its other settings, whether its own
 * voicemail app is installed, and the protocol that talks to its mailbox.
 */
public final class GreetingsClient {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/voicemail/impl/OmtpVvmCarrierConfigHelper");

  /** The wall clock that deactivation times are taken from. */
  private static final Clock WALL_CLOCK =
      new Clock() {
        @Override
        public long getStartMillis() {
          return System.currentTimeMillis();
        }

        @Override
        public long getEndMillis() {
          return System.currentTimeMillis();
        }

        @Override
        public long getNowMillis() {
          return System.currentTimeMillis();
        }
      };

  /** How the app talks to the carrier's voicemail mailbox. */
  public interface Protocol {
    /** Tells the carrier that the account's visual voicemail is being turned off. */
    void startDeactivation(GreetingsClient client);

    /** Finishes turning the account's visual voicemail off on the device. */
    void handleDeactivation(GreetingsClient client);

    /** Uploads a recorded greeting to the mailbox; how it ended. */
    UploadResult uploadGreeting(Context context, PhoneAccountHandle account, Greeting greeting);

    /** The greetings stored in the mailbox. */
    ImmutableSet downloadGreetings(ImapConnection connection) throws GreetingException;

    /** Told once the mailbox took a new PIN. */
    void onPinChanged(GreetingsClient client, String oldPin, String newPin);
  }

  public final Context context;
  public final PhoneAccountHandle phoneAccountHandle;
  public final Clock clock = WALL_CLOCK;
  public final Protocol protocol;
  private final PersistableBundle config;

  public GreetingsClient(Context context, PhoneAccountHandle phoneAccountHandle) {
    this.context = context;
    this.phoneAccountHandle = phoneAccountHandle;
    TelephonyManager telephonyManager =
        phoneAccountHandle == null
            ? null
            : CarrierConfigLoader.getTelephonyManager(context, phoneAccountHandle);
    CarrierConfigManager manager = context.getSystemService(CarrierConfigManager.class);
    this.config =
        manager == null || telephonyManager == null
            ? null
            : manager.getConfigForSubId(telephonyManager.getSubscriptionId());
    this.protocol = new MailboxProtocol();
  }

  /** Whether the carrier has visual voicemail: its config names a type. */
  public boolean isValid() {
    return config != null
        && !TextUtils.isEmpty(config.getString(CarrierConfigManager.KEY_VVM_TYPE_STRING));
  }

  /** The carrier config's value of the key, or the default when it has none. */
  public Object getValue(String key, Object defaultValue) {
    if (config == null || !config.containsKey(key)) {
      return defaultValue;
    }
    Object value = config.get(key);
    return value == null ? defaultValue : value;
  }

  /** Whether the mailbox can be reached only over cellular data. */
  public boolean isCellularDataRequired() {
    return config != null
        && config.getBoolean(CarrierConfigManager.KEY_VVM_CELLULAR_DATA_REQUIRED_BOOL);
  }

  /** Whether one of the carrier's own voicemail apps is installed. */
  public boolean isCarrierAppInstalled() {
    if (config == null) {
      return false;
    }
    PackageManager packageManager = context.getPackageManager();
    String single = config.getString(CarrierConfigManager.KEY_CARRIER_VVM_PACKAGE_NAME_STRING);
    String[] many = config.getStringArray(CarrierConfigManager.KEY_CARRIER_VVM_PACKAGE_NAME_STRING_ARRAY);
    java.util.List<String> names = new java.util.ArrayList<>();
    if (single != null) {
      names.add(single);
    }
    if (many != null) {
      names.addAll(java.util.Arrays.asList(many));
    }
    for (String name : names) {
      try {
        packageManager.getPackageInfo(name, 0);
        return true;
      } catch (PackageManager.NameNotFoundException e) {
        // Not installed.
      }
    }
    return false;
  }

  /** Updates the account's voicemail status for a visual voicemail event. */
  public void handleEvent(ImapClient status, PinEvent event) {
    DefaultOmtpEventHandler.handleEvent(this, status, event);
  }

  /**
   * The protocol over the mailbox connection ({@link ImapConnection}): a greeting is uploaded to
   * the mailbox's greetings folder, in place of the one there.
   */
  private static final class MailboxProtocol implements Protocol {
    @Override
    public void startDeactivation(GreetingsClient client) {
      LogBuilder log = LOG.atInfo();
      log.log("deactivating visual voicemail for %s", client.phoneAccountHandle);
    }

    @Override
    public void handleDeactivation(GreetingsClient client) {}

    @Override
    public UploadResult uploadGreeting(Context context, PhoneAccountHandle account, Greeting greeting) {
      ImapClient status = ConfigUtils.getImapClient(context, account);
      try (ImapConnection connection = new ImapConnection(context, account, null, status)) {
        connection.uploadGreeting(greeting);
        return UploadResult.CHANGE_GREETING_SUCCESS;
      } catch (ImapHelperInitException | GreetingException e) {
        LOG.atWarning().withCause(e).log("greeting upload failed for %s", account);
        return UploadResult.CHANGE_GREETING_FAILED;
      }
    }

    @Override
    public ImmutableSet downloadGreetings(ImapConnection connection) throws GreetingException {
      return connection.fetchGreetings();
    }

    @Override
    public void onPinChanged(GreetingsClient client, String oldPin, String newPin) {
      LogBuilder log = LOG.atInfo();
      log.log("voicemail PIN changed for %s", client.phoneAccountHandle);
    }
  }
}
