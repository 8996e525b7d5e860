/*
 * Holds the label, icon and root view of one expanded-sheet button and fills them from a
 * ButtonMetadata. Equality and the hash code come from the three views' own equals and hashCode.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ExpandedSheetButtonViewHolder {

    public TextView label;

    public ImageView icon;

    public View view;

    public ExpandedSheetButtonViewHolder() {}

    /**
     * The arguments are checked in the order label, icon, view, and the first null found names the
     * exception. The no-argument constructor leaves all three fields null.
     */
    public ExpandedSheetButtonViewHolder(TextView label, ImageView icon, View view) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
    }

    /**
     * The text and icon come straight from the resource ids. The content description uses
     * contentDescriptionId when present and the title string id otherwise, so metadata with only
     * stringId gets a description equal to the label text.
     */
    public final void bind(ButtonMetadata metadata) {
        label.setText(metadata.stringId);
        icon.setImageResource(metadata.drawableId);

        Context context = view.getContext();
        int contentDescriptionId =
                metadata.contentDescriptionId.isPresent()
                        ? ((Integer) metadata.contentDescriptionId.get()).intValue()
                        : metadata.stringId;
        view.setContentDescription(context.getString(contentDescriptionId));
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExpandedSheetButtonViewHolder) {
            ExpandedSheetButtonViewHolder that = (ExpandedSheetButtonViewHolder) o;
            return label.equals(that.label) && icon.equals(that.icon) && view.equals(that.view);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= icon.hashCode();
        h *= 1000003;
        h ^= view.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ExpandedSheetButtonViewHolder{label=" + label
                + ", icon=" + icon
                + ", view=" + view + "}";
    }
}
