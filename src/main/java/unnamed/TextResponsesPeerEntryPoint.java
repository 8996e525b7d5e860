package unnamed;

/** The fragment component's way to the peer of a {@link TextResponsesFragment}. */
public interface TextResponsesPeerEntryPoint {
  TextResponsesFragmentPeer textResponsesFragmentPeer();
}
