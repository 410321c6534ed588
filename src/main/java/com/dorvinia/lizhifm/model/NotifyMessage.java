/*
 * Turns a pushed protobuf notification into a NotifyMessage. The sender and time come from the
 * proto, then its content bytes are parsed as UTF-8 JSON whose keys override or add fields, and an
 * embedded program is tagged with values from the app session.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.protocol.ProtoNotifyMessage;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotifyMessage {

	public CollectProgram program;
	public User fromUser = new User();
	public String content;
	public long sendId;
	public int time;
	public int type;
	public int status;
	public boolean success;
	public long uploadId;
	public boolean notify;

	public NotifyMessage() {

	}

	public static NotifyMessage fromProto(ProtoNotifyMessage proto) {
		NotifyMessage notifyMessage = new NotifyMessage();
		notifyMessage.fromUser = new User(proto.fromUser);
		notifyMessage.time = proto.time;
		// A time of exactly seven digits is scaled by 1000, so 1234567 becomes 1234567000; times
		// of any other length are kept as they are.
		if (String.valueOf(notifyMessage.time).length() == 7) {
			notifyMessage.time = notifyMessage.time * 1000;

		}
		try {
			JSONObject json = new JSONObject(proto.content.toStringUtf8());
			Logger.debug("NotifyMessage json=%s,time=%s", json.toString(), notifyMessage.time);
			if (json.has("fromUser")) {
				JSONObject fromUserJson = json.getJSONObject("fromUser");
				notifyMessage.fromUser = new User(fromUserJson);
			}
			if (json.has("content"))
				notifyMessage.content = json.getString("content");
			if (json.has("type"))
				notifyMessage.type = json.getInt("type");
			// A JSON time replaces the proto time as is, without the seven-digit scaling.
			if (json.has("time"))
				notifyMessage.time = json.getInt("time");
			if (json.has("success"))
				notifyMessage.success = json.getBoolean("success");
			if (json.has("uploadId"))
				notifyMessage.uploadId = json.getLong("uploadId");
			if (json.has("notify"))
				notifyMessage.notify = json.getBoolean("notify");
			if (json.has("program")) {
				JSONObject programJson = json.getJSONObject("program");
				notifyMessage.program = CollectProgram.fromJson(programJson);
				notifyMessage.program.ownerId = AppComponents.getInstance().session.getValue(
						10, 0L);
				notifyMessage.program.sessionState = AppComponents.getInstance().session.getState();
			}
			// sendId and status are set only after every JSON key has been read, so a
			// JSONException leaves sendId at 0 while the fields read before the failure remain.
			notifyMessage.sendId = proto.id;
			notifyMessage.status = 0;

		} catch (JSONException e) {
			Logger.error(e);
		}
		return notifyMessage;
	}
}
