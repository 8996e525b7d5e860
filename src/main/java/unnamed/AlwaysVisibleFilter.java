package unnamed;

/** Tells whether an RTT configuration is {@link RttConfiguration#ALWAYS_VISIBLE}. */
public final class AlwaysVisibleFilter implements Function {

  public static final Function INSTANCE = new AlwaysVisibleFilter();

  private AlwaysVisibleFilter() {}

  @Override
  public final Object apply(Object input) {
    // Returns a boxed Boolean. A null input throws NullPointerException.
    return ((RttConfiguration) input).equals(RttConfiguration.ALWAYS_VISIBLE);
  }
}
