/*
 * Checks how model objects are built from protocol messages, JSON and database rows. Notify
 * messages combine their JSON content with the current session, song info looks up its download's
 * file path, and audio info and tags are filled from JSON or protobuf. The tests share global
 * state through AppComponents, so the session begun here is ended before the test returns.
 */
package com.dorvinia.lizhifm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoAudioInfo;
import com.dorvinia.lizhifm.network.protocol.ProtoNotifyMessage;
import com.dorvinia.lizhifm.network.protocol.ProtoTag;
import com.google.protobuf.ByteString;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MessageAndMediaTest {

    /**
     * Protobuf byte fields carry UTF-8 text, so fixtures encode strings the same way the model
     * decodes them.
     */
    private static ByteString bytes(String text) {
        return ByteString.copyFrom(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void notifyMessageTakesProgramOwnerFromSession() {
        AppComponents.getInstance().session.begin(42);
        ProtoNotifyMessage proto = new ProtoNotifyMessage();
        proto.id = 9;
        proto.time = 1000000;
        proto.fromUser.name = "Mia";
        proto.content = bytes("{\"content\":\"new show\",\"program\":{\"id\":5,\"radioId\":6}}");

        NotifyMessage message = NotifyMessage.fromProto(proto);
        // The proto time of 1000000 is expected to come out multiplied by 1000, as 1000000000.
        assertEquals(1000000000, message.time);
        assertEquals("Mia", message.fromUser.name);
        assertEquals("new show", message.content);
        assertEquals(6, message.program.radioId);
        // The program's owner is not in the JSON; it comes from the session begun with user 42,
        // and the program is expected to get session state 1.
        assertEquals(42, message.program.ownerId);
        assertEquals(1, message.program.sessionState);
        assertEquals(9, message.sendId);

        AppComponents.getInstance().session.end();
        // With the session ended, the same proto yields owner 0.
        assertEquals(0, NotifyMessage.fromProto(proto).program.ownerId);
        proto.content = bytes("not json");
        // Content that is not JSON gives a message whose sendId stays 0 rather than taking the
        // proto id 9.
        assertEquals(0, NotifyMessage.fromProto(proto).sendId);
    }

    @Test
    public void songInfoTakesPathFromItsDownload() {
        ContentValues values = new ContentValues();
        values.put("program_id", 5);
        values.put("file_path", "/music/5.mp3");
        // The download row is written straight to the table so that fromSong can find its file
        // path by the returned row id.
        long rowId = AppComponents.getInstance().database.insert("downloads", null, values);
        Song song = new Song();
        song.name = "Dawn";
        song.duration = 185;
        song.downloadId = rowId;
        song.singer = new User(3, "Ana", new Photo(), 0);

        SongInfo info = SongInfo.fromSong(song);
        assertEquals("/music/5.mp3", info.path);
        // A duration of 185 seconds is shown as 3 minutes 5 seconds, zero-padded to "03:05".
        assertEquals("03:05", info.time);
        assertEquals("Ana", info.singer);

        // A row id one past the inserted row matches no download, so the path is null; a null
        // singer falls back to the literal "Unkown".
        song.downloadId = rowId + 1;
        song.singer = null;
        info = SongInfo.fromSong(song);
        assertNull(info.path);
        assertEquals("Unkown", info.singer);
    }

    @Test
    public void audioInfoAndTagFromJsonAndProto() throws Exception {
        AudioInfo def = new AudioInfo();
        def.name = "low";
        def.bitRate = 32;
        AudioInfo audio = AudioInfo.fromJson(new JSONObject("{\"url\":\"http://a/1.mp3\",\"sampleRate\":44100}"), def);
        assertEquals("http://a/1.mp3", audio.url);
        // Keys the JSON lacks, name and bitRate here, are copied from the default passed in.
        assertEquals("low", audio.name);
        assertEquals(32, audio.bitRate);
        // With a null default, missing fields keep their zero values.
        assertEquals(0, AudioInfo.fromJson(new JSONObject("{}"), null).bitRate);

        ProtoAudioInfo proto = new ProtoAudioInfo();
        proto.url = bytes("http://a/2.mp3");
        proto.bitRate = 64;
        audio.copyFromProto(proto);
        assertEquals("http://a/2.mp3", audio.url);
        assertEquals(64, audio.bitRate);
        // Only fields the proto sets replace the current ones; sampleRate and name survive the
        // copy.
        assertEquals(44100, audio.sampleRate);
        assertEquals("low", audio.name);

        ProtoTag protoTag = new ProtoTag();
        protoTag.id = 3;
        protoTag.name = bytes("jazz");
        Tag tag = new Tag(protoTag);
        assertEquals("jazz", tag.name);
        // A tag built from a proto with no description gets an empty string, not null.
        assertEquals("", tag.description);

        tag = Tag.fromJson(new JSONObject("{\"id\":4,\"name\":\"news\",\"tagClassId\":1}"));
        assertEquals("news", tag.name);
        assertEquals(1, tag.tagClassId);
        // An id that is not a number makes fromJson return null rather than throw.
        assertNull(Tag.fromJson(new JSONObject("{\"id\":\"x\"}")));
    }
}
