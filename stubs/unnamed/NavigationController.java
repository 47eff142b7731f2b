// Stand-in for the navigation library's controller: records the route it was sent to.
package unnamed;

public final class NavigationController {
    private String currentRoute;

    public void navigate(String route) {
        // Any route is taken; the navigation library throws for one with no destination.
        currentRoute = route;
    }

    public String getCurrentRoute() {
        return currentRoute;
    }
}
