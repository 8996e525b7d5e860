package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 163). Nothing in this build shows its
 * members: it keeps what it is made from. The component reads {@link #a} before it makes one;
 * nothing here gives it a value.
 */
public final class kth {
  public static Object a;

  public final ktk ktkValue;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final fyr lWValue;

  public kth(ktk ktkValue, ListeningScheduledExecutorService lightweightExecutor, fyr lWValue) {
    this.ktkValue = ktkValue;
    this.lightweightExecutor = lightweightExecutor;
    this.lWValue = lWValue;
  }
}
