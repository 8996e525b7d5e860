package unnamed;

/** Thrown when the forked assistant session manager cannot create or run a session. */
public final class AvatarSessionException extends Exception {
  public AvatarSessionException(String message) {
    super(message);
  }
}
