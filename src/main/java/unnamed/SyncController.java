package unnamed;

public interface SyncController {
  void reset();

  public abstract sss startSync();

  public abstract sss stopSync();

  public abstract sss refresh();
}
