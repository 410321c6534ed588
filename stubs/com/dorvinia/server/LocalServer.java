/*
 * Runs each dispatched request on the work handler, skips it if the scene is cancelled by then,
 * and routes it by command number to its own handlers or to the sns, album and settings services
 * it owns. The listener gets the error number: 0 when served, 404 for an unknown command, 500 for
 * any exception, such as a ReqResp of the wrong class or a missing JSON field. Login sets
 * signedInUser, logout clears it only for that same user, and sync, sns commands, album updates
 * and password changes read it. Nearby radios come back nearest first.
 */
package com.dorvinia.server;

import android.os.Handler;

import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.network.Dispatcher;
import com.dorvinia.lizhifm.network.NetResponseListener;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.reqresp.AlbumReqResp;
import com.dorvinia.lizhifm.network.reqresp.ChangePasswordReqResp;
import com.dorvinia.lizhifm.network.reqresp.LoginReqResp;
import com.dorvinia.lizhifm.network.reqresp.LogoutReqResp;
import com.dorvinia.lizhifm.network.reqresp.NearbyRadiosReqResp;
import com.dorvinia.lizhifm.network.reqresp.RadioProgramsReqResp;
import com.dorvinia.lizhifm.network.reqresp.SnsReqResp;
import com.dorvinia.lizhifm.network.reqresp.SyncReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateAlbumReqResp;
import com.dorvinia.lizhifm.network.reqresp.SubmitFeedbackReqResp;
import com.dorvinia.lizhifm.network.reqresp.UpdateVersionReqResp;
import com.dorvinia.lizhifm.network.request.NearbyRadiosRequest;
import com.dorvinia.lizhifm.network.request.SyncRequest;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.network.protocol.ProtoRadioUser;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;
import com.dorvinia.lizhifm.protocol.ModelProtos;
import com.dorvinia.lizhifm.protocol.ResponseProtos;
import com.dorvinia.lizhifm.protocol.SyncProtos;
import com.google.protobuf.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Stand-in for the app's server, which cannot be had here: an in-process dispatcher that reads
 * each request and answers it from its own state and the small data file server.json beside it.
 * Answers reach the scene's listener on the network work looper.
 */
public final class LocalServer implements Dispatcher {

    private final Handler workHandler;
    private final JSONObject data;

    /** Sync: per kind (a selector bit), its version, and the version last reported. */
    private final long[] versions = new long[64];
    private final long[] reported = new long[64];

    /** Accounts: name → {id, password}; a name's first sign-in sets its password. */
    final Map<String, Object[]> accounts = new HashMap<>();
    private long nextUserId = 10000;
    long signedInUser;
    private final SnsService sns = new SnsService();
    private final FmService fm = new FmService(this);
    private final SettingsService settings = new SettingsService(this);

    public LocalServer(Handler workHandler) {
        this.workHandler = workHandler;
        try (InputStream in = LocalServer.class.getResourceAsStream("server.json")) {
            data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException("server.json", e);
        }
    }

