package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity that hosts fragments: its fragment manager follows the activity's lifecycle, so the
 * fragments added to it are created, started and resumed with it, saved with it and made again when
 * it is recreated. A back press first pops the fragment back stack.
 */
public class Activity2 extends Activity implements LifecycleOwner {
  private static final String FRAGMENTS_TAG = "android:support:fragments";

  /** The activity's own lifecycle, as its fragments and observers see it. */
  final ActivityComponentCallbacks e = new ActivityComponentCallbacks(this);
  /** Back-press dispatcher; without an enabled handler the activity's own back press runs. */
  final OnBackPressedDispatcher h = new OnBackPressedDispatcher(() -> super.onBackPressed());
  /** Registry for the activities and permission requests started for a result. */
  final ActivityResultRegistry j_2 = new ActivityResultRegistry(this);
  private final ViewModelStore viewModelStore = new ViewModelStore();
  final FragmentHelper fragments = new FragmentHelper(new ActivityDelegate(this));
  private boolean created;

  public Activity2() {}

  public FragmentActivityHost getSupportFragmentManager() {
    return fragments.getFragmentManager();
  }

  @Override
  public ActivityComponentCallbacks getLifecycle() {
    return e;
  }

  public OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return h;
  }

  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  /**
   * Makes this activity's view models: one whose class takes the application is given it, any
   * other is made with no arguments.
   */
  public ViewModelFactory getViewModelFactory() {
    return modelClass -> {
      try {
        try {
          return modelClass.getConstructor(android.app.Application.class).newInstance(getApplication());
        } catch (NoSuchMethodException e) {
          return modelClass.getConstructor().newInstance();
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create " + modelClass, e);
      }
    };
  }

  /** Called when the fragments' options menus have changed. */
  public void bV() {
    invalidateOptionsMenu();
  }

  /** Called when a fragment is attached to this activity. */
  public void cp() {}

  /** Passes the event to the activity's lifecycle, and to the one a subclass shows instead. */
  private void dispatchLifecycleEvent(LifecycleEvent event) {
    e.handleLifecycleEvent(event);
    ActivityComponentCallbacks shown = getLifecycle();
    if (shown != e) {
      shown.handleLifecycleEvent(event);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    HostActivity host = fragments.host;
    host.fragmentHost.attachController(host, host, null);
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      host.fragmentHost.restoreSaveState(savedInstanceState.getParcelable(FRAGMENTS_TAG));
    }
    dispatchLifecycleEvent(LifecycleEvent.ON_CREATE);
    host.fragmentHost.dispatchCreate();
  }

  @Override
  protected void onStart() {
    super.onStart();
    FragmentActivityHost manager = getSupportFragmentManager();
    manager.noteStateNotSaved();
    fragments.executePendingTransactions();
    if (!created) {
      created = true;
      manager.dispatchActivityCreated();
    }
    dispatchLifecycleEvent(LifecycleEvent.ON_START);
    manager.dispatchStart();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    fragments.executePendingTransactions();
    dispatchLifecycleEvent(LifecycleEvent.ON_RESUME);
    getSupportFragmentManager().dispatchResume();
  }

  @Override
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
    super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
    getSupportFragmentManager().dispatchMultiWindowModeChanged(isInMultiWindowMode);
  }

  @Override
  protected void onPause() {
    super.onPause();
    getSupportFragmentManager().dispatchPause();
    dispatchLifecycleEvent(LifecycleEvent.ON_PAUSE);
  }

  @Override
  protected void onStop() {
    super.onStop();
    getSupportFragmentManager().dispatchStop();
    dispatchLifecycleEvent(LifecycleEvent.ON_STOP);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getSupportFragmentManager().dispatchDestroy();
    dispatchLifecycleEvent(LifecycleEvent.ON_DESTROY);
    if (!isChangingConfigurations()) {
      viewModelStore.clear();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    ParcelableState state = getSupportFragmentManager().saveAllState();
    if (state != null) {
      outState.putParcelable(FRAGMENTS_TAG, state);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    fragments.markStateNotSaved();
    super.onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    fragments.markStateNotSaved();
    if (!j_2.dispatchActivityResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    fragments.markStateNotSaved();
    if (!j_2.dispatchPermissionsResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onBackPressed() {
    h.b();
  }
}
