package unnamed;

/**
 * Exposes the core component and the build channel of the application.
 */
public interface ApplicationComponent {

  CoreComponent getCoreComponent();

  BuildChannel getBuildType();
}
