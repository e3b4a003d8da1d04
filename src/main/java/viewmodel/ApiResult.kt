package viewmodel

/**
 * Outcome of a request as the screens see it: the reply's data on success, or the message to
 * show on failure.
 */
sealed class ApiResult<out T> {
    class Success<out T>(@JvmField val data: T) : ApiResult<T>()

    class Error(@JvmField val message: String) : ApiResult<Nothing>()
}
