package com.android.dialer.calleeid.database;

import unnamed.CalleeIdDao;
import unnamed.GeneratedRoomDatabase;

/**
 * Stores the callee id sent with each outgoing call, keyed by the call's creation time, in one
 * CalleeIdData table. CalleeIdDatabase_Impl supplies the DAO.
 */
public abstract class CalleeIdDatabase extends GeneratedRoomDatabase {
  public abstract CalleeIdDao calleeIdDao();
}
