package unnamed;

/** Removes the animation of the button after the outro animation finishes. */
final class HideButtonRunnable implements Runnable {

  private final RecordButton recordButton;

  public HideButtonRunnable(RecordButton recordButton) {
    this.recordButton = recordButton;
  }

  /**
   * Reads the currently bound view at run time; throws if none is bound.
   */
  @Override
  public void run() {
    recordButton.button.setAnimated(false);
  }
}
