package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollListener extends epj {
    final tm scroller;

    public ScrollListener(tm scroller) {
        this.scroller = scroller;
    }

    // Recomputes which scrollbars are needed and where their thumbs sit.
    @Override
    public final void a(RecyclerView recyclerView, int dx, int dy) {
        tm scroller = this.scroller;
        int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollExtent = scroller.l.computeVerticalScrollRange();
        int i = scroller.k;
        scroller.m = verticalScrollExtent - i > 0 && i >= scroller.a;
        int horizontalScrollExtent = scroller.l.computeHorizontalScrollRange();
        i = scroller.j;
        scroller.n = horizontalScrollExtent - i > 0 && i >= scroller.a;
        if (scroller.m || scroller.n) {
            if (scroller.m) {
                i = scroller.k;
                float f = i;
                scroller.e = (int) (((verticalScrollOffset + (f / 2.0f)) * f) / verticalScrollExtent);
                scroller.d = Math.min(i, (i * i) / verticalScrollExtent);
            }
            if (scroller.n) {
                i = scroller.j;
                float f2 = i;
                scroller.h = (int) (((horizontalScrollOffset + (f2 / 2.0f)) * f2) / horizontalScrollExtent);
                scroller.g = Math.min(i, (i * i) / horizontalScrollExtent);
            }
            i = scroller.o;
            if (i == 0 || i == 1) {
                scroller.b(1);
                return;
            }
            return;
        }
        if (scroller.o != 0) {
            scroller.b(0);
        }
    }
}
