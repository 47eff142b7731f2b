/*
 * Fills nineteen content rows for one genre key. It starts all repository requests at once in the
 * caller's scope, then awaits them in a fixed order and writes each deduplicated result into the
 * repository's matching sink. Each row fails on its own: an exception while awaiting leaves only
 * that row as an empty list. The featured results also feed a second, hero sink, and rows are
 * published in four groups separated by short delays.
 */
package unnamed

import android.util.Log
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.SeriesItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class HomeContentLoader(
    private val repository: MediaRepository,
    private val genreKey: String
) {
    // Keeps only the first item for each Jellyfin id, in the original order
    private fun dedupeMovies(items: Iterable<MovieItem>): List<MovieItem> {
        // The set accepts null, so every item with a null jellyfin_id after the first one is
        // dropped too.
        val seen = HashSet<String?>()
        val out = ArrayList<MovieItem>()
        for (item in items) {
            if (seen.add(item.jellyfin_id)) out.add(item)
        }
        return out
    }

    /**
     * Applies the same first-wins rule as dedupeMovies, keyed on the series jellyfin_id.
     */
    private fun dedupeSeries(items: Iterable<SeriesItem>): List<SeriesItem> {
        val seen = HashSet<String?>()
        val out = ArrayList<SeriesItem>()
        for (item in items) {
            if (seen.add(item.jellyfin_id)) out.add(item)
        }
        return out
    }

    private fun logIfUnauthorized(e: Exception) {
        // Only an ApiException carrying code 401 is logged; any other exception passes through
        // silently.
        if (e is ApiException && e.code == 401) {
            Log.e("AUTH", "Sitzung abgelaufen oder Token ungültig (401)")
        }
    }

    /**
     * All nineteen requests are launched before the first await, so they run concurrently. Their
     * lifetime belongs to the passed scope rather than to this call. The method returns only after
     * every sink has been written.
     */
    suspend fun load(scope: CoroutineScope) {
        val recentlyAdded = scope.async { repository.recentlyAdded(genreKey) }
        val genreSeries = scope.async { repository.genreSeries(genreKey) }
        val featured = scope.async { repository.featured(genreKey) }
        val similar = scope.async { repository.similar(genreKey) }
        val topRated = scope.async { repository.topRated(genreKey) }
        val newest = scope.async { repository.newest(genreKey) }
        val popular = scope.async { repository.popular(genreKey) }
        val upcoming = scope.async { repository.upcoming(genreKey) }
        val trailers = scope.async { repository.trailers(genreKey) }
        val recommended = scope.async { repository.recommended(genreKey) }
        val genreMovies = scope.async { repository.genreMovies(genreKey) }
        val classics = scope.async { repository.classics(genreKey) }
        val documentaries = scope.async { repository.documentaries(genreKey) }
        val animation = scope.async { repository.animation(genreKey) }
        val continueWatching = scope.async { repository.continueWatching(genreKey) }
        val favorites = scope.async { repository.favorites(genreKey) }
        val unwatched = scope.async { repository.unwatched(genreKey) }
        val family = scope.async { repository.family(genreKey) }
        val shortFilms = scope.async { repository.shortFilms(genreKey) }

        // Featured is awaited first so the hero rows appear before the others. If it fails, both
        // the featured sink and the hero sink receive an empty list.
        val featuredItems = try {
            dedupeMovies(featured.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.featuredSink().value = featuredItems
        // Each hero entry uses the backdrop, then the poster, then "" as its image. A null year
        // becomes "-", and genres named Drama and Crime join to "Drama, Crime".
        repository.heroSink().value = featuredItems.map { item ->
            FeaturedItem(
                item.backdrop_url ?: item.poster_url ?: "",
                item.title,
                item.year?.toString() ?: "-",
                item.overview ?: "",
                item.genres?.joinToString(", ") { it.name } ?: "",
                item.imdb_rating ?: "",
                item.vote_average ?: "",
                item.jellyfin_id
            )
        }
        // This result is used directly as a list, with no .items wrapper. Unlike most rows, its
        // failure also passes through the 401 check.
        repository.continueWatchingSink().value = try {
            dedupeMovies(continueWatching.await())
        } catch (e: Exception) {
            logIfUnauthorized(e)
            emptyList()
        }
        repository.favoritesSink().value = try {
            dedupeMovies(favorites.await())
        } catch (e: Exception) {
            logIfUnauthorized(e)
            emptyList()
        }
        // Brief pause between groups of rows
        delay(40)

        // Each await happens in sequence, so a slow earlier request delays later sinks even if
        // their data is already available.
        repository.recentlyAddedSink().value = try {
            dedupeMovies(recentlyAdded.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.genreSeriesSink().value = try {
            dedupeSeries(genreSeries.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.unwatchedSink().value = try {
            // Sorting happens after deduplication, so the kept duplicate is still the first one in
            // the original order. For example, titles B, A, B become A, B.
            dedupeMovies(unwatched.await()).sortedWith(compareBy { it.title })
        } catch (e: Exception) {
            emptyList()
        }
        delay(40)

        // This third group of rows is written only after the second pause.
        repository.topRatedSink().value = try {
            dedupeMovies(topRated.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.newestSink().value = try {
            dedupeMovies(newest.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.popularSink().value = try {
            dedupeMovies(popular.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.upcomingSink().value = try {
            dedupeMovies(upcoming.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.trailersSink().value = try {
            dedupeMovies(trailers.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        delay(40)

        // This last group holds eight rows, all following the same rule: deduplicate on success,
        // empty list on any exception.
        repository.similarSink().value = try {
            dedupeMovies(similar.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.recommendedSink().value = try {
            dedupeMovies(recommended.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.genreMoviesSink().value = try {
            dedupeMovies(genreMovies.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.classicsSink().value = try {
            dedupeMovies(classics.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.documentariesSink().value = try {
            dedupeMovies(documentaries.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.animationSink().value = try {
            dedupeMovies(animation.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        repository.familySink().value = try {
            dedupeMovies(family.await().items)
        } catch (e: Exception) {
            emptyList()
        }
        // This is the final sink written, so load completes once the short-films request settles.
        repository.shortFilmsSink().value = try {
            dedupeMovies(shortFilms.await().items)
        } catch (e: Exception) {
            emptyList()
        }
    }
}
