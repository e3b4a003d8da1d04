// Reads a boxed kotlin.Result (as flows hand them to Java collectors) from Java code.
package app.composition

object ResultValues {
    // The success value, or null for a failure
    @JvmStatic
    fun valueOf(result: Any?): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun isFailure(result: Any?): Boolean = (result as Result<*>).isFailure
}
