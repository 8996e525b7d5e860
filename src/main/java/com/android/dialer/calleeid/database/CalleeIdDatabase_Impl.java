package com.android.dialer.calleeid.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.CalleeIdDao;
import unnamed.CalleeIdDao_Impl;
import unnamed.CalleeIdOpenHelper;
import unnamed.DatabaseConfiguration;
import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigurationBuilder;
import unnamed.OpenHelperConfiguration;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.InvalidationTracker;

/**
 * Concrete callee id database: builds the open helper (schema version 2, see {@link
 * CalleeIdOpenHelper}) from the configuration and hands out one shared DAO.
 */
public final class CalleeIdDatabase_Impl extends CalleeIdDatabase {
  /** Volatile so a DAO set under the lock is seen by the unlocked read in calleeIdDao. */
  private volatile CalleeIdDao calleeIdDao;

  @Override
  protected final SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    // The first hash is the schema identity CalleeIdOpenHelper writes to room_master_table.
    RoomOpenHelper openHelperCallback =
        new RoomOpenHelper(
            configuration,
            new CalleeIdOpenHelper(this),
            "f1d7c22ce71ce577408561435d7031ce",
            "f1d7c22ce71ce577408561435d7031ce");
    OpenHelperConfigurationBuilder builder = OpenHelperConfiguration.a(configuration.b);
    builder.b = configuration.c;
    builder.c = openHelperCallback;
    return configuration.a.a(builder.a());
  }

  @Override
  protected final InvalidationTracker c() {
    // Only the CalleeIdData table is tracked, with no shadow tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), "CalleeIdData");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> d() {
    HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
    typeConverters.put(CalleeIdDao.class, Collections.emptyList());
    return typeConverters;
  }

  @Override
  public final CalleeIdDao calleeIdDao() {
    // Double-checked locking: at most one DAO is ever made.
    if (calleeIdDao != null) {
      return calleeIdDao;
    }
    synchronized (this) {
      if (calleeIdDao == null) {
        calleeIdDao = new CalleeIdDao_Impl(this);
      }
      return calleeIdDao;
    }
  }
}
