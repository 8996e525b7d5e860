package unnamed;

import android.content.ServiceConnection;

/** The connection to a bound service, with the service once it is bound. */
public final class ServiceConnector {
  public final ServiceConnection connection;
  /** The bound service's binder; null until it is bound. */
  public android.os.IBinder binder;

  public ServiceConnector(ServiceConnection connection) {
    this.connection = connection;
  }
}
