/*
 * Abstract activity base that joins BaseActivity with SettingsCallbacks and adds no members.
 */
package unnamed;

public abstract class SettingsBaseActivity extends BaseActivity implements SettingsCallbacks {
}
