package unnamed;

/** Holds a Clearcut logger. */
public final class LoggerHolder {
  public final ClearcutLogger logger;

  public LoggerHolder(ClearcutLogger logger) {
    this.logger = logger;
  }
}
