/*
 * Fragment base that injects itself the first time it is attached, using a component whose manager
 * is created lazily. Either onAttach overload leads to the same single injection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base class that injects VideoFabSecondaryFragment once it is attached. */
class VideoFabHostSecondaryFragment extends Fragment2
    implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  public VideoFabHostSecondaryFragment() {
    // Nothing to do.
  }

  private void inject() {
    // A non-null contextWrapper means injection already ran, so this block runs once. The cast
    // below throws ClassCastException unless this is a VideoFabFragment2.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      Object component = generatedComponent();
      VideoFabFragment2 fragment = (VideoFabFragment2) (Object) this;
      ((VideoFabSecondaryFragmentInjector) component).injectVideoFabSecondaryFragment();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper parentContext = contextWrapper;
    // Fails if the fragment is attached again to a different activity than the one behind the
    // existing wrapper, as happens when a fragment is retained.
    Preconditions3.checkState(
        parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // Double-check locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    // Throws NullPointerException here, so a subclass must override this for generatedComponent to
    // work.
    throw null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }
}
