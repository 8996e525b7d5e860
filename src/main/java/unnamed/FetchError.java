/*
 * Describes a failed fetch with a category, a numeric code, a message, a detail string and the
 * underlying throwable.
 */
package unnamed;

public final class FetchError {
    public final Throwable cause;
    public final String detail;
    public final int code;
    public final String message;
    public final FetchErrorType type;

    public FetchError(FetchErrorType type, int i, String str, String str2, Throwable th) {
        this.type = type;
        this.code = i;
        this.message = str;
        this.detail = str2;
        this.cause = th;
    }

    /**
     * Every factory here sets code to -1 and detail to null.
     */
    public static FetchError ofType(FetchErrorType fetchErrorType) {
        return new FetchError(fetchErrorType, -1, null, null, null);
    }

    public static FetchError ofMessage(FetchErrorType fetchErrorType, String str) {
        return new FetchError(fetchErrorType, -1, str, null, null);
    }

    public static FetchError ofCause(FetchErrorType fetchErrorType, Throwable th) {
        // The message is copied from the throwable, so it is null when the throwable has none.
        return new FetchError(fetchErrorType, -1, th.getMessage(), null, th);
    }
}
