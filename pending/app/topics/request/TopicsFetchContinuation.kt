package app.topics.request

import app.topics.TopicsRequest
import app.topics.TopicsResult

/**
 * Passes the request straight to the client and returns its result.
 */
suspend fun TopicsFetcher.fetchTopicsFor(request: TopicsRequest): TopicsResult = client.getTopics(request)
