package unnamed;

final class CallerIdAnnouncementAvailability implements ClickHandler {
    private final AdvancedSettingsFragmentCompat fragment;

    public CallerIdAnnouncementAvailability(AdvancedSettingsFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onClick() {
        this.fragment.W(FlipToShushSettings.createAutoDndIntent());
        return true;
    }
}
