package unnamed;

/** Entry point of the annotated call log into the application component. */
public interface AnnotatedCallLogEntryPoint {}
