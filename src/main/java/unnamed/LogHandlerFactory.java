package unnamed;

/** Makes the {@link LogHandler} for a name. */
public interface LogHandlerFactory {
  LogHandler create(String name);
}
