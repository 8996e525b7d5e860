/*
 * Call callback that ends the handover session owned by a DuoFallbackServiceConnection. When the
 * watched call is destroyed or enters state 7, the callback calls onDuoFinished, which unbinds the
 * service. On state 7 it first signals the connection's handover target, if there is one, through
 * a one-way binder transaction. The connection's unbound flag makes a second onDuoFinished, for
 * example a destroy after state 7, skip the unbind.
 */
package unnamed;

import android.os.RemoteException;
import android.telecom.Call;

public final class DuoCallCallback
        extends Call.Callback {
    final DuoFallbackServiceConnection connection;

    public DuoCallCallback(DuoFallbackServiceConnection paramDuoFallbackServiceConnection) {
        this.connection = paramDuoFallbackServiceConnection;
    }

    public final void onCallDestroyed(Call paramCall) {
        LogBuilder localLoggingBuilder = (DuoFallbackServiceConnection.logger.atInfo());
        localLoggingBuilder.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection$1", "onCallDestroyed", 99, "DuoFallbackServiceConnection.java");
        localLoggingBuilder.log("call destroyed");
        this.connection.onDuoFinished();
    }

    public final void onStateChanged(Call paramCall, int paramInt) {
        // Every other state change is ignored, so the target is only signalled on state 7.
        if (paramInt != 7) {
            return;
        }
        HandoverFallbackTargetProxy localHandoverFallbackTargetProxy = this.connection.handoverTarget;
        if (localHandoverFallbackTargetProxy == null) {
            LogBuilder localLoggingBuilder2 = (DuoFallbackServiceConnection.logger.atInfo());
            localLoggingBuilder2.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection$1", "onStateChanged", 83, "DuoFallbackServiceConnection.java");
            localLoggingBuilder2.log("target null");
        } else {
            try {
                // One-way transaction code 2 on a parcel from obtainParcel does not wait for the
                // remote side. A RemoteException is logged at severe level and does not stop the
                // unbind below.
                localHandoverFallbackTargetProxy.transactOneway(2, localHandoverFallbackTargetProxy.obtainParcel());
                LogBuilder localLoggingBuilder3 = (DuoFallbackServiceConnection.logger.atInfo());
                localLoggingBuilder3.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection$1", "onStateChanged", 87, "DuoFallbackServiceConnection.java");
                localLoggingBuilder3.log("calling target.onSourceDisconnected()");
            } catch (RemoteException localRemoteException) {
                LogBuilder localLoggingBuilder4 = (DuoFallbackServiceConnection.logger.atSevere());
                localLoggingBuilder4.withCause(localRemoteException);
                localLoggingBuilder4.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection$1", "onStateChanged", 89, "DuoFallbackServiceConnection.java");
                localLoggingBuilder4.log("failed to call target.onSourceDisconnected()");
            }
        }
        this.connection.onDuoFinished();
    }
}
