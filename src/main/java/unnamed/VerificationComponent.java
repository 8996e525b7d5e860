package unnamed;

/** The application component's dispatcher of the cloud messages that verify calls. */
public interface VerificationComponent {
  CloudMessageDispatcher messageDispatcher();
}
