package unnamed;

/** The pack a download job works on: the pack's name and the version of its manifest. */
public final class JobStats extends PackKey {
  private JobStats(String name, int version) {
    super(name, version);
  }

  public static JobStats create(String name, int version) {
    return new JobStats(name, version);
  }
}
