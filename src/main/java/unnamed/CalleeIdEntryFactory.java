package unnamed;

public interface CalleeIdEntryFactory {

  FeedbackExecutor getExecutor();

  BaseDialogFragment createEntry(RealtimeRow entry, int glyphType, int callState);

  void release();

}
