package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * Turns the promo of the voicemail tab into its row: a model with the default entry whose error
 * model is the promo, so the promo presenter binds it.
 */
final class AccountPromoFunction implements Function {
  @Override
  public final Object apply(Object promo) {
    VoicemailModelBuilder builder = VoicemailModel.newBuilder();
    builder.voicemailErrorModel = Optional.of(promo);
    return builder.build();
  }
}
