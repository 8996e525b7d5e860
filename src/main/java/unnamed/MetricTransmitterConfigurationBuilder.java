package unnamed;

import android.content.Context;

/**
 * The fields of the performance metrics transmitter configuration (SwitchingProvider id 40), which
 * the component sets one by one before it makes the {@link MetricTransmitterConfiguration}.
 */
public final class MetricTransmitterConfigurationBuilder {
  public Context a;
  /** The log source. */
  public String b;
  public prh c;
  public prn d;
  public boolean e;
}
