/*
 * Callable that sets the archived column to "1" on each voicemail uri in turn. After the loop it
 * broadcasts an upload request limited to the app's own package, and returns null as
 * Callable<Void> requires.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import java.util.concurrent.Callable;

/**
 * Task that marks each of the given voicemail uris as archived and then asks the voicemail client
 * to upload.
 */
final class VoicemailArchiveTask implements Callable<Void> {

  private final VisualVoicemailArchiver archiver;
  private final SparseArray<String> uris;

  public VoicemailArchiveTask(VisualVoicemailArchiver archiver, SparseArray<String> uris) {
    this.archiver = archiver;
    this.uris = uris;
  }

  @Override
  public Void call() {
    // Only the SparseArray's values are used; its keys are ignored. An empty array updates nothing
    // but still sends the broadcast.
    for (int i = 0; i < uris.size(); i++) {
      String uri = uris.valueAt(i);
      LogBuilder logEntry = (LogBuilder) VisualVoicemailArchiver.LOG.atInfo();
      logEntry.withLogSite("com/android/dialer/app/calllog/VisualVoicemailArchiver",
          "lambda$archiveVoicemails$0", 44, "VisualVoicemailArchiver.java");
      logEntry.log("archive uri: %s", uri);
      ContentValues values = new ContentValues();
      values.put("archived", "1");
      // Null selection and arguments mean the update applies to whatever the uri itself names. If
      // it throws, the loop stops, earlier rows stay archived and no broadcast is sent.
      archiver.context.getContentResolver().update(Uri.parse(uri), values, null, null);
    }
    Intent intent = new Intent("com.android.voicemail.VoicemailClient.ACTION_UPLOAD");
    // setPackage restricts delivery to receivers in this app's package.
    intent.setPackage(archiver.context.getPackageName());
    archiver.context.sendBroadcast(intent);
    return null;
  }
}
