/*
 * Runs the suspend block directly in the caller's context, returning its result.
 */
package app.data

suspend fun <R> delegateBlock(ioBlock: suspend () -> R): R {
    return ioBlock()
}
