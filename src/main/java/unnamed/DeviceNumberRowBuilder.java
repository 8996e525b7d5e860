/*
 * Builds a DeviceNumberRow from a public label field with no required-property check; the
 * array-argument constructor starts the label empty, while the other constructor leaves it null.
 */
package unnamed;

import java.util.Optional;

public final class DeviceNumberRowBuilder
{
  public Optional label;

  public DeviceNumberRowBuilder()
  {
  }

  public DeviceNumberRowBuilder(byte[] unused)
  {
    this.label = Optional.empty();
  }

  public final DeviceNumberRow build()
  {
    DeviceNumberRow toCompose;
    Optional optOfLabel = label;
    toCompose = new DeviceNumberRow(optOfLabel);
    return toCompose;
  }
}
