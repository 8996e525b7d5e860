/*
 * Binder stub that receives listener callbacks from the motion sense bridge and acts on the
 * MotionSenseConnector it holds. Transaction 2 reads a service binder and a Bundle and turns the
 * binder into an OsloService. It then stores that service in the connector's callbackRegistry
 * under the registry's lock, asks the registry to register pending listeners, and logs the
 * connection. Transaction 3 reads a Bundle and logs its error message, adding the package name
 * when one is present. Other codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MotionSenseBridgeListenerStub extends BinderStubBase implements MotionSenseBridgeListener {
    MotionSenseConnector callback;

    public MotionSenseBridgeListenerStub() {
        super("com.google.android.apps.motionsense.api.IMotionSenseBridgeListener");
    }

    public MotionSenseBridgeListenerStub(MotionSenseConnector connector) {
        super("com.google.android.apps.motionsense.api.IMotionSenseBridgeListener");
        callback = connector;
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        TelephonyUtils logger;
        switch (code) {
            default:
                return false;

            case 2:
                IBinder osloService = parcel.readStrongBinder();
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                OsloServiceStub service = callback.callbackRegistry;
                OsloService iOsloService;
                if (osloService != null) {
                    // queryLocalInterface returns the in-process implementation when the binder
                    // lives in this process. Otherwise a proxy is built around the remote binder.
                    IInterface iInterface = osloService.queryLocalInterface("com.google.oslo.service.serviceinterface.aidl.IOsloService");
                    if (iInterface instanceof OsloService) {
                        iOsloService = (OsloService) iInterface;
                    } else {
                        iOsloService = new OsloServiceProxy(osloService);
                    }
                } else {
                    // A null binder stores null as the service.
                    iOsloService = null;
                }
                // Storing the service and registering pending listeners happen under one lock, so
                // other code synchronizing on service.lock sees either neither step or both.
                synchronized (service.lock) {
                    service.service = iOsloService;
                    service.registerPendingListeners(5);
                }
                logger = callback.logger;
                LogBuilder logBuilder = (LogBuilder) OsloAction.logger.atInfo();
                logBuilder.X("com/android/dialer/ringing/OsloAction$OsloConnectionListener", "onConnected", 139, "OsloAction.java");
                logBuilder.q("ConnectionListener.onConnected");
                break;

            case 3:
                bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                // error_message defaults to null when absent. Whether package_to_be_updated is
                // present decides which of the two logging calls is used.
                String fallbackString = bundle.getString("error_message", null);
                String packageToBeUpdated = bundle.getString("package_to_be_updated");
                if (packageToBeUpdated != null) {
                    logger = callback.logger;
                    TelephonyUtils.logWithPackage(fallbackString, packageToBeUpdated);
                } else {
                    logger = callback.logger;
                    TelephonyUtils.log(fallbackString);
                }
                break;
        }
        return true;
    }
}
