package unnamed;

/**
 * Maps a group's file status to the interval unit: DOWNLOADED or PENDING set IntervalUnitNumbers.v(4), and any
 * other status sets IntervalUnitNumbers.v(5). It then builds the builder that FileGroupUpdater already filled.
 */
final class DownloadStatusMapper implements Function {
  private final MessageBuilder builder;

  public DownloadStatusMapper(MessageBuilder builder) {
    this.builder = builder;
  }

    @Override
    public final Object apply(Object obj) {
      MessageBuilder builder = this.builder;
      FileStatus status = (FileStatus) obj;
      Interval interval;
      if (status == FileStatus.DOWNLOADED || status == FileStatus.PENDING) {
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        interval = (Interval) builder.b;
        Interval interval2 = Interval.DEFAULT_INSTANCE;
        interval.unit = IntervalUnitNumbers.v(4);
        interval.bitField |= 1;
      } else {
        if (builder.c) {
          builder.l();
          builder.c = false;
        }
        interval = (Interval) builder.b;
        Interval interval3 = Interval.DEFAULT_INSTANCE;
        interval.unit = IntervalUnitNumbers.v(5);
        interval.bitField |= 1;
      }
      return (Interval) builder.build();
    }
}
