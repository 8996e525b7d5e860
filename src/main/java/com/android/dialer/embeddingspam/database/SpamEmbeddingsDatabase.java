package com.android.dialer.embeddingspam.database;

import unnamed.SpamEmbeddingsClusterDao;
import unnamed.GeneratedRoomDatabase;

/** Embedding spam database. Only stores a cluster model. */
public abstract class SpamEmbeddingsDatabase extends GeneratedRoomDatabase {
  /**
   * SpamEmbeddingsDatabase_Impl creates the DAO on first request and returns that same instance
   * after.
   */
  public abstract SpamEmbeddingsClusterDao getSpamEmbeddingsDao();
}
