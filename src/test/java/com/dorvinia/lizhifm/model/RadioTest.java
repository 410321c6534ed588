/*
 * Checks a Radio filled from a protobuf message and from JSON. The protoRadio fixture is copied
 * straight into a Radio in one test. In the other it is saved through radioStorage, which is
 * expected to notify observers of that radio's key on the main looper. parseJson is then expected
 * to merge new JSON into the stored radio rather than start from nothing.
 */
package com.dorvinia.lizhifm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoPhoto;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.network.protocol.ProtoRadioIdentity;
import com.dorvinia.lizhifm.network.protocol.ProtoRadioUser;
import com.dorvinia.lizhifm.network.protocol.ProtoTag;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.google.protobuf.ByteString;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /**
     * Builds a radio with id 7 whose intro, tag name and identity descriptions are UTF-8 byte
     * strings, with one user, a thumbnail cover and two identities.
     */
    static ProtoRadio protoRadio() {
        ProtoRadio proto = new ProtoRadio();
        proto.id = 7;
        proto.name = "Night Talk";
        proto.intro = ByteString.copyFrom("Calls till dawn".getBytes(StandardCharsets.UTF_8));
        proto.cover = new ProtoPhoto();
        proto.cover.thumb.url = "http://img/7_t.png";
        proto.listeners = 5;
        ProtoRadioUser user = new ProtoRadioUser();
        user.id = 42;
        proto.users.add(user);
        ProtoTag tag = new ProtoTag();
        tag.name = ByteString.copyFrom("talk".getBytes(StandardCharsets.UTF_8));
        proto.tags.add(tag);
        // Identities are added with type 3 before type 1 so that the sort by type shows in the
        // result.
        for (int type : new int[] {3, 1}) {
            ProtoRadioIdentity identity = new ProtoRadioIdentity();
            identity.type = type;
            identity.name = "host" + type;
            identity.description = ByteString.copyFrom(("since " + type).getBytes(StandardCharsets.UTF_8));
            proto.identities.add(identity);
        }
        return proto;
    }

    @Test
    public void copyWithProtoBufTakesTextFromBytesAndSortsIdentities() {
        ProtoRadio proto = protoRadio();
        Radio radio = new Radio();
        // Set before the copy to show that a field the proto does not carry is left alone.
        radio.programs = 9;
        radio.copyWithProtoBuf(proto);

        assertEquals("Calls till dawn", radio.intro);
        // The proto's intro is expected to read as the same text after the copy.
        assertEquals("Calls till dawn", proto.intro);
        assertEquals(List.of(42L), radio.userIds);
        assertEquals("talk", radio.tags.get(0).name);
        // Identities come out ascending by type, so type 1 is first and carries its own
        // description.
        assertEquals(1, radio.identities.get(0).type);
        assertEquals("since 1", radio.identities.get(0).description);
        // Each identity gets the radio's id 7.
        assertEquals(7, radio.identities.get(1).radioId);
        assertEquals(9, radio.programs);
        assertEquals("http://img/7_t.png", radio.cover.thumb.url);
    }

    @Test
    public void savedRadioIsToldAndParseJsonMergesIntoIt() throws Exception {
        List<String> told = new ArrayList<>();
        // getObserverContext returns null here; only the keys passed to onNotify are recorded.
        AppComponents.getNotificationCenter().addObserver(Radio.radioKeyIdQuery(7), new NotificationObserver() {
            @Override
            public void onNotify(String key, Object wrapper) {
                told.add(key);
            }

            @Override
            public Context getObserverContext() {
                return null;
            }
        });
        // saveRadio returns the saved radio's id.
        assertEquals(7, AppComponents.getInstance().radioStorage.saveRadio(protoRadio()));
        // The notification reaches the observer only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("updateRadioKeyId=7"), told);

        // Only name, exTags and radioIdenties are given, yet intro, listeners and cover are
        // expected to keep the saved values.
        Radio radio = Radio.parseJson(new JSONObject("{\"id\":7,\"name\":\"Late Talk\","
                + "\"exTags\":[{\"id\":2,\"name\":\"news\"}],"
                + "\"radioIdenties\":[{\"type\":5,\"name\":\"b\"},{\"type\":2,\"name\":\"a\"}]}"));
        assertEquals("Late Talk", radio.name);
        assertEquals("Calls till dawn", radio.intro);
        assertEquals(5, radio.listeners);
        assertEquals("http://img/7_t.png", radio.cover.thumb.url);
        // exTags replaces the saved tag list instead of adding to it.
        assertEquals(1, radio.tags.size());
        assertEquals("news", radio.tags.get(0).name);
        // The identities given with types 5 then 2 come back sorted, so "a" (type 2) leads.
        assertEquals("a", radio.identities.get(0).name);
        assertEquals("b", radio.identities.get(1).name);

        // When radioIdenties is absent, the two identities already held are kept.
        assertEquals(2, Radio.parseJson(new JSONObject("{\"id\":7,\"exTags\":[]}")).identities.size());
        // An id of 0 makes parseJson return null.
        assertNull(Radio.parseJson(new JSONObject("{\"id\":0,\"name\":\"x\"}")));
    }
}
