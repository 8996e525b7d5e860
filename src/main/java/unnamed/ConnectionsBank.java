package unnamed;

import android.content.Context;
import android.telecom.Connection;

import java.util.List;

/** Keeps the simulator's connections and builds conferences out of them. */
public interface ConnectionsBank {
  void addConnection(Connection connection);

  void removeConnection(Connection connection);

  void createConference(int caseNum, Context context);

  void disconnectAll();

  void updateConferenceableConnections();

  boolean hasTrueExtra(Connection connection);

  List getKeys();
}
