/*
 * Resolves the business logo for the call. b() waits on two dependency futures together through
 * Futures.allAsList, and c() reads that list in the same order, taking the caller status request
 * from index 0 and the logo loader from index 1. When the status holds no logo URL, c() logs and
 * returns an already-completed empty BusinessLogo; otherwise it returns the loader's future for
 * that URL.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/** Produces the logo for verified business. */
public final class BusinessLogoProducer extends AbstractProducer {
  private final tyk detailsProvider;
  private final tyk logoFetcherProvider;

  public BusinessLogoProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk detailsProvider,
      tyk logoFetcherProvider) {
    super(executor, LogTags.forClass(BusinessLogoProducer.class), uiFactory);
    this.detailsProvider = Producers.c(detailsProvider);
    this.logoFetcherProvider = Producers.c(logoFetcherProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(detailsProvider.d(), logoFetcherProvider.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    UpdateCallerStatusRequest statusRequest = (UpdateCallerStatusRequest) ((List) input).get(0);
    VerifiedLogoLoader logoFetcher = (VerifiedLogoLoader) ((List) input).get(1);
    // A request with no status falls back to CallerStatus.DEFAULT_INSTANCE, so reading the logo
    // URL below never dereferences null.
    CallerStatus businessDetails =
        statusRequest.status == null ? CallerStatus.DEFAULT_INSTANCE : statusRequest.status;
    String logoUrl = businessDetails.logoUrl;
    // TextUtils.isEmpty treats both a null and a zero-length URL as missing, so either one skips
    // the loader.
    if (TextUtils.isEmpty(logoUrl)) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atInfo())
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceBusinessLogo",
              188,
              "VerificationProducerModule.java")
          .q("Business logo url is not accessible");
      return Futures.immediateFuture(BusinessLogo.empty());
    }
    return logoFetcher.loadLogo(logoUrl);
  }
}
