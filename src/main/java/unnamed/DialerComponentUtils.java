/*
 * Static lookups of dependency components for a Context through ComponentLocator. Also helpers for
 * a broadcast that carries a serialized AtlasState: a filter for its action, and a parser that
 * checks the intent before decoding. The three instance callbacks are empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;

public class DialerComponentUtils {
    public static DialerComponent2 getDialerComponent(Context context) {
        return (DialerComponent2) ComponentLocator.get(context, DialerComponent2.class);
    }

    public static IntentFilter createAtlasUiStateFilter() {
        return new IntentFilter("atlas_ui_state_broadcaster_notify_ui_state");
    }

    public static AtlasState parseAtlasUiState(Intent intent) {
        // Both checks reject an intent with another action or without the state extra before any
        // bytes are read.
        Preconditions.checkArgument("atlas_ui_state_broadcaster_notify_ui_state".equals(intent.getAction()));
        Preconditions.checkArgument(intent.hasExtra("atlas_ui_state_broadcaster_ui_state"));

        try {
            byte[] byteArrayExtra = intent.getByteArrayExtra("atlas_ui_state_broadcaster_ui_state");
            ExtensionRegistryHolder extensionRegistry = ExtensionRegistryHolder.getInstance();
            // The default instance serves as the parse prototype, and the registry supplies
            // extensions to the decoder.
            return (AtlasState) Codec.parseFrom(AtlasState.DEFAULT_INSTANCE, byteArrayExtra, extensionRegistry);
        } catch (ProtoParseException e) {
            // A parse failure surfaces as an AssertionError without the original exception as its
            // cause.
            throw new AssertionError("Unable to parse AtlasUiState");
        }
    }

    /**
     * Renumbers an AtlasState value: 2 through 8 each drop by one, e.g. 5 becomes 4; 0 becomes 8;
     * 1 and any unlisted value become 0.
     */
    public static int mapEnumValue(int atlasStateValue) {
        switch(atlasStateValue) {
            case 0:
                return 8;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            default:
                return 0;
        }
    }

    public void onCursor(Cursor cursor) {
    }

    public void onUri(Uri uri) {
    }

    public void onRefresh() {
    }

    public static CallComponent getCallComponent(Context context) {
        return (CallComponent) ComponentLocator.get(context, CallComponent.class);
    }

    public static VoicemailComponent getVoicemailComponent(Context context) {
        return (VoicemailComponent) ComponentLocator.get(context, VoicemailComponent.class);
    }

    public static CallLogComponent getSpamComponent(Context context) {
        return (CallLogComponent) ComponentLocator.get(context, CallLogComponent.class);
    }

    public static ComponentProvider2 getRecordingComponent(Context context) {
        return (ComponentProvider2) ComponentLocator.get(context, ComponentProvider2.class);
    }
}
