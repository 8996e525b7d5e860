package unnamed;

/** The queue that pack downloads wait in; jobs and their log entries name it. */
public interface DownloadQueue {
}
