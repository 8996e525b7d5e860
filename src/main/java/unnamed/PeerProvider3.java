/*
 * Single-method interface that exposes a ConversationHistoryCallDetailsActivityPeer through
 * getPeer4.
 */
package unnamed;

public interface PeerProvider3 {
  ConversationHistoryCallDetailsActivityPeer getPeer4();
}
