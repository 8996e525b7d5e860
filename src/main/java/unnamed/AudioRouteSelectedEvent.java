package unnamed;

/** The user picked an audio route (a {@link android.telecom.CallAudioState} ROUTE_* value). */
public final class AudioRouteSelectedEvent implements AudioRouteEvent {
  public final int audioRoute;

  public AudioRouteSelectedEvent(int audioRoute) {
    this.audioRoute = audioRoute;
  }
}
