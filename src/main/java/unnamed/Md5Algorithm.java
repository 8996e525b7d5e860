package unnamed;

/** The MD5 checksum, chosen by the name "md5". */
final class Md5Algorithm extends ChecksumAlgorithm {
  static final Md5Algorithm INSTANCE = new Md5Algorithm();

  private Md5Algorithm() {}
}
