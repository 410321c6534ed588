package com.dorvinia.server;

import com.dorvinia.lizhifm.network.reqresp.ChangePasswordReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateVersionReqResp;
import com.dorvinia.lizhifm.network.request.SubmitFeedbackRequest;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Stand-in for the server's settings part: the update check against the newest version in
 * settings.json, the password change of the signed-in user's account, and the feedback it keeps.
 */
final class SettingsService {

    private final LocalServer server;
    private final JSONObject newestVersion;
    final List<SubmitFeedbackRequest> feedbacks = new ArrayList<>();

    SettingsService(LocalServer server) {
        this.server = server;
        try (InputStream in = SettingsService.class.getResourceAsStream("settings.json")) {
            newestVersion = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONObject("newestVersion");
        } catch (Exception e) {
            throw new IllegalStateException("settings.json", e);
        }
    }

    int checkUpdate(UpdateVersionReqResp reqResp) throws Exception {
        reqResp.response.hasUpdate = newestVersion.getInt("code") > reqResp.request.versionCode;
        reqResp.response.versionName = newestVersion.getString("name");
        return 0;
    }

    /** Refused (401) without a signed-in user; rcode 1 when the old password is wrong. */
    int changePassword(ChangePasswordReqResp reqResp) {
        synchronized (server) {
            for (Object[] account : server.accounts.values()) {
                if ((Long) account[0] == server.signedInUser) {
                    if (!account[1].equals(reqResp.request.oldPassword)) {
                        reqResp.response.rcode = 1;
                    } else {
                        account[1] = reqResp.request.newPassword;
                    }
                    return 0;
                }
            }
            return 401;
        }
    }

    synchronized int keepFeedback(SubmitFeedbackRequest request) {
        feedbacks.add(request);
        return 0;
    }
}
