/*
 * Runs the clusters-by-experiment query on the Room database and turns each cursor row into a
 * SpamEmbeddingsCluster, parsing the blob column into a SpamRequestBatch. The finally block closes
 * the cursor and releases the statement whether mapping succeeds or throws.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class SpamEmbeddingsClusterDao_Impl implements SpamEmbeddingsClusterDao {
  private final RoomDatabase database;

  public SpamEmbeddingsClusterDao_Impl(final RoomDatabase database) {
    this.database = database;
    new SpamEmbeddingsClusterInsertionAdapter(database);
  }

  @Override
  public List getClustersForExperiment(final Long experimentId) {
    final String _sql = "SELECT * FROM spamembeddingscluster WHERE experimentId = ?";
    final RoomSqlStatement _statement = RoomSqlStatement.acquire(_sql, 1);
    int _argIndex = 1;
    // A null experimentId binds SQL NULL, and because "= NULL" never matches in SQL, the call then
    // returns an empty list.
    if (experimentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, experimentId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = RoomDbUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, and every row reuses these indices.
      final int _cursorIndexOfClusterId = FormatUtils.getColumnIndexOrThrow(_cursor, "clusterId");
      final int _cursorIndexOfExperimentId = FormatUtils.getColumnIndexOrThrow(_cursor, "experimentId");
      final int _cursorIndexOfVersion = FormatUtils.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfCluster = FormatUtils.getColumnIndexOrThrow(_cursor, "cluster");
      // Sized to the cursor's row count, so the list does not need to grow while rows are added.
      final List _result = new ArrayList(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        final Long _tmpExperimentId;
        if (_cursor.isNull(_cursorIndexOfExperimentId)) {
          _tmpExperimentId = null;
        } else {
          _tmpExperimentId = _cursor.getLong(_cursorIndexOfExperimentId);
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        SpamRequestBatch _tmpCluster;
        final byte[] _tmp = _cursor.getBlob(_cursorIndexOfCluster);
        try {
          // A blob that fails to parse is logged and replaced by the default instance, so one
          // corrupt row still yields an item instead of failing the whole query.
          _tmpCluster = SpamRequestBatch.parseFrom(_tmp);
        } catch (ProtoParseException e) {
          LogBuilder logApi = Converters.logger.atSevere();
          logApi.withCause(e);
          logApi.withInjectedLogSite(
              "com/android/dialer/embeddingspam/database/Converters", "fromBytes", 20,
              "Converters.java");
          logApi.log("unable to deserialize cluster of embeddings");
          _tmpCluster = SpamRequestBatch.getDefaultInstance();
        }
        final SpamEmbeddingsCluster _item = new SpamEmbeddingsCluster(_tmpClusterId,_tmpExperimentId,_tmpVersion,_tmpCluster);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
