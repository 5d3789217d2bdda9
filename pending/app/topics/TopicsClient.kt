package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager

import concurrency.CallbackExecutor
import outcome.ContinuationReceiver

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Helper that abstracts the [android.adservices.topics.TopicsManager.getTopics] flow.
 */
abstract class TopicsClient(
    val mTopicsManager: TopicsManager
) {

    /**
     * Only adsSdkName is copied into the platform request; override to set more.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val topicsRequest = buildRequest(request)
        // Suspends until the platform callback, routed through the receiver, completes cont.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            mTopicsManager.getTopics(topicsRequest, CallbackExecutor(1), ContinuationReceiver(cont))
        }
        // Keeps only the taxonomy version, model version and topic id; no topics gives an empty
        // list.
        val topics = response.topics.map { Topic2(it.taxonomyVersion, it.modelVersion, it.topicId) }
        // toMutableList hands TopicsResult a new list that it can change.
        return TopicsResult(topics.toMutableList())
    }

}
