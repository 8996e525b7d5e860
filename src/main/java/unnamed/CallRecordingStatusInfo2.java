/*
 * Holds two ListeningExecutorServices, a ProtoStore and a shared logger; it has no behavior of its
 * own.
 */
package unnamed;

public final class CallRecordingStatusInfo2 {
	public static final Logger5 LOGGER = Logger5.forClassName("com/android/incallui/callrecording/impl/storage/CallRecordingStatusInfoStorageImpl");
	public final ListeningExecutorService executor;
	public final ProtoStore storage;
	public final ListeningExecutorService backgroundExecutor;

	public CallRecordingStatusInfo2(ListeningExecutorService executor, ProtoStore storage, ListeningExecutorService backgroundExecutor) {
		this.executor = executor;
		this.storage = storage;
		this.backgroundExecutor = backgroundExecutor;
	}
}
