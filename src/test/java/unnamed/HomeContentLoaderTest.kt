package unnamed

import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.MovieListResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeContentLoaderTest : BackendTestBase() {
    /** The stand-in's answers, but trending has ids [a, null, a, null, b] and sky fails. */
    private class FakeApi(real: BackendApi) : BackendApi by real {
        /**
         * Builds an item with only id, title, year, backdrop and poster set; every other field is
         * null.
         */
        private fun movie(id: String?, title: String, backdrop: String? = null, poster: String? = null, year: Int? = null) =
            MovieItem(id, title, year, null, null, null, null, backdrop, poster, null, null, null)

        override suspend fun getTrending(window: String, user: String) = MovieListResponse(listOf(
            movie("a", "A", backdrop = "a-backdrop", poster = "a-poster", year = 2001),
            movie(null, "Null", poster = "null-poster"),
            movie("a", "A again", backdrop = "a2-backdrop"),
            movie(null, "Null again", backdrop = "null2-backdrop"),
            movie("b", "B")))

        override suspend fun getSkyAll(user: String): MovieListResponse = throw ApiException(500, "down")
    }

    // Loaded through the home-row case that MainActivity launches
    private val repo by lazy {
        // The load runs inside the lazy initializer, so each test's first access to repo starts it
        // after the server is up.
        MediaRepository(FakeApi(BackendClient.api())).also { repo ->
            runBlocking { HomeBackendLoadCoroutine(repo, "u1", 21)(this) }
        }
    }

    @Test
    fun firstWinsDeduplicationWithNullIds() {
        // Trending's ids are a, null, a, null, b. Keeping the first of each gives A, Null, B, so
        // the two null ids also count as one id.
        assertEquals(listOf("A", "Null", "B"), repo.featuredSink().value.map { it.title })
        // The catalog lists m6 twice in netflix
        assertEquals(listOf("m1", "m3", "m6"), ids(repo.recentlyAddedSink().value))
        assertEquals("Spider-Man: Into the Spider-Verse", repo.recentlyAddedSink().value[2].title)
    }

    @Test
    fun heroRowFallsBackForImageAndYear() {
        val hero = repo.heroSink().value
        // Backdrop wins over poster, and an empty string is used when both are missing; a missing
        // year shows as "-".
        assertEquals(listOf("a-backdrop", "null-poster", ""), hero.map { it.imageUrl })
        assertEquals(listOf("2001", "-", "-"), hero.map { it.year })
        assertEquals(listOf("a", null, "b"), hero.map { it.jellyfinId })
    }

    @Test
    fun unwatchedSortedByTitleAfterDeduplication() {
        assertEquals(listOf("Home Alone", "Spider-Man: Into the Spider-Verse"), repo.unwatchedSink().value.map { it.title })
    }

    @Test
    fun failingRowEmptiesOnlyItself() {
        val rows = sinks(repo)
        assertEquals(emptyList<Any>(), rows["trailersSink"])
        // FakeApi fails the sky call and the row left empty is trailersSink; every other sink must
        // still hold items.
        rows.filterKeys { it != "trailersSink" }.forEach { (name, items) -> assertTrue(name, items.isNotEmpty()) }
    }
}
