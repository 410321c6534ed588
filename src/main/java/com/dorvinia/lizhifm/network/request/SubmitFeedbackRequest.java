/*
 * Filled by FeedbackRequest's constructor; fields are stored as passed, so a null cover stays
 * null.
 */
package com.dorvinia.lizhifm.network.request;

import com.google.protobuf.ByteString;

/**
 * The user's feedback: how to reach them, the content as JSON, and a picture (or null).
 */
public final class SubmitFeedbackRequest {
    public String contact;
    public String json;
    public ByteString cover;
}
