/*
 * Base type giving subclasses a public field that holds a MainActivity.
 */
package unnamed;

import com.android.dialer.main.impl.MainActivity;

public class MainPeerBase {
    public MainActivity activity;
}
