/*
 * Last stage of a logo load: it stores the badged bitmap in the builder that already holds the
 * plain logo, then builds the finished BusinessLogo.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

final class LogoResultSetter implements Function {
    private final BusinessLogoBuilder holder;

    public LogoResultSetter(BusinessLogoBuilder builder) {
        this.holder = builder;
    }

    @Override
    public final Object apply(Object obj) {
        BusinessLogoBuilder builder = this.holder;
        builder.logoWithVerifiedBadge = Optional.of((Bitmap) obj);
        return builder.build();
    }
}
