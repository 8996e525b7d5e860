/*
 * IOException that keeps another IOException as its cause and labels it with a FetchErrorType.
 */
package unnamed;

import java.io.IOException;

final class FetchIoException extends IOException {
    final FetchErrorType errorType;

    public FetchIoException(IOException iOException, FetchErrorType fetchErrorType) {
        super(iOException);
        this.errorType = fetchErrorType;
    }
}
