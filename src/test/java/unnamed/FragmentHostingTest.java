/*
 * Hosts BlankFragment and BaseDialogFragment in ContainerActivity, driven through Robolectric's
 * activity controller. The tests check that a committed fragment's view fills container 1, that it
 * survives recreation with its arguments, that it comes back on a back press after a replace, and
 * that a dismissed dialog fragment leaves the manager. Where a transaction is committed inside a
 * test, the main looper is idled before the checks. The two listener tests set
 * AppLifecycleTracker.instance to null first, so getInstance builds a new tracker for that test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fragment committed to an activity's manager is placed in its container and follows the host.
 * No first-commit activity compiles yet (BaseActivity waits on CallUtils), so the first-commit
 * BlankFragment is hosted by a plain fragment-hosting activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostingTest {

  /** Hosts a container view with id 1 and adds a BlankFragment there on first creation. */
  public static class ContainerActivity extends Activity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FrameLayout container = new FrameLayout(this);
      // Id 1 is the container that the add and replace calls target and that the tests look up.
      container.setId(1);
      setContentView(container);
      // Only on first creation: after recreate the manager brings back the saved fragment, and a
      // second add would put another fragment under the same tag.
      if (savedInstanceState == null) {
        Bundle args = new Bundle();
        // The argument checked after recreate to show that arguments are restored.
        args.putString("k", "v");
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        // The tag "blank" is how every test finds this fragment.
        getSupportFragmentManager().beginTransaction().add(1, fragment, "blank").commit();
      }
    }
  }

  @Test
  public void addedFragmentShowsInContainerAndSurvivesRecreate() {
    ActivityController<ContainerActivity> controller =
        Robolectric.buildActivity(ContainerActivity.class).setup();
    ContainerActivity activity = controller.get();
    Fragment2 fragment = activity.getSupportFragmentManager().findFragmentByTag("blank");
    assertTrue(fragment.isResumed());
    FrameLayout container = activity.findViewById(1);
    assertEquals(1, container.getChildCount());
    // The fragment's view is the container's only child.
    assertSame(fragment.getView(), container.getChildAt(0));
    assertSame(fragment, activity.getSupportFragmentManager().findFragmentById(1));

    // recreate replaces the activity with a new instance built from saved state; get() afterwards
    // returns the new one.
    controller.recreate();
    Fragment2 restored =
        controller.get().getSupportFragmentManager().findFragmentByTag("blank");
    assertNotNull(restored.getView());
    assertEquals("v", restored.getArguments().getString("k"));
    assertTrue(restored.isResumed());
    // Still one child, so restoring did not add the fragment twice.
    assertEquals(1, ((FrameLayout) controller.get().findViewById(1)).getChildCount());
  }

  @Test
  public void backPressPopsReplaceAndRestoresPreviousFragment() {
    ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
    FragmentActivityHost manager = activity.getSupportFragmentManager();
    Fragment2 first = manager.findFragmentByTag("blank");
    BlankFragment second = new BlankFragment();
    // addToBackStack is what lets the back press below undo this replace.
    manager.beginTransaction().replace(1, second).addToBackStack(null).commit();
    // Runs the committed transaction before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    FrameLayout container = activity.findViewById(1);
    assertEquals(1, container.getChildCount());
    assertSame(second.getView(), container.getChildAt(0));
    // The replaced fragment has no view while it waits on the back stack.
    assertNull(first.getView());

    // With an entry on the back stack, the back press pops it rather than finishing the activity.
    activity.onBackPressed();

    assertFalse(activity.isFinishing());
    assertSame(first, manager.findFragmentById(1));
    assertTrue(first.isResumed());
    assertSame(first.getView(), container.getChildAt(0));
    assertEquals(1, container.getChildCount());
    // The pop removes the second fragment from the manager.
    assertFalse(second.isAdded());
  }

  @Test
  public void dialogFragmentShowsDialogAndDismissRemovesIt() {
    ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
    BaseDialogFragment dialogFragment = new BaseDialogFragment();
    // show adds the dialog fragment under the tag "dialog".
    dialogFragment.show(activity.getSupportFragmentManager(), "dialog");
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric's record of the most recently shown dialog.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(dialogFragment.isShowing());

    // The dialog itself is dismissed, not the fragment; idling lets the fragment's removal run
    // before the checks.
    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    assertFalse(dialogFragment.isAdded());
  }

  /** Listens to starts and, through both destroy interfaces, to destroys. */
  private static final class RecordingListener
      implements ActivityStartListener, ActivityDestroyListener, ActivityDestroyCallback {
    /**
     * Events in the order they arrive.
     */
    final List<String> events = new ArrayList<>();

    @Override
    public void onActivityStarted(Activity activity) {
      events.add("start");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      events.add("destroy");
    }
  }

  @Test
  public void appLifecycleListenersHearEachActivityEventOnce() {
    // Drops any tracker from an earlier test along with its listeners.
    AppLifecycleTracker.instance = null;
    RecordingListener listener = new RecordingListener();
    AppLifecycleTracker.getInstance(RuntimeEnvironment.getApplication()).addListener(listener);

    // Exactly one "destroy" is expected, even though the listener implements two destroy
    // interfaces.
    Robolectric.buildActivity(ContainerActivity.class).setup().destroy();

    assertEquals(List.of("start", "destroy"), listener.events);
  }

  @Test
  public void jankCollectorListensToTheFramesOfTheResumedActivity() {
    AppLifecycleTracker.instance = null;
    JankMetricsCollector collector =
        new JankMetricsCollector(new FrameJankRecorder(new JankMetricService()), true);
    AppLifecycleTracker.getInstance(RuntimeEnvironment.getApplication()).addListener(collector);

    ActivityController<ContainerActivity> controller =
        Robolectric.buildActivity(ContainerActivity.class).setup().pause().resume();

    // Removing a frame listener that was never added throws.
    controller.get().getWindow().removeOnFrameMetricsAvailableListener(collector);
    // Releases the collector once the check is done.
    collector.release();
  }
}
