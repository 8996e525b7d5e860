package unnamed;

public interface EventLoggerProvider {
  ContactEventLogger getLogger();
}
