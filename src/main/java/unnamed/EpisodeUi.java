/*
 * Value object for one episode shown in the UI, with equals, hashCode and toString built over all
 * five fields. Equality compares the strings by content and episodeNumber numerically. Only
 * description may be null in these methods; the other strings are dereferenced directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeUi {
    public final String title;
    public final String url;
    public final int episodeNumber;
    public final String itemId;
    public final String description;

    public EpisodeUi(String title, String url, int episodeNumber, String itemId, String description) {
        this.title = title;
        this.url = url;
        this.episodeNumber = episodeNumber;
        this.itemId = itemId;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        // An object is always equal to itself, so this check returns true before any field is
        // read.
        if (this!=other){
            if (!(other instanceof EpisodeUi)){
                // A null argument also ends here, because instanceof is false for null.
                return false;
            }
            EpisodeUi episode=(EpisodeUi)other;
            // description goes through Intrinsics.areEqual; title, url and itemId call equals
            // directly, so they must be non-null.
            if (!title.equals(episode.title)||
                !url.equals(episode.url)||
                episodeNumber!=episode.episodeNumber||
                !itemId.equals(episode.itemId)||
                !Intrinsics.areEqual(description,episode.description)){
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines title, url, episodeNumber and itemId with multiplier 31, then adds
        // description's hash (0 when null, which equals accepts), covering the same five fields.
        return (this.description == null ? 0 : this.description.hashCode()) + Hashing.addString(Hashing.addInt(this.episodeNumber, Hashing.addString(this.title.hashCode() * 31, 31, this.url), 31), 31, this.itemId);
    }

    @Override
    public String toString() {
        // Builds data-class style text such as "EpisodeUi(title=Pilot, url=..., episodeNumber=1,
        // ...". The description and the closing parenthesis are added by Hashing.appendAndClose.
        StringBuilder u = new StringBuilder("EpisodeUi(title=");
        u.append(this.title);
        u.append(", url=");
        u.append(this.url);
        u.append(", episodeNumber=");
        u.append(this.episodeNumber);
        u.append(", itemId=");
        u.append(this.itemId);
        u.append(", description=");
        return Hashing.appendAndClose(u, this.description, ')');
    }
}
