/*
 * A shared function that maps each Pair2 to its first element and rejects null elements.
 */
package unnamed;

final class PairFirstFunction implements Function {
  static final Function INSTANCE = new PairFirstFunction();

  private PairFirstFunction() {
  }

  @Override
  public final Object apply(Object elem) {
    Pair2 e = (Pair2) elem;
    Checks.checkNotNull(e);
    return e.first;
  }
}
