package com.android.dialer.embeddingspam.database;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.SpamEmbeddingsClusterDao;
import unnamed.SpamEmbeddingsClusterDao_Impl;
import unnamed.SpamEmbeddingsDatabaseOpenCallback;
import unnamed.am;
import unnamed.aml;
import unnamed.amm;
import unnamed.amn;
import unnamed.amp;
import unnamed.ar;

/**
 * Concrete database. It builds the open helper from the given configuration and hands out one
 * shared DAO.
 */
public final class SpamEmbeddingsDatabase_Impl extends SpamEmbeddingsDatabase {

  private volatile SpamEmbeddingsClusterDao spamEmbeddingsDao;

  @Override
  protected final amp b(am configuration) {
    aml openHelperCallback = new aml(configuration, new SpamEmbeddingsDatabaseOpenCallback(this), "e1189fd2d31778afe2f5eb9f18f45c04", "662b9c4f139fe904303abfb9fc40a9f1");
    amm builder = amn.a(configuration.b);
    builder.b = configuration.c;
    builder.c = openHelperCallback;

    amn helperConfiguration = builder.a();
    return configuration.a.a(helperConfiguration);
  }

  @Override
  protected final ar c() {
    HashMap hashMap = new HashMap(0);
    HashMap hashMap2 = new HashMap(0);
    return new ar(this, hashMap, "SpamEmbeddingsCluster");
  }

  @Override
  protected final Map d() {
    HashMap hashMap = new HashMap();
    hashMap.put(SpamEmbeddingsClusterDao.class, Collections.emptyList());
    return hashMap;
  }

  @Override
  public final SpamEmbeddingsClusterDao getSpamEmbeddingsDao() {
    // Double-checked lazy creation. The volatile field lets the unlocked read see a fully built
    // DAO. The second check under the lock stops two threads from each building one.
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
