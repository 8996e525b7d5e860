package unnamed;

/** Installs something once, at startup. */
public interface Installer {
  void install();
}
