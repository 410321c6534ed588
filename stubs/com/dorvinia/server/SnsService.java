/*
 * Serves commands 40 to 46 under one lock. Commands 42 and 43 need no sign-in and answer a feed
 * with its comments; the rest need a known sns and, except the feed list 44, a signed-in user. 40
 * joins unless banned, keeping a higher role; 41 leaves; 44 lists the sns's feeds last added
 * first; 45 posts for anyone with a role unless title and content are both blank (400); 46 bans,
 * reports or deletes. Each success carries the sns, its host's name and the caller's role. New
 * feeds and comments draw ids from one counter starting at 1000.
 */
package com.dorvinia.server;

import com.dorvinia.lizhifm.model.Comment;
import com.dorvinia.lizhifm.model.FeedData;
import com.dorvinia.lizhifm.model.Photo;
import com.dorvinia.lizhifm.model.SnsProgram;
import com.dorvinia.lizhifm.model.User;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;
import com.dorvinia.lizhifm.network.reqresp.SnsReqResp;
import com.dorvinia.lizhifm.network.request.SnsRequest;
import com.dorvinia.lizhifm.network.response.SnsResponse;
import com.dorvinia.lizhifm.network.scene.SnsOptionScene;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

/**
 * Stand-in for the sns part of the app's server, which cannot be had here: the sns with their
 * members' roles (a joiner gets role 1, member; sns.json names the hosts, 4 and 8, and managers,
 * 2), their feeds and the feeds' comments, read from sns.json and kept in memory. Roles 1 and 2
 * may delete any comment or feed, others only their own; only managers (2) ban.
 */
final class SnsService {

    private static final class Sns {
        final SnsProgram program = new SnsProgram();
        final Map<Long, Integer> roles = new HashMap<>();
        final Set<Long> banned = new HashSet<>();
    }

    private final Map<Long, String> names = new HashMap<>();
    private final Map<Long, Sns> sns = new HashMap<>();
    private final Map<Long, FeedData> feeds = new LinkedHashMap<>();
    private final Map<Long, List<Comment>> comments = new HashMap<>();
    /** Reports per feed ("f" id) or comment ("c" id). */
    final Map<String, Integer> reports = new HashMap<>();
    private long nextId = 1000;

    SnsService() {
        try (InputStream in = SnsService.class.getResourceAsStream("sns.json")) {
            JSONObject data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            JSONObject users = data.getJSONObject("users");
            for (Iterator<String> ids = users.keys(); ids.hasNext(); ) {
                String id = ids.next();
                names.put(Long.valueOf(id), users.getString(id));
            }
            JSONArray list = data.getJSONArray("sns");
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                Sns one = new Sns();
                one.program.snsId = json.getLong("id");
                one.program.radioId = json.getLong("radioId");
                one.program.name = json.getString("name");
                one.program.hostId = json.getLong("hostId");
                JSONObject roles = json.getJSONObject("roles");
                for (Iterator<String> ids = roles.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    one.roles.put(Long.valueOf(id), roles.getInt(id));
                }
                sns.put(one.program.snsId, one);
            }
            list = data.getJSONArray("feeds");
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                FeedData feed = feed(json.getLong("id"), json.getLong("snsId"), json.getLong("userId"),
                        json.getString("title"), json.getString("content"), 0);
                JSONArray given = json.getJSONArray("comments");
                for (int j = 0; j < given.length(); j++) {
                    comment(feed.id, given.getJSONObject(j).getLong("userId"), given.getJSONObject(j).getString("content"));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("sns.json", e);
        }
    }

    /** The id that sns.json gives the name, or null. */
    synchronized Long userId(String name) {
        for (Map.Entry<Long, String> user : names.entrySet()) {
            if (user.getValue().equals(name)) {
                return user.getKey();
            }
        }
        return null;
    }

