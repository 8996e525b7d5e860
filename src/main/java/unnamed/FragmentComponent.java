package unnamed;

/** The entry point of the video call fragment into its component: the fragment's peer. */
public interface FragmentComponent {
  VideoCallFragmentPeer getVideoCallFragmentPeer();
}
