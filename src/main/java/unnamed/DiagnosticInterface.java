package unnamed;

/** The app's diagnostics, handed to the in-call activity peer. */
public interface DiagnosticInterface {}
