package unnamed;

import java.util.Optional;

/** The verified number kept in the stored verified call state, if one is kept. */
final class StoredInfoExtractor implements Function {
  static final StoredInfoExtractor INSTANCE = new StoredInfoExtractor();

  private StoredInfoExtractor() {}

  @Override
  public Object apply(Object state) {
    return Optional.ofNullable(((VerifiedCallState) state).verifiedNumber);
  }
}
