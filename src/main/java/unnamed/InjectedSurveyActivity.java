package unnamed;

import android.os.Bundle;

import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;

/** This class implements the {@link ComponentProvider2} interface. */
public class InjectedSurveyActivity
    extends BaseActivity
    implements ComponentProvider2 {

  private final Object componentManagerLock = new Object();
  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully created component.
   */
  private volatile ActivityComponent componentManager;

  /** Creates the component manager; subclasses provide the implementation. */
  protected ActivityComponent createComponentManager() {
    // Always throws here, so getComponentManager fails unless a subclass overrides this.
    throw null;
  }

  @Override
  public final Object getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.getComponentManager();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects the activity's dependencies before the activity is created.
    SurveyActivityComponent component = (SurveyActivityComponent) getComponentManager();
    CallScreenSurveyActivity activity = (CallScreenSurveyActivity) this;
    // Must stay before super.onCreate. The component is created here on first use if needed.
    component.inject();

    super.onCreate(savedInstanceState);
  }
}
