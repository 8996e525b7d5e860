/*
 * Only holds the ClearcutLogger it was constructed with, in a public final field.
 */
package unnamed;

public final class LoggerHolder2 {
  public final ClearcutLogger clearcutLogger;

  public LoggerHolder2(ClearcutLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
  }
}
