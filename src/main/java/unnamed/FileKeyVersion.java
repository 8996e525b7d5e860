package unnamed;

/** How the keys of downloaded files are built; stored by its value in the migration prefs. */
public enum FileKeyVersion {
  NEW_FILE_KEY(0),
  ADD_DOWNLOAD_TRANSFORM(1),
  USE_CHECKSUM_ONLY(2);

  public final int value;

  FileKeyVersion(int value) {
    this.value = value;
  }

  /** The version with the stored value; throws IllegalArgumentException for an unknown one. */
  public static FileKeyVersion fromValue(int value) {
    for (FileKeyVersion version : values()) {
      if (version.value == value) {
        return version;
      }
    }
    throw new IllegalArgumentException("Unknown file key version: " + value);
  }
}
