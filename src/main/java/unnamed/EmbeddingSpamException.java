package unnamed;

/** Indicates that the spam score for a call is unavailable. */
public final class EmbeddingSpamException extends Exception {}
