/*
 * Holds a system pointer icon as a plain Object; create fetches it from the given context with
 * PointerIcon.getSystemIcon.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHolder
{
	public final Object icon;
	
	private PointerIconHolder(final Object icon) {
		this.icon = icon;
	}
	
	public static PointerIconHolder create(final Context context) {
		return new PointerIconHolder(PointerIcon.getSystemIcon(context, 1002));
	}
}
