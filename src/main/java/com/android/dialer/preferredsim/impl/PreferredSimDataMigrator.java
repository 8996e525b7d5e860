/*
 * Copies each preferred SIM choice from PreferredSimDataSource into ContactsPreferredSimDataSource
 * as background work, then marks the job done and empties the old store. onHandleWork selects rows
 * with a non-null component name and passes each row's data id, component name and account id to
 * update. It then sets data_migration_done, which PackageReplacedReceiver checks before enqueuing
 * again, and calls clear. A null cursor returns before the flag or the clear, so a later package
 * replace schedules the work again.
 */
package com.android.dialer.preferredsim.impl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import unnamed.ContactsPreferredSimDataSource;
import unnamed.LogBuilder;
import unnamed.Logger5;
import unnamed.PreferredSimDataSource;
import unnamed.WorkService;

/**
 * Migrate data from {@link PreferredSimDataSource} to {@link ContactsPreferredSimDataSource}
 * asynchronously.
 */
public class PreferredSimDataMigrator extends WorkService {
  /**
   * Public so that PackageReplacedReceiver can log its already-done message under this class.
   */
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/preferredsim/impl/PreferredSimDataMigrator");

  /**
   * Reads look up column indexes by name, so the order of this array does not matter.
   */
  private static final String[] projection =
      new String[] {
        "data_id",
        "preferred_phone_account_component_name",
        "preferred_phone_account_id"
      };

  @Override
  protected final void onHandleWork(Intent intent) {
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withLogSite(
        "com/android/dialer/preferredsim/impl/PreferredSimDataMigrator",
        "onHandleWork",
        59,
        "PreferredSimDataMigrator.java");
    logBuilder.log("proceeding with provider migration");
    PreferredSimDataSource preferredSimDataSource = new PreferredSimDataSource(this);
    ContactsPreferredSimDataSource contactsPreferredSimDataSource =
        new ContactsPreferredSimDataSource(this);

    try (Cursor cursor =
        preferredSimDataSource.query(
            projection,
            "preferred_phone_account_component_name IS NOT NULL",
            null,
            null)) {

      if (cursor == null) {
        LogBuilder noDataLog = (LogBuilder) logger.atInfo();
        noDataLog.withLogSite(
            "com/android/dialer/preferredsim/impl/PreferredSimDataMigrator",
            "onHandleWork",
            65,
            "PreferredSimDataMigrator.java");
        noDataLog.log("no data exist");
        return;
      }

      int dataIdColumn = cursor.getColumnIndex("data_id");
      int phoneAccountComponentNameColumn =
          cursor.getColumnIndex("preferred_phone_account_component_name");
      int phoneAccountIdColumn = cursor.getColumnIndex("preferred_phone_account_id");

      // On an empty result, moveToFirst leaves the cursor after the last row, so no update runs
      // but the flag is still set.
      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        contactsPreferredSimDataSource.update(
            cursor.getString(dataIdColumn),
            cursor.getString(phoneAccountComponentNameColumn),
            cursor.getString(phoneAccountIdColumn));
        cursor.moveToNext();
      }
    }

    // Update the preference with the migration is done flag so we don't migrate it again.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
    // The flag is written before the old data is cleared.
    preferences.edit().putBoolean("data_migration_done", true).apply();

    // Remove the old data from the previous data source.
    preferredSimDataSource.clear();
  }
}
