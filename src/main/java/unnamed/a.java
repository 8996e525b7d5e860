package unnamed;

import android.app.Application;

/** A view model that knows the application, for system services that outlive any activity. */
public abstract class a extends ad {
  public final Application a;

  protected a(Application application) {
    this.a = application;
  }
}
