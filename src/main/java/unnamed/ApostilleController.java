package unnamed;

/** Controls Apostille. */
public interface ApostilleController {
  /** Toggles whether apostille is enabled. */
  ListenableFuture setApostilleEnabled(boolean enabled);

  ListenableFuture getConsentFlow();
}
