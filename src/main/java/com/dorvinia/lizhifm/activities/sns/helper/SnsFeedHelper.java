/*
 * Keeps the loaded feeds in memory for the life of the process, keyed by feed id.
 */
package com.dorvinia.lizhifm.activities.sns.helper;

import com.dorvinia.lizhifm.model.FeedData;

import java.util.HashMap;
import java.util.Map;

/**
 * The feeds loaded by FeedRequest, by id.
 */
public final class SnsFeedHelper {

    /**
     * A feed kept with an id already present replaces the earlier one; the methods are
     * synchronized because HashMap is not thread-safe.
     */
    private static final Map<Long, FeedData> feeds = new HashMap<>();

    public static synchronized void keepFeed(FeedData feed) {
        feeds.put(feed.id, feed);
    }

    /** The loaded feed, or null. */
    public static synchronized FeedData getFeed(long feedId) {
        return feeds.get(feedId);
    }
}
