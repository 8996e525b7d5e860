/*
 * Chain step that places the self check call to the given phone number when the app holds
 * READ_PHONE_STATE and no call is in progress. Otherwise it returns an already failed future with
 * an IllegalStateException that names the condition that failed.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class SelfCheckStartAction implements AsyncFunction {
    private final SelfCheckProcessor processor;

    public SelfCheckStartAction(SelfCheckProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SelfCheckProcessor selfCheckProcessor = this.processor;
        String phoneNumber = (String) obj;

        // The call environment supplies the context, telecom access and the executor that enforces
        // the 30 second limit; a TimeoutException from that limit is handed to TimeoutHandler, and
        // other failures pass through unchanged.
        SelfCheckCallEnvironment callManager = selfCheckProcessor.callManager;
        IllegalStateException exception;
        // The permission check runs first, so a missing permission is reported even when a call is
        // also active.
        if (callManager.context.checkSelfPermission(
            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            exception =
                    new IllegalStateException("Acme dialer missing READ_PHONE_STATE permission.");
        } else if (callManager.telecomManager.isInCall()) {
            exception = new IllegalStateException("SelfCheck test cannot run when there is a call "
                    + "already in place");
        } else {
            // The test call must connect within 30 seconds.
            return ChainedFuture.from(InputUtils.submitCallable(new PlaceCallTask(callManager,
                    phoneNumber)))
                        .withTimeout(30L, TimeUnit.SECONDS, callManager.executor)
                        .catching(TimeoutException.class, TimeoutHandler.INSTANCE,
                                DirectExecutor.INSTANCE);
        }
        // Failed preconditions travel through the returned future instead of a thrown exception,
        // so the chain's failure callbacks see them.
        return Futures.immediateFailedFuture(exception);
    }
}
