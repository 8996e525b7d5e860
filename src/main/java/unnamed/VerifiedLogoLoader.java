/*
 * Loads a business logo from a URL and returns it both plain and with the verified badge. loadLogo
 * creates one BusinessLogoBuilder per call, which LogoBitmapLoader and LogoResultSetter fill in
 * turn. Every stage runs on the given executor, and any Exception along the way yields an empty
 * BusinessLogo.
 */
package unnamed;

import android.content.Context;

public final class VerifiedLogoLoader {
    public static final Logger5 LOG =
            Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/logoprovider/VerifiedLogoLoader");
    public final Context context;
    private final ListeningExecutorService executor;
    public final Lazy transformationProvider;
    public final LogoResolver resolver;

    public VerifiedLogoLoader(
            Context context,
            ListeningExecutorService executor,
            VerifiedCallModule verifiedCallModule,
            LogoResolver logoResolver
    ) {
        this.context = context;
        this.executor = executor;
        // Memoized, so one BadgeTransformation is built on first use and reused by every load.
        this.transformationProvider = Suppliers.memoize(new BadgeTransformationFactory(verifiedCallModule));
        this.resolver = logoResolver;
    }

    public final ListenableFuture loadLogo(String str) {
        ContactImageRequestBuilder request = DialerUtils.getGlideRequests(this.context).asContactImage();
        request.loadString(str);
        BusinessLogoBuilder builder = BusinessLogo.builder();
        return ChainedFuture.from(GlideFutures.toFuture(request))
                .transform(new LogoBitmapLoader(this, builder), this.executor)
                .transformAsync(result -> GlideFutures.toFuture((LogoFetchResult) result), this.executor)
                .transform(new LogoResultSetter(builder), this.executor)
                .catching(Exception.class, new LogoLoadFailureHandler(str), this.executor);
    }
}
