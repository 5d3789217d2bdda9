package net.torrerio.sdk.hybrid_common

/**
 * Fixed texts, header names and defaults. Java reads them as Constants.INSTANCE.getX(), Kotlin as
 * Constants.X; each is built on first use and kept.
 */
@Suppress("UNCHECKED_CAST")
object Constants {
    val EMPTY: String by lazy { "" }
    val COLON: String by lazy { ":" }
    val LINE_END: String by lazy { "\n" }
    val UTF8: String by lazy { "UTF-8" }
    val CONTENT_TYPE: String by lazy { "Content-Type" }
    val OCTET_STREAM: String by lazy { "application/octet-stream" }
    val CONTENT_ENCODING: String by lazy { "Content-Encoding" }
    val GZIP: String by lazy { "gzip" }
    val ACCEPT_ENCODING: String by lazy { "Accept-Encoding" }
    val APPLICATION_GZIP: String by lazy { "application/gzip" }
    val CONTENT_LENGTH: String by lazy { "Content-Length" }
    val E_TAG: String by lazy { "ETag" }
    val IF_NONE_MATCH: String by lazy { "If-None-Match" }
    val HEADER_ENC_KEY: String by lazy { "X-VLX-Ec" }
    val HEADER_ENC_VALUE: String by lazy { "EC_TOKEN_PLACEHOLDER" }
    val PACKAGE_NAME: String by lazy { "packageName" }
    val VSKOR_DEFAULT: Int by lazy { 0 }
    val CONFIDENCE_LEVEL_DEFAULT: Double by lazy { 0.1 }
    val RISK_CLASS_DEFAULT: String by lazy { "V8" }
    val WIFI_QUALITY_NONE: String by lazy(`Constants$WIFI_QUALITY_NONE$2`.INSTANCE as () -> String)
    val WIFI_QUALITY_LOW: String by lazy(`Constants$WIFI_QUALITY_LOW$2`.INSTANCE as () -> String)
    val WIFI_QUALITY_MEDIUM: String by lazy(`Constants$WIFI_QUALITY_MEDIUM$2`.INSTANCE as () -> String)
    val WIFI_QUALITY_HIGH: String by lazy(`Constants$WIFI_QUALITY_HIGH$2`.INSTANCE as () -> String)
    val WIFI_QUALITY_EXTREME: String by lazy(`Constants$WIFI_QUALITY_EXTREME$2`.INSTANCE as () -> String)
    val WIFI_CHANNEL_IS_GOOD: String by lazy(`Constants$WIFI_CHANNEL_IS_GOOD$2`.INSTANCE as () -> String)
    val WIFI_AP_STATE_CHANGED_ACTION: String by lazy(`Constants$WIFI_AP_STATE_CHANGED_ACTION$2`.INSTANCE as () -> String)
    val WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT: String by lazy(`Constants$WEBSERVICE_ENDPOINT_NOT_ABLE_TO_SET_ENDPOINT$2`.INSTANCE as () -> String)
    val WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END: String by lazy(`Constants$WEBSERVICE_ENDPOINT_NOT_CONTAIN_FORWARD_SLASH_AT_THE_END$2`.INSTANCE as () -> String)
}
