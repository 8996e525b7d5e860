/*
 * Builds a MiddleRow from an optional label with no required check; setLabel wraps its argument
 * with Optional.of, which throws NullPointerException on null.
 */
package unnamed;

import java.util.Optional;

public final class MiddleRowBuilder
{
  public Optional label;

  public MiddleRowBuilder()
  {
  }

  public MiddleRowBuilder(byte[] unused)
  {
    label = Optional.empty();
  }

  public final MiddleRow build()
  {
    MiddleRow toCompose;
    Optional optOfLabel = label;
    toCompose = new MiddleRow(optOfLabel);
    return toCompose;
  }

  public final void setLabel(String value)
  {
    label = Optional.of(value);
  }

}
