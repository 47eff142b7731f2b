/*
 * A click action for one season button. It navigates to the season route only when a server entry
 * matched the season. invoke reads only entry, navigation and seriesId, and the other fields are
 * stored unused by it.
 */
package unnamed;

import android.content.Context;

import com.example.jellyclient2025.api.JellyfinItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A season button's click: opens the season's page when a server entry matched the season, else
 * does nothing.
 */
public final class SeasonClickAction implements Function0<Unit> {
    public final JellyfinItem entry;
    public final boolean watched;
    public final MediaRepository repository;
    public final NavigationController navigation;
    public final String seriesId;
    public final Context context;
    public final State expanded;
    public final State state;
    public final Navigator scope;
    public final String seriesName;
    public final State flag;

    public SeasonClickAction(JellyfinItem entry, boolean watched, MediaRepository repository,
            NavigationController navigation, String seriesId, Context context, State expanded, State state,
            Navigator scope, String seriesName, State flag) {
        this.entry = entry;
        this.watched = watched;
        this.repository = repository;
        this.navigation = navigation;
        this.seriesId = seriesId;
        this.context = context;
        this.expanded = expanded;
        this.state = state;
        this.scope = scope;
        this.seriesName = seriesName;
        this.flag = flag;
    }

    @Override
    public Unit invoke() {
        if (entry != null) {
            // With seriesId "s1" and an entry whose id is "e1", the route is "season/s1/e1".
            navigation.navigate("season/" + seriesId + "/" + entry.getId());
        }
        return Unit.INSTANCE;
    }
}
