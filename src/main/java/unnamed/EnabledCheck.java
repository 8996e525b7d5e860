package unnamed;

final class EnabledCheck implements tpa {
    static final tpa INSTANCE = new EnabledCheck();

    private EnabledCheck() {
    }

    @Override
    public final boolean a(int flags) {
        return CallFlags.getFlag(flags) != 0;
    }
}
