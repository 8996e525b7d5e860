package unnamed;

/** Entry point of the answer screen into the application component. */
public interface AnswerEntryPoint {}
