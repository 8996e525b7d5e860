/*
 * Makes a new PersistentLogger for each name. Every logger shares the same config and uses the
 * name as its tag prefix.
 */
package unnamed;

/** Factory for {@link PersistentLogger} */
public final class PersistentLoggerFactory implements LogHandlerFactory {
  private final PersistentLogger2 config;

  public PersistentLoggerFactory(PersistentLogger2 config) {
    this.config = config;
  }

  @Override
  public final LogHandler create(String name) {
    return new PersistentLogger(config, name);
  }
}
