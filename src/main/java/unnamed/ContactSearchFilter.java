/*
 * Result filter that runs the host's contact filtering with a fixed name and id.
 */
package unnamed;

import java.util.ArrayList;

final class ContactSearchFilter implements ResultFilter {
    final FragmentActivityHost host;
    final String name;
    final int id;

    public ContactSearchFilter(FragmentActivityHost host, String name, int id) {
        this.host = host;
        this.name = name;
        this.id = id;
    }

    @Override
    public final boolean filter(ArrayList records, ArrayList results) {
        Fragment2 primaryFragment = this.host.primaryFragment;
        boolean result;
        // With a primary fragment, a negative id, no name, and e() true on its child fragment
        // manager, nothing is filtered and false is returned.
        if (primaryFragment != null && this.id < 0 && this.name == null && primaryFragment.getChildFragmentManager().e()) {
            result = false;
        } else {
            result = this.host.filterContacts(records, results, this.name, this.id, 1);
        }

        return result;
    }
}
