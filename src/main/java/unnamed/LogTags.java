package unnamed;

/** Names a producer class for its monitor; toString() gives the class name. */
public final class LogTags {

  private final String name;

  private LogTags(String name) {
    this.name = name;
  }

  public static LogTags forClass(Class<?> type) {
    return new LogTags(type.getName());
  }

  @Override
  public String toString() {
    return name;
  }
}
