/*
 * Binder stub for the registered ID type callback. Transaction 1 reads a byte array and parses it
 * as a CountMessage using the shared ExtensionRegistryHolder. It maps the message's count through
 * ResultCodes.forNumber and passes a boolean to the ResultCallback. A parse failure or
 * NullPointerException goes to onFailure instead. Other codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class RegisteredIdTypeCallbackStub extends BinderStubBase implements IInterface {
    ResultCallback callback;

    public RegisteredIdTypeCallbackStub() {
        super("com.google.android.apps.tachyon.clientapi.IGetRegisteredIdTypeCallback");
    }

    public RegisteredIdTypeCallbackStub(ResultCallback resultCallback) {
        super("com.google.android.apps.tachyon.clientapi.IGetRegisteredIdTypeCallback");
        callback = resultCallback;
    }

    @Override
    protected final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        switch (code) {
            case 1:
                byte[] bytes = parcel.createByteArray();
                try {
                    ExtensionRegistryHolder extensionRegistryHolder = ExtensionRegistryHolder.getInstance();
                    CountMessage countMessage = (CountMessage) Codec.parseFrom(CountMessage.defaultInstance, bytes, extensionRegistryHolder);
                    int forNumber = ResultCodes.forNumber(countMessage.count);
                    // The first test reduces to forNumber != 2, and the inner tests exclude 0 and
                    // 1. So only a mapped value other than 0, 1 or 2 gives true; for example, 0, 1
                    // and 2 each give false.
                    if (forNumber == 0 || forNumber != 2) {
                        int idType = ResultCodes.forNumber(countMessage.count);
                        if (idType != 0) {
                            if (idType != 1) {
                                callback.onResult(true);
                                break;
                            }
                        }
                    }
                    callback.onResult(false);
                } catch (ProtoParseException | NullPointerException e) {
                    callback.onFailure(e);
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
