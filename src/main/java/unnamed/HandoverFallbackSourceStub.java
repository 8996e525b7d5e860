/*
 * Binder stub that receives calls on the handover fallback source interface and forwards them to
 * the listener given at construction. Transaction 1 casts that listener to its connection class,
 * registers a callback on the connection's call with a main-looper handler, and then disconnects
 * that call. Transaction 2 invokes the listener's finish callback. Other codes return false.
 */
package unnamed;

import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

public final class HandoverFallbackSourceStub extends BinderStubBase implements IInterface {
    private DuoFinishedListener source;

    public HandoverFallbackSourceStub() {
        super("com.google.android.apps.tachyon.telecom.IHandoverFallbackSource");
    }

    public HandoverFallbackSourceStub(DuoFinishedListener done) {
        super("com.google.android.apps.tachyon.telecom.IHandoverFallbackSource");
        // Both transactions dereference the listener, so it is checked here at construction.
        Preconditions.checkNotNull(done);
        source = done;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                DuoFinishedListener finished = source;
                // Handler bound to the main looper, passed along with the callback at
                // registration.
                Handler handler = new Handler(Looper.getMainLooper());
                DuoFallbackServiceConnection connection = (DuoFallbackServiceConnection) finished;
                // The callback is registered before disconnect is requested, so it is already
                // attached when the call reacts to the disconnect.
                connection.call.registerCallback(
                        new DuoCallCallback(connection), handler);
                connection.call.disconnect();
                break;
            case 2:
                source.onDuoFinished();
                break;
            default:
                return false;
        }
        return true;
    }
}
