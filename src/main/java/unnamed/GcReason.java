package unnamed;

/** Why a pack file is deleted. */
public enum GcReason {
  POST_SYNC_GC,
  DELETE_PACKS
}
