/*
 * Bundles a main peer, a platform fragment manager and the bottom navigation fragment, all fixed
 * at construction, with a contacts promo fragment field that stays null until set.
 */
package unnamed;

import android.app.FragmentManager;

public final class MainPeerDependencies {
    final MainActivityPeer peer;
    public final FragmentManager fragmentManager;
    public final  BottomNavBarFragment dataSource;
    public ContactsPromoFragment fragment;
    public  MainPeerDependencies(MainActivityPeer peer,FragmentManager fragmentManager,BottomNavBarFragment dataSource) {
        this.peer = peer;
        this.fragmentManager = fragmentManager;
        this.dataSource = dataSource;
    }
}
