package unnamed;

/** The CRC-32 checksum, chosen by the name "crc32". */
final class Crc32Algorithm extends ChecksumAlgorithm {
  static final Crc32Algorithm INSTANCE = new Crc32Algorithm();

  private Crc32Algorithm() {}
}
