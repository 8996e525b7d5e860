/*
 * Captures a committed fragment transaction as a flat snapshot that can be written to and rebuilt
 * from a Parcel. The record constructor flattens the transaction's op list into parallel arrays:
 * five ints per op in opCodes, one fragment who per op, and each op's old and new state ordinals.
 * It then copies the record's transition, name, title and shared-element fields. writeToParcel and
 * the Parcel constructor must stay mirror images, because reads follow the write order exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator();
    /**
     * Five ints per op in the order cmd, enterAnim, exitAnim, popEnterAnim, popExitAnim, so op i
     * starts at index 5*i; with two ops the array has ten entries and the second op's cmd sits at
     * index 5.
     */
    final int[] opCodes;
    /**
     * Ordinal of each op's old state, one entry per op, index-aligned with fragmentWhos and
     * newStates.
     */
    final int[] oldStates;
    final int[] newStates;
    final ArrayList fragmentWhos;
    final String name;
    final int transition;
    final int titleRes;
    final int shortTitleRes;
    final CharSequence titleText;
    final int popTransition;
    final CharSequence shortTitleText;
    final ArrayList sharedNamesSource;
    final ArrayList sharedNamesTarget;
    final boolean reorderingAllowed;

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving or adding a field on one
     * side without the other shifts every later read.
     */
    public BackStackState(Parcel parcel) {
        opCodes = parcel.createIntArray();
        fragmentWhos = parcel.createStringArrayList();
        oldStates = parcel.createIntArray();
        newStates = parcel.createIntArray();
        transition = parcel.readInt();
        name = parcel.readString();
        titleRes = parcel.readInt();
        shortTitleRes = parcel.readInt();
        titleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        popTransition = parcel.readInt();
        shortTitleText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        sharedNamesSource = parcel.createStringArrayList();
        sharedNamesTarget = parcel.createStringArrayList();
        reorderingAllowed = parcel.readInt() != 0;
    }

    /**
     * Only a committed record can be captured; an uncommitted one throws IllegalStateException.
     */
    public BackStackState(FragmentTransaction backStackRecord) {
        int opIndex;
        BackStackOp op;
        int size = backStackRecord.ops.size();
        this.opCodes = new int[size * 5];
        if (!backStackRecord.committed) {
            throw new IllegalStateException("Not on back stack");
        } else {
            this.fragmentWhos = new ArrayList(size);
            this.oldStates = new int[size];
            this.newStates = new int[size];
            opIndex = 0;
            int pos = 0;
            // Each op is flattened into five consecutive ints.
            while (opIndex < size) {
                op = (BackStackOp) backStackRecord.ops.get(opIndex);
                // The cursor pos moves forward by five per op: the first op fills indices 0 to 4
                // and leaves pos at 5 for the next op.
                int next = pos + 1;
                this.opCodes[pos] = op.cmd;
                ArrayList whos = this.fragmentWhos;
                Fragment2 fragment = op.fragment;
                // An op without a fragment stores null, so fragmentWhos keeps one entry per op and
                // stays aligned with the state arrays.
                String who = fragment != null ? fragment.who : null;
                whos.add(who);
                int[] codes = this.opCodes;
                int afterEnter = next + 1;
                codes[next] = op.enterAnim;
                next = afterEnter + 1;
                codes[afterEnter] = op.exitAnim;
                pos = next + 1;
                codes[next] = op.popEnterAnim;
                codes[pos] = op.popExitAnim;
                ++pos;
                this.oldStates[opIndex] = op.oldState.ordinal();
                this.newStates[opIndex] = op.newState.ordinal();
                ++opIndex;
            }
            this.transition = backStackRecord.transition;
            this.name = backStackRecord.name;
            this.titleRes = backStackRecord.titleRes;
            this.shortTitleRes = backStackRecord.shortTitleRes;
            this.titleText = backStackRecord.titleText;
            this.popTransition = backStackRecord.popTransition;
            this.shortTitleText = backStackRecord.shortTitleText;
            // The shared-element name lists are the record's own list references; they are not
            // copied.
            this.sharedNamesSource = backStackRecord.sharedNamesSource;
            this.sharedNamesTarget = backStackRecord.sharedNamesTarget;
            this.reorderingAllowed = backStackRecord.reorderingAllowed;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(opCodes);
        parcel.writeStringList(fragmentWhos);
        parcel.writeIntArray(oldStates);
        parcel.writeIntArray(newStates);
        parcel.writeInt(transition);
        parcel.writeString(name);
        parcel.writeInt(titleRes);
        parcel.writeInt(shortTitleRes);
        // Written with TextUtils so the Parcel constructor can read it back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(titleText, parcel, 0);
        parcel.writeInt(popTransition);
        TextUtils.writeToParcel(shortTitleText, parcel, 0);
        parcel.writeStringList(sharedNamesSource);
        parcel.writeStringList(sharedNamesTarget);
        // The boolean travels as the int 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(reorderingAllowed ? 1 : 0);
    }
}
