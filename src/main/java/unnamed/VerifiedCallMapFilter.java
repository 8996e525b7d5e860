/*
 * Builds the result map for VerifiedCallNumbersLoader. It streams the entries of the map given at
 * construction, uses Map.Entry::getKey for keys, and uses a ConsentFilteringFunction over the
 * applied map for values.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

final class VerifiedCallMapFilter implements unnamed.Function {
  private final CallVerifierImpl verifier;
  private final ImmutableMap businessInfos;

  public VerifiedCallMapFilter(CallVerifierImpl verifier, ImmutableMap businessInfos) {
    this.verifier = verifier;
    this.businessInfos = businessInfos;
  }

  @Override
  public final Object apply(Object callMap) {
    CallVerifierImpl verifier = this.verifier;
    ImmutableMap businessInfos = this.businessInfos;
    ImmutableMap callMap2 = (ImmutableMap) callMap;
    // The full name keeps java.util.function.Function apart from unnamed.Function, which this
    // class implements.
    Function<Map.Entry<Object, ?>, Object> fn1 = Map.Entry::getKey;
    Function fn2 = new ConsentFilteringFunction(verifier, callMap2);

    return (ImmutableMap) businessInfos.entrySet().stream().collect(CollectorUtils.toMultimap(fn1, fn2));
  }
}
