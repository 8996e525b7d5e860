/*
 * Reports whether the current user is unlocked and caches a positive answer for the life of the
 * process. Normally it asks UserManager and treats a missing manager, or a user that is not
 * running, as unlocked. If that query throws NullPointerException it retries once with a freshly
 * fetched manager. After enableDirectBootFallback, it instead checks whether
 * DirectBootHelperService resolves for this package. Once true, later calls return without taking
 * the class lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.UserManager;
import android.util.Log;

import com.google.android.libraries.directboot.DirectBootHelperService;

import java.util.List;

public final class DirectBootUtils {
    public static final int FLAG_NONE;
    private static UserManager userManager;
    /**
     * Volatile so the unlocked fast path in checkUserUnlocked sees a true written under the class
     * lock; nothing here ever sets it back to false.
     */
    private static volatile boolean unlockedCached = false;
    private static boolean fallbackEnabled = false;

    static {
        FLAG_NONE = 0;
    }

    private DirectBootUtils() {
    }

    public static boolean isLocked(Context context) {
        return !checkUserUnlocked(context);
    }

    public static boolean isUnlocked(Context context) {
        if (checkUserUnlocked(context)) {
            return true;
        }
        return false;
    }

    public static synchronized void enableDirectBootFallback() {
        synchronized (DirectBootUtils.class) {
            fallbackEnabled = true;
        }
    }

    private static boolean checkUserUnlocked(Context context) {
        if (unlockedCached) {
            return true;
        }
        // The flag is checked again under the lock so threads that queued behind the first query
        // return its cached result instead of querying again.
        synchronized (DirectBootUtils.class) {
            if (unlockedCached) {
                return true;
            }
            boolean unlocked = false;
            if (fallbackEnabled) {
                List<ResolveInfo> queryIntentServices = context.getPackageManager().queryIntentServices(new Intent().setClassName(context, DirectBootHelperService.class.getName()), 268435968);
                unlocked = queryIntentServices != null && !queryIntentServices.isEmpty();
            } else {
                // Retries once with a fresh UserManager if the check throws.
                int attempt = 1;
                while (true) {
                    // Attempt 1 is the first try; a NullPointerException raises it to 2 for one
                    // more try, and at 3 the loop falls through with unlocked still false, which
                    // is returned uncached.
                    if (attempt <= 2) {
                        if (userManager == null) {
                            userManager = context.getSystemService(UserManager.class);
                        }
                        UserManager manager = userManager;
                        if (manager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                unlocked = true;
                            }
                        } catch (NullPointerException e) {
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                            // Dropping the cached manager makes the retry fetch a new one through
                            // getSystemService.
                            userManager = null;
                            attempt++;
                            continue;
                        }
                    }
                    if (unlocked) {
                        // Once unlocked is cached the manager is no longer consulted, so the
                        // static reference is released.
                        userManager = null;
                    }
                    break;
                }
            }
            if (unlocked) {
                unlockedCached = true;
            }
            return unlocked;
        }
    }
}
