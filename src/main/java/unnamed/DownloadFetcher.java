package unnamed;

/** Fetches the files of a pack download; a download job is configured with one. */
public interface DownloadFetcher {
}
