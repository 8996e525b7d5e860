package unnamed;

/** Indicates an error arises from an Audio API. */
public final class AudioApiException extends Exception {
  public AudioApiException(String errorDescription) {
    super(errorDescription);
  }

  public AudioApiException(String errorDescription, Throwable throwable) {
    super(errorDescription, throwable);
  }

  /**
   * The message becomes cause.toString(), as with Exception(Throwable).
   */
  public AudioApiException(Throwable throwable) {
    super(throwable);
  }
}
