package unnamed;

/** The RTT chat screen as its presenters see it. */
public interface RttChatView {
  /** The id of the call whose chat the screen shows. */
  String getCallId();
}
