package unnamed;

final class LevelTest implements tpa {
    static final tpa instance = new LevelTest();

    private LevelTest() {
    }

    @Override
    public final boolean a(int value) {
        value = CoreComponent2.mapLevel(value);
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
