package unnamed;

import android.os.Bundle;

import com.android.dialer.videofab.impl.VideoFabActivity;

/** Base class that injects VideoFabActivity when it is created. */
public class VideoFabBaseActivity extends BaseActivity
    implements txz {

  private volatile txg component;
  private final Object componentLock = new Object();

  @Override
  public final Object ch() {
    // Double-check locking
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.ch();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    VideoFabInjector injector = (VideoFabInjector) ch();
    VideoFabActivity activity = (VideoFabActivity)
        (Object) this;
    injector.inject2();
    super.onCreate(savedInstanceState);
  }

  protected txg createComponentManager() {
    throw null;
  }
}
