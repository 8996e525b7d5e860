package unnamed;

/** The download status of a file of a group. */
public enum FileStatus {
  PENDING,
  DOWNLOADED,
  FAILED
}
