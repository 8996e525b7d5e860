/*
 * Consumer run with a VoicemailEntry that shows the player for it and, if the entry is unread,
 * marks it read in the content provider. It sets autoExpandPending on the peer and resets player
 * progress to zero, using the presence record's timestamp as the total. It also installs a pause
 * listener that re-expands the peer's expanded entry. The read update is an asynchronous
 * ContentResolver update followed by a chained flush step, and its outcome goes to the peer's
 * archiveCallback through futureCallbackRunner.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import java.util.Optional;
import java.util.function.Consumer;

final class MarkReadConsumer implements Consumer {
  private final VisualVoicemailFragmentPeer peer;

  public MarkReadConsumer(VisualVoicemailFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void accept(Object entry) {
    VisualVoicemailFragmentPeer peer2 = peer;
    VoicemailEntry entry2 = (VoicemailEntry) entry;
    peer2.autoExpandPending = true;
    peer2.voicemailPlayer.setVisibility(0);
    long voicemailDuration = (entry2.presenceRecord == null ? PresenceSettingsRecord.DEFAULT_INSTANCE : entry2.presenceRecord).timestamp;
    peer2.voicemailPlayer.updateProgress(0, (int) voicemailDuration);
    peer2.voicemailPlayer.onPauseListener = Optional.of(new ExpandEntryRunnable(peer2));
    if (!(entry2.detail == null ? RealtimeRow.DEFAULT_INSTANCE : entry2.detail).isRead) {
      AsyncTaskRunner runner = peer2.futureCallbackRunner;
      VoicemailDataService dataService = peer2.dataService;
      Uri voicemailUri = Uri.parse((entry2.presenceRecord == null ? PresenceSettingsRecord.DEFAULT_INSTANCE : entry2.presenceRecord).label);
      VoicemailSelectionBuilder queryBuilder = VoicemailSelection.builder();
      // The is_read = 0 selection limits the update to a row that is still unread, so a repeated
      // call changes nothing.
      queryBuilder.and(VoicemailSelection.column("is_read").compare("= 0"));
      VoicemailSelection selection = queryBuilder.build();
      VoicemailDataServiceImpl dataServiceImpl = (VoicemailDataServiceImpl) dataService;
      VoicemailDataServiceImpl.logger.atInfo().X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailDataServiceImpl", "markVoicemailAsRead", 281, "VoicemailDataServiceImpl.java").log("voicemailUri: %s enter", voicemailUri);
      ContentValues values = new ContentValues();
      values.put("is_read", Boolean.valueOf(true));
      values.put("dirty", Integer.valueOf(1));
      ListenableFuture updateFuture = dataServiceImpl.contentResolver.update(voicemailUri, values, selection.selection, selection.selectionArgs);
      // The flush step runs only after the update future completes, on the data service's
      // executor.
      ListenableFuture flushFuture = FutureTransforms.transformAsync(updateFuture, new ConditionalFlushFunction(dataServiceImpl), dataServiceImpl.executor);
      runner.execute(AsyncTaskRequest.of(flushFuture), FailureMessages.of("failed to mark voicemail as read"), peer2.archiveCallback);
    }
  }
}
