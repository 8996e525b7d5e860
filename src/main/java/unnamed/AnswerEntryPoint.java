package unnamed;

/** Entry point of the answer screen into the application component. */
public interface AnswerEntryPoint {
  /** The Revelio strings' context, when Revelio is available. */
  java.util.Optional<RevelioContextHolder> revelioStrings();
}
