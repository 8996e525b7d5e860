package unnamed;

import com.android.dialer.Dialer_Application;

/** Interface to inject dependencies into the application. */
public interface ApplicationInjector {

  void inject(Dialer_Application app);
}
