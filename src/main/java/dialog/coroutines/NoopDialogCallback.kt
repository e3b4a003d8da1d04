package dialog.coroutines

/** A dialog callback that does nothing (for a dialog whose close needs no action). */
object NoopDialogCallback : () -> Unit {
    override fun invoke() {
    }
}
