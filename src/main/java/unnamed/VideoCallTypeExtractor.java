/*
 * Stateless singleton function that reads the stored call-type number from a VideoCallTypeProto
 * and returns the matching VideoCallType.
 */
package unnamed;

public final class VideoCallTypeExtractor implements Function {
  public static final Function INSTANCE = new VideoCallTypeExtractor();

  private VideoCallTypeExtractor() {
  }

  @Override
  public Object apply(Object input) {
    VideoCallTypeProto proto = (VideoCallTypeProto) input;
    int callTypeNumber = proto.callType;
    VideoCallType callType = VideoCallType.forNumber(callTypeNumber);
    // Numbers with no constant, such as 7, give UNSPECIFIED rather than null.
    return callType == null ? VideoCallType.UNSPECIFIED : callType;
  }
}
