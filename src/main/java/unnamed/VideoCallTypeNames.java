package unnamed;

/**
 * Names a call intent's video call type for logs. The intent keeps the type as the
 * {@link VideoCallType} number plus one: 1 unspecified (not yet chosen), 2 IMS video, 3 Duo.
 */
public final class VideoCallTypeNames {

  private VideoCallTypeNames() {}

  /** The type's name, such as "IMS_VIDEO", or "null" for a value that is no type. */
  public static String describe(int videoCallType) {
    return String.valueOf(VideoCallType.forNumber(videoCallType - 1) == null
        ? null
        : VideoCallType.forNumber(videoCallType - 1).name());
  }
}
