/*
 * Builder for ContactHeader whose boxed flags stay null until set; build either throws
 * IllegalStateException listing the unset flags or unboxes them into a new header.
 */
package unnamed;

final class ContactHeaderBuilder {
  private Boolean ims;
  private Boolean supportVideo;

  public ContactHeaderBuilder() {
  }

  public final unnamed.ContactHeader build() {
    // Example: with only ims set, the message is "Missing required properties: supportVideo".
    String missing = "";
    if (this.ims == null) {
      missing = missing.concat(" ims");
    }

    if (this.supportVideo == null) {
      missing = missing.concat(" supportVideo");
    }

    if (missing.isEmpty()) {
      boolean isIms = this.ims.booleanValue();
      boolean videoSupported = this.supportVideo.booleanValue();
      return new unnamed.ContactHeader(isIms, videoSupported);
    } else {
      throw new IllegalStateException(String.valueOf(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:")));
    }
  }

  public final void setIms(boolean ims) {
    this.ims = ims;
  }

  public final void setSupportVideo(boolean supportVideo) {
    this.supportVideo = supportVideo;
  }
}
