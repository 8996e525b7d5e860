package unnamed;

/** Sent when the video FAB screen's close button is clicked; the screen then finishes. */
public final class CloseButtonClickedEvent implements Event2 {
  public CloseButtonClickedEvent() {}
}
