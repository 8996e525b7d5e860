/*
 * Mutable holder for application-wide objects: the application, its context, a service connector,
 * a group of optional values and two lazily supplied values. Every field is public, and only the
 * service connector also has a setter, which comes from the ServiceConnectionSetter interface.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppComponentHolder
    implements ServiceConnectionSetter {
    public Application application;
    public ServiceConnector serviceConnection;
    public Context context;
    public Maybe providerD;
    public Maybe providerE;
    public Maybe providerF;
    public Maybe providerG;
    public Maybe providerH;
    public Maybe providerI;
    public Maybe providerJ;
    public Maybe providerK;
    public Maybe providerL;
    public Maybe providerM;
    public Maybe providerN;
    public Maybe providerP;
    public Maybe providerR;
    public Lazy executor;
    public Lazy scheduler;

    @Override
    public final void setServiceConnection(ServiceConnector serviceConnector) {
        this.serviceConnection = serviceConnector;
    }
}
