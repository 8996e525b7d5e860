package unnamed;

/** The SHA-256 checksum, chosen by the name "sha256". */
final class Sha256Algorithm extends ChecksumAlgorithm {
  static final Sha256Algorithm INSTANCE = new Sha256Algorithm();

  private Sha256Algorithm() {}
}