    @Override
    public int dispatch(final NetScene scene, final ReqResp reqResp, final NetResponseListener listener) {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scene.cancelled) {
                    return;
                }
                int errNo = serve(scene.getCmd(), reqResp);
                listener.onResponse(scene.getCmd(), 0, errNo, errNo == 0 ? "" : "error " + errNo, reqResp);
            }
        });
        return 0;
    }

    /** Fills the response of the request; returns the error number, 0 when served. */
    private int serve(int cmd, ReqResp reqResp) {
        try {
            switch (cmd) {
                case 74:
                    return nearbyRadios((NearbyRadiosReqResp) reqResp);
                case 2:
                    return login((LoginReqResp) reqResp);
                case 3:
                    if (((LogoutReqResp) reqResp).request.userId != signedInUser) {
                        return 401;
                    }
                    signedInUser = 0;
                    return 0;
                case 10:
                    return settings.checkUpdate((UpdateVersionReqResp) reqResp);
                case 20:
                    return settings.changePassword((ChangePasswordReqResp) reqResp);
                case 21:
                    return settings.keepFeedback(((SubmitFeedbackReqResp) reqResp).request);
                case 128:
                    return sync((SyncReqResp) reqResp);
                case 40: case 41: case 42: case 43: case 44: case 45: case 46:
                    return sns.serve(cmd, (SnsReqResp) reqResp, signedInUser, accountName(signedInUser));
                case 30:
                    return fm.updateAlbum((UpdateAlbumReqResp) reqResp);
                case 31:
                    return fm.album((AlbumReqResp) reqResp);
                case 32:
                    return radioPrograms((RadioProgramsReqResp) reqResp);
                default:
                    return 404;
            }
        } catch (Exception e) {
            return 500;
        }
    }

    private int nearbyRadios(NearbyRadiosReqResp reqResp) throws Exception {
        final NearbyRadiosRequest req = reqResp.request;
        ResponseProtos.ResponseNearbyRadios resp = new ResponseProtos.ResponseNearbyRadios();
        reqResp.response.response = resp;
        if (Math.abs(req.latitude) > 90 || Math.abs(req.longitude) > 180) {
            resp.rcode = 1;
            return 0;
        }
        JSONArray radios = data.getJSONArray("radios");
        for (int i = 0; i < radios.length(); i++) {
            JSONObject json = radios.getJSONObject(i);
            ModelProtos.NearbyRadio nearby = new ModelProtos.NearbyRadio();
            nearby.radio = radio(json);
            nearby.distance = distance(req.latitude, req.longitude, json.getDouble("lat"), json.getDouble("lng"));
            nearby.bitField = 1 | 2;
            if (json.has("flag")) {
                nearby.flag = json.getInt("flag");
                nearby.bitField |= 4;
            }
            resp.radios.add(nearby);
        }
        Collections.sort(resp.radios, new Comparator<ModelProtos.NearbyRadio>() {
            @Override
            public int compare(ModelProtos.NearbyRadio a, ModelProtos.NearbyRadio b) {
                return Integer.compare(a.distance, b.distance);
            }
        });
        return 0;
    }

    /** The programs that the data file gives the radio. */
    private int radioPrograms(RadioProgramsReqResp reqResp) throws Exception {
        JSONArray programs = data.getJSONArray("programs");
        for (int i = 0; i < programs.length(); i++) {
            CollectProgram program = CollectProgram.fromJson(programs.getJSONObject(i));
            if (program.radioId == reqResp.request.radioId) {
                reqResp.response.programs.add(program);
            }
        }
        return 0;
    }

    /** Great-circle distance in metres. */
    private static int distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static ProtoRadio radio(JSONObject json) throws Exception {
        ProtoRadio radio = new ProtoRadio();
        radio.id = json.getLong("id");
        radio.name = json.getString("name");
        radio.intro = json.getString("intro");
        radio.waveband = json.getString("waveband");
        radio.listeners = json.getInt("listeners");
        radio.programs = json.getInt("programs");
        if (json.has("flag")) {
            radio.flag = json.getInt("flag");
        }
        JSONObject owner = json.getJSONObject("user");
        radio.user = new ProtoUserInfo();
        radio.user.id = owner.getLong("id");
        radio.user.name = owner.getString("name");
        radio.user.gender = owner.getInt("gender");
        JSONArray jockeys = json.getJSONArray("jockeys");
        for (int i = 0; i < jockeys.length(); i++) {
            ProtoRadioUser jockey = new ProtoRadioUser();
            jockey.id = jockeys.getLong(i);
            jockey.radioId = radio.id;
            radio.jockeys.add(jockey);
        }
        return radio;
    }

    /**
     * A name's first sign-in makes its account with that password (a name of sns.json's users
     * gets that user's id); later ones check it.
     */
    private synchronized int login(LoginReqResp reqResp) {
        String name = reqResp.request.name;
        Object[] account = accounts.get(name);
        if (account == null) {
            Long id = sns.userId(name);
            account = new Object[] {id != null ? id : nextUserId++, reqResp.request.password};
            accounts.put(name, account);
        }
        if (!account[1].equals(reqResp.request.password)) {
            reqResp.response.rcode = 1;
            return 0;
        }
        signedInUser = (Long) account[0];
        reqResp.response.userId = signedInUser;
        return 0;
    }

    private synchronized String accountName(long id) {
        for (Map.Entry<String, Object[]> account : accounts.entrySet()) {
            if (account.getValue()[0].equals(id)) {
                return account.getKey();
            }
        }
        return null;
    }

    /**
     * Refused (401) without a signed-in user. Applies the request's ops (an op of code c changes
     * kind c) and reports a key record for each kind the selector asks for; of the kinds that
     * changed, one is brought up to date per answer and the others get their bit in continueFlag.
     */
    private synchronized int sync(SyncReqResp reqResp) throws IOException {
        SyncRequest req = reqResp.request;
        if (signedInUser == 0) {
            return 401;
        }
        for (Map.Entry<Integer, byte[]> op : req.opData.entrySet()) {
            versions[op.getKey() & 63]++;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        SyncProtos.ResponseSync resp = new SyncProtos.ResponseSync();
        boolean advanced = false;
        for (int kind = 0; kind < 64; kind++) {
            if ((req.selector & (1L << kind)) != 0) {
                if (reported[kind] < versions[kind]) {
                    if (advanced) {
                        resp.continueFlag |= 1L << kind;
                    } else {
                        reported[kind] = versions[kind];
                        advanced = true;
                    }
                }
                out.write(kind);
                out.writeLong(reported[kind]);
            }
        }
        resp.syncKey = ByteString.copyFrom(bytes.toByteArray());
        reqResp.response.response = resp;
        return 0;
    }
}
