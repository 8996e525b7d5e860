package unnamed;

/** Entry point of the RTT chat into the application component; nothing is asked of it by this type. */
public interface RttChatEntryPoint {}
