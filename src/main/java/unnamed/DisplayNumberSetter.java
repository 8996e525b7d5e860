/*
 * Writes a formatted number into a call details message being built.
 */
package unnamed;

import java.util.function.Consumer;

/** Puts the formatted number into the call details being built (presence bit 2). */
final class DisplayNumberSetter implements Consumer<Object> {
  private final MessageBuilder detailsBuilder;

  public DisplayNumberSetter(MessageBuilder detailsBuilder) {
    this.detailsBuilder = detailsBuilder;
  }

  @Override
  public void accept(Object formattedNumber) {
    // A built instance is copied before writing, so the already built message stays unchanged.
    if (detailsBuilder.isBuilt) {
      detailsBuilder.copyOnWrite();
      detailsBuilder.isBuilt = false;
    }
    CallDetailsProto details = (CallDetailsProto) detailsBuilder.instance;
    // A null argument is stored as the text "null".
    details.formattedNumber = String.valueOf(formattedNumber);
    details.bitField0 |= 2;
  }
}
