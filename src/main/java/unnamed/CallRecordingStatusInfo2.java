package unnamed;

/**
 * Holds the three executors given at construction; the logger tag is a fixed class-path string.
 */
public final class CallRecordingStatusInfo2 {
	public static final Logger5 LOGGER = Logger5.create("com/android/incallui/callrecording/impl/storage/CallRecordingStatusInfoStorageImpl");
	public final ListeningExecutor executor;
	public final ListeningExecutor2 storage;
	public final ListeningExecutor2 backgroundExecutor;

	public CallRecordingStatusInfo2(ListeningExecutor executor, ListeningExecutor2 storage, ListeningExecutor2 backgroundExecutor) {
		this.executor = executor;
		this.storage = storage;
		this.backgroundExecutor = backgroundExecutor;
	}
}
