package unnamed;

import java.io.File;

/** File helpers. */
public final class smb {

  private smb() {}

  /** Returns a sink that writes {@code file}, replacing what it held. */
  public static slp a(File file) {
    return new slp(file);
  }
}
