/*
 * Singleton function that returns the accepted flag of an AcceptedTosMessage; any other input type
 * throws ClassCastException.
 */
package unnamed;

public final class AcceptedFlagExtractor implements Function {
  public static final Function INSTANCE;

  static {
    INSTANCE = new AcceptedFlagExtractor();
  }

  private AcceptedFlagExtractor() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((AcceptedTosMessage) obj).accepted;
  }
}
