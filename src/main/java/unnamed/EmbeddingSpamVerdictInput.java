/*
 * Value object that carries a call id, session creation time, screening type and timeout to an
 * EmbeddingSpamClassifier. Equality and hashing cover all four fields, so two inputs match only
 * when every field matches.
 */
package unnamed;

/** Holds pieces of information needed for spam score computation. */
public final class EmbeddingSpamVerdictInput {

  /** The identifier of the call that might be spam. */
  public String callId;

  /** The session creation timestamp. */
  public long creationTimeMillis;

  /** The screening session config. */
  public ScreeningType screeningType;

  /** The timeout in milliseconds. */
  public long timeoutMillis;

  /**
   * This constructor leaves callId and screeningType null, and equals and hashCode dereference
   * both, so such an instance throws NullPointerException there until both are assigned.
   */
  public EmbeddingSpamVerdictInput() {}

  public EmbeddingSpamVerdictInput(
      String callId, long creationTimeMillis, ScreeningType screeningType, long timeoutMillis) {
    this.callId = callId;
    this.creationTimeMillis = creationTimeMillis;
    this.screeningType = screeningType;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmbeddingSpamVerdictInput) {
      EmbeddingSpamVerdictInput that = (EmbeddingSpamVerdictInput) o;
      return callId.equals(that.callId)
          && creationTimeMillis == that.creationTimeMillis
          && screeningType.equals(that.screeningType)
          && timeoutMillis == that.timeoutMillis;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= callId.hashCode();
    h *= 1000003;
    // Folds the 64-bit value into 32 bits by XOR of its high and low halves, as Long.hashCode
    // does; for example, 0x100000001 gives 1 ^ 1 = 0.
    h ^= (int) ((creationTimeMillis >>> 32) ^ creationTimeMillis);
    h *= 1000003;
    h ^= screeningType.hashCode();
    h *= 1000003;
    h ^= (int) ((timeoutMillis >>> 32) ^ timeoutMillis);
    return h;
  }

  @Override
  public String toString() {
    return "EmbeddingSpamVerdictInput{callId=" + callId
        + ", creationTimeMillis=" + creationTimeMillis
        + ", screeningType=" + screeningType
        + ", timeoutMillis=" + timeoutMillis
        + "}";
  }
}
