package unnamed;

/** The RTT chat screen as its presenters see it. */
public interface RttChatView {}
