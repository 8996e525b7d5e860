package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.VoicemailContract;
import android.telecom.PhoneAccountHandle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the voicemail accounts' errors above the legacy voicemail call log. It reads the
 * voicemail status table whenever {@link #statusObserver} (registered by the fragment) sees it
 * change or an account's SIM gains or loses service, and puts one alert per account in error into
 * the alert containers. While the fragment is paused ({@link #resumed} false) a change only sets
 * {@link #pendingUpdate}; the fragment calls {@link #updateStatus} when it resumes.
 */
public final class VoicemailStatusMonitor {

  public final Context context;
  private final VisualVoicemailCallLogFragment fragment;
  private final ModalAlertManager alertManager;
  private final ModalAlertManager modalAlertManager;

  /** Whether the fragment is resumed; set by the fragment. */
  public boolean resumed;
  /** Whether a change came while paused and still has to be shown. */
  public boolean pendingUpdate;
  /** One service state listener per voicemail account, stopped by the fragment when it goes. */
  public final Map<PhoneAccountHandle, VoicemailPhoneStateListener> phoneStateListeners =
      new HashMap<>();

  /** Told of every change of the voicemail status table, on the fragment's handler. */
  public final ContentObserver statusObserver;

  public VoicemailStatusMonitor(
      VisualVoicemailCallLogFragment fragment,
      ModalAlertManager alertManager,
      ModalAlertManager modalAlertManager) {
    this.fragment = fragment;
    this.context = fragment.getContext();
    this.alertManager = alertManager;
    this.modalAlertManager = modalAlertManager;
    this.statusObserver =
        new ContentObserver(fragment.handler) {
          @Override
          public void onChange(boolean selfChange) {
            onStatusChanged();
          }
        };
  }

  /** Shows the change now when resumed; otherwise keeps it for the next resume. */
  void onStatusChanged() {
    if (resumed) {
      updateStatus();
    } else {
      pendingUpdate = true;
    }
  }

  /** Reads the status table in the background and then shows its errors. */
  public void updateStatus() {
    pendingUpdate = false;
    AsyncTask.THREAD_POOL_EXECUTOR.execute(
        () -> {
          List<Alert> alerts = readAlerts();
          fragment.handler.post(() -> show(alerts));
        });
  }

  /** An account's error: its account and the title and message strings. */
  private static final class Alert {
    final PhoneAccountHandle account;
    final int title;
    final int message;

    Alert(PhoneAccountHandle account, int title, int message) {
      this.account = account;
      this.title = title;
      this.message = message;
    }
  }

  private List<Alert> readAlerts() {
    List<Alert> alerts = new ArrayList<>();
    String[] projection = {
      VoicemailContract.Status.PHONE_ACCOUNT_COMPONENT_NAME,
      VoicemailContract.Status.PHONE_ACCOUNT_ID,
      VoicemailContract.Status.CONFIGURATION_STATE,
      VoicemailContract.Status.DATA_CHANNEL_STATE,
      VoicemailContract.Status.NOTIFICATION_CHANNEL_STATE
    };
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(VoicemailContract.Status.CONTENT_URI, projection, null, null, null)) {
      if (cursor == null) {
        return alerts;
      }
      while (cursor.moveToNext()) {
        PhoneAccountHandle account = toHandle(cursor.getString(0), cursor.getString(1));
        Alert alert =
            toAlert(account, cursor.getInt(2), cursor.getInt(3), cursor.getInt(4));
        if (alert != null) {
          alerts.add(alert);
        }
      }
    } catch (SecurityException e) {
      // Without permission to read voicemail there is nothing to show.
    }
    return alerts;
  }

  private static PhoneAccountHandle toHandle(String componentName, String id) {
    if (TextUtils.isEmpty(componentName) || TextUtils.isEmpty(id)) {
      return null;
    }
    ComponentName component = ComponentName.unflattenFromString(componentName);
    return component == null ? null : new PhoneAccountHandle(component, id);
  }

  /** The alert for one status row, or null when the account works. */
  private static Alert toAlert(
      PhoneAccountHandle account, int configuration, int dataChannel, int notificationChannel) {
    switch (configuration) {
      case VoicemailContract.Status.CONFIGURATION_STATE_NOT_CONFIGURED:
        return new Alert(
            account,
            R.string.voicemail_error_not_configured_title,
            R.string.voicemail_error_not_configured_message);
      case VoicemailContract.Status.CONFIGURATION_STATE_CONFIGURING:
        return new Alert(
            account,
            R.string.voicemail_error_activating_title,
            R.string.voicemail_error_activating_message);
      case VoicemailContract.Status.CONFIGURATION_STATE_FAILED:
        return new Alert(
            account,
            R.string.voicemail_error_not_activated_title,
            R.string.voicemail_error_not_activated_message);
      case VoicemailContract.Status.CONFIGURATION_STATE_OK:
        break;
      default:
        return null;
    }
    if (dataChannel == VoicemailContract.Status.DATA_CHANNEL_STATE_NO_CONNECTION
        || notificationChannel
            == VoicemailContract.Status.NOTIFICATION_CHANNEL_STATE_NO_CONNECTION) {
      return new Alert(
          account,
          R.string.voicemail_error_no_connection_title,
          R.string.voicemail_error_no_connection_message);
    }
    if (dataChannel != VoicemailContract.Status.DATA_CHANNEL_STATE_OK) {
      return new Alert(
          account, R.string.voicemail_error_server_title, R.string.voicemail_error_server_message);
    }
    return null;
  }

  /** Replaces the shown alerts and listens to the service state of each account in error. */
  private void show(List<Alert> alerts) {
    if (!fragment.isAdded()) {
      return;
    }
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    for (ModalAlertManager manager : new ModalAlertManager[] {alertManager, modalAlertManager}) {
      if (manager == null) {
        continue;
      }
      manager.container.removeAllViews();
      for (Alert alert : alerts) {
        TextView view = new TextView(context);
        view.setText(
            context.getString(alert.title) + "\n" + context.getString(alert.message));
        manager.container.addView(view);
      }
    }
    for (Alert alert : alerts) {
      if (alert.account == null
          || telephonyManager == null
          || phoneStateListeners.containsKey(alert.account)) {
        continue;
      }
      TelephonyManager accountTelephony =
          telephonyManager.createForPhoneAccountHandle(alert.account);
      if (accountTelephony != null) {
        VoicemailPhoneStateListener listener = new VoicemailPhoneStateListener(this);
        phoneStateListeners.put(alert.account, listener);
        accountTelephony.listen(listener, PhoneStateListener.LISTEN_SERVICE_STATE);
      }
    }
  }
}
