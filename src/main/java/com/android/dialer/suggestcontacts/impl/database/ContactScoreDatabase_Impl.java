package com.android.dialer.suggestcontacts.impl.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.ContactScoreDao;
import unnamed.ContactScoreDaoImpl;
import unnamed.ContactScoreDatabaseCallback;
import unnamed.DatabaseConfiguration;
import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigurationBuilder;
import unnamed.OpenHelperConfiguration;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.InvalidationTracker;
import unnamed.GeneratedRoomDatabase;

/**
 * The contact score database: builds the open helper (schema version 1, see {@link
 * ContactScoreDatabaseCallback}) from the configuration and hands out one shared DAO.
 */
public final class ContactScoreDatabase_Impl extends ContactScoreDatabase {
  /** Volatile so a DAO set under the lock is seen by the unlocked read in contactScoreDao. */
  private volatile ContactScoreDao contactScoreDao;

  @Override
  protected final SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    // The hash is the schema identity that ContactScoreDatabaseCallback writes to
    // room_master_table.
    RoomOpenHelper openHelperCallback =
        new RoomOpenHelper(
            configuration,
            new ContactScoreDatabaseCallback(this),
            "52ff05d06828e12996b17c4b86a0f8c5",
            "52ff05d06828e12996b17c4b86a0f8c5");
    OpenHelperConfigurationBuilder builder = OpenHelperConfiguration.a(configuration.b);
    builder.b = configuration.c;
    builder.c = openHelperCallback;
    return configuration.a.a(builder.a());
  }

  @Override
  protected final InvalidationTracker c() {
    // Only the ContactScore table is tracked, with no shadow tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), "ContactScore");
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> d() {
    HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
    typeConverters.put(ContactScoreDao.class, Collections.emptyList());
    return typeConverters;
  }

  @Override
  public final ContactScoreDao contactScoreDao() {
    // Double-checked locking: at most one DAO is ever made.
    if (contactScoreDao != null) {
      return contactScoreDao;
    }
    synchronized (this) {
      if (contactScoreDao == null) {
        contactScoreDao = new ContactScoreDaoImpl(this);
      }
      return contactScoreDao;
    }
  }
}
