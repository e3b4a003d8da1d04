// Outcome of a request the screens observe: its data, or the message to show.
package viewmodel

sealed class ApiResult<out T> {
    class Success<out T>(@JvmField val data: T?) : ApiResult<T>()
    class Error(@JvmField val message: String?) : ApiResult<Nothing>()
}
