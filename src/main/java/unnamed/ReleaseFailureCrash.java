/*
 * Runnable that releaseTrack posts to the main thread when unregistering an audio policy fails; it
 * throws AssertionError there, carrying the reflective failure as its cause.
 */
package unnamed;

final class ReleaseFailureCrash implements Runnable {

  private final ReflectiveOperationException cause;

  public ReleaseFailureCrash(ReflectiveOperationException cause) {
    this.cause = cause;
  }

  @Override
  public void run() {
    throw new AssertionError("Unable to release AudioPolicy, forcing crash to restart dialer", cause);
  }

}
