package unnamed;

/** Entry point of the Revelio tips content provider. */
public interface RevelioTipsEntryPoint {
  /** Gives the gated feature source of the Revelio settings. */
  BindingProvider gatedFeatureSourceProvider();
}
