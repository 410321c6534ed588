/*
 * Shared by every SnsScene subclass; fields a scene does not set stay 0 or null, so CommentScene,
 * for example, sends only feedId.
 */
package com.dorvinia.lizhifm.network.request;

/**
 * A request about an sns, its feeds or their comments; each scene sets the fields it needs. op is
 * SnsOptionScene's option.
 */
public final class SnsRequest {
    public long snsId;
    public long feedId;
    public long commentId;
    public long userId;
    public int op;
    public String title;
    public String content;
    public long programId;
}
