/*
 * Keeps simulated connections and conferences in step with SimulatorConnectionService. It holds a
 * list of connection keys, which add and remove keep current, and uses them to work out which
 * connections can be conferenced and to check extras. Conferences it creates take in every
 * connection the service knows and register this object as their listener, so later conference
 * events come back through onEvent.
 */
package unnamed;

import android.content.Context;
import android.telecom.Conferenceable;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;

import com.android.dialer.simulator.impl.SimulatorConnectionService;

import java.util.ArrayList;
import java.util.List;

public final class SimulatorConnectionsBankImpl implements ConnectionsBank,
                                                           ConferenceEventListener {
  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/simulator/impl/SimulatorConnectionsBankImpl");

  /**
   * The keys can repeat, because addConnection never checks for duplicates, and removeConnection
   * drops only the first equal key.
   */
  private final List<String> keys = new ArrayList();

  @Override
  public final void addConnection(Connection connection) {
    keys.add(SimulatorHelper.getConnectionKey(connection));
  }

  @Override
  public final void removeConnection(Connection connection) {
    keys.remove(SimulatorHelper.getConnectionKey(connection));
  }

  @Override
  public final void createConference(int caseNum, Context context) {
    SimulatorConference conference;
    PhoneAccountHandle handle;
    if (caseNum == 1) {
      handle = SimulatorHelper.getPhoneAccountHandle(context);
      conference = SimulatorConference.newDefaultConference(handle);
    } else {
      handle = SimulatorHelper.getPhoneAccountHandle(context);
      conference = new SimulatorConference(handle, 2);
      conference.setConnectionCapabilities(Connection.CAPABILITY_MANAGE_CONFERENCE
          | Connection.CAPABILITY_MUTE
          | Connection.CAPABILITY_SUPPORT_HOLD | Connection.CAPABILITY_HOLD);
    }

    // Every connection in the service is added, including ones whose keys are not in this bank.
    for (Connection connection :
         SimulatorConnectionService.instance.getAllConnections()) {
      conference.addConnection(connection);
    }

    // The listener must be registered before the conference is handed to the service, so that no
    // event misses onEvent.
    conference.addListener(this);
    SimulatorConnectionService.instance.addConference(conference);
  }

  @Override
  public final void disconnectAll() {
    for (Connection connection :
         SimulatorConnectionService.instance.getAllConnections()) {
      connection.setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
    }
  }

  @Override
  public final void updateConferenceableConnections() {
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/simulator/impl/SimulatorConnectionsBankImpl", "updateConferenceableConnections", 91, "SimulatorConnectionsBankImpl.java");
    logBuilder.log("enter");
    for (String key : keys) {
      SimulatorConnection connection = SimulatorHelper.findConnection(key);
      List<Conferenceable> conferenceables = new ArrayList();
      for (String key2 : keys) {
        SimulatorConnection connection2 = SimulatorHelper.findConnection(key2);
        conferenceables.add(connection2);
        // Each conference is added only once even when several of its members are listed, but
        // connections themselves are not checked for duplicates.
        if (connection2.getConference() != null &&
            !conferenceables.contains(connection2.getConference())) {
          conferenceables.add(connection2.getConference());
        }
      }
      // List.remove drops only the first match, so if a key appears twice, a copy of the
      // connection stays in its own list.
      conferenceables.remove(connection);
      conferenceables.remove(connection.getConference());
      connection.setConferenceables(conferenceables);
    }
  }

  @Override
  public final boolean hasTrueExtra(Connection connection) {
    for (String key : keys) {
      if (connection.getExtras().getBoolean(key)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final List getKeys() {
    // Returns the live backing list, not a copy, so changes made by the caller affect this bank.
    return keys;
  }

  @Override
  public final void onEvent(SimulatorConference conference,
                            ConferenceEvent event) {
    // Only types 12, 11 and 5 are handled; any other type is just logged.
    switch (event.type) {
      case 12:
        conference.removeConnection(SimulatorHelper.findConnection(event.connectionId));
        break;
      case 11:
        // Adds the swap capability to the existing bits instead of replacing them.
        int capabilities = conference.getConnectionCapabilities()
            | Connection.CAPABILITY_SWAP_CONFERENCE;
        conference.setConnectionCapabilities(capabilities);
        break;
      case 5:
        // The loop works on a copy by index, so it does not depend on the conference's own list
        // staying unchanged while connections disconnect; the conference itself is disconnected
        // last.
        List<Connection> connections = new ArrayList(conference.getConnections());
        int n = connections.size();
        for (int i = 0; i < n; i++) {
          connections.get(i).setDisconnected(
              new DisconnectCause(DisconnectCause.LOCAL));
        }
        conference.setDisconnected(new DisconnectCause(DisconnectCause.LOCAL));
        break;
      default:
        LogBuilder logBuilder = logger.atInfo();
        logBuilder.withInjectedLogSite("com/android/dialer/simulator/impl/SimulatorConnectionsBankImpl", "onEvent", 144, "SimulatorConnectionsBankImpl.java");
        logBuilder.log("unexpected conference event: %d", event.type);
    }
  }
}
