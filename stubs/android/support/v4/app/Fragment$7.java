package android.support.v4.app;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.ActivityHolder2;
import unnamed.Fragment2;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleEventObserver;
import unnamed.ActivityResultCallback;

/**
 * Stand-in for the support Fragment's lifecycle observer that registers a permission request for
 * a result: once the fragment is created, it registers the callback with its host's
 * activity-result registry and keeps the launcher in the shared reference.
 */
public final class Fragment$7 implements LifecycleEventObserver {
  private final Fragment2 fragment;
  private final AtomicReference reference;
  private final ActivityResultCallback callback;

  /** The contract asks for permissions, whose result is a map of permission to granted. */
  public Fragment$7(Fragment2 fragment, ActivityHolder2 activityHolder, AtomicReference reference,
      Object contract, ActivityResultCallback callback) {
    this.fragment = fragment;
    this.reference = reference;
    this.callback = callback;
  }

  @Override
  public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
    if (event == LifecycleEvent.ON_CREATE) {
      reference.set(fragment.getFragmentManager().hostState.cr().registerForPermissions(callback));
    }
  }
}
