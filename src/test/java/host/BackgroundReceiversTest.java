/*
 * Tests four background receivers the same way: receiverFor asks the package manager for the
 * receiver the manifest names for an intent, creates it by reflection through its no-argument
 * constructor, and the test calls onReceive directly with the application context. Each test first
 * puts app state in place (flags in the phenotype_flags preferences, a data store value, deleted
 * notification channels, a geocoder result), then uses await to poll for the receiver's
 * asynchronous effect while running the main looper. ContactsData is registered as the contacts
 * provider in the migration test and records each update in a static list. The other test classes
 * reuse await for their own waits.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CallScreenComponent;
import unnamed.GeneratedComponentManager;
import unnamed.MessageBuilder;
import unnamed.PreferredSimDataSource;
import unnamed.VerifiedCallState;

/** The background receivers, each started through the manifest with its broadcast. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundReceiversTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  /** The contacts provider's data rows: what the migration writes into them. */
  public static final class ContactsData extends ContentProvider {
    /**
     * Static so the test can read what the provider instance recorded; it outlives a single test,
     * so the migration test clears it first.
     */
    static final List<String> updates = new ArrayList<>();

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
      // Each update is recorded as selection arguments, component name and account id, for example
      // "[11] com.example/.SimService sim-1"; returning 1 reports one changed row.
      updates.add(
          Arrays.toString(whereArgs)
              + " " + values.getAsString("preferred_phone_account_component_name")
              + " " + values.getAsString("preferred_phone_account_id"));
      return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
      // The other operations return null or 0; the test checks only updates.
      return null;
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
    public int delete(Uri uri, String where, String[] whereArgs) {
      return 0;
    }
  }

  @Test
  public void packageReplacedMigratesThePreferredSimsIntoContactsData() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ContactsData.updates.clear();
    // Registered under the contacts authority, so writes addressed to contacts data reach this
    // class.
    Robolectric.setupContentProvider(ContactsData.class, ContactsContract.AUTHORITY);
    app.getSharedPreferences("phenotype_flags", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("Dialer_migrate_preferred_sim_data", true)
        .commit();
    // Three old rows: two with a SIM and one with null component and id; the expected updates hold
    // only the first two, while the wait below expects all three gone from the old source.
    PreferredSimDataSource old = new PreferredSimDataSource(app);
    old.update("11", "com.example/.SimService", "sim-1");
    old.update("12", "com.example/.SimService", "sim-2");
    old.update("13", null, null);

    // Resolved by the package-replaced action; handed a boot intent, the same receiver throws
    // IllegalArgumentException and starts no service, which the next line checks.
    BroadcastReceiver receiver = receiverFor(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
    assertThrows(
        IllegalArgumentException.class,
        () -> receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED)));
    assertNull(shadowOf(app).peekNextStartedService());
    receiver.onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

    // The receiver's started service is only recorded, so the test builds the named class and runs
    // onStartCommand itself.
    Intent work = shadowOf(app).getNextStartedService();
    Service migrator =
        Robolectric.buildService(
                Class.forName(work.getComponent().getClassName()).asSubclass(Service.class), work)
            .create()
            .get();
    migrator.onStartCommand(work, 0, 1);
    // The old source being empty marks the end of the migration; the flag and the recorded updates
    // are checked only after that.
    await(
        () -> {
          try (Cursor left = old.query(new String[] {"data_id"}, null, null, null)) {
            return left.getCount() == 0;
          }
        });
    assertTrue(
        PreferenceManager.getDefaultSharedPreferences(app).getBoolean("data_migration_done", false));
    assertEquals(
        Arrays.asList("[11] com.example/.SimService sim-1", "[12] com.example/.SimService sim-2"),
        ContactsData.updates);
  }

  @Test
  public void phoneNumbersChangedClearsTheVerifiedNumberTokenCache() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // Seeds the data store with a number and country so that its return to the default instance is
    // observable; Runnable::run as the executor runs the transform on the calling thread.
    component
        .blockingConfig()
        .dataStore
        .update(
            state -> {
              MessageBuilder builder = VerifiedCallState.DEFAULT_INSTANCE.newBuilder();
              ((VerifiedCallState) builder.instance).phoneNumber = "+15550001111";
              ((VerifiedCallState) builder.instance).countryCode = "US";
              return builder.build();
            },
            Runnable::run)
        .get(5, TimeUnit.SECONDS);

    Intent intent = new Intent("com.android.dialer.PHONE_NUMBERS_CHANGED");
    // Naming the class makes the intent explicit, so the package manager resolves exactly this
    // receiver.
    intent.setClassName(
        app,
        "com.android.dialer.businessvoice.verifiedcall.impl.constellation.PhoneNumbersChangedReceiver_Receiver");
    receiverFor(app, intent).onReceive(app, intent);

    await(
        () -> {
          try {
            return VerifiedCallState.DEFAULT_INSTANCE.equals(
                component.blockingConfig().dataStore.read().get(5, TimeUnit.SECONDS));
          } catch (Exception e) {
            throw new AssertionError(e);
          }
        });
  }

  @Test
  public void localeChangeRecreatesTheNotificationChannels() {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // Both channels are deleted so that their reappearance shows the receiver recreated them.
    notifications.deleteNotificationChannel("phone_missed_call");
    notifications.deleteNotificationChannel("phone_incoming_call");
    assertNull(notifications.getNotificationChannel("phone_missed_call"));

    Intent intent = new Intent(Intent.ACTION_LOCALE_CHANGED);
    receiverFor(app, intent).onReceive(app, intent);

    await(() -> notifications.getNotificationChannel("phone_missed_call") != null);
    assertEquals(
        "Incoming calls",
        notifications.getNotificationChannel("phone_incoming_call").getName().toString());
  }

  @Test
  public void aLocationUpdateKeepsItsCountryAndOneWithoutLocationIsSkipped() {
    Application app = RuntimeEnvironment.getApplication();
    Address munich = new Address(Locale.GERMANY);
    munich.setCountryCode("DE");
    CallScreenComponent component =
        (CallScreenComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    // The shadowed geocoder returns the Munich address for its lookups, whose country code is DE.
    shadowOf(component.getLocationChangedHandler().geocoder).setFromLocation(Arrays.asList(munich));
    Intent intent = new Intent().setClassName(app, "unnamed.LocationChangedHandlerProvider");
    BroadcastReceiver receiver = receiverFor(app, intent);

    // The first intent has no location extra and is expected to be skipped; only the second, with
    // coordinates, leads to the stored country.
    receiver.onReceive(app, new Intent(intent));
    Location location = new Location("fused");
    location.setLatitude(48.137);
    location.setLongitude(11.575);
    receiver.onReceive(app, new Intent(intent).putExtra("location", location));

    await(
        () ->
            "DE".equals(
                PreferenceManager.getDefaultSharedPreferences(app)
                    .getString("preference_current_country", null)));
  }

  /** The receiver that the manifest names for the intent, made as Android makes it. */
  static BroadcastReceiver receiverFor(Context context, Intent intent) {
    List<ResolveInfo> found =
        context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
    assertFalse("no receiver in the manifest for " + intent, found.isEmpty());
    try {
      return (BroadcastReceiver)
          Class.forName(found.get(0).activityInfo.name).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** Waits, running the main thread's work, until the condition holds (at most 5 s). */
  static void await(BooleanSupplier condition) {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue("condition not met in time", condition.getAsBoolean());
  }
}
