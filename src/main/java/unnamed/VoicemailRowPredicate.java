/*
 * Stateless predicate, shared through INSTANCE, that keeps VoicemailStatus objects whose isActive
 * is true; other types throw ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class VoicemailRowPredicate implements Predicate {
  public static final Predicate INSTANCE = new VoicemailRowPredicate();

  private VoicemailRowPredicate() {}

  public final boolean test(Object obj) {
    return ((VoicemailStatus) obj).isActive;
  }
}
