package unnamed;

/** Enum representing the state of the video upgrade request */
public enum VideoUpgradeRequestState {
  /**
   * Ordinals follow declaration order, so reordering changes ordinal() values.
   */
  NO_REQUEST,
  WAITING_FOR_UPGRADE_TO_VIDEO_RESPONSE,
  REQUEST_FAILED,
  RECEIVED_UPGRADE_TO_VIDEO_REQUEST,
  UPGRADE_TO_VIDEO_REQUEST_TIMED_OUT,
  UPGRADE_TO_VIDEO_REQUEST_FAILED,
  REQUEST_REJECTED,
  WAITING_FOR_RESPONSE
}
