package unnamed;

/** Tells how far the download of a file group's files has come. */
public interface GroupStatusChecker {
  /** A future of the group's {@link FileStatus}. */
  ListenableFuture getFileGroupStatus(DownloadSession group);
}
