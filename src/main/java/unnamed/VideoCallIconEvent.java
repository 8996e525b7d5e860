package unnamed;

/**
 * Sent up the view tree when the video call icon of a contact row in the video call list is
 * pressed; the fragment then places a video call to that contact.
 */
public final class VideoCallIconEvent implements Event2 {
  /** The contact of the pressed row. */
  public final VideoFabContactModel contact;

  public VideoCallIconEvent(VideoFabContactModel contact) {
    this.contact = contact;
  }
}
