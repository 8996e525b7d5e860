package unnamed;

import android.database.Cursor;
import android.provider.CallLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Runs whenever the voicemails change: tells, for each SIM button's account in order, whether the
 * voicemails it is given (those of the inbox) hold one of the account's that is not read yet. The
 * call log is asked once per account which of the unread ones are the account's, with the
 * voicemail tab's selection of that account's voicemails.
 */
final class MergedEntriesFunction implements Function {
  private final VoicemailDataServiceImpl dataService;
  private final ImmutableList accounts;

  MergedEntriesFunction(VoicemailDataServiceImpl dataService, ImmutableList accounts) {
    this.dataService = dataService;
    this.accounts = accounts;
  }

  @Override
  public Object apply(Object allVoicemails) {
    List<Long> unreadIds = new ArrayList<>();
    for (Object entry : (List<?>) allVoicemails) {
      RealtimeRow detail = ((VoicemailEntry) entry).detail;
      if (!detail.isRead) {
        unreadIds.add(detail.startMillis);
      }
    }
    ImmutableListBuilder unread = ImmutableList.builder();
    for (Object account : accounts) {
      VoicemailSelectionBuilder selection = VoicemailSelection.builder();
      selection.and(dataService.buildSelection((Optional<?>) account));
      selection.and(VoicemailSelection.column(CallLog.Calls._ID).in(unreadIds));
      VoicemailSelection built = selection.build();
      boolean hasUnread;
      try (Cursor cursor =
          dataService
              .context
              .getContentResolver()
              .query(
                  CallLog.Calls.CONTENT_URI_WITH_VOICEMAIL,
                  new String[] {CallLog.Calls._ID},
                  built.selection,
                  built.selectionArgs,
                  null)) {
        hasUnread = cursor != null && cursor.getCount() > 0;
      }
      unread.add(hasUnread);
    }
    return unread.build();
  }
}
