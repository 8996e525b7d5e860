/*
 * Supplies the SettingsNavigator that opens settings screens inside the activity.
 */
package unnamed;

public interface SettingsNavigatorProvider {
    SettingsNavigator getNavigator();
}
