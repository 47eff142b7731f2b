// Stand-in for the UI toolkit's state observed from elsewhere (a flow or another holder); read-only.
package unnamed;

public interface ObservedState extends State {
}
