/*
 * Runnable that, when run, passes its stored ArrayList and the value 4 to Flags.setFlags.
 */
package unnamed;

import java.util.ArrayList;

final class DeferredListDispatch implements Runnable {
	final ArrayList list;

	public DeferredListDispatch(ArrayList arrayList) {
		this.list = arrayList;
	}

	@Override
	public final void run() {
		ArrayList listeners = this.list;
		Flags.setFlags(listeners, 4);
	}

}
