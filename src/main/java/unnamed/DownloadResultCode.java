package unnamed;

/** Why a download failed; named in the message of a {@link DownloadException}. */
public enum DownloadResultCode {
  ;

  /** The file group that the result is about; nothing here sets it. */
  public String groupName;
}
