package unnamed;

import android.os.Bundle;

import com.android.incallui.callscreen.impl.survey.CallScreenSurveyActivity;

/** This class implements the {@link ComponentProvider2} interface. */
public class InjectedSurveyActivity
    extends BaseActivity
    implements GeneratedComponentManager {

  private final Object componentManagerLock = new Object();
  /**
   * Volatile so the unlocked first check in getComponentManager sees a fully created component.
   */
  private volatile ActivityComponentManager componentManager;

  /** Creates the component manager; subclasses provide the implementation. */
  protected ActivityComponentManager createComponentManager() {
    // Always throws here, so getComponentManager fails unless a subclass overrides this.
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injects the activity's dependencies before the activity is created.
    SurveyActivityComponent component = (SurveyActivityComponent) generatedComponent();
    CallScreenSurveyActivity activity = (CallScreenSurveyActivity) this;
    // Must stay before super.onCreate. The component is created here on first use if needed.
    inject();

    super.onCreate(savedInstanceState);
  }

  /** Injects the activity's dependencies; an activity that builds its peer otherwise overrides it. */
  protected void inject() {
    ((SurveyActivityComponent) generatedComponent()).inject();
  }
}
