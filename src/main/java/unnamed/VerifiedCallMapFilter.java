package unnamed;

import java.util.Map;
import java.util.function.Function;

final class VerifiedCallMapFilter implements Function2 {
  private final CallVerifierImpl verifier;
  private final FlagsBuilderFactory businessInfos;

  public VerifiedCallMapFilter(CallVerifierImpl verifier, FlagsBuilderFactory businessInfos) {
    this.verifier = verifier;
    this.businessInfos = businessInfos;
  }

  @Override
  public final Object apply(Object callMap) {
    CallVerifierImpl verifier = this.verifier;
    FlagsBuilderFactory businessInfos = this.businessInfos;
    FlagsBuilderFactory callMap2 = (FlagsBuilderFactory) callMap;
    Function<Map.Entry<Object, ?>, Object> fn1 = Map.Entry::getKey;
    Function fn2 = new ConsentFilteringFunction(verifier, callMap2);

    return (FlagsBuilderFactory) businessInfos.entrySet().stream().collect(CollectorUtils.toMultimap(fn1, fn2));
  }
}
