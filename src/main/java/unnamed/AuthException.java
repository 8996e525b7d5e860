package unnamed;

final class AuthException extends Exception {
    public AuthException() {
        super("Auth error");
    }
}
