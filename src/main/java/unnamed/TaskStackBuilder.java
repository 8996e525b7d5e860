/*
 * Builds an ordered list of intents, optionally preceded by an activity's declared parent chain,
 * and launches them together through Context.startActivities. Intents are only collected until
 * startActivities runs, and calling it with no intents fails. The backing list is shared with the
 * deprecated iterator.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStackBuilder implements Iterable {
    public final Context context;
    private final ArrayList intents = new ArrayList();

    private TaskStackBuilder(Context context2) {
        this.context = context2;
    }

    public static TaskStackBuilder create(Context context2) {
        return new TaskStackBuilder(context2);
    }

    public final void startActivities() {
        if (!this.intents.isEmpty()) {
            ArrayList arrayList = this.intents;
            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[arrayList.size()]);
            // The first intent is copied before flags are added, so the stored intent stays as it
            // was.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            this.context.startActivities(intentArr, null);
            return;
        }
        // An empty builder throws IllegalStateException instead of starting nothing.
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }

    public final void addNextIntent(Intent intent) {
        this.intents.add(intent);
    }

    public final void addParentStack(ComponentName componentName) {
        // Parents go at the position recorded here. For example, with [A], adding the parents of C
        // (P1, whose parent is P0) gives [A, P1] and then [A, P0, P1]. A later addNextIntent(C)
        // then gives [A, P0, P1, C].
        int size = this.intents.size();
        try {
            // Each parent is inserted ahead of its child, so the stack starts at the root.
            for (Intent parentIntent = CompatUtils2.getParentActivityIntentFor(this.context, componentName); parentIntent != null;
                    parentIntent = CompatUtils2.getParentActivityIntentFor(this.context, parentIntent.getComponent())) {
                this.intents.add(size, parentIntent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The walk stops at the first intent that returns null; an unknown component name
            // becomes an IllegalArgumentException after logging.
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    @Deprecated
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
