/*
 * A photo made of two images. It is built from a protocol message or from JSON and written back to
 * JSON. Both images start empty, never null, so callers can read their fields without checks.
 */
package com.dorvinia.lizhifm.model;

import com.dorvinia.lizhifm.network.protocol.ProtoPhoto;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A photo: its thumbnail and its original image.
 */
public final class Photo {
	public Image thumb = new Image();
	public Image original = new Image();

	public Photo() {

	}

	public Photo(ProtoPhoto proto) {
		// Each image is copied field by field from its proto.
		thumb = new Image(proto.thumb);
		original = new Image(proto.original);
	}

	/**
	 * Reads "thumb" and "original"; a missing one stays empty.
	 */
	public static Photo fromJson(JSONObject json) {
		Photo photo = new Photo();
		// optJSONObject returns null for a missing key, and Image.fromJson then returns an empty
		// image instead of null.
		photo.thumb = Image.fromJson(json.optJSONObject("thumb"));
		photo.original = Image.fromJson(json.optJSONObject("original"));
		return photo;
	}

	public final JSONObject toJson() throws JSONException {
		// Both images are always written, even when empty.
		return new JSONObject().put("thumb", thumb.toJson()).put("original", original.toJson());
	}

	/** One image of a photo: where it is online and on disk, and its size. */
	public static final class Image {
		public String url;
		public String file;
		public int width;
		public int height;

		public Image() {

		}

		Image(ProtoPhoto.Image proto) {
			url = proto.url;
			file = proto.file;
			width = proto.width;
			height = proto.height;
		}

		static Image fromJson(JSONObject json) {
			Image image = new Image();
			// With no object, url and file stay null and the sizes stay 0.
			if (json != null) {
				image.url = json.optString("url", null);
				image.file = json.optString("file", null);
				image.width = json.optInt("width");
				image.height = json.optInt("height");
			}
			return image;
		}

		JSONObject toJson() throws JSONException {
			// JSONObject.put with a null value removes the key, so a null url or file is left out,
			// and fromJson reads it back as null.
			return new JSONObject().put("url", url).put("file", file).put("width", width)
					.put("height", height);
		}
	}
}
