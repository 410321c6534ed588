/*
 * Checks the sync scene for command 128. It covers the sync key stored in session value 13 as
 * encoded bytes, the queued op records sent with a sync, and session value 17 holding the continue
 * flag. A sync runs after sign-in and runs again while the answer flags kinds still to fetch. A
 * refused sync puts the ops back, and a pushed response is merged without sending anything.
 */
package com.dorvinia.lizhifm.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.response.SyncResponse;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.network.scene.PushSyncScene;
import com.dorvinia.lizhifm.protocol.SyncProtos;
import com.dorvinia.lizhifm.util.UserInfoUtil;
import com.dorvinia.lizhifm.util.storage.OpRecord;
import com.dorvinia.lizhifm.util.storage.OpRecordStorage;
import com.dorvinia.lizhifm.util.storage.UserSession;
import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PushSyncSceneTest {

    /**
     * Builds a key as repeated 9-byte entries: the id's low byte, then the value as an 8-byte
     * big-endian long; keys(1, 5) gives byte 1, seven zero bytes, then 5.
     */
    private static byte[] keys(long... idAndKey) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i < idAndKey.length; i += 2) {
            out.write((int) idAndKey[i]);
            out.writeLong(idAndKey[i + 1]);
        }
        return bytes.toByteArray();
    }

    private static UserSession session() {
        return AppComponents.getDataCenter().session;
    }

    private static void signIn(String name, String password) {
        AppComponents.getSceneQueue().send(new LoginScene(name, password));
        NetTestSupport.settle();
    }

    @Test
    public void signInSyncsAndOpsRunMoreRoundsUntilTheKeyIsCurrent() throws IOException {
        // Registered before sign-in, so sync ends are counted from the start.
        NetTestSupport syncEnds = NetTestSupport.listen(128);
        signIn("ana", "secret1");
        assertTrue(session().isLoggedIn());
        // The default selector asks for kinds 0, 1, 3, 9, 11 and 13; nothing has changed yet.
        assertArrayEquals(keys(0, 0, 1, 0, 3, 0, 9, 0, 11, 0, 13, 0),
                UserInfoUtil.decode((String) session().getValue(13)));

        OpRecordStorage opRecord = AppComponents.getDataCenter().opRecordStorage;
        // Ops for kinds 1 and 3 are waiting when the sync is sent.
        opRecord.ops.add(new OpRecord(1, new byte[] {1}));
        opRecord.ops.add(new OpRecord(3, new byte[] {2}));
        AppComponents.getSceneQueue().send(new PushSyncScene(1));
        NetTestSupport.settle();

        // One answer brings kind 1 up to date and flags kind 3, so a second round brings kind 3;
        // the key keeps the first-seen order.
        assertArrayEquals(keys(0, 0, 1, 1, 3, 1, 9, 0, 11, 0, 13, 0),
                UserInfoUtil.decode((String) session().getValue(13)));
        // Every op was sent and the sending flag was cleared after the last round.
        assertTrue(opRecord.ops.isEmpty());
        assertFalse(opRecord.sending);
        // Value 17 is expected to be 0 once no kind is left to fetch.
        assertEquals(0L, session().getValueOrDefault(17, -1L));
        // Two sync ends are expected since listening began.
        assertEquals(2, syncEnds.ends.size());
    }

    @Test
    public void aRefusedSyncPutsTheOpsBackAndKeepsTheKey() {
        session().begin(42);
        // A one-byte key, to show that a refused sync leaves the stored key exactly as it was.
        session().setValue(13, UserInfoUtil.encode(new byte[] {5}));
        OpRecordStorage opRecord = AppComponents.getDataCenter().opRecordStorage;
        opRecord.ops.add(new OpRecord(1, new byte[] {1}));
        NetTestSupport ends = NetTestSupport.listen(128);

        // The server has no signed-in user, so it refuses the sync.
        AppComponents.getSceneQueue().send(new PushSyncScene(1));
        NetTestSupport.settle();

        // The op is back in the queue and its log file exists in the op record directory.
        assertEquals(1, opRecord.ops.size());
        assertTrue(new java.io.File(opRecord.dirPath + "op.log").exists());
        assertArrayEquals(new byte[] {5}, UserInfoUtil.decode((String) session().getValue(13)));
        // The refusal reaches the listener as errNo 401.
        assertEquals(401, ends.ends.get(0)[1]);
    }

    @Test
    public void aPushedResponseIsMergedWithoutARequest() throws IOException {
        session().begin(42);
        // The stored key holds ids 1 and 2; the pushed key holds ids 2 and 3.
        session().setValue(13, UserInfoUtil.encode(keys(1, 5, 2, 7)));
        SyncResponse pushed = new SyncResponse();
        pushed.response = new SyncProtos.ResponseSync();
        pushed.response.syncKey = ByteString.copyFrom(keys(2, 9, 3, 1));
        pushed.response.continueFlag = 0x40000L;
        NetTestSupport ends = NetTestSupport.listen(128);

        // Built from a response, the scene merges it instead of sending a request.
        AppComponents.getSceneQueue().send(new PushSyncScene(pushed));
        NetTestSupport.settle();

        // New values win, ids keep their first-seen order; the continue flag (no bit of the
        // selector) is stored and ends the chain without a request, which the server would refuse.
        assertArrayEquals(keys(1, 5, 2, 9, 3, 1), UserInfoUtil.decode((String) session().getValue(13)));
        assertEquals(0x40000L, session().getValueOrDefault(17, 0L));
        assertEquals(1, ends.ends.size());
        // The single end carries errNo 0.
        assertEquals(0, ends.ends.get(0)[1]);
    }
}
