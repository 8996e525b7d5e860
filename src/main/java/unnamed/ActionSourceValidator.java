package unnamed;

final class ActionSourceValidator implements tpa {
    static final tpa INSTANCE = new ActionSourceValidator();

    private ActionSourceValidator() {
    }

    @Override
    public final boolean a(int value) {
        return ActionSource.forNumber(value) != null;
    }
}
