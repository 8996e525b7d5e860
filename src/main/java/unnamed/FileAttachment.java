package unnamed;

/** A file attached to a feedback report: its bytes and the name it is sent under. */
public final class FileAttachment {
  public final byte[] data;
  public final String name;

  public FileAttachment(byte[] data, String name) {
    this.data = data;
    this.name = name;
  }
}
