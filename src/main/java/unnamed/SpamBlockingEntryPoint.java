package unnamed;

/** Entry point of spam blocking into the application component; nothing is asked of it by this type. */
public interface SpamBlockingEntryPoint {}
