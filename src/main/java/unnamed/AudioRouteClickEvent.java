package unnamed;

/** Sent up the view tree when the audio route button is clicked and a route must be picked. */
public final class AudioRouteClickEvent implements Event2 {
  public AudioRouteClickEvent() {}
}
