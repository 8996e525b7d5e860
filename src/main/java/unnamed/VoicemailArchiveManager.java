package unnamed;

/**
 * Moves archived voicemails back to the inbox. The archive screen's save-to-inbox action asks it
 * to register a restore request; the future answers once the request is registered.
 */
public interface VoicemailArchiveManager {
  ListenableFuture registerRestoreRequest();
}
