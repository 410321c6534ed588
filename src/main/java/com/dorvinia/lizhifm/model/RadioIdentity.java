/*
 * One identity of a radio, read from JSON.
 */
package com.dorvinia.lizhifm.model;

import org.json.JSONObject;

/**
 * An identity a radio holds: its type, name and description.
 */
public final class RadioIdentity {
	public long radioId;
	public int type;
	public String name;
	public String description;

	public static RadioIdentity fromJson(long radioId, JSONObject json) {
		// The radio id comes from the caller, not from the JSON.
		RadioIdentity identity = new RadioIdentity();
		identity.radioId = radioId;
		// Missing values give a type of 0 and a null name and description.
		identity.type = json.optInt("type");
		identity.name = json.optString("name", null);
		identity.description = json.optString("description", null);
		return identity;
	}
}
