/*
 * A ViewFinder that records how to locate a promo's tap target: a TapTargetKind, an element id
 * string and a TargetViewFinder handler that does the search. It is built either from a ViewSpec,
 * whose visibility field names the case and whose tag holds the value, or from a Parcel, read in
 * the same order writeToParcel writes. find dispatches on the kind's ordinal to the matching
 * handler method, so the parcel round trip must keep kind, id and handler intact for the highlight
 * fragment to find its view.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class TapTargetLocator extends ViewFinder {
    /**
     * Parcelable needs this static CREATOR to rebuild locators handed across in a Bundle.
     */
    public static final Parcelable.Creator CREATOR = new TapTargetCreator();
    private static final GrowthKitLogger logger = new GrowthKitLogger();
    private final String elementId;
    private final TapTargetKind elementType;
    private final TargetViewFinder handler;

    /**
     * Reads id, kind and handler in exactly the order writeToParcel writes them; the handler has
     * to be Serializable to survive the round trip.
     */
    public TapTargetLocator(Parcel parcel) {
        this.elementId = parcel.readString();
        this.elementType = (TapTargetKind) parcel.readSerializable();
        this.handler = (TargetViewFinder) parcel.readSerializable();
    }

    /**
     * Cases: 1 gives ID with the String tag, 10 gives TAG with the String tag, 11 gives VE_ID with
     * the Integer tag turned into a string (tag 42 becomes "42"), and 0 logs an error and leaves
     * UNKNOWN with an empty id. Any other case value throws a NullPointerException.
     */
    public TapTargetLocator(TargetViewFinder handler, ViewSpec viewSpec) {
        TapTargetKind tapTargetKind = TapTargetKind.UNKNOWN;
        this.handler = handler;
        // The view spec's target case decides how the target view is looked up.
        switch (viewSpec.visibility) {
            case 1:
                this.elementType = TapTargetKind.ID;
                this.elementId = viewSpec.visibility == 1 ? (String) viewSpec.tag : "";
                return;
            case 11:
                this.elementType = TapTargetKind.VE_ID;
                this.elementId = String.valueOf(viewSpec.visibility == 11 ? ((Integer) viewSpec.tag).intValue() : 0);
                return;
            case 0:
                logger.error("No tap target element was specified.");
                this.elementType = TapTargetKind.UNKNOWN;
                this.elementId = "";
                return;
            case 10:
                this.elementType = TapTargetKind.TAG;
                this.elementId = viewSpec.visibility == 10 ? (String) viewSpec.tag : "";
                return;
            default:
                throw null;
        }
    }

    /**
     * Ordinal 1 (ID) and 2 (TAG) pass the stored id to the handler's matching lookup; UNKNOWN
     * returns null.
     */
    @Override
    public final View find(Activity activity, View view) {
        TapTargetKind tapTargetKind = TapTargetKind.UNKNOWN;
        int ordinal = this.elementType.ordinal();
        if (ordinal == 1) {
            return this.handler.findById(activity, view, this.elementId);
        }
        if (ordinal == 2) {
            return this.handler.findByTag(activity, view, this.elementId);
        }
        if (ordinal != 3) {
            return null;
        }
        Integer.parseInt(this.elementId);
        this.handler.findByVeId(activity);
        return null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Write order must match the parcel constructor's read order: id, kind, handler.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.elementId);
        parcel.writeSerializable(this.elementType);
        parcel.writeSerializable(this.handler);
    }
}
