package net.torrerio.sdk.hybrid_core_data.vskor.api

/**
 * What VScore answers: SUCCESS carries the data (a CalculatedVSkor, or null when none is stored),
 * ERROR the message.
 */
sealed class VSkorResponse(val data: Any?, val errorMessage: String?) {
    class SUCCESS(data: Any?) : VSkorResponse(data, null)

    class ERROR(errorMessage: String) : VSkorResponse(null, errorMessage)
}
