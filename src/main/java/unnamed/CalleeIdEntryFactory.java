package unnamed;

public interface CalleeIdEntryFactory {

  FeedbackExecutor getExecutor();

  cu createEntry(RealtimeRow entry, int glyphType, int callState);

  void release();

}
