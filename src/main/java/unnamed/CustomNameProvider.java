package unnamed;

/** An activity that names itself for the app's performance metrics, instead of by its class. */
public interface CustomNameProvider {
  NetworkUrlSanitizer getCustomName();
}
