package unnamed

import com.example.jellyclient2025.api.MovieItem

/** The page StateViewModel shows before anything is loaded, and when nothing came back. */
object EmptyPage

/** The loaded page. */
data class ItemsPage(val items: List<MovieItem>)
