package unnamed;

/** Removes the audio tee from the {@link AudioMulticaster}. */
final class AudioTeeRemovalTask implements Runnable {
  private final AudioTeeImpl audioTee;

  public AudioTeeRemovalTask(AudioTeeImpl audioTee) {
    this.audioTee = audioTee;
  }

  @Override
  public void run() {
    // Removing the last tee also deactivates the selectors' sources.
    audioTee.audioManager.removeTee(audioTee);
  }
}
