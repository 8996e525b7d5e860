package unnamed;

/** The interface to provide a {@link SimSwapButtonGroupPeer}. */
public interface SimSwapPeerProvider {
    /**
     * Lets a caller that holds only the fragment reach its controller, for example to read the
     * selected state.
     */
    SimSwapButtonGroupPeer getSimSwapButtonGroupPeer();
}
