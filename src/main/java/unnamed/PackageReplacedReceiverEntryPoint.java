package unnamed;

/** The component's entry point for the voicemail module's package-replaced receiver. */
public interface PackageReplacedReceiverEntryPoint {
  /** The handler of the package-replaced broadcast. */
  IntentHandler getVoicemailPackageReplacedHandler();
}
