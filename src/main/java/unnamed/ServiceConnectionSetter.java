package unnamed;

/** Takes the service connection it is to use. */
public interface ServiceConnectionSetter {
  void setServiceConnection(ServiceConnector serviceConnector);
}
