/*
 * Server side of the self check binder interface: onTransact decodes three transaction codes,
 * checks the caller's access through the owning DialerSelfCheckService, and starts self check runs
 * on its SelfCheckProcessor. Codes 1 and 2 return as soon as a run starts, and results travel back
 * later through the client's callback binder via SelfCheckResultCallback or
 * SelfCheckConfigResultCallback on the service's executor. Code 3 answers at once in the reply
 * parcel. The service field must be set, through the second constructor, before any transaction
 * arrives.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.dialer.selfcheck.service.DialerSelfCheckService;

import java.util.ArrayList;
import java.util.List;

public final class SelfCheckServiceStub extends BinderStubBase implements IInterface {
    /**
     * Owning service, used for access checks, the processor and the callback executor; the
     * no-argument constructor leaves it null.
     */
    DialerSelfCheckService service;

    public SelfCheckServiceStub() {
        super("com.android.dialer.selfcheck.service.SelfCheckService");
    }

    public SelfCheckServiceStub(DialerSelfCheckService dialerSelfCheckService) {
        super("com.android.dialer.selfcheck.service.SelfCheckService");
        this.service = dialerSelfCheckService;
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Stays null when the client sends no callback binder, yet codes 1 and 2 both call it
        // afterwards, so clients must supply a callback.
        SelfCheckCallbackProxy callbackProxy = null;

        switch(code) {
            case 1:
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    // A binder in this process returns its local interface, which is used directly
                    // when it is a SelfCheckCallbackProxy; any other binder is wrapped in a new
                    // proxy that transacts through it.
                    IInterface iface = binder.queryLocalInterface(
                            "com.android.dialer.selfcheck.service.SelfCheckCallback");
                    if (iface instanceof SelfCheckCallbackProxy) {
                        callbackProxy = (SelfCheckCallbackProxy) iface;
                    } else {
                        callbackProxy = new SelfCheckCallbackProxy(binder);
                    }
                }

                // Access is checked after the callback is read, so a denied caller still gets a
                // false result with the text Access denied rather than no answer.
                if (!this.service.canClientAccessService()) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callbackProxy.reportResult(false, "Access denied");
                    } catch (RemoteException e) {
                        DialerSelfCheckService.LOGGER.atWarning()
                                .withCause(e)
                                .withInjectedLogSite("", "runDialerSelfCheck", 81,
                                        "DialerSelfCheckService.java")
                                .log("Error calling self check callback");
                    }
                } else {
                    SelfCheckProcessor processor = this.service.processor;

                    // Code 1 reads no test list from the caller and builds its own, with two
                    // entries added under key 1 of the TestCaseList builder.
                    ArrayList<String> phoneNumbers = new ArrayList<>();
                    phoneNumbers.add("");
                    phoneNumbers.add("");

                    TestCaseBuilder testsBuilder = TestCaseList.newBuilder();
                    testsBuilder.addNumbers(1, phoneNumbers);
                    TestCaseList testList = testsBuilder.build();
                    // runSelfCheck returns at once and the callback is attached on the service
                    // executor, so onTransact finishes before the test call does.
                    ListenableFuture<Void> testFuture = processor.runSelfCheck(testList);
                    SelfCheckResultCallback resultCallback
                            = new SelfCheckResultCallback(this, callbackProxy);
                    FutureTransforms.addCallback(testFuture, resultCallback, this.service.executor);
                }

                break;
            case 2:
                IBinder callbackBinder = parcel.readStrongBinder();
                if (callbackBinder != null) {
                    IInterface callbackIface = callbackBinder.queryLocalInterface(
                            "com.android.dialer.selfcheck.service.SelfCheckCallback");
                    if (callbackIface instanceof SelfCheckCallbackProxy) {
                        callbackProxy = (SelfCheckCallbackProxy) callbackIface;
                    } else {
                        callbackProxy = new SelfCheckCallbackProxy(callbackBinder);
                    }
                }

                // Parcel contents must be read in the order they were written, so the client has
                // to write the callback binder before the test list.
                TestCaseList testCaseList =
                        (TestCaseList) ParcelUtils.readParcelable(parcel, TestCaseList.CREATOR);

                // Unlike code 1, a denied caller here gets reportError rather than a false result.
                if (!this.service.canClientAccessService()) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callbackProxy.reportError("Access denied");
                    } catch (RemoteException e) {
                        DialerSelfCheckService.LOGGER.atWarning()
                                .withCause(e)
                                .withInjectedLogSite("", "runDialerSelfCheckForConfig", 119,
                                        "DialerSelfCheckService.java")
                                .log("Error calling self check callback");
                    }
                } else {
                    SelfCheckProcessor configProcessor = this.service.processor;
                    ListenableFuture<Void> configProcessorFuture =
                            configProcessor.runSelfCheck(testCaseList);
                    // SelfCheckConfigResultCallback reports through the proxy's error path and
                    // code 4, not through reportResult.
                    FutureTransforms.addCallback(
                            configProcessorFuture,
                            new SelfCheckConfigResultCallback(this, callbackProxy),
                            this.service.executor
                    );
                }

                break;
            case 3:
                // Replies 1 if the caller may use this service, -1 otherwise.
                int result = this.service.canClientAccessService() ? 1 : -1;
                // writeNoException must come before the int so that the client reads the status
                // header before the result.
                reply.writeNoException();
                reply.writeInt(result);

                break;
            default:
                // Unknown codes return false to mark the transaction as not handled; each handled
                // code returns true below.
                return false;
        }
        return true;
    }
}
