package unnamed;

/**
 * A checksum kind that a download or file check may ask for by name; see {@link
 * InternalUtils#getChecksumByName}. Each kind is a singleton subclass.
 */
public abstract class ChecksumAlgorithm {
  protected ChecksumAlgorithm() {}
}
