package unnamed;

final class ActiveCheck implements tpa {
    static final tpa INSTANCE = new ActiveCheck();

    private ActiveCheck() {
    }

    @Override
    public final boolean a(int state) {
        return StateCallbackBase.getState(state) != 0;
    }
}
