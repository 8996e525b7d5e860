/*
 * Completion callback for the default self check run. On either outcome it ends the test call and
 * then reports a pass or fail flag with a message through reportResult, logging a warning if the
 * client cannot be reached.
 */
package unnamed;

import android.os.RemoteException;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;

final class SelfCheckResultCallback implements FutureCallback {
    final SelfCheckServiceStub serviceStub;
    final SelfCheckCallbackProxy callbackProxy;

    public SelfCheckResultCallback(SelfCheckServiceStub serviceStub,
            SelfCheckCallbackProxy callbackProxy) {
        this.serviceStub = serviceStub;
        this.callbackProxy = callbackProxy;
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The call is ended first so that a failed report cannot skip it.
            this.serviceStub.service.processor.endCall();
            // String concatenation renders a null message as null, giving for example Error
            // running self check - null.
            this.callbackProxy.reportResult(false,
                    "Error running self check - " + th.getMessage());
        } catch (RemoteException e) {
            DialerSelfCheckService.LOGGER.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("", "onFailure", 105,
                            "DialerSelfCheckService.java").log("Error sending self check "
                    + "results");
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Void nothing = (Void) obj;

        try {
            if (false) {
                throw (RemoteException) null;
            }
            this.serviceStub.service.processor.endCall();
            // A passing run always reports true with the fixed text Success.
            this.callbackProxy.reportResult(true, "Success");
        } catch (RemoteException e) {
            DialerSelfCheckService.LOGGER.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("", "onSuccess", 94,
                            "DialerSelfCheckService.java").log("Error sending self check "
                    + "results");
        }
    }
}
