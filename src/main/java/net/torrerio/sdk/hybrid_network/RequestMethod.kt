/*
 * Pairs a target URL with an encryption flag, in POST and GET forms.
 */
package net.torrerio.sdk.hybrid_network

import java.net.URL

sealed class RequestMethod {
    data class Post(val url: URL, val enableEncryption: Boolean) : RequestMethod()
    data class Get(val url: URL, val enableEncryption: Boolean) : RequestMethod()
}
