package unnamed;

/**
 * An interface for components that can return {@link VerificationProvisioning}
 * information about a business.
 */
public interface BusinessInfoSource {
  /** Returns the verification provisioning of this component. */
  VerificationProvisioning getBusinessInfo();
}
