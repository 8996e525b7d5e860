/*
 * Maps a selected screen type to an InCallScreenHostModel for a fixed call id;
 * ScreenLookupProducer applies it through Optional.map, so an empty selection yields no model.
 */
package unnamed;

import java.util.function.Function;

final class InCallScreenHostModelFactory implements Function {
  private final String callId;

  public InCallScreenHostModelFactory(String callId) {
    this.callId = callId;
  }

  @Override
  public final Object apply(Object t) {
    String callId = this.callId;
    InCallScreenType selectedScreenKey = (InCallScreenType) t;
    InCallScreenHostModelBuilder builder = new InCallScreenHostModelBuilder();
    // Both values are null-checked before assignment, so the missing-properties check below finds
    // nothing and the model is always built.
    if (callId == null) {
      throw new NullPointerException("Null callId");
    }
    builder.callId = callId;
    if (selectedScreenKey == null) {
      throw new NullPointerException("Null selectedScreenKey");
    }
    builder.selectedScreenKey = selectedScreenKey;
    String missing = "";
    if (builder.callId == null) {
      missing = missing.concat(" callId");
    }
    if (builder.selectedScreenKey == null) {
      missing = missing.concat(" selectedScreenKey");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(String.valueOf(missing)));
    }
    return new InCallScreenHostModel(builder.callId, builder.selectedScreenKey);
  }
}
