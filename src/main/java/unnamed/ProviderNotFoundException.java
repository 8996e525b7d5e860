package unnamed;

/** No channel provider is registered, so no call channel can be built. */
public class ProviderNotFoundException extends RuntimeException {
  public ProviderNotFoundException() {
    super("No channel provider is registered");
  }
}
