/*
 * Concrete database built on the abstract one: it builds the SQLite open helper from the supplied
 * configuration and declares one table, "SpamEmbeddingsCluster", for change tracking. It also maps
 * the DAO type to an empty list and hands out one shared DAO instance, created on first request.
 */
package com.android.dialer.embeddingspam.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.SpamEmbeddingsClusterDao;
import unnamed.SpamEmbeddingsClusterDao_Impl;
import unnamed.SpamEmbeddingsDatabaseOpenCallback;
import unnamed.DatabaseConfiguration;
import unnamed.RoomOpenHelper;
import unnamed.OpenHelperConfigurationBuilder;
import unnamed.OpenHelperConfiguration;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.InvalidationTracker;

public final class SpamEmbeddingsDatabase_Impl extends SpamEmbeddingsDatabase {

  private volatile SpamEmbeddingsClusterDao spamEmbeddingsDao;

  @Override
  protected final SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    // The open callback is given this database, and the two fixed strings are passed through
    // unchanged. The helper factory held by the configuration then builds the helper from values
    // copied out of the supplied configuration plus this callback.
    RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SpamEmbeddingsDatabaseOpenCallback(this), "e1189fd2d31778afe2f5eb9f18f45c04", "662b9c4f139fe904303abfb9fc40a9f1");
    OpenHelperConfigurationBuilder builder = OpenHelperConfiguration.a(configuration.b);
    builder.b = configuration.c;
    builder.c = openHelperCallback;

    OpenHelperConfiguration helperConfiguration = builder.a();
    return configuration.a.a(helperConfiguration);
  }

  @Override
  protected final InvalidationTracker c() {
    HashMap hashMap = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    return new InvalidationTracker(this, hashMap, "SpamEmbeddingsCluster");
  }

  @Override
  protected final Map d() {
    HashMap hashMap = new HashMap();
    hashMap.put(SpamEmbeddingsClusterDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final SpamEmbeddingsClusterDao getSpamEmbeddingsDao() {
    // Double-checked lazy creation. The volatile field lets later callers skip the lock once the
    // DAO is set, and the second null check inside the lock stops two threads that both saw null
    // from each building one.
    if (spamEmbeddingsDao != null) {
      return spamEmbeddingsDao;
    } else {
      synchronized (this) {
        if (spamEmbeddingsDao == null) {
          spamEmbeddingsDao = new SpamEmbeddingsClusterDao_Impl(this);
        }
        return spamEmbeddingsDao;
      }
    }
  }
}
