/*
 * Keeps entries of the form code/rest whose first segment equals the prefix; the appended slash
 * stops "us" from matching "usa/...".
 */
package unnamed;

import java.util.function.Predicate;

final class PrefixPredicate implements Predicate {
  private final String prefix;

  public PrefixPredicate(String str) {
    prefix = str;
  }

  @Override
  public final boolean test(Object obj) {
    String str = prefix;
    String prefixedStr = String.valueOf(str).concat("/");
    return ((String) obj).startsWith(prefixedStr);
  }
}
