package unnamed;

final class PhaseTest implements tpa {
    static final tpa instance = new PhaseTest();

    private PhaseTest() {
    }

    @Override
    public final boolean a(int value) {
        value = CoreComponent2.mapPhase(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
