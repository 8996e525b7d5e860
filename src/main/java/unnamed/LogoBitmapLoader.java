/*
 * Second stage of a logo load. It keeps the plain downloaded bitmap in the shared builder's logo
 * slot, then starts a new image request that reloads that bitmap with the resolved options and the
 * memoized badge transformation. It returns the request target, which the next stage awaits.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

final class LogoBitmapLoader implements Function {
    private final VerifiedLogoLoader logoLoader;
    private final BusinessLogoBuilder holder;

    public LogoBitmapLoader(VerifiedLogoLoader verifiedLogoLoader, BusinessLogoBuilder builder) {
        this.logoLoader = verifiedLogoLoader;
        this.holder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        VerifiedLogoLoader verifiedLogoLoader = this.logoLoader;
        BusinessLogoBuilder builder = this.holder;
        Bitmap bitmap = (Bitmap) obj;
        builder.logo = Optional.of(bitmap);
        return DialerUtils.getGlideRequests(verifiedLogoLoader.context).asContactImage().loadBitmap(bitmap)
                .into(new LogoTransformOptions(verifiedLogoLoader.resolver.resolve(),
                        (Transformation) verifiedLogoLoader.transformationProvider.get()));
    }
}
