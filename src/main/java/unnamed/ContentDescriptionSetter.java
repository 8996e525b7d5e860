/*
 * Consumer that takes a string resource id, resolves it through the context and sets the resulting
 * text as the text view's accessibility content description.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.function.Consumer;

final class ContentDescriptionSetter implements Consumer {
    private final TextView textView;
    private final Context context;

    public ContentDescriptionSetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public final void accept(Object resId) {
        this.textView.setContentDescription(this.context.getString((int) resId));
    }
}
