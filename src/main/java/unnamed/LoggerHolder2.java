package unnamed;

public final class LoggerHolder2 {
  public final EventLogger clearcutLogger;

  public LoggerHolder2(EventLogger clearcutLogger) {
    this.clearcutLogger = clearcutLogger;
  }
}
