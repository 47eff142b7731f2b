/*
 * Starts a BackendServer with a catalog file and writes its URL and a user id into the "settings"
 * preferences that MainActivity reads. It then builds the activity and polls until its loads
 * settle or 15 s pass, and stops the server. Finally it prints each row sink, the resume list and
 * the page state.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.SeriesItem
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.backend.BackendServer

/** The start as a person meets it: the backend stand-in, the two settings, MainActivity, and what it loaded. */
@RunWith(RobolectricTestRunner::class)
class StartRun {
    @Test
    fun start() {
        val server = BackendServer.start(0, Path.of("stubs/unnamed/backend/catalog.json"))
        // commit() writes synchronously, so both values are stored before onCreate reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("backend_url", server.baseUrl()).putString("user_id", "u1").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The repository is null when either setting is missing, so !! fails fast if the
        // preferences were not written.
        val repository = activity.repository!!
        val page = activity.stateViewModel!!
        val end = System.currentTimeMillis() + 15_000
        // The loop waits for three things together: a resume fetch time, a non-empty short-film
        // row and a page that is no longer loading.
        while ((repository.lastResumeFetch == 0L || repository.shortFilmsSink().value.isEmpty() || page.loading.value == true)
            && System.currentTimeMillis() < end) {
            // Each round idles the main looper for 10 ms so queued main-thread work runs, then
            // sleeps so work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        server.stop()
        println("home rows:")
        // Reflection reads every public method whose name ends in "Sink", sorted by name. Each is
        // expected to return a StateFlow holding a List.
        MediaRepository::class.java.methods.filter { it.name.endsWith("Sink") }.sortedBy { it.name }.forEach { sink ->
            val items = (sink.invoke(repository) as StateFlow<*>).value as List<*>
            println("  ${sink.name.removeSuffix("Sink")}: " + items.joinToString {
                // Picks a readable label for each type of row entry and falls back to toString().
                when (it) {
                    is MovieItem -> it.title.toString()
                    is FeaturedItem -> it.title.toString()
                    is SeriesItem -> it.jellyfin_id.toString()
                    else -> it.toString()
                }
            })
        }
        println("resume: " + repository.resumeItems.value.joinToString { "${it.title} (${it.playback_percent} %)" })
        val shown = page.uiState.value
        println("page: " + if (shown is ItemsPage) shown.items.joinToString { it.title.toString() } else shown)
    }
}
