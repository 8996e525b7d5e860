/*
 * Decides, when the app's own package is replaced, whether to schedule the preferred SIM data
 * migration. Three checks run in order: the SDK level must be P or later, the
 * migrate_preferred_sim_data flag must be on, and the default shared preferences must not already
 * hold data_migration_done. Only when all three pass is PreferredSimDataMigrator enqueued, and it
 * sets that same key when it finishes.
 */
package com.android.dialer.preferredsim.impl;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import unnamed.FlagReader;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.PackageReplacedRegistrar;
import unnamed.Preconditions;
import unnamed.WorkService;

/** Starts the preferred SIM data migration when the package is replaced. */
public class PackageReplacedReceiver extends PackageReplacedRegistrar {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/preferredsim/impl/PackageReplacedReceiver");

  /**
   * Read in onReceive but never assigned in this class, so it must be populated before a broadcast
   * reaches the flag check.
   */
  public FlagReader flags;

  @Override
  public final void onReceive(Context context, Intent intent) {
    register(context);
    // Any action other than MY_PACKAGE_REPLACED is rejected, and register has already run by then.
    Preconditions.checkArgument(
        Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction()),
        "the intent was fired as inapplicable action: ".concat(String.valueOf(intent.getAction())));

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withLogSite(
          "com/android/dialer/preferredsim/impl/PackageReplacedReceiver",
          "onReceive",
          32,
          "PackageReplacedReceiver.java");
      logBuilder.log("No need to migrate data for current sdk level");
      return;
    }

    // The default is false, so migration stays off unless the flag is explicitly set.
    if (!flags.getBoolean("migrate_preferred_sim_data", false)) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withLogSite(
          "com/android/dialer/preferredsim/impl/PackageReplacedReceiver",
          "onReceive",
          37,
          "PackageReplacedReceiver.java");
      logBuilder.log("Data migration disabled");
      return;
    }

    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    if (preferences.getBoolean("data_migration_done", false)) {
      // This message goes through the migrator's logger and log site, not this receiver's.
      LogBuilder logBuilder = (LogBuilder) PreferredSimDataMigrator.logger.atInfo();
      logBuilder.withLogSite(
          "com/android/dialer/preferredsim/impl/PreferredSimDataMigrator",
          "scheduleJob",
          33,
          "PreferredSimDataMigrator.java");
      logBuilder.log("Migration already done");
    } else {
      WorkService.enqueueWork(context, PreferredSimDataMigrator.class, new Intent());
    }
  }
}
