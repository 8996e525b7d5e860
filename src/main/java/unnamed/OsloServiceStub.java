/*
 * Receives listener registration and removal calls over Binder and forwards them to another
 * OsloService held in service, queueing registrations while no service is set. cg unpacks
 * transactions 1 and 2 and calls registerListener or unregisterListener. While service is null,
 * registrations go into pendingListeners and removals delete matching queued entries.
 * registerPendingListeners replays that queue to the service and clears it, and
 * onServiceDisconnected drops the service so later calls queue again. lock guards service,
 * pendingListeners and handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OsloServiceStub extends BinderServiceBase implements OsloService {
    /**
     * Registrations made while no service is set. Entries leave only through a matching
     * unregisterListener or the clear at the end of registerPendingListeners.
     */
    private List pendingListeners;
    public OsloService service;
    /**
     * Held for the whole of each call, so forwarding to service also happens under it.
     */
    public Object lock;
    private Handler handler;

    /**
     * Passes a null array, which the other constructor does not read.
     */
    public OsloServiceStub() {
        this(null);
    }

    @Override
    protected final boolean cg(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 1:
                this.registerListener(data.readStrongBinder(), data.readStrongBinder(), data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
            case 2:
                this.unregisterListener(data.readStrongBinder(), data.readStrongBinder());
                break;
            default:
                return false;
        }

        reply.writeNoException();
        return true;
    }

    @Override
    public final void registerListener(IBinder serviceBinder, IBinder callbackBinder, int type, Bundle extra) {
        // Forwarding or queueing under the lock keeps this from interleaving with
        // onServiceDisconnected or a replay.
        synchronized(this.lock) {
            if (this.service != null) {
                try {
                    // Keeps the RemoteException handler valid; the interface declares no checked exceptions.
                    if (false) {
                        throw (RemoteException) null;
                    }

                    Log.i("OsloRegistrationProxy", String.format("registerListener: listener=%s, type=%d", callbackBinder, type));
                    this.service.registerListener(serviceBinder, callbackBinder, type, extra);
                } catch (RemoteException e) {
                    Log.e("OsloRegistrationProxy", "registerListener failed.", e);
                }
            } else {
                // Queued with its type and extras for registerPendingListeners; the same callback
                // can be queued more than once.
                this.pendingListeners.add(new ConnectionInfo(serviceBinder, callbackBinder, type, extra));
            }
        }
    }

    @Override
    public final void unregisterListener(IBinder serviceBinder, IBinder callbackBinder) {
        synchronized(this.lock) {
            if (this.service != null) {
                try {
                    // Keeps the RemoteException handler valid; the interface declares no checked exceptions.
                    if (false) {
                        throw (RemoteException) null;
                    }

                    Log.i("OsloRegistrationProxy", String.format("unregisterListener: listener=%s", callbackBinder));
                    this.service.unregisterListener(serviceBinder, callbackBinder);
                } catch (RemoteException e) {
                    Log.e("OsloRegistrationProxy", "unregisterListener failed.", e);
                }
            } else {
                // Removes every queued entry whose callback is the same binder object (reference
                // comparison), so repeated registrations of one callback are all dropped.
                Iterator iterator = this.pendingListeners.iterator();

                while(iterator.hasNext()) {
                    ConnectionInfo pending = (ConnectionInfo)iterator.next();
                    if (pending.callbackBinder == callbackBinder) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    public OsloServiceStub(byte[] unused) {
        super("com.google.oslo.service.serviceinterface.aidl.IOsloService");
        this.pendingListeners = new ArrayList();
        this.lock = new Object();
    }

    /**
     * Registrations forwarded before this point are not put back in the queue, so a later replay
     * only covers those made while disconnected.
     */
    public final void onServiceDisconnected() {
        Log.i("OsloRegistrationProxy", "onServiceDisconnected");
        synchronized(this.lock) {
            this.service = null;
        }
    }

    /**
     * Replays queued registrations to service. A RemoteException is logged and the loop moves on.
     * A NullPointerException with maxRetryCount above 0 posts a RetryRunnable on the main looper
     * after 1 s and returns with the whole queue kept, including entries already sent. With no
     * retries left, it logs and continues. After the loop the queue is cleared, failed entries
     * included. If service is null, nothing changes.
     */
    public final void registerPendingListeners(int maxRetryCount) {
        Log.i("OsloRegistrationProxy", new StringBuilder(51).append("registerPendingListeners: maxRetryCount=").append(maxRetryCount).toString());
        synchronized(this.lock) {
            if (this.service != null) {
                Iterator iterator = this.pendingListeners.iterator();

                while(iterator.hasNext()) {
                    ConnectionInfo pending = (ConnectionInfo)iterator.next();

                    try {
                        // Keeps the RemoteException handler valid; the interface declares no checked exceptions.
                        if (false) {
                            throw (RemoteException) null;
                        }

                        Log.i("OsloRegistrationProxy", String.format("registerPendingListeners: registering listener=%s, type=%d", pending.callbackBinder, pending.version));
                        this.service.registerListener(pending.serviceBinder, pending.callbackBinder, pending.version, pending.extras);
                    } catch (RemoteException e) {
                        Log.e("OsloRegistrationProxy", "registerListener failed.", e);
                    } catch (NullPointerException e) {
                        Log.e("OsloRegistrationProxy", "NPE from registerListener.", e);
                        if (maxRetryCount > 0) {
                            Log.w("OsloRegistrationProxy", "Scheduling a retry.");
                            RetryRunnable retry = new RetryRunnable(this, maxRetryCount);
                            // Java monitors are reentrant, so taking lock again inside its own
                            // block is allowed; handler is created once, on the first retry.
                            synchronized(this.lock) {
                                if (this.handler == null) {
                                    this.handler = new Handler(Looper.getMainLooper());
                                }

                                this.handler.postDelayed(retry, 1000L);
                            }

                            return;
                        }

                        Log.e("OsloRegistrationProxy", "No more retries. Giving up.");
                    }
                }

                Log.i("OsloRegistrationProxy", String.format("registerPendingListeners: clearing %d pending listeners", this.pendingListeners.size()));
                this.pendingListeners.clear();
            } else {
                Log.w("OsloRegistrationProxy", "registerPendingListeners: not connected.");
            }
        }
    }
}
