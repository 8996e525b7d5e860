/*
 * Acts as another app that binds the blocking service through a Messenger: it looks numbers up,
 * blocks and unblocks them, and sends requests the service must refuse. Request codes 1, 2 and 3
 * carry a "phoneNumbers" list, and every reply arrives on a main-looper Handler that copies it
 * into a list in arrival order. All replies are checked at the end. The nested BlockedNumbers
 * provider keeps an in-memory SQLite table seeded with one number, so the effect of block and
 * unblock shows in its sorted numbers() list. The caller is identified by the package name the
 * package manager gives the process uid, which the test renames to see a refusal.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.telecom.TelecomManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Another app asks, through the blocking service's messenger, which of its numbers are blocked, and
 * blocks and unblocks numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class SpamBlockingServiceTest {

  /**
   * Runs once, before any test of the class starts.
   */
  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** The system's blocked numbers: a table that starts with one made-up row. */
  public static final class BlockedNumbers extends ContentProvider {
    /**
     * An in-memory database: SQLiteDatabase.create(null) opens one with no file.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE blocked (original_number TEXT, e164_number TEXT)");
      // The seeded number is blocked from the start, so the lookup reports it as blocked and the
      // unblock has a row to remove.
      db.execSQL("INSERT INTO blocked VALUES ('+16505551234', '+16505551234')");
      return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
      Bundle result = new Bundle();
      // Every method gets the same answer: blocking is possible.
      result.putBoolean("can_block", true);
      return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      // Forwards projection, selection, arguments and order to the table; the uri is ignored.
      return db.query("blocked", projection, where, args, null, null, order);
    }

    @Override
    public String getType(Uri uri) {
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      // db.insert gives the new row id, or -1 if the insert failed, and that id is appended to the
      // uri.
      return ContentUris.withAppendedId(uri, db.insert("blocked", null, values));
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
      // Deletes whatever the caller's selection matches and returns how many rows went.
      return db.delete("blocked", where, whereArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
      return 0;
    }

    /**
     * Sorted by number, so the asserts compare a fixed order whatever order the rows were inserted
     * in.
     */
    List<String> numbers() {
      List<String> numbers = new ArrayList<>();
      try (Cursor cursor = db.query("blocked", new String[] {"original_number"}, null, null, null, null, "original_number")) {
        while (cursor.moveToNext()) {
          numbers.add(cursor.getString(0));
        }
      }
      return numbers;
    }
  }

  @Test
  public void contactsAppLooksUpBlocksAndUnblocksNumbersAndAMessageWithoutNumbersIsRefused() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    BlockedNumbers blocked =
        Robolectric.setupContentProvider(BlockedNumbers.class, "com.android.blockednumber");
    // The test and the service share this process uid, so giving the uid the contacts app's
    // package name makes every message look as if that app sent it.
    int contactsUid = android.os.Process.myUid();
    shadowOf(app.getPackageManager()).setNameForUid(contactsUid, "com.google.android.contacts");

    Intent bind = new Intent().setClassName(app,
        "com.google.android.libraries.dialer.blocking.messagebased.MessageBasedBlockingService");
    // The service is found through the package manager, so the assert fails if it is not declared;
    // its class is loaded by the name found.
    List<ResolveInfo> found = app.getPackageManager().queryIntentServices(bind, PackageManager.MATCH_ALL);
    assertFalse(found.isEmpty());
    Service service;
    try {
      service = Robolectric.buildService(
          Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class), bind).create().get();
    } catch (ClassNotFoundException e) {
      // Turned into a test failure that keeps the cause.
      throw new AssertionError(e);
    }
    // Requests sent on this Messenger go to the binder the service returns from onBind.
    Messenger blocking = new Messenger(service.onBind(bind));
    List<Message> replies = new ArrayList<>();
    // Each reply is copied because the looper recycles a message once its handler returns.
    Messenger replyTo =
        new Messenger(new Handler(Looper.getMainLooper(), reply -> replies.add(Message.obtain(reply))));

    // A block request with no data at all; the first reply must be an error.
    Message empty = Message.obtain(null, 2);
    empty.replyTo = replyTo;
    send(blocking, empty);
    Message lookup = Message.obtain(null, 1);
    lookup.replyTo = replyTo;
    Bundle data = new Bundle();
    // One number that is seeded as blocked and one that is not: the status should be true and
    // false.
    data.putStringArrayList(
        "phoneNumbers", new ArrayList<>(Arrays.asList("+16505551234", "+16505559999")));
    lookup.setData(data);
    send(blocking, lookup);
    // Two replies so far: the refused empty block and the lookup.
    BackgroundReceiversTest.await(() -> replies.size() == 2);
    Message block = Message.obtain(null, 2);
    block.replyTo = replyTo;
    Bundle toBlock = new Bundle();
    // One number the lookup found unblocked and one new number; afterwards the table holds three
    // rows.
    toBlock.putStringArrayList(
        "phoneNumbers", new ArrayList<>(Arrays.asList("+16505559999", "+442079460958")));
    block.setData(toBlock);
    send(blocking, block);
    BackgroundReceiversTest.await(() -> replies.size() == 3);
    // Sorted by number: the seeded row first, then the two just blocked.
    assertEquals(List.of("+16505551234", "+16505559999", "+442079460958"), blocked.numbers());
    Message unblock = Message.obtain(null, 3);
    unblock.replyTo = replyTo;
    Bundle toUnblock = new Bundle();
    // Unblocks the seeded number, leaving only the two blocked above.
    toUnblock.putStringArrayList("phoneNumbers", new ArrayList<>(List.of("+16505551234")));
    unblock.setData(toUnblock);
    send(blocking, unblock);
    BackgroundReceiversTest.await(() -> replies.size() == 4);
    assertEquals(List.of("+16505559999", "+442079460958"), blocked.numbers());
    // The same question from an app that isn't the contacts app is refused.
    shadowOf(app.getPackageManager()).setNameForUid(contactsUid, "com.example.other");
    Message stranger = Message.obtain(null, 1);
    stranger.replyTo = replyTo;
    // Reuses the lookup's data, so only the caller's name differs from the earlier lookup.
    stranger.setData(data);
    send(blocking, stranger);
    BackgroundReceiversTest.await(() -> replies.size() == 5);

    // A block without numbers is refused and changes nothing; block and unblock are acknowledged.
    assertEquals(2, replies.get(0).what);
    // An empty block gets error code 2, while the stranger's lookup gets 1.
    assertEquals(2, replies.get(0).getData().getInt("error_code"));
    // The lookup's reply holds a bundle with one boolean for each number asked about.
    Bundle status = replies.get(1).getData().getBundle("blockedStatus");
    assertTrue(status.getBoolean("+16505551234"));
    assertFalse(status.getBoolean("+16505559999"));
    assertEquals(2, replies.get(2).what);
    // Block and unblock are acknowledged with the request's own code and an empty bundle.
    assertTrue(replies.get(2).getData().isEmpty());
    assertEquals(3, replies.get(3).what);
    assertTrue(replies.get(3).getData().isEmpty());
    assertEquals(1, replies.get(4).getData().getInt("error_code"));
  }

  private static void send(Messenger messenger, Message message) {
    try {
      messenger.send(message);
    } catch (android.os.RemoteException e) {
      throw new AssertionError(e);
    }
    // Idling the main looper runs whatever the service and the reply handler posted there before
    // the next send.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
