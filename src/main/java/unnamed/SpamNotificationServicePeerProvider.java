package unnamed;

/** Makes the spam notification service's peer. */
public interface SpamNotificationServicePeerProvider {
  SpamNotificationServicePeer createSpamPeer();
}
