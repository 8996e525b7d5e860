package unnamed;

/**
 * Generated base of ConversationHistoryCallDetailsActivity: makes the activity's component once,
 * on first use.
 */
public abstract class ConversationHistoryCallDetailsActivityBase extends BaseActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = getComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** The activity's component, made on first use. */
  protected final Object getComponent() {
    return generatedComponent();
  }

  protected abstract ActivityComponentManager getComponentManager();
}
