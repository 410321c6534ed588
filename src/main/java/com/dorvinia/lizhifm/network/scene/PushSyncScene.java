/*
 * Runs a sync round with the server: it sends the current selector and pending op records, merges
 * the returned sync key with the one the client sent, and hands the merged packet to a timer on
 * the network work thread. onRespHandled then stores the key and continue flag in the session,
 * commits the database transaction that onResponse opened, and either runs another round or ends
 * the scene and resets the shared selector. The static selector is shared by all instances;
 * constructors OR extra bits into it, including any continue flag left in the session. A scene
 * built from a pushed SyncResponse skips the network request and replays that response through
 * SyncCallback on its first doScene.
 */
package com.dorvinia.lizhifm.network.scene;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.NetScene;
import com.dorvinia.lizhifm.network.ReqResp;
import com.dorvinia.lizhifm.network.SceneTypes;
import com.dorvinia.lizhifm.network.reqresp.SyncReqResp;
import com.dorvinia.lizhifm.network.request.SyncRequest;
import com.dorvinia.lizhifm.network.response.SyncResponse;
import com.dorvinia.lizhifm.protocol.SyncProtos;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.TimerHandler;
import com.dorvinia.lizhifm.util.StringUtils;
import com.dorvinia.lizhifm.util.UserInfoUtil;
import com.dorvinia.lizhifm.util.storage.Database;
import com.dorvinia.lizhifm.util.storage.OpRecord;
import com.dorvinia.lizhifm.util.storage.OpRecordStorage;
import com.dorvinia.lizhifm.util.storage.UserSession;
import com.google.protobuf.ByteString;
import com.google.protobuf.UninitializedMessageException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PushSyncScene extends NetScene implements
        com.dorvinia.lizhifm.network.NetResponseListener {
	public SyncReqResp request = new SyncReqResp();
    SyncState state = new SyncState();
    int pushSyncFlag = 0;
    /**
     * Set by constructor types 2, 3, 4 and 6 and cleared when a request is dispatched; when no
     * more rounds are needed, a true value still forces one more round.
     */
    boolean notifyPending;
    long notifyTime;

    public boolean pushMode;
    /**
     * 手机端本地key是否有变更，False为未发生变更
     */
    public boolean keyChanged;
    /**
     * @描述： 其它scene共享的select请求
     */
    static long selector = 10763L;

    /**
     * Holds the merged reply between onResponse and the timer callback; its timer runs on the
     * network work looper.
     */
    final class SyncState {
        SyncProtos.ResponseSync mergedKeyPacket;
        TimerHandler handler = new TimerHandler(AppComponents.getNetworkCenter().workHandler.getLooper(),
                new SyncStateCallback(this), true);
        boolean busy = false;
        boolean sendable = true;

        PushSyncScene scene() {
            return PushSyncScene.this;
        }
    }
    
    /**
     * Transaction id begun in onResponse and committed and ended in onRespHandled.
     */
    int syncKeyId;

    long lastSyncTime;

    /**
     * Non-null only for a scene built from a pushed response; doScene consumes it once and then
     * clears it.
     */
    private TimerHandler handler;

    /**
     * @Title: push同步、更新数据
     */
    public PushSyncScene(SyncResponse response) {
        // Type 5 matches none of the selector branches, so only a leftover session continue flag
        // is added to the selector.
        this(5);
        pushSyncFlag = 0;
        Logger.debug("dkpush do scene resp SCENE_SYNC_WAIT");
        handler = new TimerHandler(AppComponents.getNetworkCenter().workHandler.getLooper(),
                new SyncCallback(this, response), false);
    }

    /**
     * 2 通知同步
     */
    public PushSyncScene(int type) {
        if (type == 2) {
            notifyPending = true;
        }
        UserSession session = AppComponents.getDataCenter().session;
        if (session.hasSession()) {
            // A continue flag stored by onRespHandled is folded into the selector once and then
            // zeroed so later scenes do not add it again.
            long notifyAndSync = session.getValueOrDefault(17, 0L);
            if (notifyAndSync != 0) {
                session.setValue(17, 0L);
                selector |= notifyAndSync;
            }
        }

        if (type == 3) {
            selector |= 2L;
            selector |= 4L;
            selector |= 0x800L;
            selector |= 0x2000L;
            notifyPending = true;
        } else if (type == 4) {
            selector |= 0x200L;
            notifyPending = true;
        } else if (type == 6) {
            selector |= 0x1000L;
            notifyPending = true;
        }
    }

    public PushSyncScene(int type, boolean pushMode) {
        this(type);
        this.pushMode = pushMode;
    }

    /**
     * Called once the merged sync key has been handled: stores the new key, commits the
     * sync transaction and decides whether another sync round is needed.
     */
    static void onRespHandled(PushSyncScene scene, SyncProtos.ResponseSync resp) {
        Logger.debug("onRespHandled sync");
        UserSession session = AppComponents.getDataCenter().session;
        Logger.error("onRespHandled getNewKey=%s", StringUtils.toHexString(resp.syncKey.toByteArray()));
        // Without a session the key and flag are not stored, but the transaction is still
        // committed.
        if (session.hasSession()) {
            session.setValue(13, UserInfoUtil.encode(resp.syncKey.toByteArray()));
            session.setValue(17, resp.continueFlag);
        }
        Database database = AppComponents.getDataCenter().database;
        database.setTransactionSuccessful(scene.syncKeyId);
        database.endTransaction(scene.syncKeyId);
        scene.notifyTime = System.currentTimeMillis();
        Logger.debug("dkpush notifyPending:%s pushSyncFlag:%d,time=%s",
                scene.notifyPending, scene.pushSyncFlag,
                String.valueOf(scene.notifyTime - scene.lastSyncTime));
        OpRecordStorage opRecord = AppComponents.getDataCenter().opRecordStorage;
        // Ops still queued in either list count as work left.
        int opSize = opRecord.ops.size() + opRecord.newOps.size();
        // Another round runs when a continue bit overlaps the selector or ops remain, unless
        // isLimitReached is true. Example: continueFlag 0 with no ops stops the loop; continueFlag
        // 0 with two queued ops continues.
        boolean needContinue = !(((resp.continueFlag & selector) == 0L && opSize <= 0)
                || scene.isLimitReached());
        Logger.debug("continue flag=%d, selector=%d, opsize=%d, limit reach=%s",
                resp.continueFlag, selector, opSize,
                scene.isLimitReached());
        if (needContinue) {
            scene.doScene();
        } else if (scene.notifyPending) {
            Logger.debug("new notify pending, sync now");
            scene.doScene();
        } else {
            if ((scene.pushSyncFlag & 1) > 0) {
                Logger.debug("dkpush TODO NotifyData ack");
            }
            // The selector is reset only here, when the whole sync ends, so bits added by
            // constructors persist across rounds until then.
            scene.resetSelector();
            scene.endListener.onSceneEnd(0, 0, null, scene);
        }
        Logger.debug("sync now,selector:%s", Long.toBinaryString(resp.continueFlag));
    }

    @Override
    public final int getCmd() {
        return 128;
    }

    @Override
    public final boolean isNotifySync() {
        return false;
    }

    @Override
    public final void resetSelector() {
        Logger.debug("sync or init end: reset selector : now = %d default = %d",
                selector, 10763L);
        selector = 10763L;
    }

    @Override
    public final int doScene() {
        Logger.debug("do sync");
        int ret = 0;
        // A null handler means a normal round that sends a request; a pushed scene instead replays
        // its stored response.
        if (handler == null) {
            SyncRequest req = (SyncRequest) request.getRequest();
            req.selector = selector;
            // The request is reused for every round: ops sent in an earlier round are not sent
            // again.
            req.opData.clear();
            if (AppComponents.getDataCenter().session.hasSession()) {
                OpRecordStorage opRecord = AppComponents.getDataCenter().opRecordStorage;
                List<OpRecord> ops;
                // ops already being sent are not sent twice
                if (opRecord.sending) {
                    // Another round is already sending ops, so this request carries none; the
                    // sending flag is cleared in onResponse.
                    ops = new ArrayList<>();
                } else {
                    opRecord.sending = true;
                    ops = opRecord.ops;
                }

                for (OpRecord op : ops) {
                    int opcode = op.getOpCode();
                    byte[] bytes = op.getData();
                    req.opData.put(opcode, bytes);
                }
            }
            // Cleared before dispatch, so the pending notify is satisfied by this round.
            notifyPending = false;
            ret = dispatch(request, this);
        } else {
            attachDispatcher(dispatcher);
            // quickly fetch response.
            handler.startTimer(0l);
            handler = null;

            Logger.debug("do push resp now");
        }
        return ret;
    }

    /**
     * Keys are sequences of 9-byte records: one id byte followed by a big-endian long. Records
     * from origKey are read first and newKey's overwrite any with the same id, while the
     * LinkedHashMap keeps first-seen order. Example: orig [1:5][2:7] and new [2:9][3:1] give
     * [1:5][2:9][3:1]. A side that is empty or not a multiple of 9 bytes is ignored; if both are,
     * the result is an empty array, and an exception yields null.
     */
    private static byte[] mergeKeys(byte[] newKey, byte[] origKey) {
        byte[] ret = null;
        try {
            Map<Byte, Long> keyMap = new LinkedHashMap<Byte, Long>();
            int i = 0;

            if (origKey != null && origKey.length > 0 && origKey.length % 9 == 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(origKey);
                DataInputStream dis = new DataInputStream(bais);

                for (i = 0; i < origKey.length; i += 9) {
                    byte id = dis.readByte();
                    long key = dis.readLong();
                    keyMap.put(id, key);
                }
            }

            if (newKey != null && newKey.length > 0 && newKey.length % 9 == 0) {
                ByteArrayInputStream bais = new ByteArrayInputStream(newKey);
                DataInputStream dis = new DataInputStream(bais);

                for (i = 0; i < newKey.length; i += 9) {
                    byte id = dis.readByte();
                    long key = dis.readLong();
                    keyMap.put(id, key);
                }
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            for (Byte id : keyMap.keySet()) {
                Long key = keyMap.get(id);
                // write takes the id as an int but emits only its low byte, matching the one-byte
                // id on read.
                dos.write(id);
                dos.writeLong(key);
            }

            ret = baos.toByteArray();
        } catch (Exception e) {
            Logger.printException(e);
        }
        return ret;
    }

    @Override
    public final void onResponse(int type, int code, int errorNo, String errorMsg, ReqResp reqResp) {
        Logger.info("sync scene response");
        // Returns without notifying the end listener.
        if (reqResp == null) {
            Logger.debug("rr null, skip resp");
            return;
        }
        OpRecordStorage opRecord = AppComponents.getDataCenter().opRecordStorage;
        boolean succ = errorNo == 0;
        if (succ) {
            // delete sending oplog
            opRecord.ops = opRecord.newOps;
            opRecord.newOps = new ArrayList<OpRecord>();
            File log = new File(opRecord.dirPath + "op.log");
            if (log.exists()) {
                log.delete();
            }

            File bak = new File(opRecord.dirPath + "op.tem");
            if (bak.exists()) {
                bak.renameTo(new File(opRecord.dirPath + "op.log"));
            }
        } else {
            // reset to retry later.
            opRecord.ops.addAll(opRecord.newOps);
            // Ops recorded during sending are appended after the unsent ones and the combined list
            // is saved.
            opRecord.newOps.clear();
            opRecord.saveOps();
        }

        // Cleared in both outcomes so the next doScene may send ops again.
        opRecord.sending = false;
        if (succ) {
            SyncResponse syncResponse = (SyncResponse) reqResp.getResponse();
            UserSession session = AppComponents.getDataCenter().session;
            if (syncResponse.response != null) {
                SyncRequest request = (SyncRequest) reqResp.getRequest();

                byte[] requestedKey = request.syncKey;

                // client's origin key is null
                if (requestedKey == null) {
                    Logger.error("oldkey=null use session synckey");
                    if (session.hasSession()) {
                        requestedKey = UserInfoUtil.decode((String) session
                                .getValue(13));
                    }
                }

                byte[] responseKey = syncResponse.response.syncKey.toByteArray();

                if (requestedKey != null) {
                    Logger.error("oldkey=%s, packet = %s",
                            StringUtils.toHexString(requestedKey), reqResp);
                }

                if (responseKey != null) {
                    Logger.error("newKey=%s, packet = %s",
                            StringUtils.toHexString(responseKey), reqResp);
                }

                byte[] newKey = null;
                // check client & server key.
                if (requestedKey == null || requestedKey.length == 0) {
                    // client's origin key is null
                    newKey = responseKey;
                    Logger.debug("empty old key, use new key, packet = %s",
                            reqResp);
                    // Only this branch sets keyChanged; it is never cleared here.
                    keyChanged = true;
                } else if (responseKey == null || responseKey.length == 0) {
                    // server side response key is null
                    newKey = requestedKey;
                    Logger.debug("newKey is null, packet = %s", reqResp);
                } else {
                    newKey = mergeKeys(responseKey, requestedKey);
                }

                if (newKey == null || newKey.length == 0) {
                    // merge fail.
                    Logger.debug("merge key failed, use server side instead");
                    newKey = syncResponse.response.syncKey.toByteArray();
                }
                Logger.error("merge key=%s", StringUtils.toHexString(newKey));

                // buildPartial plus the explicit isInitialized check throws
                // UninitializedMessageException out of onResponse, before any transaction begins,
                // when required fields are missing.
                SyncProtos.ResponseSync merged = SyncProtos.ResponseSync.newBuilder(
                        syncResponse.response).setSyncKey(ByteString.copyFrom(newKey)).buildPartial();
                if (!merged.isInitialized()) {
                    throw new UninitializedMessageException(Collections.singletonList("syncKey"));
                }
                state.mergedKeyPacket = merged;
                // The transaction stays open across the timer hop until onRespHandled commits it.
                syncKeyId = AppComponents.getDataCenter().database.beginTransaction();
                lastSyncTime = System.currentTimeMillis();
                // Returns without calling the end listener here; the flow resumes when state's
                // timer fires.
                state.handler.startTimer(0l);
                return;
            }
        }
        // Reached on failure or when the reply has no response packet.
        endListener.onSceneEnd(code, errorNo, errorMsg, this);

    }

    @Override
     protected final int getSceneType() {
         return SceneTypes.SYNC;
     }

     @Override
     protected final long getTimeout() {
         // Ten minutes, in milliseconds (600,000).
         return 10 * 60 * 1000;
     }

     @Override
     protected final int getMaxRetry() {
         return 50;
     }
}
