package unnamed;

final class OrientationTest implements tpa {
    static final tpa instance = new OrientationTest();

    private OrientationTest() {
    }

    @Override
    public final boolean a(int value) {
        value = ViewHelpers.mapAxis(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
