package unnamed

import android.os.Looper
import com.example.jellyclient2025.api.MovieItem
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import unnamed.backend.BackendServer

/** Starts the backend stand-in on a free port and points BackendClient at it. */
abstract class BackendTestBase {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and baseUrl() reports the port that was
        // chosen.
        server = BackendServer.start(0, Path.of("stubs/unnamed/backend/catalog.json"))
        BackendClient.baseUrl = server.baseUrl()
        // The tests load rows for user "u1" from the catalog file.
        BackendClient.userId = "u1"
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Runs the main looper, where viewModelScope's coroutines resume, until done() or 10 s have passed;
     * its clock moves on with each step, so delays there end too.
     */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The real sleep gives work on other threads, such as the HTTP call, time to finish
            // and post back.
            Thread.sleep(10)
        }
    }

    fun ids(items: List<MovieItem>?) = items?.map { it.jellyfin_id }

    /** Each of the 20 home-row sinks by name, with its current value. */
    fun sinks(repo: MediaRepository) = MediaRepository::class.java.methods
        .filter { it.name.endsWith("Sink") }
        .associate { it.name to (it.invoke(repo) as StateFlow<*>).value as List<*> }
}
