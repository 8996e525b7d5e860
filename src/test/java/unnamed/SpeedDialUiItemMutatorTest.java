/*
 * Registers a fake contacts provider that answers every query with two phone rows of one starred
 * contact, plus a suggestion source that returns one suggested number, and then loads the speed
 * dial content. The test checks that the query's selection mentions the starred column. Both rows
 * must collapse into one item that keeps the contact id, starred flag and pinned position, with
 * one channel per number. The suggestion must be carried through unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speed dial items come from the starred contacts' numbers and the suggested contacts. */
@RunWith(RobolectricTestRunner.class)
public class SpeedDialUiItemMutatorTest {

  /** A contacts provider holding two numbers of one starred contact (pinned second). */
  public static final class ContactsProvider extends ContentProvider {
    /**
     * Static so the test can read the selection after the mutator has queried the provider through
     * the content resolver.
     */
    static String lastSelection;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      lastSelection = selection;
      // The row values are positional, so they land in the right columns only if the caller's
      // projection lists columns in the order these values assume.
      MatrixCursor cursor = new MatrixCursor(projection);
      // Both rows share contact id 7 and the same lookup key, which the test relies on to get a
      // single item with two channels.
      cursor.addRow(new Object[] {7L, "lookup7", "Ada", 0L, null, "555-0100", Phone.TYPE_MOBILE, null, 2});
      cursor.addRow(new Object[] {7L, "lookup7", "Ada", 0L, null, "555-0101", Phone.TYPE_WORK, null, 2});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  @Test
  public void loadsOneItemPerStarredContactWithAVoiceChannelPerNumber() throws Exception {
    Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
    SuggestedContact suggestion = new SuggestedContact();
    suggestion.number = "555-0199";
    SpeedDialUiItemMutator mutator =
        new SpeedDialUiItemMutator(
            RuntimeEnvironment.getApplication(),
            null,
            null,
            (mode, maxCount) -> Futures.immediateFuture(ImmutableList.of(suggestion)));

    SpeedDialLoaderContent content = mutator.loadSpeedDialUiItemsInternal();

    assertTrue(ContactsProvider.lastSelection.contains(Phone.STARRED));
    assertEquals(1, content.shortcuts.size());
    RawContactId item = (RawContactId) content.shortcuts.get(0);
    assertEquals(7L, item.contactId);
    assertTrue(item.starred);
    assertEquals(Optional.of(2), item.pinnedPosition);
    List channels = item.channels;
    assertEquals(2, channels.size());
    // The second channel carries the second row's number and a technology value of 1.
    assertEquals("555-0101", ((Channel) channels.get(1)).number);
    assertEquals(1, ((Channel) channels.get(1)).technology);
    assertEquals(1, content.suggestedContacts.size());
    assertEquals(
        suggestion,
        ((SuggestedContactWithWifiCallingIconsConfig) content.suggestedContacts.get(0)).suggestedContact);
  }
}
