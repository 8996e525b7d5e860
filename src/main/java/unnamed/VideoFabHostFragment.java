package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Base class that injects VideoFabFragment once it is attached. */
class VideoFabHostFragment extends rhv
    implements txz {

  public ContextWrapper contextWrapper;
  private volatile txq componentManager;
  private final Object componentLock = new Object();

  public VideoFabHostFragment() {
    // Nothing to do.
  }

  private void inject() {
    if (contextWrapper == null) {
      contextWrapper = txq.g(super.E(), this);
      Object component = ch();
      VideoFabFragment fragment = (VideoFabFragment) (Object) this;
      ((VideoFabFragmentInjector) component).injectVideoFabFragment();
    }
  }

  @Override
  public void ae(Activity activity) {
    super.ae(activity);
    ContextWrapper parentContext = contextWrapper;
    tya.b(
        parentContext == null || txq.f(parentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    inject();
  }

  @Override
  public final Object ch() {
    // Double-check locking
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.ch();
  }

  protected txq createComponentManager() {
    throw null;
  }

  @Override
  public void j(Context context) {
    super.j(context);
    inject();
  }
}
