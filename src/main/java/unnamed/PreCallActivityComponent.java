package unnamed;

/** The precall activity's component: injects the activity. */
public interface PreCallActivityComponent {
  void injectPreCallActivity();
}
