package unnamed;

/** Says whether the call's phone account supports the feature asking. */
public interface AccountHandleProvider {
  boolean isSupported();
}
