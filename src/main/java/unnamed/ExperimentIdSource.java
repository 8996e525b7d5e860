package unnamed;

/**
 * Interface for classes that keep experiment ids for log sources.
 */
public interface ExperimentIdSource {
  /**
   * Stores the experiment ids of the given request for a log source.
   *
   * @param logSource The log source to use for this set of experiment ids.
   * @param experimentIdRequest the request containing the experiment config and any existing
   * experiment ids
   */
  ListenableFuture getExperimentIds(String logSource, ExperimentIdRequest experimentIdRequest);

  /**
   * Purges expired experiment ids.
   */
  ListenableFuture purgeExpiredExperiments();
}
