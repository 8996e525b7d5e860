package unnamed;

/** A binding of the app component (SwitchingProvider id 111), one for the app. Nothing in this build shows its members. */
public final class fys {
  public static final fys a = new fys();

  private fys() {}
}
