/*
 * Starts the app the way a launcher would and checks the main screen it shows. The test resolves
 * the launcher activity from the manifest through the package manager and asserts there is exactly
 * one, MainActivity. It then builds that activity by the resolved name and drains the main looper.
 * Finally it walks the decor view tree to find the single bottom navigation bar, checks its tab
 * labels in order, and checks which fragment fills the tab container.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.dialer.Dialer_Application;
import com.android.dialer.main.impl.MainActivity;
import com.android.dialer.main.impl.bottomnav.BottomNavBar;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it: its manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @BeforeClass
  public static void installDefaultUncaughtExceptionHandler() {
    DeviceProcess.installDefaultUncaughtExceptionHandler();
  }

  @After
  public void endProcess() {
    DeviceProcess.end();
  }

  @Test
  public void launcherActivityShowsTheMainScreenTabs() throws Exception {
    Application application = RuntimeEnvironment.getApplication();
    assertTrue(application instanceof Dialer_Application);
    Intent launch =
        new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(application.getPackageName());
    // The launcher intent is limited to the app's own package, so activities from other packages
    // cannot add to the count.
    List<ResolveInfo> launchers =
        application.getPackageManager().queryIntentActivities(launch, PackageManager.MATCH_ALL);
    assertEquals(1, launchers.size());
    String name = launchers.get(0).activityInfo.name;
    assertEquals(MainActivity.class.getName(), name);

    // The activity is built from the resolved name rather than the class, so a manifest that names
    // another launcher fails at the asserts above; setup takes the activity through its lifecycle
    // up to visible.
    Activity activity =
        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
            .setup()
            .get();
    shadowOf(Looper.getMainLooper()).idle();

    List<BottomNavBar> bars = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), BottomNavBar.class, bars);
    assertEquals(1, bars.size());
    List<String> labels = new ArrayList<>();
    collectTexts(bars.get(0), labels);
    // Labels come in the tree's depth-first order and skip empty TextViews, so the list follows
    // the layout order of the tabs.
    assertEquals(List.of("Favourites", "Recents", "Contacts", "Voicemail"), labels);
    // The selected tab (the last one, favourites on a first start) shows its screen.
    assertTrue(((MainActivity) activity).getSupportFragmentManager()
        .findFragmentById(unnamed.R.id.main_tab_container) instanceof unnamed.SpeedDialFragment);
  }

  /**
   * Depth-first pre-order search that adds a view before its children; isInstance also matches
   * subclasses of the type.
   */
  private static <T> void collect(View view, Class<T> type, List<T> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
  }

  /**
   * No visibility check is made, so hidden TextViews that hold text are collected as well.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
