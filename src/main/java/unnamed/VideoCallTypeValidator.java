/*
 * Accepts exactly the numbers VideoCallType.forNumber maps, namely 0, 1 and 2, and rejects every
 * other int.
 */
package unnamed;

/** Validator for {@link VideoCallType} numbers. */
final class VideoCallTypeValidator implements EnumValidator {

  static final EnumValidator INSTANCE = new VideoCallTypeValidator();

  @Override
  public boolean isValid(int value) {
    return VideoCallType.forNumber(value) != null;
  }

  private VideoCallTypeValidator() {}
}
