package unnamed;

/** Makes the peer of the conversation history call details activity. */
public interface ConversationHistoryPeerProvider {
  ConversationHistoryCallDetailsActivityPeer createConversationHistoryPeer();
}
