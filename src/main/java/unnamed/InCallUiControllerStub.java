/*
 * Binder stub for the in-call UI controller interface that serves two transactions for the
 * InCallUiControllerService it holds. Code 1 replies with a no-exception header and the int 1.
 * Code 2 reads a PendingIntent, logs the request, calls attachService, and posts the intent to the
 * service's handler. Other codes return false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.android.incallui.service.InCallUiControllerService;

public final class InCallUiControllerStub extends BinderStubBase implements IInterface {
    InCallUiControllerService service;

    public InCallUiControllerStub() {
        super("com.google.android.diales.incallui.IInCallUiControllerService");
    }

    public InCallUiControllerStub(InCallUiControllerService inCallUiControllerService) {
        super("com.google.android.diales.incallui.IInCallUiControllerService");
        service = inCallUiControllerService;
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        InCallUiControllerService inCallUiControllerService;
        switch (code) {
            case 1:
                parcel2.writeNoException();
                // The reply is the exception header followed by the value 1, and a reader must
                // consume them in that order.
                parcel2.writeInt(1);
                break;

            case 2:
                // Reads a Parcelable from the incoming parcel using PendingIntent.CREATOR.
                PendingIntent pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, PendingIntent.CREATOR);
                LogBuilder logBuilder = (LogBuilder) InCallUiControllerService.logger.atInfo();
                logBuilder.X("", "showDialog", 49, "InCallUiControllerService.java");
                logBuilder.q("showDialog");
                InCallUiControllerService.attachService(service);
                inCallUiControllerService = service;
                // The intent is sent to the service's handler as message what 1 rather than
                // handled on the binder thread. No reply data is written for code 2.
                inCallUiControllerService.handler.obtainMessage(1, pendingIntent).sendToTarget();
                break;

            default:
                return false;
        }
        return true;
    }
}
