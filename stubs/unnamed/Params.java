// Stand-in for a UI toolkit type that the app's code only passes along; it has no members.
package unnamed;

public interface Params {
}
