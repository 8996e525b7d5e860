package unnamed;

import java.util.function.Consumer;

/** Puts the number as changed for dialing (for example by assisted dialing) into call details. */
final class TransformedNumberSetter implements Consumer {
  private final MessageBuilder detailsBuilder;

  TransformedNumberSetter(MessageBuilder detailsBuilder) {
    this.detailsBuilder = detailsBuilder;
  }

  @Override
  public void accept(Object transformedNumber) {
    if (detailsBuilder.isBuilt) {
      detailsBuilder.copyOnWrite();
      detailsBuilder.isBuilt = false;
    }
    CallDetailsProto details = (CallDetailsProto) detailsBuilder.instance;
    details.number = String.valueOf(transformedNumber);
    details.bitField0 |= 4;
  }
}
