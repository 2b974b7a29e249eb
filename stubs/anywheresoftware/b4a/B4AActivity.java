// Stand-in for the B4A runtime (Basic4android), written for this game: the interface that an
// activity module implements.
package anywheresoftware.b4a;

public interface B4AActivity {
}
