package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import com.android.dialer.simulator.impl.SimulatorConnectionService;
import java.util.UUID;

/**
 * Places simulated calls through the simulator's phone account, and finds the simulator's
 * connections by the tag each call gets in its extras.
 */
public final class SimulatorHelper {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/simulator/impl/SimulatorSimCallManager");
  /** The id of the simulator's phone account. */
  static final String ACCOUNT_ID = "SIMULATOR_ACCOUNT_ID";
  /** The extra that carries a simulated call's tag. */
  static final String EXTRA_CONNECTION_TAG = "connection_tag";
  /** The extra that carries the number presentation the call is placed with. */
  static final String EXTRA_PRESENTATION = "simulator_presentation";

  private SimulatorHelper() {}

  /** The simulator's phone account handle; its connection service is the simulator's. */
  public static PhoneAccountHandle getPhoneAccountHandle(Context context) {
    return new PhoneAccountHandle(
        new ComponentName(context, SimulatorConnectionService.class), ACCOUNT_ID);
  }

  /** Registers the simulator's phone account, so calls can be placed through it. */
  public static void enableSimulatorMode(Context context) {
    PhoneAccountHandle handle = getPhoneAccountHandle(context);
    PhoneAccount account =
        PhoneAccount.builder(handle, "Simulator")
            .setCapabilities(
                PhoneAccount.CAPABILITY_CALL_PROVIDER | PhoneAccount.CAPABILITY_CONNECTION_MANAGER)
            .addSupportedUriScheme(PhoneAccount.SCHEME_TEL)
            .build();
    telecom(context).registerPhoneAccount(account);
  }

  /** Unregisters the simulator's phone account. */
  public static void disableSimulatorMode(Context context) {
    telecom(context).unregisterPhoneAccount(getPhoneAccountHandle(context));
  }

  /** Places an incoming call from the number; returns the call's tag. */
  public static String addNewIncomingCall(Context context, String number, int presentation) {
    return addNewIncomingCallWithExtras(context, number, presentation, new Bundle());
  }

  public static String addNewIncomingCallWithExtras(
      Context context, String number, int presentation, Bundle extras) {
    String tag = newTag(extras, presentation);
    Bundle callExtras = new Bundle();
    callExtras.putParcelable(
        TelecomManager.EXTRA_INCOMING_CALL_ADDRESS, Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null));
    callExtras.putAll(extras);
    telecom(context).addNewIncomingCall(getPhoneAccountHandle(context), callExtras);
    return tag;
  }

  /** Places an outgoing call to the number; returns the call's tag. */
  public static String addNewOutgoingCall(Context context, String number, int presentation) {
    return addNewOutgoingCallWithExtras(context, number, presentation, new Bundle());
  }

  public static String addNewOutgoingCallWithExtras(
      Context context, String number, int presentation, Bundle extras) {
    String tag = newTag(extras, presentation);
    Bundle callExtras = new Bundle();
    callExtras.putParcelable(
        TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, getPhoneAccountHandle(context));
    callExtras.putBundle(TelecomManager.EXTRA_OUTGOING_CALL_EXTRAS, extras);
    try {
      telecom(context).placeCall(Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null), callExtras);
    } catch (SecurityException e) {
      logger.atWarning().withCause(e).log("no permission to place a simulated call");
    }
    return tag;
  }

  /** The tag the simulator gave the connection's call; null for a connection it did not place. */
  public static String getConnectionKey(Connection connection) {
    Bundle extras = connection.getExtras();
    return extras == null ? null : extras.getString(EXTRA_CONNECTION_TAG);
  }

  /** The simulator's connection with the tag, or null when there is none. */
  public static SimulatorConnection findConnection(String key) {
    for (Connection connection : SimulatorConnectionService.instance.getAllConnections()) {
      if (key != null && key.equals(getConnectionKey(connection))) {
        return (SimulatorConnection) connection;
      }
    }
    return null;
  }

  private static String newTag(Bundle extras, int presentation) {
    String tag = UUID.randomUUID().toString();
    extras.putString(EXTRA_CONNECTION_TAG, tag);
    extras.putInt(EXTRA_PRESENTATION, presentation);
    return tag;
  }

  private static TelecomManager telecom(Context context) {
    return (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
  }
}
