package unnamed;

/** Thrown when a pack's resources are asked for before its manifest was registered. */
public final class ManifestNotRegisteredException extends Exception {
  public ManifestNotRegisteredException(String message) {
    super(message);
  }
}
