/*
 * Builds an Interval for a download session and hands it to the logger. The start time is always
 * taken from the session's DownloadStats. A downloaded group also gets a unit and an end time, and
 * its Interval is ready at once. Any other group gets end -1, and DownloadStatusMapper picks the
 * unit later from the status that fileKeyStore returns. Both paths end in ResultRecorder.
 */
package unnamed;

final class FileGroupUpdater implements AsyncFunction {
  private final FileGroupDeps store;
  private final DownloadSession group;
  private final GroupKey config;
  private final SessionInfo executor;
  private final int requestId;

  public FileGroupUpdater(FileGroupDeps store, DownloadSession group, GroupKey config, SessionInfo executor, int requestId) {
    this.store = store;
    this.group = group;
    this.config = config;
    this.executor = executor;
    this.requestId = requestId;
  }

   @Override
   public final ListenableFuture apply(Object obj) {
      FileGroupDeps store = this.store;
      DownloadSession group = this.group;
      GroupKey config = this.config;
      SessionInfo executor = this.executor;
      int requestId = this.requestId;
      Void nothing = (Void) obj;
      MessageBuilder builder = Interval.DEFAULT_INSTANCE.n();
      DownloadStats stats = group.stats;
      // Times are stored in seconds; -1 marks a missing value.
      if (((stats == null ? DownloadStats.DEFAULT_INSTANCE : stats).bitField & 2) != 0) {
        DownloadStats stats2 = group.stats;
        // Integer division truncates, e.g. 12999 ms gives 12 s.
        long j = ((stats2 == null ? DownloadStats.DEFAULT_INSTANCE : stats2).startTimeMillis / 1000L);
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        Interval interval = (Interval) builder.b;
        interval.bitField |= 2;
        interval.start = j;
      } else {
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        Interval interval = (Interval) builder.b;
        interval.bitField |= 2;
        interval.start = -1L;
      }
      ListenableFuture future;
      if (config.downloaded) {
        Interval interval = (Interval) builder.b;
        interval.unit = IntervalUnitNumbers.v(3);
        interval.bitField |= 1;
        DownloadStats stats3 = group.stats;
        // Bit 4 marks endTimeMillis as set, just as bit 2 marks startTimeMillis above.
        if (((stats3 == null ? DownloadStats.DEFAULT_INSTANCE : stats3).bitField & 4) != 0) {
          DownloadStats stats4 = group.stats;
          long j2 = ((stats4 == null ? DownloadStats.DEFAULT_INSTANCE : stats4).endTimeMillis / 1000L);
          if (builder.c) {
            builder.l();
            builder.c = false;
          }
          Interval interval2 = (Interval) builder.b;
          interval2.bitField |= 4;
          interval2.end = j2;
        } else {
          if (builder.c) {
            builder.l();
            builder.c = false;
          }
          Interval interval2 = (Interval) builder.b;
          interval2.bitField |= 4;
          interval2.end = -1L;
        }
        future = Futures.immediateFuture((Interval) builder.build());
      } else {
        Interval interval3 = (Interval) builder.b;
        interval3.bitField |= 4;
        interval3.end = -1L;
        // The partly filled builder goes to DownloadStatusMapper, which sets the unit and then
        // builds it, so this Interval is completed only once the status arrives.
        future = FutureChains.transform(store.fileKeyStore.getFileGroupStatus(group), new DownloadStatusMapper(builder), store.executor);
      }
      // The SessionInfo field named executor and requestId are used only here, and only for
      // logging.
      return FutureChains.transform(future, new ResultRecorder(store, executor, requestId), store.executor);
    }
}
