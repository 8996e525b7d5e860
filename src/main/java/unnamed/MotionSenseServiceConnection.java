/*
 * Reacts to binding events for the bridge service. On connect it turns the raw binder into a
 * bridge proxy, stores it on the connector, then sends one handshake transaction that carries the
 * client package name, two version numbers and the connector's callback. On disconnect it notifies
 * the listener registry first and then drops the proxy from the connector.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

final class MotionSenseServiceConnection implements ServiceConnection {
    final MotionSenseConnector connector;

    public MotionSenseServiceConnection(MotionSenseConnector bridgeConnector) {
        this.connector = bridgeConnector;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        MotionSenseBridgeProxy motionSenseBridgeProxy;
        MotionSenseConnector bridgeConnector = this.connector;
        if (service == null) {
            motionSenseBridgeProxy = null;
        } else {
            // When the bridge lives in this process the binder hands back its local object and
            // that is used directly; otherwise a new proxy wraps the remote binder.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.apps.motionsense.api.IMotionSenseBridge");
            if (queryLocalInterface instanceof MotionSenseBridgeProxy) {
                motionSenseBridgeProxy = (MotionSenseBridgeProxy) queryLocalInterface;
            } else {
                motionSenseBridgeProxy = new MotionSenseBridgeProxy(service);
            }
        }
        // Must be stored before the handshake below, which reads the proxy back from the
        // connector.
        bridgeConnector.service = motionSenseBridgeProxy;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("client_package_name", this.connector.context.getPackageName());
            // Both announced version numbers are fixed at 2.
            bundle.putInt("client_version", 2);
            bundle.putInt("min_bridge_version", 2);
            BinderProxyBase motionSenseBridgeProxy2 = this.connector.service;
            MotionSenseBridgeListener callback = this.connector.bridgeCallback;
            Parcel parcel = motionSenseBridgeProxy2.obtainParcel();
            ParcelUtils.writeParcelable(parcel, bundle);
            ParcelUtils.writeStrongInterface(parcel, callback);
            // Transaction code 1 writes the bundle first and then the callback binder, so the
            // receiving side has to read them in that same order.
            motionSenseBridgeProxy2.transact(1, parcel);
        } catch (RemoteException e) {
            // A failed handshake is only logged; the proxy stays set on the connector.
            Log.e("MotionSenseConnector", "Unable to connect.", e);
            TelephonyUtils.logError("Unable to connect to bridge.");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.connector.callbackRegistry.onServiceDisconnected();
        this.connector.service = null;
    }
}
