package unnamed;

import java.util.Optional;

/**
 * Turns an account's voicemail status into the promo to show for it: the terms promo when the
 * account's visual voicemail type needs one and it was not accepted, else none.
 */
final class PromoTransformFunction implements AsyncFunction {
  private final VoicemailPromoDataServiceImpl dataService;

  PromoTransformFunction(VoicemailPromoDataServiceImpl dataService) {
    this.dataService = dataService;
  }

  @Override
  public ListenableFuture apply(Object status) {
    Object voicemailStatus =
        status instanceof Optional
            ? ((Optional) status).orElse(VoicemailStatus.DEFAULT_INSTANCE)
            : status;
    return new TosEligibilityChecker(dataService).apply(voicemailStatus);
  }
}
