package unnamed;

final class VideoCallTypeSetter implements rvx {

  private final VideoCallType callType;

  public VideoCallTypeSetter(VideoCallType callType) {
    this.callType = callType;
  }

  @Override
  public Object a(Object input) {
    VideoCallType callType = this.callType;
    VideoCallTypeProto proto = (VideoCallTypeProto) input;
    tos builder = (tos) proto.I(5);
    builder.t(proto);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    proto = (VideoCallTypeProto) builder.b;
    VideoCallTypeProto defaultInstance = VideoCallTypeProto.DEFAULT_INSTANCE;
    proto.callType = callType.value;
    proto.presenceBits |= 1;
    VideoCallTypeProto newProto = (VideoCallTypeProto) builder.r();
    return newProto;
  }
}
