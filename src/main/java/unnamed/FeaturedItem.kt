package unnamed

/** One hero-row entry, built by HomeContentLoader from a featured movie. */
data class FeaturedItem(
    val imageUrl: String,
    val title: String?,
    val year: String,
    val overview: String,
    val genres: String,
    val imdbRating: String,
    val voteAverage: String,
    val jellyfinId: String?
)
