package dialogconfig

/** A dialog callback that does nothing (a popup's close when it has no action of its own). */
object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
