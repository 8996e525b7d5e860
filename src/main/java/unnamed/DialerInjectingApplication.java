package unnamed;

import com.android.dialer.Dialer_Application;

/**
 * The component manager is created at field initialisation, before onCreate runs.
 */
public class DialerInjectingApplication extends DialerApplication implements txz {
   private final txn componentManager = new txn(new ApplicationHolder(this));

   @Override
   public final Object ch() {
      return this.componentManager.ch();
   }

   /**
    * Injection must run before super.onCreate so that injected fields are set when the base class
    * starts. The cast requires the runtime class to be Dialer_Application.
    */
   @Override
   public final void onCreate() {
      ApplicationInjector injector = (ApplicationInjector)this.ch();
      Dialer_Application dialerApplication = (Dialer_Application)this;
      injector.inject(dialerApplication);
      super.onCreate();
   }
}
