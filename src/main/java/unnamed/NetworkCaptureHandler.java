package unnamed;

import android.app.Application;

/**
 * The network metrics service of the performance library: what it needs to record the app's
 * network requests (its configuration, the application and the scheduler it sends batches with).
 */
public final class NetworkCaptureHandler {
  public final BindingProvider configProvider;
  public final Application application;
  public final BindingProvider schedulerProvider;

  public NetworkCaptureHandler(BindingProvider configProvider, Application application, BindingProvider schedulerProvider) {
    this.configProvider = configProvider;
    this.application = application;
    this.schedulerProvider = schedulerProvider;
  }
}
