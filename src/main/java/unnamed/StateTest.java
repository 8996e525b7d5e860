package unnamed;

final class StateTest implements tpa {
    static final tpa instance = new StateTest();

    private StateTest() {
    }

    @Override
    public final boolean a(int value) {
        value = CoreComponent2.mapState(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
