package app.media

/** Runs a function as a Runnable (a list's commit callback); mask is the call's default-argument mask. */
class FunctionAdapter(private val function: () -> Unit, mask: Int) : Runnable {
    override fun run() {
        // Calls the function on whichever thread invokes run.
        function()
    }
}
