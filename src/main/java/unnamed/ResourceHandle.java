package unnamed;

import java.io.File;

/** A held resource that must be given back when done. */
public interface ResourceHandle {
  /** Gives the resource back; it is not used after. */
  void close();

  /** The downloaded packs of the held set. */
  ImmutableList getPacks();

  /** The folder of a downloaded pack of the held set, by the pack's name. */
  File getFile(String packName);
}
