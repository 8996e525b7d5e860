package unnamed;

/** The category a download-manager log entry is filed under, by name. */
public final class DownloadLogCategory {
  public final String name;

  public DownloadLogCategory(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
