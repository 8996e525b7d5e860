/*
 * Stateless filter that passes a Transcript only when its conversation is non-null.
 */
package unnamed;

import java.util.function.Predicate;

final class HasTranscriptPredicate implements Predicate {
  static final Predicate INSTANCE = new HasTranscriptPredicate();

  private HasTranscriptPredicate() {}

  @Override
  public final boolean test(Object obj) {
    Transcript transcript = (Transcript) obj;
    return transcript.conversation != null;
  }
}
