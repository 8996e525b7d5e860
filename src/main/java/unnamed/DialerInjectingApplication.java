/*
 * Application base class that owns an ApplicationComponentManager. In onCreate it injects itself
 * from the generated component and only then runs the parent's onCreate.
 */
package unnamed;

import com.android.dialer.Dialer_Application;

public class DialerInjectingApplication extends DialerApplication implements GeneratedComponentManager {
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ApplicationHolder(this));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public final void onCreate() {
      ApplicationInjector injector = (ApplicationInjector)this.generatedComponent();
      // The runtime object must be a Dialer_Application; otherwise this cast throws
      // ClassCastException.
      Dialer_Application dialerApplication = (Dialer_Application)this;
      // Injection comes before super.onCreate, so the injected fields are already set when the
      // parent's startup code runs.
      injector.inject(dialerApplication);
      super.onCreate();
   }
}
