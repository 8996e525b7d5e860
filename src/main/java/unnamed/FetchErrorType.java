/*
 * Categories of fetch failure, separating cancellation, HTTP status, request, response, network,
 * disk, file-system and OAuth problems.
 */
package unnamed;

public enum FetchErrorType {
    UNKNOWN,
    CANCELED,
    INVALID_REQUEST,
    HTTP_ERROR,
    REQUEST_ERROR,
    RESPONSE_OPEN_ERROR,
    RESPONSE_CLOSE_ERROR,
    NETWORK_IO_ERROR,
    DISK_IO_ERROR,
    FILE_SYSTEM_ERROR,
    UNKNOWN_IO_ERROR,
    OAUTH_ERROR
}
