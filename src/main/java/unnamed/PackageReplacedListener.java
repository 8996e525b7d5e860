/*
 * Single-method callback that is handed a PackageReplacedReceiver instance.
 */
package unnamed;

import com.android.dialer.preferredsim.impl.PackageReplacedReceiver;

public interface PackageReplacedListener {
    void onPackageReplaced(PackageReplacedReceiver packageReplacedReceiver);
}
