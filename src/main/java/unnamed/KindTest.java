package unnamed;

final class KindTest implements tpa {
    static final tpa instance = new KindTest();

    private KindTest() {
    }

    @Override
    public final boolean a(int value) {
        if (KindMapper.lookup(value) != null) {
            return true;
        }
        return false;
    }
}
