package app.data

/**
 * Runs [block] and rethrows any exception it raises.
 */
class ExceptionLoggingCoroutine(private val block: DelegatingSuspendBlock<*>) {

    suspend operator fun invoke(): Any? {
        try {
            // Any exception from the block reaches the caller unchanged.
            return block.invoke()
        } catch (e: Exception) {
            throw e
        }
    }
}
