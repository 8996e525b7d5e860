package unnamed;

/**
 * Interface implemented by classes which expose an {@link VoicemailEntryViewPeer} via the
 * {@link #getPeer()} method.
 */

public interface VoicemailEntryViewPeerProvider {

  /** Get the {@link VoicemailEntryViewPeer} instance. */
  public VoicemailEntryViewPeer getPeer();
}
