package unnamed;

final class ActionTypeValidator2 implements tpa {
    static final tpa INSTANCE = new ActionTypeValidator2();

    private ActionTypeValidator2() {
    }

    @Override
    public final boolean a(int value) {
        return ActionType.forNumber(value) != null;
    }
}
