/*
 * Interface through which layout code queries and drives its host. It covers span registration,
 * the view list, scrap and child views, building measure specs, dimensions and paddings, start and
 * end offsets, and span, row, item and first-visible counts. Behaviour depends on the implementer.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface LayoutHost {
    void addSpan(Span span);

    void setViews(List views);

    List getViews();

    View getScrapView(int index);

    void layoutChunk(int startPosition, int direction, Span span);

    int findViewIndex(int position, int key);

    View getChildAt(int index);

    int getChildCount();

    boolean isAttached();

    int makeMeasureSpec(int maxWidth, int availableWidth, int childWidth);

    int makeChildSpec(int maxHeight, int availableHeight, int childHeight);

    int getWidth();

    int getHeight();

    int getPaddingLeft();

    int getPaddingTop();

    int getPaddingRight();

    int getPaddingBottom();

    int getPaddingStart();

    int getPaddingEnd();

    int getStartOffset();

    int getEndOffset();

    int getSpanCount();

    int getRowCount();

    int getItemCount();

    int getFirstVisiblePosition();
}
