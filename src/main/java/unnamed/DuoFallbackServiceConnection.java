/*
 * Binds to a remote fallback service for one call and requests a handover. On connection it sends
 * a source stub wrapping this object, the call's handle and the extras bundle, and it stores the
 * returned target proxy in handoverTarget. DuoCallCallback reads that field to signal the target,
 * then calls onDuoFinished to unbind. The unbound flag is shared between onDuoFinished and the
 * null-result path in onServiceConnected: after either path unbinds, onDuoFinished skips
 * unbinding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.telecom.Call;

public final class DuoFallbackServiceConnection
        implements ServiceConnection, DuoFinishedListener {
    public static final Logger5 logger = Logger5.forClassName("com/android/dialer/duo/impl/DuoFallbackServiceConnection");
    private final Context context;
    public final Call call;
    /**
     * Stays null before connection and after a failed request or a null reply. It is cleared again
     * when the service disconnects.
     */
    public HandoverFallbackTargetProxy handoverTarget;
    private final Bundle extras;
    /**
     * Set before each unbindService call in this class, so onDuoFinished unbinds only if neither
     * path has done so yet.
     */
    private boolean unbound = false;

    public DuoFallbackServiceConnection(Context paramContext, Call paramCall, Bundle paramBundle) {
        Checks.checkNotNull(paramContext);
        this.context = paramContext;
        Checks.checkNotNull(paramCall);
        this.call = paramCall;
        Checks.checkNotNull(paramBundle);
        this.extras = paramBundle;
    }

    public final void onDuoFinished() {
        LogBuilder localLoggingBuilder = (logger.atInfo());
        localLoggingBuilder.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection", "onDuoFinished", 66, "DuoFallbackServiceConnection.java");
        localLoggingBuilder.log("onDuoFinished");
        // Guards against repeated finish signals, such as a call destroyed after its state-7
        // change.
        if (!this.unbound) {
            this.unbound = true;
            this.context.unbindService(this);
        }
    }

    public final void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder) {
        LogBuilder localLoggingBuilder = (logger.atInfo());
        localLoggingBuilder.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection", "onServiceConnected", 40, "DuoFallbackServiceConnection.java");
        localLoggingBuilder.log("connected");
        HandoverFallbackTargetProxy localHandoverFallbackTargetProxy = null;
        BinderProxyBase localTelecomFallbackService;
        if (paramIBinder == null) {
            localTelecomFallbackService = null;
        } else {
            // A binder from this process may already hold the interface object. Otherwise the raw
            // binder is wrapped in a new proxy. The descriptor string must match the one the
            // service registers.
            IInterface localServiceInterface = paramIBinder.queryLocalInterface("com.google.android.apps.tachyon.telecom.ITelecomFallbackService");
            if (localServiceInterface instanceof TelecomFallbackServiceProxy) {
                localTelecomFallbackService = (TelecomFallbackServiceProxy) localServiceInterface;
            } else {
                localTelecomFallbackService = new TelecomFallbackServiceProxy(paramIBinder);
            }
        }
        try {
            // The stub, handle and extras are written in this order for transaction 1, and the
            // service must read them in the same order. The stub gives the remote side a binder it
            // can call back into.
            HandoverFallbackSourceStub localHandoverFallbackSourceStub = new HandoverFallbackSourceStub(this);
            Uri localUri = this.call.getDetails().getHandle();
            Bundle localBundle = this.extras;
            Parcel localParcel = localTelecomFallbackService.obtainParcel();
            ParcelUtils.writeStrongInterface(localParcel, localHandoverFallbackSourceStub);
            ParcelUtils.writeParcelable(localParcel, localUri);
            ParcelUtils.writeParcelable(localParcel, localBundle);
            Parcel localParcel2 = localTelecomFallbackService.transact(1, localParcel);
            // The reply carries the target binder or null. A non-null binder is wrapped the same
            // way as the service binder.
            IBinder localTargetBinder = localParcel2.readStrongBinder();
            if (localTargetBinder != null) {
                IInterface localTargetInterface = localTargetBinder.queryLocalInterface("com.google.android.apps.tachyon.telecom.IHandoverFallbackTarget");
                if (localTargetInterface instanceof HandoverFallbackTargetProxy) {
                    localHandoverFallbackTargetProxy = (HandoverFallbackTargetProxy) localTargetInterface;
                } else {
                    localHandoverFallbackTargetProxy = new HandoverFallbackTargetProxy(localTargetBinder);
                }
            }
            // The reply parcel is recycled only after the binder has been read from it.
            localParcel2.recycle();
            this.handoverTarget = localHandoverFallbackTargetProxy;
        } catch (RemoteException localRemoteException) {
            LogBuilder localLoggingBuilder2 = (logger.atSevere());
            localLoggingBuilder2.withCause(localRemoteException);
            localLoggingBuilder2.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection", "onServiceConnected", 48, "DuoFallbackServiceConnection.java");
            localLoggingBuilder2.log("failed to request handover");
            return;
        }
        // A null target means no handover. The service is unbound at once, and the flag is set so
        // a later onDuoFinished does not unbind again.
        if (localHandoverFallbackTargetProxy == null) {
            LogBuilder localLoggingBuilder3 = (logger.atSevere());
            localLoggingBuilder3.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection", "onServiceConnected", 53, "DuoFallbackServiceConnection.java");
            localLoggingBuilder3.log("null result from handover request");
            this.unbound = true;
            this.context.unbindService(this);
        }
    }

    public final void onServiceDisconnected(ComponentName paramComponentName) {
        LogBuilder localLoggingBuilder = (logger.atInfo());
        localLoggingBuilder.withLogSite("com/android/dialer/duo/impl/DuoFallbackServiceConnection", "onServiceDisconnected", 60, "DuoFallbackServiceConnection.java");
        localLoggingBuilder.log("onServiceDisconnected");
        // Only the target is cleared. The binding and the unbound flag are unchanged, so a later
        // onDuoFinished still unbinds.
        this.handoverTarget = null;
    }
}
