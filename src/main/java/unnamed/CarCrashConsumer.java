/*
 * Handles auto-assisted emergency call data. The category value is mapped to
 * EmergencyCallCategory, and a null mapping is treated as UNSPECIFIED. Only CAR_CRASH turns the
 * presenter's car-crash state off, through setCarCrashActive(false).
 */
package unnamed;

import java.util.function.Consumer;

final class CarCrashConsumer implements Consumer {
    private final InCallPresenter presenter;

    public CarCrashConsumer(InCallPresenter inCallPresenter) {
        this.presenter = inCallPresenter;
    }

    @Override
    public final void accept(Object obj) {
        InCallPresenter inCallPresenter = this.presenter;
        EmergencyCallCategory fromValue = EmergencyCallCategory.fromValue(((AutoAssistedEmergencyCallData) obj).emergencyCallCategory);
        if (fromValue == null) {
            fromValue = EmergencyCallCategory.UNSPECIFIED;
        }
        if (fromValue == EmergencyCallCategory.CAR_CRASH) {
            inCallPresenter.setCarCrashActive(false);
        }
    }
}
