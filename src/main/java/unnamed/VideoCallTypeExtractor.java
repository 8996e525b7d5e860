package unnamed;

public final class VideoCallTypeExtractor implements rvx {
  public static final rvx INSTANCE = new VideoCallTypeExtractor();

  private VideoCallTypeExtractor() {
  }

  @Override
  public Object a(Object input) {
    VideoCallTypeProto proto = (VideoCallTypeProto) input;
    int callTypeNumber = proto.callType;
    VideoCallType callType = VideoCallType.forNumber(callTypeNumber);
    return callType == null ? VideoCallType.UNSPECIFIED : callType;
  }
}
