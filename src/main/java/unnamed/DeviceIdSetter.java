/*
 * Consumer that writes a String into the deviceId field of the ClientSettings held by a
 * MessageBuilder and sets flag 512.
 */
package unnamed;

import java.util.function.Consumer;

final class DeviceIdSetter implements Consumer {

  private final MessageBuilder builder;

  public DeviceIdSetter(MessageBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object o) {
    MessageBuilder builder = this.builder;
    String value = (String) o;
    if (builder.c) {
      builder.l();
      builder.c = false;
    }

    ClientSettings clientSettings = (ClientSettings) builder.b;
    ClientSettings defaultInstance = ClientSettings.DEFAULT_INSTANCE;
    // getClass() throws NullPointerException on a null value before the flag is set.
    value.getClass();
    clientSettings.flags |= 512;
    clientSettings.deviceId = value;
  }
}
