package unnamed

import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.MovieListResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeBackendLoadCoroutineTest : BackendTestBase() {
    private val vm by lazy { MediaRepository() }

    private fun run(id: String, case: Int? = null): Any? {
        // Without a case the coroutine's own default applies, which is what loads the resume list
        // in resumeListAndFetchTime.
        val load = if (case == null) HomeBackendLoadCoroutine(vm, id) else HomeBackendLoadCoroutine(vm, id, case)
        return runBlocking { load(this) }.also { assertFalse(vm.loading.value) }
    }

    @Test
    fun actorDetailsAndUnknownActor() {
        run("a1", 0)
        assertEquals("Timothée Chalamet", vm.actorDetails.value?.name)
        run("nobody", 0)
        assertNull(vm.actorDetails.value)
    }

    @Test
    fun favoritesAndUnknownUserEmptiesThem() {
        run("u1", 1)
        assertEquals(listOf("m1", "m4", "m6", "m6"), ids(vm.favorites.value))
        run("nobody", 1)
        assertEquals(emptyList<String>(), ids(vm.favorites.value))
    }

    @Test
    fun itemDetailRelatedThenCollection() {
        run("m1", 22)
        assertEquals("Dune: Part One", vm.itemDetail.value?.title)
        assertEquals(listOf("m2"), ids(vm.relatedItems.value))
        assertNull(vm.collectionItems.value)
        // The collection arrives after the load returns, so it is still null just before this; the
        // main looper is driven until it appears.
        waitFor { vm.collectionItems.value != null }
        assertEquals(listOf("m1", "m2"), ids(vm.collectionItems.value))

        // An unknown id clears the detail and the collection, but related becomes an empty list
        // rather than null.
        run("missing", 22)
        assertNull(vm.itemDetail.value)
        assertNull(vm.collectionItems.value)
        assertEquals(emptyList<String>(), ids(vm.relatedItems.value))
    }

    @Test
    fun failedRelatedStillLoadsTheCollection() {
        val api = BackendClient.api()
        // Delegates every call to the real client except getRelated, which throws, to show that
        // the collection still loads after related items fail.
        val repo = MediaRepository(object : BackendApi by api {
            override suspend fun getRelated(type: String, tmdbId: Int): List<MovieItem> = throw ApiException(404, "gone")
        })
        runBlocking { HomeBackendLoadCoroutine(repo, "m1", 22)(this) }
        assertEquals("Dune: Part One", repo.itemDetail.value?.title)
        assertEquals(emptyList<String>(), ids(repo.relatedItems.value))
        waitFor { repo.collectionItems.value != null }
        assertEquals(listOf("m1", "m2"), ids(repo.collectionItems.value))
    }

    @Test
    fun resumeListAndFetchTime() {
        run("u1")
        assertEquals(listOf("m2", "m5"), ids(vm.resumeItems.value))
        assertEquals(listOf(40.0, 75.0), vm.resumeItems.value.map { it.playback_percent })
        assertTrue(vm.lastResumeFetch > 0)
        // A marker value shows that a run for an unknown user leaves both the fetch time and the
        // earlier resume list untouched.
        vm.lastResumeFetch = 7
        run("nobody")
        assertEquals(7L, vm.lastResumeFetch)
        assertEquals(listOf("m2", "m5"), ids(vm.resumeItems.value))
    }

    @Test
    fun passThroughCaseReturnsBackendResultUntouched() {
        // Case 13 returns the backend's response itself: it equals a direct call, keeps m6 twice,
        // and leaves every home-row sink empty.
        val result = run("u1", 13) as MovieListResponse
        assertEquals(runBlocking { vm.backend.getNetflixAll("u1") }, result)
        assertEquals(listOf("m1", "m3", "m6", "m6"), ids(result.items))
        assertTrue(sinks(vm).values.all { it.isEmpty() })
    }
}
