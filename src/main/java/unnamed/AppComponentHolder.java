package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holder of public fields with no checks. Only the service connection has a setter; the other
 * fields are assigned directly.
 */
public final class AppComponentHolder
    implements ServiceConnectionSetter {
    public Application application;
    public ServiceConnector serviceConnection;
    public Context context;
    public FlagSetter providerD;
    public FlagSetter providerE;
    public FlagSetter providerF;
    public FlagSetter providerG;
    public FlagSetter providerH;
    public FlagSetter providerI;
    public FlagSetter providerJ;
    public FlagSetter providerK;
    public FlagSetter providerL;
    public FlagSetter providerM;
    public FlagSetter providerN;
    public FlagSetter providerP;
    public FlagSetter providerR;
    public ValueSupplier executor;
    public ValueSupplier scheduler;

    @Override
    public final void setServiceConnection(ServiceConnector serviceConnector) {
        // Each call replaces the connector, and null is accepted.
        this.serviceConnection = serviceConnector;
    }
}