    /** Serves cmd 40-46 for the signed-in user (0 when none); returns the error number. */
    synchronized int serve(int cmd, SnsReqResp reqResp, long user, String userName) {
        SnsRequest req = reqResp.request;
        SnsResponse resp = reqResp.response;
        if (user != 0) {
            names.put(user, userName);
        }
        FeedData feed = feeds.get(req.feedId);
        if (cmd == 42 || cmd == 43) {
            if (feed == null) {
                return 404;
            }
            resp.feed = feed;
            resp.comments.addAll(comments.get(feed.id));
            return answer(feed.snsId, user, resp);
        }
        Sns one = sns.get(req.snsId);
        if (one == null) {
            return 404;
        }
        if (user == 0 && cmd != 44) {
            return 401;
        }
        int role = one.roles.getOrDefault(user, 0);
        switch (cmd) {
            case 40:
                if (one.banned.contains(user)) {
                    return 403;
                }
                one.roles.put(user, Math.max(role, 1));
                break;
            case 41:
                one.roles.remove(user);
                break;
            case 44:
                for (FeedData each : feeds.values()) {
                    if (each.snsId == req.snsId) {
                        resp.feeds.add(0, each);
                    }
                }
                break;
            case 45:
                if (role == 0) {
                    return 403;
                }
                if (req.title.trim().isEmpty() && req.content.trim().isEmpty()) {
                    return 400;
                }
                resp.feed = feed(nextId++, req.snsId, user, req.title, req.content, req.programId);
                break;
            case 46:
                int error = option(one, role, feed, req, user);
                if (error != 0) {
                    return error;
                }
                break;
            default:
                return 404;
        }
        return answer(req.snsId, user, resp);
    }

    private int option(Sns one, int role, FeedData feed, SnsRequest req, long user) {
        if (req.op == SnsOptionScene.BAN_USER) {
            if (role != 2) {
                return 403;
            }
            one.roles.remove(req.userId);
            one.banned.add(req.userId);
            return 0;
        }
        if (feed == null || feed.snsId != req.snsId) {
            return 404;
        }
        Comment comment = null;
        for (Comment each : comments.get(feed.id)) {
            if (each.id == req.commentId) {
                comment = each;
            }
        }
        if (req.commentId != 0 && comment == null) {
            return 404;
        }
        long author = comment != null ? comment.user.id : feed.user.id;
        if (req.op == SnsOptionScene.REPORT) {
            reports.merge((comment != null ? "c" + comment.id : "f" + feed.id), 1, Integer::sum);
            return 0;
        }
        if (author != user && role != 1 && role != 2) {
            return 403;
        }
        if (comment != null) {
            comments.get(feed.id).remove(comment);
        } else {
            feeds.remove(feed.id);
        }
        return 0;
    }

    private int answer(long snsId, long user, SnsResponse resp) {
        Sns one = sns.get(snsId);
        resp.sns = new SnsProgram();
        resp.sns.snsId = snsId;
        resp.sns.radioId = one.program.radioId;
        resp.sns.name = one.program.name;
        resp.sns.hostId = one.program.hostId;
        resp.host = new ProtoUserInfo();
        resp.host.id = one.program.hostId;
        resp.host.name = names.get(one.program.hostId);
        resp.role = one.roles.getOrDefault(user, 0);
        return 0;
    }

    private User user(long id) {
        return new User(id, names.get(id), new Photo(), 0);
    }

    private FeedData feed(long id, long snsId, long userId, String title, String content, long programId) {
        FeedData feed = new FeedData();
        feed.id = id;
        feed.snsId = snsId;
        feed.user = user(userId);
        feed.title = title;
        feed.content = content;
        feed.programId = programId;
        feeds.put(id, feed);
        comments.put(id, new ArrayList<Comment>());
        return feed;
    }

    private void comment(long feedId, long userId, String content) {
        Comment comment = new Comment();
        comment.id = nextId++;
        comment.user = user(userId);
        comment.content = content;
        comments.get(feedId).add(comment);
    }
}
