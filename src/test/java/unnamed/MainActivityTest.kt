package unnamed

import android.content.Context
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTestBase() {
    @Test
    fun withSettingsLoadsTheHomeRowsAndTheResumeList() {
        // commit writes synchronously, so the settings are in place before setup starts the
        // activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("backend_url", BackendClient.baseUrl).putString("user_id", "u1").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is EditorView)
        val repository = activity.repository!!
        // The loads finish asynchronously, so the main looper is driven until the resume fetch
        // time is set and every sink has items.
        waitFor { repository.lastResumeFetch != 0L && sinks(repository).values.all { it.isNotEmpty() } }
        sinks(repository).forEach { (name, items) -> assertTrue(name, items.isNotEmpty()) }
        assertEquals(listOf("m2", "m5"), ids(repository.resumeItems.value))
    }

    @Test
    fun withoutSettingsLoadsNothing() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(activity.repository)
        assertNull(activity.stateViewModel)
    }
}
