package unnamed

import java.io.IOException

/** A backend answer outside 2xx; [code] is its HTTP status. */
class ApiException(val code: Int, message: String) : IOException(message)
