/*
 * Robolectric test of CallScreeningServiceImpl's answers to incoming calls. A ContentProvider
 * registered under the contacts authority returns a row only for CONTACT. Before screening, the
 * test sets flags, turns spam blocking on and writes SPAMMER into the spam database. screen starts
 * a new service, hands it incoming call details and polls the shadow until a respondToCall is
 * recorded, then returns that response. The last check turns blocking off and screens SPAMMER
 * again.
 */
package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import com.android.dialer.callscreeningservice.CallScreeningServiceImpl;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import unnamed.SpamDatabaseHelper;

/**
 * Telecom asks the screening service about incoming calls with a number: a contact is allowed, an
 * unknown number is spam-checked against the device's spam list and rejected when it is spam and
 * spam blocking is on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreeningIncomingCallTest {
  /**
   * CONTACT is the only number the provider finds, SPAMMER the only one written to the spam table,
   * and STRANGER is in neither.
   */
  private static final String CONTACT = "+16505550101";
  private static final String STRANGER = "+16505550177";
  private static final String SPAMMER = "+16505550199";

  /** The contacts provider's phone lookup, with one contact. */
  public static final class Contacts extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String s) {
      MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
      // The number is matched exactly against the URI's last path segment, so a differently
      // formatted number gets an empty cursor, which means no contact.
      if (uri.getLastPathSegment().equals(CONTACT)) {
        cursor.addRow(new Object[] {1L});
      }
      return cursor;
    }

    /**
     * The remaining overrides return no type, no URI and zero rows, so nothing can be written
     * through this provider.
     */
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

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  private static CallScreeningService.CallResponse screen(String number) throws Exception {
    CallScreeningServiceImpl service =
        Robolectric.buildService(
                CallScreeningServiceImpl.class, new Intent(CallScreeningService.SERVICE_INTERFACE))
            .create()
            .get();
    service.onScreenCall(
        CallDetailsBuilder.newBuilder()
            .setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(Uri.fromParts("tel", number, null))
            .build());
    ShadowCallScreeningService shadow = Shadow.extract(service);
    // Each of up to 200 rounds sleeps 20 ms of real time, so background threads can finish, and
    // advances the looper by 100 ms; that is about 4 seconds of wall time at most.
    for (int i = 0; i < 200 && !shadow.getLastRespondToCallInput().isPresent(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }
    // If no response arrived within the rounds, get() on the empty Optional throws
    // NoSuchElementException and the test fails.
    return shadow.getLastRespondToCallInput().get().getCallResponse();
  }

  @Test
  public void contactsAreAllowedAndSpamIsRejectedWhenSpamBlockingIsOn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Registers Contacts under ContactsContract.AUTHORITY, so contact lookups made during
    // screening reach it.
    Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("com.google.android.diales G__allow_in_app_spam_read", true)
        .commit();
    PreferenceManager.getDefaultSharedPreferences(app)
        .edit()
        .putBoolean("spam_blocking_enabled", true)
        .commit();
    // The row holds the number and a creation time in milliseconds; SPAMMER is the only number
    // inserted.
    SQLiteDatabase spamList = new SpamDatabaseHelper(app).getWritableDatabase();
    ContentValues spam = new ContentValues();
    spam.put("number", SPAMMER);
    spam.put("created", System.currentTimeMillis());
    spamList.insert("server_spam_table", null, spam);

    CallScreeningService.CallResponse contact = screen(CONTACT);
    assertFalse(contact.getDisallowCall());
    assertFalse(contact.getSilenceCall());

    // A number that is neither a contact nor in the spam list is let through.
    CallScreeningService.CallResponse stranger = screen(STRANGER);
    assertFalse(stranger.getDisallowCall());
    assertFalse(stranger.getRejectCall());

    CallScreeningService.CallResponse spammer = screen(SPAMMER);
    assertTrue(spammer.getDisallowCall());
    assertTrue(spammer.getRejectCall());
    assertTrue(spammer.getSkipNotification());

    // With the preference off, the same spam number is no longer disallowed, so the service
    // follows the setting as it stands when that call is screened.
    PreferenceManager.getDefaultSharedPreferences(app)
        .edit()
        .putBoolean("spam_blocking_enabled", false)
        .commit();
    assertFalse(screen(SPAMMER).getDisallowCall());
  }
}
