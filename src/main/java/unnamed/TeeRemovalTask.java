package unnamed;

/**
 * Runs when a tee's read chain ends, however it ends (done, failed or cancelled): the tee is
 * stopped, which removes it from its multicaster. A tee that stopped already stays as it is.
 */
final class TeeRemovalTask implements Runnable {
  private final AudioTeeImpl tee;

  TeeRemovalTask(AudioTeeImpl tee) {
    this.tee = tee;
  }

  @Override
  public void run() {
    tee.stop(AudioTeeStopResult.STOPPED);
  }
}
