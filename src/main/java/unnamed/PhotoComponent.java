/*
 * Supplies the event logger and the factory for audio indicator controllers.
 */
package unnamed;

public interface PhotoComponent {
    ContactEventLogger getEventLogger();

    AudioIndicatorControllerFactory getAnimationLoader();
}
