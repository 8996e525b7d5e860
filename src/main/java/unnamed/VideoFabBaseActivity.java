/*
 * Activity base that creates its component manager lazily on first use and injects through the
 * resulting component at the start of onCreate.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.videofab.impl.VideoFabActivity;

/** Base class that injects VideoFabActivity when it is created. */
public class VideoFabBaseActivity extends BaseActivity
    implements GeneratedComponentManager {

  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-check locking
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    VideoFabInjector injector = (VideoFabInjector) generatedComponent();
    VideoFabActivity activity = (VideoFabActivity)
        (Object) this;
    // Injection runs before super.onCreate. The cast above throws ClassCastException unless this
    // instance is a VideoFabActivity.
    injector.inject2();
    super.onCreate(savedInstanceState);
  }

  protected ActivityComponentManager createComponentManager() {
    // Throws NullPointerException here, so generatedComponent works only when a subclass overrides
    // this.
    throw null;
  }
}
