package unnamed;

import java.util.List;

/** DAO structure to access the SpamEmbeddingsCluster data in the local database. */
public interface SpamEmbeddingsClusterDao {

  /** Gets embeddings clusters with the provided experiment ID. */
  List getClustersForExperiment(Long experimentId);
}
