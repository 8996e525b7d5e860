/*
 * Builds the activity's component manager lazily and hands out the component it makes.
 */
package unnamed;

/** Generated base of CallFeedbackActivity: makes the activity's component once, on first use. */
public abstract class CallFeedbackActivityBase extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Volatile read, then a re-check under the lock, so createComponentManager runs at most once
    // even when threads race on first use.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected abstract ActivityComponentManager createComponentManager();
}
