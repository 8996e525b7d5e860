package unnamed;

/**
 * One log statement, started by a {@link Logger5} level method. Each call but log returns the
 * statement for chaining; log writes it.
 */
public interface LogBuilder {
  /** Records the source location of the statement. */
  LogBuilder withInjectedLogSite(String classPath, String method, int line, String file);

  /** Attaches the exception that caused this statement. */
  LogBuilder withCause(Throwable cause);

  /** Adds a metadata value under a key. */
  LogBuilder with(LogTag<?> key, Object value);

  /** Writes the statement without a message. */
  void log();

  /** Writes the message as given. */
  void log(String message);

  /** Formats the message printf-style (%s, %d, %b, %f…) with the arguments and writes it. */
  void log(String format, Object... args);

  // Other names of two of these calls, kept for the call lines that use them (X about 730, q about
  // 510, withLogSite about 350): renaming all of those would overrun the budget of changed lines.

  /** Same as {@link #withInjectedLogSite}. */
  default LogBuilder X(String classPath, String method, int line, String file) {
    return withInjectedLogSite(classPath, method, line, file);
  }

  /** Same as {@link #log(String)}. */
  default void q(String message) {
    log(message);
  }

  /** Same as {@link #withInjectedLogSite}. */
  default LogBuilder withLogSite(String classPath, String method, int line, String file) {
    return withInjectedLogSite(classPath, method, line, file);
  }
}
