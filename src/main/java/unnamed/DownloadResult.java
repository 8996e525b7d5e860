package unnamed;

/** The outcome of fetching one file of a file group. */
public enum DownloadResult {
  /** Nothing was downloaded (the file was missing or its group removed). */
  NONE,
  DOWNLOAD_COMPLETE
}
