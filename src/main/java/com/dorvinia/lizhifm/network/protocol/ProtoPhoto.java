/*
 * Plain holder pairing two images; both start as empty Image objects, so thumb and original are
 * non-null unless reassigned.
 */
package com.dorvinia.lizhifm.network.protocol;

/**
 * Photo message: a thumbnail and the original image.
 */
public final class ProtoPhoto {
	public Image thumb = new Image();
	public Image original = new Image();

	/** One image of a photo. */
	public static final class Image {
		public String url;
		public String file;
		public int width;
		public int height;
	}
}
