/*
 * Reaches the app-wide component by casting the application context to a generated component
 * manager, and fetches the greeting and voicemail module interfaces through ComponentLocator; it
 * also holds a string truncation helper.
 */
package unnamed;

import android.content.Context;

public final class ComponentLookup {

    /** The application's component, which implements every entry point of the app. */
    public static Object get(Context context) {
        return ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }

    public static GreetingChangerModule getGreetingChangerModule(Context context) {
        return (GreetingChangerModule) ComponentLocator.get(context, GreetingChangerModule.class);
    }

    public static VoicemailComponent2 getVoicemailComponent(Context context) {
        return (VoicemailComponent2) ComponentLocator.get(context, VoicemailComponent2.class);
    }

    /**
     * Keeps at most i leading characters, so "voicemail" with i=5 gives "voice", and any i past
     * the length returns the whole string; a negative i makes substring throw.
     */
    public static String truncate(String str, int i) {
        return str.substring(0, Math.min(i, str.length()));
    }

}
