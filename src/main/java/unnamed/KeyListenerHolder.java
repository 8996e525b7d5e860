package unnamed;

/** A key listener kept on a view; says whether it takes unhandled key events now. */
public interface KeyListenerHolder {
  boolean isListening();
}
