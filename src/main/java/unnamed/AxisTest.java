package unnamed;

final class AxisTest implements tpa {
    static final tpa instance = new AxisTest();

    private AxisTest() {
    }

    @Override
    public final boolean a(int value) {
        value = ViewHelpers.mapDirection(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
