/*
 * Builds launcher shortcuts from a list of contact ids on a background executor. It looks up each
 * id's display name, and each id that has a name becomes a shortcut that opens that contact. The
 * whole dynamic shortcut list is replaced in one call, so contacts missing from the list lose
 * their shortcuts.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the launcher's dynamic shortcuts in step with the speed dial contacts: one shortcut per
 * contact, which opens the contact. Refreshes run one after another on its sequencer.
 */
public final class ShortcutUpdater {
  public final SerializedRunner sequencer = SerializedRunner.create();
  private final Context context;
  private final ListeningExecutorService executor;

  public ShortcutUpdater(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  /** Replaces the dynamic shortcuts with those of the contacts, as many as the launcher allows. */
  public ListenableFuture refreshShortcuts(List contactIds) {
    return executor.submit(() -> {
      ShortcutManager manager = context.getSystemService(ShortcutManager.class);
      // Without a ShortcutManager nothing changes and the future completes with null.
      if (manager == null) {
        return null;
      }
      List<ShortcutInfo> shortcuts = new ArrayList<>();
      int max = manager.getMaxShortcutCountPerActivity();
      for (Object id : contactIds) {
        // Stops at the launcher's per-activity limit; e.g. with a limit of 4, only the first four
        // named contacts get shortcuts.
        if (shortcuts.size() >= max) {
          break;
        }
        long contactId = ((Number) id).longValue();
        String name = displayName(contactId);
        // Contacts without a display name are skipped and don't count toward the limit.
        if (name == null || name.isEmpty()) {
          continue;
        }
        Intent intent =
            new Intent(
                Intent.ACTION_VIEW,
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
        shortcuts.add(
            new ShortcutInfo.Builder(context, "contact_" + contactId)
                .setShortLabel(name)
                .setIntent(intent)
                .build());
      }
      manager.setDynamicShortcuts(shortcuts);
      return null;
    });
  }

  private String displayName(long contactId) {
    try (Cursor cursor =
        context.getContentResolver().query(
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId),
            new String[] {ContactsContract.Contacts.DISPLAY_NAME},
            null,
            null,
            null)) {
      // Null when the cursor is null or the contact has no row.
      return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }
}
