package unnamed;

/** Sent when the audio route selector is dismissed without a route being picked. */
public final class DismissAudioRouteEvent implements Event2 {
}
