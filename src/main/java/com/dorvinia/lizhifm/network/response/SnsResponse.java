/*
 * SnsScene reads sns, host and role after each answer: a null sns skips all storing, and a null
 * host skips only the user save. The feeds and comments lists start empty.
 */
package com.dorvinia.lizhifm.network.response;

import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.model.FeedData;
import com.dorvinia.lizhifm.model.SnsProgram;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The sns the request is about with its host and the signed-in user's role in it (0 when not
 * joined), and the feed, feeds or comments asked for.
 */
public final class SnsResponse {
    public SnsProgram sns;
    public ProtoUserInfo host;
    public int role;
    public FeedData feed;
    public List<FeedData> feeds = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
}
