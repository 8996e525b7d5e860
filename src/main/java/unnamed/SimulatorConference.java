package unnamed;

import android.telecom.Conference;
import android.telecom.Connection;
import android.telecom.PhoneAccountHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * A simulated conference call. Its merge, separate and disconnect requests go to its listeners as
 * {@link ConferenceEvent}s (11 merge, 12 separate, 5 disconnect).
 */
public final class SimulatorConference extends Conference {
  static final int EVENT_DISCONNECT = 5;
  static final int EVENT_MERGE = 11;
  static final int EVENT_SEPARATE = 12;

  /** 1 for a conference with the default capabilities, 2 for one that sets its own. */
  public final int conferenceType;
  private final List<ConferenceEventListener> listeners = new ArrayList<>();

  public SimulatorConference(PhoneAccountHandle handle, int conferenceType) {
    super(handle);
    this.conferenceType = conferenceType;
    setActive();
  }

  /** A conference that can be managed, muted and held. */
  public static SimulatorConference newDefaultConference(PhoneAccountHandle handle) {
    SimulatorConference conference = new SimulatorConference(handle, 1);
    conference.setConnectionCapabilities(
        Connection.CAPABILITY_MANAGE_CONFERENCE
            | Connection.CAPABILITY_MUTE
            | Connection.CAPABILITY_SUPPORT_HOLD
            | Connection.CAPABILITY_HOLD);
    return conference;
  }

  public void addListener(ConferenceEventListener listener) {
    listeners.add(listener);
  }

  private void dispatch(int type, Connection connection) {
    ConferenceEvent event =
        new ConferenceEvent(type, connection == null ? null : SimulatorHelper.getConnectionKey(connection));
    for (ConferenceEventListener listener : new ArrayList<>(listeners)) {
      listener.onEvent(this, event);
    }
  }

  @Override
  public void onDisconnect() {
    dispatch(EVENT_DISCONNECT, null);
  }

  @Override
  public void onMerge() {
    dispatch(EVENT_MERGE, null);
  }

  @Override
  public void onSeparate(Connection connection) {
    dispatch(EVENT_SEPARATE, connection);
  }

  @Override
  public void onHold() {
    setOnHold();
  }

  @Override
  public void onUnhold() {
    setActive();
  }
}
