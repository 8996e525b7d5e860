package unnamed;

/**
 * Ends the replacement of a group once its not-yet-downloaded entry was deleted: the replacement
 * succeeded only when the delete did.
 */
final class GroupReplaceTail implements Function {
  private final FileGroupManager manager;
  private final DownloadSession previousSession;
  private final DownloadSession newSession;

  public GroupReplaceTail(
      FileGroupManager manager, DownloadSession previousSession, DownloadSession newSession) {
    this.manager = manager;
    this.previousSession = previousSession;
    this.newSession = newSession;
  }

  @Override
  public final Object apply(Object deleted) {
    if (Boolean.TRUE.equals(deleted)) {
      return FileGroupResult.SUCCESS;
    }
    MddUtils.logDebug("%s: Failed to delete the pending entry of the replaced group", "FileGroupManager");
    return FileGroupResult.FAILED;
  }
}
