// Stand-in for the B4A runtime (Basic4android), written for this game: a list.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	/** Takes the items of another list. */
	public void Initialize2(List other) {
		setObject(other.getObject());
	}

	public Object Get(int index) {
		return getObject().get(index);
	}
}
