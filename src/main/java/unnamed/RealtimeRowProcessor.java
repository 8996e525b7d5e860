package unnamed;

/** Processes {@link RealtimeRow} instances. */
public interface RealtimeRowProcessor {

  sss loadRow(RealtimeRow row);

  void flush();
}
