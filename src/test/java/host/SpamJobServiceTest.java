/*
 * Runs the spam list job that start-up schedules against a local SpamListServer serving encoded
 * list updates, then checks what was stored. runJob writes the server's host and port into the
 * flag preferences and waits for the job to be pending. It then builds that job's service by
 * reflection, starts it with hand-made JobParameters and waits until SpamJobService.isRunning is
 * false. Results are read from server_spam_table in normalized_spam.db and from the version and
 * country codes in the app's default preferences. The update, idList, difference and list helpers
 * build the messages the server sends, either a complete list or a difference against the last
 * one.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.PersistableBundle;
import com.android.dialer.spam.inapp.SpamJobService;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import unnamed.Codec;
import unnamed.DialerFlags;
import unnamed.EntryValue;
import unnamed.IdList;
import unnamed.MessageBuilder;
import unnamed.PairMessage;
import unnamed.ProtoArrayList;
import unnamed.RangedEntries;

/**
 * The spam list jobs that start-up schedules download the list from the spam server (a stand-in
 * on this machine, which the server settings point at) into "normalized_spam.db".
 */
@RunWith(RobolectricTestRunner.class)
public class SpamJobServiceTest {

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

  @Test
  public void wifiJobDownloadsTheCompleteListAndThenItsDifference() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // A complete list at version 7 with two numbers, then a difference at version 8 that adds 3333
    // and removes 1111, so 2222 and 3333 should remain, at version 8.
    List<byte[]> updates =
        Arrays.asList(
            update(7, 3, idList("+15550001111", "+15550002222"), "us", "us", "ca"),
            update(8, 4, difference(list("+15550003333"), list("+15550001111")), "us"));
    try (SpamListServer server = new SpamListServer(updates)) {
      ShadowJobService job = runJob(app, 50, server);

      assertTrue(job.getIsJobFinished());
      assertFalse(job.getIsRescheduleNeeded());
      assertEquals(1, server.requests.size());
      assertEquals("[+15550002222, +15550003333]", serverNumbers(app).toString());
      assertEquals(
          8L, prefs(app).getLong("global_blacklist_version_v2", 0));
      // Only "us" is left: the first update's duplicate "us" collapses in the set, and its "ca" is
      // not kept once the second update lists only "us"; TreeSet fixes the order of the printed
      // string.
      assertEquals(
          "[us]", new TreeSet<>(prefs(app).getStringSet("global_blacklist_country_codes", null)).toString());
    }
  }

  @Test
  public void aListThatCannotBeStoredKeepsTheOldOneAndAsksForARetry() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    try (SpamListServer server =
        new SpamListServer(Arrays.asList(update(5, 3, idList("+15550004444"), "us")))) {
      // The first run stores version 5 with one number, which the failed update below must leave
      // in place.
      runJob(app, 51, server);
    }
    // The same number twice breaks the table's key: the update is rolled back.
    try (SpamListServer server =
        new SpamListServer(
            Arrays.asList(update(6, 3, idList("+15550005555", "+15550005555"), "us")))) {
      // Asks for a second update at version 6 whose list holds one number twice.
      ShadowJobService job = runJob(app, 51, server);

      assertTrue(job.getIsJobFinished());
      assertTrue(job.getIsRescheduleNeeded());
      assertEquals("[+15550004444]", serverNumbers(app).toString());
      assertEquals(5L, prefs(app).getLong("global_blacklist_version_v2", 0));
    }
  }

  /** Points the spam server settings at the stand-in and runs the pending job as Android does. */
  private static ShadowJobService runJob(Application app, int jobId, SpamListServer server)
      throws Exception {
    // commit writes the flags synchronously, so they are stored before the job starts and reads
    // the server address.
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putString("Dialer_Scooby__spam_server_host", server.host())
        .putInt(DialerFlags.SPAM_SERVER_PORT.name, server.port())
        .commit();
    JobInfo pending = null;
    JobScheduler scheduler = app.getSystemService(JobScheduler.class);
    // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each time so
    // start-up's scheduling can run.
    for (int tries = 0; pending == null && tries < 100; tries++) {
      shadowOf(Looper.getMainLooper()).idle();
      pending = scheduler.getPendingJob(jobId);
      if (pending == null) {
        Thread.sleep(50);
      }
    }
    // The class comes from the pending JobInfo, so whichever service was scheduled under this id
    // is the one run.
    Class<? extends JobService> type =
        Class.forName(pending.getService().getClassName()).asSubclass(JobService.class);
    JobService service = Robolectric.buildService(type).create().get();
    // true from onStartJob means the job goes on in the background, so its end is waited for
    // below.
    assertTrue(service.onStartJob(jobParameters(jobId, pending.getExtras())));
    // Waits while the job runs, at most 200 times 25 ms (about 5 s).
    for (int tries = 0; SpamJobService.isRunning && tries < 200; tries++) {
      Thread.sleep(25);
    }
    // Runs work posted back to the main thread before the shadow's finished and reschedule state
    // is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(service);
  }

  /** The parameters JobScheduler starts a job with: its id and extras. */
  static JobParameters jobParameters(int jobId, PersistableBundle extras)
      throws Exception {
    // Picks the constructor with the most parameters, which is then filled by parameter type.
    Constructor<?> widest = null;
    for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
      if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) {
        widest = constructor;
      }
    }
    Object[] arguments = new Object[widest.getParameterCount()];
    boolean idSet = false;
    // Fills by type: the first int gets the job id and later ints 0, booleans false, a
    // PersistableBundle the extras, and any other type null; for (int, PersistableBundle, boolean,
    // int) that gives jobId, extras, false, 0.
    for (int i = 0; i < arguments.length; i++) {
      Class<?> parameter = widest.getParameterTypes()[i];
      if (parameter == int.class) {
        arguments[i] = idSet ? 0 : jobId;
        idSet = true;
      } else if (parameter == boolean.class) {
        arguments[i] = false;
      } else if (parameter == PersistableBundle.class) {
        arguments[i] = extras;
      }
    }
    // Opened by reflection so the constructor can be called even when it is not public.
    widest.setAccessible(true);
    return (JobParameters) widest.newInstance(arguments);
  }

  private static android.content.SharedPreferences prefs(Application app) {
    // The preferences named after the package, where the job keeps the list version and country
    // codes.
    return app.getSharedPreferences(app.getPackageName(), 0);
  }

  private static List<String> serverNumbers(Application app) {
    List<String> numbers = new ArrayList<>();
    try (SQLiteDatabase database =
            SQLiteDatabase.openDatabase(
                app.getDatabasePath("normalized_spam.db").getPath(), null, 0);
        Cursor cursor =
            database.rawQuery("SELECT number FROM server_spam_table ORDER BY number", null)) {
      while (cursor.moveToNext()) {
        numbers.add(cursor.getString(0));
      }
    }
    return numbers;
  }

  /** One update of the list as the server sends it: version, experiment, countries, numbers. */
  private static byte[] update(long version, int kind, Codec numbers, String... countryIsos) {
    // The entry carries the kind number and the encoded numbers: a complete list or a difference.
    MessageBuilder entry = EntryValue.defaultInstance.newBuilder();
    ((EntryValue) entry.instance).kind = kind;
    ((EntryValue) entry.instance).value = numbers;
    MessageBuilder update = RangedEntries.defaultInstance.newBuilder();
    RangedEntries ranged = (RangedEntries) update.instance;
    // start holds the list version that the job stores; end is always 3.
    ranged.start = version;
    ranged.end = 3;
    ranged.detail = (EntryValue) entry.build();
    // The country codes go in as given, duplicates included.
    ranged.entries = list(countryIsos);
    return update.build().toByteArray();
  }

  private static Codec idList(String... numbers) {
    // A complete list: ids are every number the update holds.
    MessageBuilder builder = IdList.defaultInstance.newBuilder();
    ((IdList) builder.instance).ids = list(numbers);
    return builder.build();
  }

  private static Codec difference(ProtoArrayList<String> added, ProtoArrayList<String> removed) {
    // first holds the numbers to add and second the numbers to remove.
    MessageBuilder builder = PairMessage.defaultInstance.newBuilder();
    ((PairMessage) builder.instance).first = added;
    ((PairMessage) builder.instance).second = removed;
    return builder.build();
  }

  private static ProtoArrayList<String> list(String... values) {
    ProtoArrayList<String> list = new ProtoArrayList<>();
    // Copies the values, in order, into a new ProtoArrayList.
    list.addAll(Arrays.asList(values));
    return list;
  }
}
