package unnamed;

/** The Adler-32 checksum, chosen by the name "adler32". */
final class Adler32Algorithm extends ChecksumAlgorithm {
  static final Adler32Algorithm INSTANCE = new Adler32Algorithm();

  private Adler32Algorithm() {}
}
