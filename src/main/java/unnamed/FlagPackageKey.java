package unnamed;

/** A key of the flag packages that the app registers (SwitchingProvider id 11): it names the package. */
public interface FlagPackageKey {

  /** The package's name. */
  String a();
}
