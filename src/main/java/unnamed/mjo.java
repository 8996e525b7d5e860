package unnamed;

/** A binding of the app component (SwitchingProvider id 151), made by {@link mjn#a}. Nothing in this build shows its members. */
public final class mjo {
  private mjo() {}
}
