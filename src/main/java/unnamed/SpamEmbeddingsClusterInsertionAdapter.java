/*
 * Binds a SpamEmbeddingsCluster to the insert statement and serializes the cluster to bytes for
 * the blob column. INSERT OR ABORT makes a second insert with an existing clusterId fail rather
 * than replace the row.
 */
package unnamed;

final class SpamEmbeddingsClusterInsertionAdapter extends EntityInsertionAdapter {
  public SpamEmbeddingsClusterInsertionAdapter(final RoomDatabase db) {
    super(db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `SpamEmbeddingsCluster` (`clusterId`,`experimentId`,`version`,`cluster`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final Object entity) {
    final SpamEmbeddingsCluster castedEntity = (SpamEmbeddingsCluster)entity;
    statement.bindString(1, castedEntity.clusterId);
    // bindLong takes primitives, so a null experimentId or version throws NullPointerException
    // during unboxing, before anything is bound.
    statement.bindLong(2, castedEntity.experimentId);
    statement.bindLong(3, castedEntity.version);
    final byte[] _tmp;
    _tmp = castedEntity.cluster.toByteArray();
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindBlob(4, _tmp);
    }
  }
}
