package unnamed;

/** The in-call screen's part that gives the real-time text chat its input controller. */
public interface ChatInputComponent {
  ChatInputController getChatInputController();
}
