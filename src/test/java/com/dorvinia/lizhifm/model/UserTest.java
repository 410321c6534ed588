/*
 * Checks that a User can be rebuilt from the row written by userStorage.saveUser and from its
 * storage record. It also reads a User from JSON and checks that toJson output parses back.
 */
package com.dorvinia.lizhifm.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoPhoto;
import com.dorvinia.lizhifm.network.protocol.ProtoUserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Test
    public void savedUserComesBackFromItsRowAndRecord() {
        ProtoUserInfo info = new ProtoUserInfo();
        info.id = 42L;
        info.name = "Mia";
        info.gender = 2;
        info.portrait = new ProtoPhoto();
        info.portrait.thumb.file = "42_t.png";
        info.portrait.original.file = "42.png";
        info.portrait.original.width = 640;
        AppComponents.getInstance().userStorage.saveUser(info);

        // The long constructor reads the user saved above; for an id with no row it leaves id 0
        // and name null.
        User user = new User(42);
        assertEquals(42, user.id);
        assertEquals("Mia", user.name);
        assertEquals(2, user.gender);
        assertEquals("42_t.png", user.portrait.thumb.file);
        assertEquals(640, user.portrait.original.width);
        // Building from the record of the same id is expected to give an equal User.
        assertEquals(user, User.fromUserRecord(AppComponents.getInstance().userStorage.getUser(42)));

        User missing = new User(7);
        assertEquals(0, missing.id);
        assertNull(missing.name);
    }

    @Test
    public void jsonReadsAndWritesBack() throws Exception {
        // Both userId and id are present; the constructor takes id, which is 5.
        User user = new User(new JSONObject("{\"userId\":1,\"id\":5,\"name\":\"Leo\",\"gender\":1,"
                + "\"portrait\":{\"thumb\":{\"url\":\"http://img/5_t.png\",\"width\":80}}}"));
        assertEquals(5, user.id);
        assertEquals(1, user.gender);

        User back = User.fromJson(user.toJson());
        assertEquals(5, back.id);
        assertEquals("Leo", back.name);
        // Gender read by the constructor is not expected to survive toJson then fromJson; it comes
        // back 0.
        assertEquals(0, back.gender);
        assertEquals("http://img/5_t.png", back.portrait.thumb.url);
        assertEquals(80, back.portrait.thumb.width);

        // A userId that is not a number leaves id at 0 instead of failing.
        assertEquals(0, User.fromJson(new JSONObject("{\"userId\":\"x\",\"name\":\"Leo\"}")).id);
    }
}
