package unnamed;

/**
 * The type of a binding that the app component gives ({@code provideMapHolder()}, read by
 * SwitchingProvider ids 8, 9 and 19): {@link #a} maps the name of a flag package to what the app
 * keeps for it. Nothing in this build shows more of it.
 */
public abstract class FlagPackageLookup {
  public abstract Object a(String packageName);
}
