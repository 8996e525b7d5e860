package unnamed;

/** Validator for {@link VideoCallType} numbers. */
final class VideoCallTypeValidator implements tpa {

  static final tpa INSTANCE = new VideoCallTypeValidator();

  @Override
  public boolean a(int value) {
    return VideoCallType.forNumber(value) != null;
  }

  private VideoCallTypeValidator() {}
}
