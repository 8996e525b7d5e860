/*
 * Holds the DAO taken once from the given CalleeIdDatabase at construction.
 */
package unnamed;

import com.android.dialer.calleeid.database.CalleeIdDatabase;

public final class CalleeIdDaoHolder {
  public final CalleeIdDao dao;

  public CalleeIdDaoHolder(CalleeIdDatabase database) {
    dao = database.calleeIdDao();
  }
}
