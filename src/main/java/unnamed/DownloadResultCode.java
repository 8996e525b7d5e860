package unnamed;

/** Why a download failed; named in the message of a {@link DownloadException}. */
public enum DownloadResultCode {
}
