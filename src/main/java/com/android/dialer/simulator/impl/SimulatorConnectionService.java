package com.android.dialer.simulator.impl;

import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.PhoneAccountHandle;
import unnamed.SimulatorConnection;

/**
 * The connection service behind the simulator's phone account: every call placed through that
 * account, outgoing or incoming, becomes a {@link SimulatorConnection}. The running service is
 * kept in {@link #instance} so the simulator can reach its connections and add conferences.
 */
public final class SimulatorConnectionService extends ConnectionService {
  /** The running service; null when it is not running. */
  public static SimulatorConnectionService instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }

  @Override
  public void onDestroy() {
    instance = null;
    super.onDestroy();
  }

  /** An outgoing simulated call starts dialing. */
  @Override
  public Connection onCreateOutgoingConnection(
      PhoneAccountHandle phoneAccount, ConnectionRequest request) {
    SimulatorConnection connection = new SimulatorConnection(this, request);
    connection.setDialing();
    return connection;
  }

  /** An incoming simulated call starts ringing. */
  @Override
  public Connection onCreateIncomingConnection(
      PhoneAccountHandle phoneAccount, ConnectionRequest request) {
    SimulatorConnection connection = new SimulatorConnection(this, request);
    connection.setRinging();
    return connection;
  }
}
