package unnamed;

/**
 * Kinds of message the verified-call components receive from a sender; the app component maps
 * each kind to its sender id.
 */
public enum SenderMessageKind {
  VERIFIED_CALL
}
