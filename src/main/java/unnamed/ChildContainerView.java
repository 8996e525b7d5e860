/*
 * A ConstraintWidget that owns an ordered list of child widgets and forwards its own calls to
 * them. b passes the same SolverCache to each child. m positions itself, then hands each child w +
 * A and x + B. n calls m(h(), i()) on every child and n on those that are not
 * ConstraintWidgetContainer.
 */
package unnamed;

import java.util.ArrayList;

public class ChildContainerView extends ConstraintWidget {
	public final ArrayList children;

	public ChildContainerView() {
		this.children = new ArrayList();
	}

	public void layoutAll() {
		n();
		ArrayList arrayList = this.children;
		// Recurses only into children that are themselves ChildContainerView; other children are
		// reached only through n().
		if (arrayList != null) {
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				ConstraintWidget item = (ConstraintWidget) this.children.get(i);
				if (item instanceof ChildContainerView) {
					((ChildContainerView) item).layoutAll();
				}
			}
		}
	}

	public final void removeChild(ConstraintWidget view) {
		this.children.remove(view);
		view.r = null;
	}

	@Override
	public void a() {
		this.children.clear();
		super.a();
	}

	@Override
	public final void b(SolverCache canvas) {
		super.b(canvas);
		int size = this.children.size();
		for (int i = 0; i < size; i++) {
			((ConstraintWidget) this.children.get(i)).b(canvas);
		}
	}

	@Override
	public final void m(int x, int y) {
		super.m(x, y);
		int size = this.children.size();
		for (int i = 0; i < size; i++) {
			((ConstraintWidget) this.children.get(i)).m(this.w + this.A, this.x + this.B);
		}
	}

	@Override
	public final void n() {
		super.n();
		ArrayList arrayList = this.children;
		// children is null only while the superclass constructor is still running, so n() can be
		// called from there.
		if (arrayList != null) {
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				ConstraintWidget item = (ConstraintWidget) this.children.get(i);
				item.m(h(), i());
				if (!(item instanceof ConstraintWidgetContainer)) {
					item.n();
				}
			}
		}
	}
}
