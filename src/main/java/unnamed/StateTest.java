package unnamed;

final class StateTest implements EnumValidator {
    static final EnumValidator instance = new StateTest();

    private StateTest() {
    }

    @Override
    public final boolean isValid(int value) {
        value = CoreComponent2.mapState(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
