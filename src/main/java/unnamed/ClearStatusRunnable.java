package unnamed;

import android.provider.VoicemailContract;

/** Deletes the statuses of this app's package from the voicemail status table. */
final class ClearStatusRunnable implements Runnable {
  private final VoicemailStatusDataMigration migration;

  public ClearStatusRunnable(VoicemailStatusDataMigration migration) {
    this.migration = migration;
  }

  @Override
  public void run() {
    VoicemailStatusDataMigration migration = this.migration;
    migration.context.getContentResolver().delete(VoicemailContract.Status.CONTENT_URI, migration.sourceSelection.selection,
            migration.sourceSelection.selectionArgs);
  }
}
