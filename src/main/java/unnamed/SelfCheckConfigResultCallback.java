/*
 * Completion callback for a self check run on a client-supplied test list. On either outcome it
 * first ends the test call and then tells the client through the callback proxy, logging a warning
 * if that remote call fails.
 */
package unnamed;

import android.os.RemoteException;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;

final class SelfCheckConfigResultCallback implements FutureCallback {
    final SelfCheckServiceStub serviceStub;
    final SelfCheckCallbackProxy callbackProxy;

    public SelfCheckConfigResultCallback(SelfCheckServiceStub serviceStub,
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
            // The call is ended before reporting, so it ends even if the client cannot be reached.
            this.serviceStub.service.processor.endCall();
            SelfCheckCallbackProxy callbackProxy = this.callbackProxy;
            String message = th.getMessage();
            // The capacity is the message length plus 31, which leaves room for the 27-character
            // prefix; String.valueOf turns a null message into the text null, and a message of
            // timeout yields Error running self check - timeout.
            callbackProxy.reportError(new StringBuilder(String.valueOf(message).length() + 31)
                    .append("Error running self check - ")
                    .append(message).toString());
        } catch (RemoteException e) {
            DialerSelfCheckService.LOGGER.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("", "onFailure", 142,
                            "DialerSelfCheckService.java")
                    .log("Error sending self check results");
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
            SelfCheckCallbackProxy callbackProxy = this.callbackProxy;
            // Success is signaled by an empty parcel under transaction code 4, not by
            // reportResult.
            callbackProxy.transact(4, callbackProxy.obtainParcel());
        } catch (RemoteException e) {
            // RemoteException is logged and not rethrown.
            DialerSelfCheckService.LOGGER.atWarning()
                    .withCause(e)
                    .withInjectedLogSite("", "onSuccess", 132,
                            "DialerSelfCheckService.java")
                    .log("Error sending self check results");
        }
    }
}
