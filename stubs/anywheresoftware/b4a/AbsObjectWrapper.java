// Stand-in for the B4A runtime (Basic4android), written for this game: the base of the wrappers,
// which each hold one Android object.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}
}
