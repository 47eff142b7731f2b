/*
 * Shows an EditorView as the content. It then reads backend_url and user_id from the "settings"
 * preferences. With both present, it points BackendClient at them, creates MediaRepository,
 * launches two home loads in that repository's scope and creates StateViewModel.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The start: the editor as content, and the home rows, the resume list and the page loaded from the backend. */
class MainActivity : Activity() {
    var repository: MediaRepository? = null
    var stateViewModel: StateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugTools.init()
        setContentView(EditorView(this))
        val settings = getSharedPreferences("settings", MODE_PRIVATE)
        val url = settings.getString("backend_url", null)
        val user = settings.getString("user_id", null)
        // If either setting is missing, the method returns early. The repository and the view
        // model then stay null.
        if (url == null || user == null) {
            Log.w("MainActivity", "Keine Backend-Einstellungen (backend_url, user_id): nichts geladen")
            return
        }
        // These must be set before MediaRepository is constructed, because its default backend
        // calls BackendClient.api(), which reads baseUrl.
        BackendClient.baseUrl = url
        BackendClient.userId = user
        val repository = MediaRepository()
        // Both loads run in the repository's own scope, one of them with the extra argument 21.
        repository.viewModelScope.launch { HomeBackendLoadCoroutine(repository, user, 21).invoke(this) }
        repository.viewModelScope.launch { HomeBackendLoadCoroutine(repository, user).invoke(this) }
        this.repository = repository
        stateViewModel = StateViewModel()
    }
}
