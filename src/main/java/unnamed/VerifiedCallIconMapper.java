/*
 * Stateless function shared through INSTANCE and used by IconFutureProducer to turn call
 * verification info into an optional notification icon. It yields an icon of type VERIFIED_CALL
 * built from the badged logo bitmap, or an empty Optional when either the logo or its badged
 * bitmap is absent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.Optional;

/** Maps the call verification info to an optional icon built from the verified badge logo. */
final class VerifiedCallIconMapper implements Function {

  static final Function INSTANCE = new VerifiedCallIconMapper();

  private VerifiedCallIconMapper() {}

  @Override
  public final Object apply(final Object input) {
    final CallVerificationInfo value = (CallVerificationInfo) input;
    Optional result;
    if (!value.businessLogo.isPresent()
        || !((BusinessLogo) value.businessLogo.get()).logoWithVerifiedBadge.isPresent()) {
      result = Optional.empty();
    } else {
      NotificationIcon.Builder builder = NotificationIcon.builder();
      builder.setType(IconType.VERIFIED_CALL);
      builder.setIcon(
          Icon.createWithBitmap((Bitmap)
              ((BusinessLogo) value.businessLogo.get()).logoWithVerifiedBadge.get()));
      result = Optional.of(builder.build());
    }
    return result;
  }
}
