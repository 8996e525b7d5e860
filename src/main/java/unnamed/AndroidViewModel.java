package unnamed;

import android.app.Application;

/** A view model that knows the application, for system services that outlive any activity. */
public abstract class AndroidViewModel extends ViewModel {
  public final Application a;

  protected AndroidViewModel(Application application) {
    this.a = application;
  }
}
