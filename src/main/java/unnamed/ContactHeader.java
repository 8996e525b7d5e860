/*
 * Value holder for two flags, ims and supportVideo, made through newBuilder with both preset to
 * false; equals and hashCode use exactly these two fields.
 */
package unnamed;

public final class ContactHeader {
  private boolean ims;
  private boolean supportVideo;

  public ContactHeader() {
  }

  public ContactHeader(boolean ims, boolean supportVideo) {
    this.ims = ims;
    this.supportVideo = supportVideo;
  }

  static ContactHeaderBuilder newBuilder() {
    ContactHeaderBuilder builder = new ContactHeaderBuilder();
    builder.setIms(false);
    builder.setSupportVideo(false);
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ContactHeader)) {
      return false;
    } else {
      ContactHeader other = (ContactHeader)obj;
      return (this.ims == other.ims) && (this.supportVideo == other.supportVideo);
    }
  }

  @Override
  public final int hashCode() {
    // Fields are folded by multiplying by 1000003 then XORing, with true as 1231 and false as
    // 1237, as Boolean.hashCode gives; int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= true == this.ims ? 1231 : 1237;
    h *= 1000003;
    h ^= true == this.supportVideo ? 1231 : 1237;
    return h;
  }

  @Override
  public final String toString() {
    boolean ims = this.ims;
    boolean supportVideo = this.supportVideo;
    // 44 is the 34 label characters plus two five-character "false" values, the longest text
    // either flag can print.
    StringBuilder builder = new StringBuilder(44);
    return builder.append("ContactHeader{ims=").append(ims).append(", supportVideo=").append(supportVideo).append("}").toString();
  }
}
