package unnamed;

/**
 * The RTT chat's settings, taken from the app's RTT store: whether quick reply buttons are
 * offered. A store value that is not a Boolean leaves quick replies on.
 */
public final class RttChatStore extends FeatureFlags {
  public RttChatStore(BindingProvider storeProvider) {
    super(false, false, () -> {
      Object value = storeProvider.a();
      return value instanceof Boolean ? (Boolean) value : Boolean.TRUE;
    });
  }
}
