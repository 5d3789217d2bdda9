/*
 * Passes a topics request to the fetcher's client and returns the client's response unchanged.
 */
package app.topics.request

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse

suspend fun TopicsFetcher.fetchTopicsFor(request: GetTopicsRequest): GetTopicsResponse = client.getTopics(request)
