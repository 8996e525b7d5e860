/*
 * Final step after a verification row is inserted: it ignores the insert's result, tells the
 * annotated call log refresher to refresh without a dirty check, and yields null.
 */
package unnamed;

final class DatabaseSaveStep implements Function {

    private final VerificationProvisioning provisioning;

    public DatabaseSaveStep(VerificationProvisioning verificationProvisioning) {
        this.provisioning = verificationProvisioning;
    }

    @Override
    public final Object apply(Object obj) {
        VerificationProvisioning verificationProvisioning = provisioning;
        verificationProvisioning.completionListener.refreshWithoutDirtyCheck();
        return null;
    }
}
