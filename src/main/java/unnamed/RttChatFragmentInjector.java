package unnamed;

/** Injects the RTT chat fragment. */
public interface RttChatFragmentInjector {
  void injectRttChatFragment();
}
