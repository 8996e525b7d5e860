/*
 * Value object for one stored embeddings cluster, holding a cluster id, experiment id, version and
 * parsed cluster batch. Equality and hashing use all four fields, and the DAO builds one instance
 * per row.
 */
package unnamed;

/** Represents a cluster of embeddings. */
public final class SpamEmbeddingsCluster {

  /** Cluster identifier. */
  public String clusterId;

  /** Experiment identifier. */
  public Long experimentId;

  /** Version. */
  public Long version;

  /** Embeddings cluster. */
  public SpamRequestBatch cluster;

  /**
   * Leaves every field null, while the four-argument constructor rejects nulls. Only instances
   * built this way can reach equals or hashCode with null fields, and they throw there.
   */
  public SpamEmbeddingsCluster() {}

  public SpamEmbeddingsCluster(
      String clusterId, Long experimentId, Long version, SpamRequestBatch cluster) {
    if (clusterId == null) {
      throw new NullPointerException("Null clusterId");
    }
    this.clusterId = clusterId;
    // A row read by the DAO with a NULL experimentId or version would throw here; the table's NOT
    // NULL columns keep such rows out.
    if (experimentId == null) {
      throw new NullPointerException("Null experimentId");
    }
    this.experimentId = experimentId;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (cluster == null) {
      throw new NullPointerException("Null cluster");
    }
    this.cluster = cluster;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpamEmbeddingsCluster) {
      SpamEmbeddingsCluster that = (SpamEmbeddingsCluster) o;
      return clusterId.equals(that.clusterId)
          && experimentId.equals(that.experimentId)
          && version.equals(that.version)
          && cluster.equals(that.cluster);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields by multiplying by 1000003 and XOR-ing in each hash; experimentId and version
    // are hashed as Long values.
    int h = 1;
    h *= 1000003;
    h ^= clusterId.hashCode();
    h *= 1000003;
    h ^= experimentId.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= cluster.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SpamEmbeddingsCluster{clusterId=" + clusterId
        + ", experimentId=" + experimentId
        + ", version=" + version
        + ", cluster=" + cluster
        + "}";
  }
}
