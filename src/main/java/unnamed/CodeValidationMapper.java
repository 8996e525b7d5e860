/*
 * Function that refines a carrier code validity result for one stored code.
 */
package unnamed;

final class CodeValidationMapper implements Function {
    private final DialCodeProvider provider;
    private final String code;

    public CodeValidationMapper(DialCodeProvider provider, String code) {
        this.provider = provider;
        this.code = code;
    }

    @Override
    public final Object apply(Object input) {
        DialCodeProvider provider = this.provider;
        String code = this.code;
        CarrierCodeValidity validity = (CarrierCodeValidity) input;
        // Both VALID results pass through unchanged; any other value is rechecked with the
        // provider's code checker, giving VALID_CODE_NO_CONFLICTS when it accepts the code and
        // INVALID_CODE otherwise.
        return !validity.equals(CarrierCodeValidity.VALID_CODE_NO_CONFLICTS) ? (validity.equals(CarrierCodeValidity.VALID_CODE_CONFLICTS_WITH_CARRIER_CODES) ? CarrierCodeValidity.VALID_CODE_CONFLICTS_WITH_CARRIER_CODES : (!provider.codeChecker.isValid(code) ? CarrierCodeValidity.INVALID_CODE : CarrierCodeValidity.VALID_CODE_NO_CONFLICTS)) : CarrierCodeValidity.VALID_CODE_NO_CONFLICTS;
    }
}
