/*
 * Holds the four verdict input fields as nullable values, with both longs boxed so null means
 * unset.
 */
package unnamed;

public final class EmbeddingSpamVerdictInputBuilder {
  public String callId;
  public Long creationTimeMillis;
  public ScreeningType screeningType;
  public Long timeoutMillis;
}
