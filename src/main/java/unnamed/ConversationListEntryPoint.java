package unnamed;

/** Entry point of the conversation list into the application component. */
public interface ConversationListEntryPoint {
}
