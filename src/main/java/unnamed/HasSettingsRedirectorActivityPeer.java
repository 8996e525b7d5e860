package unnamed;

/** Accesses the peer for {@link FlipToSilenceSettingsRedirectorActivity}. */
public interface HasSettingsRedirectorActivityPeer {

  /**
   * Returns the peer paired with the redirector activity.
   */
  FlipToSilenceSettingsRedirectorActivityPeer getSettingsRedirectorActivityPeer();
}
