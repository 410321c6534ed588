/*
 * A collected program as read from JSON: fromJson fills the id, radio and name.
 */
package com.dorvinia.lizhifm.model;

import org.json.JSONObject;

/**
 * A collected program: its id, radio and name, the user who owns it and the session state it was
 * taken in.
 */
public final class CollectProgram {
	public long id;
	public long radioId;
	public String name;
	public long ownerId;
	public int sessionState;

	public static CollectProgram fromJson(JSONObject json) {
		CollectProgram program = new CollectProgram();
		program.id = json.optLong("id");
		program.radioId = json.optLong("radioId");
		// A missing name gives null rather than an empty string.
		program.name = json.optString("name", null);
		// ownerId and sessionState are not read from the JSON and stay 0.
		return program;
	}
}
