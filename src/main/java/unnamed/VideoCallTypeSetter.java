/*
 * Store update function that returns a copy of the stored message with callType replaced by the
 * VideoCallType given at construction. VideoCallTypeUpdater passes it to the store's update.
 */
package unnamed;

final class VideoCallTypeSetter implements Function {

  private final VideoCallType callType;

  public VideoCallTypeSetter(VideoCallType callType) {
    this.callType = callType;
  }

  @Override
  public Object apply(Object input) {
    VideoCallType callType = this.callType;
    VideoCallTypeProto proto = (VideoCallTypeProto) input;
    MessageBuilder builder = (MessageBuilder) proto.dynamicMethod(5);
    builder.mergeFrom(proto);
    if (builder.c) {
      builder.l();
      builder.c = false;
    }
    proto = (VideoCallTypeProto) builder.b;
    VideoCallTypeProto defaultInstance = VideoCallTypeProto.DEFAULT_INSTANCE;
    // Writes the enum's value (DUO gives 2) and sets the lowest presence bit to mark the field as
    // set.
    proto.callType = callType.value;
    proto.presenceBits |= 1;
    VideoCallTypeProto newProto = (VideoCallTypeProto) builder.build();
    return newProto;
  }
}
