package unnamed;

/** Told of the events of a simulated conference call. */
public interface ConferenceEventListener {
  void onEvent(SimulatorConference conference, ConferenceEvent event);
}
