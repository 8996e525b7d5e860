/*
 * Handles carrier VVM package installed, removed and changed broadcasts by deciding again, for
 * each call-capable phone account, whether the system VVM client stays enabled. First the action
 * string is mapped to a type code, and unrelated actions stop there. Next, each account with a
 * valid carrier VVM config that lists the broadcast package has the system client turned on or off
 * to match that config's disabled state. On an install into an account whose config is disabled,
 * an eligible account also gets a persistent deactivation flag.
 */
package com.android.voicemail.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import unnamed.Logger5;
import unnamed.CarrierVvmConfig;
import unnamed.Checks;
import unnamed.LogBuilder;
import unnamed.PersistentLoggerFlags;
import unnamed.PreferenceEditor;
import unnamed.PreferenceStore;
import unnamed.UploadChecker;
import unnamed.VvmPackageModifiedHandler;

/**
 * Receives carrier VVM package installed, removed and changed broadcasts and updates whether the
 * system VVM client is enabled for each matching account.
 */
public class CarrierVvmPackageModifiedReceiver extends BroadcastReceiver {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/voicemail/impl/CarrierVvmPackageModifiedReceiver");

  @Override
  public final void onReceive(Context context, Intent intent) {
    String packageName = intent.getStringExtra(Intent.EXTRA_PACKAGE_NAME);
    String intentAction = intent.getAction();
    LogBuilder actionLog = (LogBuilder) logger.atInfo();
    actionLog.with(PersistentLoggerFlags.enablePersistentLogger, true);
    actionLog.withLogSite(
        "com/android/voicemail/impl/CarrierVvmPackageModifiedReceiver",
        "onReceive",
        85,
        "CarrierVvmPackageModifiedReceiver.java");
    // The action and package are logged before any filtering, so unrelated broadcasts are recorded
    // too.
    actionLog.log("action: %s package modified: %s", intentAction, packageName);

    // 2 = installed, 3 = removed, 4 = changed, 1 = unrelated action
    int type;
    if ("com.android.internal.telephony.CARRIER_VVM_PACKAGE_INSTALLED".equals(intentAction)) {
      type = 2;
    } else if ("com.android.internal.telephony.CARRIER_VVM_PACKAGE_REMOVED".equals(intentAction)) {
      type = 3;
    } else if ("com.android.internal.telephony.CARRIER_VVM_PACKAGE_CHANGED".equals(intentAction)) {
      type = 4;
    } else {
      type = 1;
    }

    // Anything other than the three carrier VVM actions leaves every account untouched.
    if (type == 1) {
      return;
    }

    TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
    // Each call-capable account gets its own config built from the context and handle, so one
    // broadcast can change several accounts.
    for (PhoneAccountHandle phoneAccountHandle : telecomManager.getCallCapablePhoneAccounts()) {
      CarrierVvmConfig carrierVvmConfig = new CarrierVvmConfig(context, phoneAccountHandle);
      // Accounts with no valid carrier VVM config are skipped without logging.
      if (!carrierVvmConfig.isValid()) {
        continue;
      }
      Checks.checkState(carrierVvmConfig.isValid());
      // Only accounts whose config lists the broadcast package are changed; for any other package
      // the account is logged as ignored and left as it is.
      if (!carrierVvmConfig.getPackageNames().contains(packageName)) {
        LogBuilder ignoreLog = (LogBuilder) VvmPackageModifiedHandler.LOG.atInfo();
        ignoreLog.with(PersistentLoggerFlags.enablePersistentLogger, true);
        ignoreLog.withLogSite(
            "com/android/voicemail/impl/VvmPackageModifiedHandler",
            "handlePackageModified",
            64,
            "VvmPackageModifiedHandler.java");
        ignoreLog.log("Carrier VVM package not for account, ignoring");
        continue;
      }
      // The system client is enabled exactly when the carrier config is not disabled, whatever the
      // action type.
      boolean enabled = !carrierVvmConfig.isDisabled();
      // The flag is written only when all three conditions hold: for example, an install (type 2)
      // on an eligible account whose config is disabled stores true and then disables the system
      // client, while a removal (type 3) with the same config only disables it.
      if (carrierVvmConfig.isDisabled()
          && type == 2
          && UploadChecker.isEligible(context, phoneAccountHandle)) {
        PreferenceEditor editor = new PreferenceStore(context, phoneAccountHandle).edit();
        editor.putBoolean("deactivated_by_carrier_application_installed", true);
        editor.apply();
      }
      LogBuilder enableLog = (LogBuilder) VvmPackageModifiedHandler.LOG.atInfo();
      enableLog.with(PersistentLoggerFlags.enablePersistentLogger, true);
      enableLog.withLogSite(
          "com/android/voicemail/impl/VvmPackageModifiedHandler",
          "handlePackageModified",
          83,
          "VvmPackageModifiedHandler.java");
      enableLog.log("enableSystemVvmClient = %s", enabled);
      // This runs for every matching account on install, removal and change alike.
      UploadChecker.setSystemVvmEnabled(context, phoneAccountHandle, enabled);
    }
  }
}
