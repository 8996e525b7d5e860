package unnamed;

/**
 * A carrier identified by its MCC/MNC and GID1.
 */
public abstract class CarrierIdentifierBase {
    public abstract String getMccMnc();

    public abstract String getGid1();
}
