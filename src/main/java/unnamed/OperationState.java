package unnamed;

/** The outcome of a scheduled work operation (enqueue or cancel). */
public enum OperationState {
  IN_PROGRESS,
  SUCCESS,
  FAILURE
}
