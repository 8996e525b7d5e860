package unnamed;

public final class AcceptedFlagExtractor implements rvx {
  public static final rvx INSTANCE;

  static {
    INSTANCE = new AcceptedFlagExtractor();
  }

  private AcceptedFlagExtractor() {
  }

  @Override
  public final Object a(Object obj) {
    return ((AcceptedTosMessage) obj).accepted;
  }
}
