package unnamed;

/** The flag that says whether promotions are fetched over the plain HTTP client. */
public final class GnpHttpClientFlags {
  public static final BindingProvider<Values> supplier = Values::new;

  private GnpHttpClientFlags() {}

  /** The flag values: their defaults, since no flag server is read. */
  public static final class Values {
    public final boolean enabled() {
      return false;
    }
  }
}
