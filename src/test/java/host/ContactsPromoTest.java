/*
 * Exercises the duplicate-contacts promo on the Contacts tab against a contacts app registered in
 * the shadow package manager. installContactsApp registers the suggestions service and the
 * suggestions screen. It also binds the service intent to a Messenger whose handler answers with a
 * chosen duplicate count and a review intent. Each test opens the Contacts tab and waits for the
 * sheet under the popup anchor container to become visible. The tests then check that accept
 * starts the review intent, that dismiss hides the sheet and keeps the promo fragment from being
 * added next time, and that a count of zero leaves the sheet gone.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import com.android.dialer.main.impl.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The duplicate-contacts promo: the contacts app's suggestions service reports duplicates, the
 * sheet shows their count over the contacts list; accepting opens the suggestions, dismissing
 * keeps the promo away.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class ContactsPromoTest {
  /**
   * Both registered components and the review intent belong to this package.
   */
  private static final String CONTACTS = "com.google.android.contacts";
  /**
   * The service hands this intent back, and the accept test compares the started activity's data
   * URI with it.
   */
  private static final Intent REVIEW =
      new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.google.android.contacts.assistant/duplicates"))
          .setPackage(CONTACTS);

  @BeforeClass
  public static void handler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void end() {
    DeviceProcess.end();
  }

  /**
   * Stands in for the contacts app: its suggestions service answers each request for duplicates
   * with the count and the intent that shows them; its suggestions screen takes that intent.
   */
  static void installContactsApp(int duplicates) {
    Application app = RuntimeEnvironment.getApplication();
    ComponentName service =
        new ComponentName(CONTACTS, "com.google.android.apps.contacts.assistant.SuggestionsService");
    // The IfNotPresent variants let the dismiss test call installContactsApp a second time without
    // adding the components again.
    shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
    ComponentName screen =
        new ComponentName(CONTACTS, "com.google.android.apps.contacts.assistant.AssistantActivity");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
    // The filter matches a default-category VIEW of a content URI, which is what REVIEW is, so
    // starting it resolves to the suggestions screen.
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("content");
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
    Messenger suggestions =
        new Messenger(
            new Handler(Looper.getMainLooper()) {
              @Override
              public void handleMessage(Message request) {
                // Every request must ask for the duplicates suggestion type; any other type fails
                // the test inside the handler.
                assertEquals(
                    "content://com.google.android.contacts.assistant/duplicates",
                    request.getData().getString("com.google.android.contacts.suggestions.service.SUGGESTION_TYPE_KEY"));
                // The answer goes back through the request's replyTo Messenger, so each request
                // must carry one.
                Message reply = Message.obtain(null, 2);
                Bundle results = new Bundle();
                results.putInt("com.google.android.contacts.suggestions.service.SUGGESTION_COUNT_KEY", duplicates);
                results.putParcelable("com.google.android.contacts.suggestions.service.SUGGESTION_INTENT_KEY", REVIEW);
                reply.setData(results);
                try {
                  request.replyTo.send(reply);
                } catch (RemoteException e) {
                  // A failed send becomes a test failure rather than being ignored.
                  throw new AssertionError(e);
                }
              }
            });
    // Binding to the service component yields this Messenger's binder, so the app's requests reach
    // the handler above on the main looper.
    shadowOf(app)
        .setComponentNameAndServiceForBindServiceForIntent(
            new Intent().setComponent(service), service, suggestions.getBinder());
  }

  static View sheet(MainActivity activity) {
    // Can return null before the promo is added, which is why the waits check for null first.
    return activity.findViewById(unnamed.R.id.popup_menu_anchor_container).findViewById(unnamed.R.id.layout);
  }

  @Test
  public void duplicatesShowTheSheetAndAcceptOpensThem() throws Exception {
    FakeContacts.install(true);
    installContactsApp(3);
    MainActivity activity = ContactsTabTest.showContactsTab().get();
    AnnotatedCallLogTest.await(() -> sheet(activity) != null && sheet(activity).getVisibility() == View.VISIBLE);
    List<String> shown = FavoritesTabTest.texts(sheet(activity));
    assertTrue(shown.toString(), shown.contains("3 suggested contacts"));

    // Accept must start an activity for the review URI and hide the sheet.
    sheet(activity).findViewById(unnamed.R.id.accept).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(REVIEW.getData(), opened.getData());
    assertEquals(View.GONE, sheet(activity).getVisibility());
  }

  @Test
  public void dismissKeepsThePromoAwayAndNoDuplicatesShowNothing() throws Exception {
    FakeContacts.install(true);
    installContactsApp(2);
    MainActivity activity = ContactsTabTest.showContactsTab().get();
    AnnotatedCallLogTest.await(() -> sheet(activity) != null && sheet(activity).getVisibility() == View.VISIBLE);
    sheet(activity).findViewById(unnamed.R.id.dismiss).performClick();
    assertEquals(View.GONE, sheet(activity).getVisibility());

    // The next time the contacts tab shows, within 90 days, the promo is not even asked for.
    MainActivity again = ContactsTabTest.showContactsTab().get();
    // The condition is never true, so this only lets await run its course, giving any promo
    // request time to happen before the check.
    AnnotatedCallLogTest.await(() -> false);
    assertNull(again.getFragmentManager().findFragmentByTag("contacts_promo_fragment"));

    // Without duplicates (after the 90 days) there is nothing to show.
    android.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
    // The components are already present, so only the binding changes, now to a handler that
    // answers with a count of 0.
    installContactsApp(0);
    MainActivity none = ContactsTabTest.showContactsTab().get();
    AnnotatedCallLogTest.await(() -> false);
    // The promo fragment is added this time, but with no duplicates the sheet stays gone.
    assertNotNull(none.getFragmentManager().findFragmentByTag("contacts_promo_fragment"));
    assertEquals(View.GONE, sheet(none).getVisibility());
  }
}
