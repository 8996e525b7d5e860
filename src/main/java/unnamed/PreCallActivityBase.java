/*
 * Activity base that creates its component manager on first use with double-checked locking. It
 * then injects the PreCallActivity members in onCreate before the superclass runs.
 */
package unnamed;

import android.os.Bundle;

import com.android.dialer.precall.impl.PreCallActivity;

/** Base class for {@link PreCallActivity} that lazily creates its component. */
public class PreCallActivityBase extends BaseActivity implements GeneratedComponentManager {
  /**
   * volatile makes the second null check see a fully built manager created by another thread.
   */
  private volatile ActivityComponentManager component;
  private final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (this.component == null) {
      synchronized (componentLock) {
        if (this.component == null) {
           this.component = createComponentManager();
        }
      }
    }

    return this.component.generatedComponent();
  }

  @Override
  public void onCreate(Bundle bundle) {
    PreCallActivityComponent activityComponent = (PreCallActivityComponent) generatedComponent();
    // The cast requires this instance to be a PreCallActivity, or it throws ClassCastException.
    PreCallActivity activity = (PreCallActivity) this;
    activityComponent.injectPreCallActivity();
    // Injection runs first, so injected members are set before the superclass lifecycle code runs.
    super.onCreate(bundle);
  }

  /**
   * Subclasses must override this; otherwise the first generatedComponent call throws.
   */
  protected ActivityComponentManager createComponentManager() {
    throw new NullPointerException();
  }
}
