package unnamed;

/** Entry point of the conversation screens into the application component. */
public interface ConversationEntryPoint {
}
