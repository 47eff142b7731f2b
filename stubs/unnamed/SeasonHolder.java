// Stand-in for the UI toolkit's int state holder, as the app's code passes it along; it has no members.
package unnamed;

public interface SeasonHolder {
}
