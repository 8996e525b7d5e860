/*
 * Unchecked exception that always carries the fixed message "Auth error".
 */
package unnamed;

final class AuthException extends RuntimeException {
    public AuthException() {
        super("Auth error");
    }
}
