package unnamed;

import java.util.function.Consumer;

/** Puts a contact photo uri into the call details being built. */
final class PhotoUriSetter implements Consumer<Object> {
  private final MessageBuilder builder;

  PhotoUriSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public void accept(Object photoUri) {
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CallDetailsProto details = (CallDetailsProto) builder.message;
    details.photoUri = photoUri.toString();
  }
}
