/*
 * Connects the Jetpack privacy sandbox topics types to the platform TopicsManager. buildRequest
 * copies the SDK name into a platform request. getTopics uses that request, suspends until the
 * platform callback arrives, then converts each returned topic back into a Jetpack Topic.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import androidx.core.os.asOutcomeReceiver

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper that abstracts the [android.adservices.topics.TopicsManager.getTopics] flow.
 */
abstract class TopicsClient(
    val mTopicsManager: TopicsManager
) {

    open fun buildRequest(request: androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }

    open suspend fun getTopics(request: androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest): androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse {
        val topicsRequest = buildRequest(request)
        // Runnable::run runs the callback directly on the platform's calling thread. The outcome
        // receiver resumes the coroutine with the response, or fails it with the reported error.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            mTopicsManager.getTopics(topicsRequest, Runnable::run, cont.asOutcomeReceiver())
        }
        val topics = response.topics.map { androidx.privacysandbox.ads.adservices.topics.Topic(it.taxonomyVersion, it.modelVersion, it.topicId) }
        return androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse(topics.toMutableList())
    }

}
