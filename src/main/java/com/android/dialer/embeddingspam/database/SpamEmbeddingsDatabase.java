package com.android.dialer.embeddingspam.database;

import unnamed.SpamEmbeddingsClusterDao;
import unnamed.au;

/** Embedding spam database. Only stores a cluster model. */
public abstract class SpamEmbeddingsDatabase extends au {
  /**
   * SpamEmbeddingsDatabase_Impl creates the DAO on first request and returns that same instance
   * after.
   */
  public abstract SpamEmbeddingsClusterDao getSpamEmbeddingsDao();
}
