package unnamed;

/** The RTT settings feature as the in-call screen sees it: how RTT is offered on this device. */
public final class ProvideRttSettingsUi {

  /** Says how RTT is supported. */
  public interface Settings {
    RttConfiguration supportState();
  }

  public final Settings rttSettings;

  public ProvideRttSettingsUi(Settings rttSettings) {
    this.rttSettings = rttSettings;
  }
}
