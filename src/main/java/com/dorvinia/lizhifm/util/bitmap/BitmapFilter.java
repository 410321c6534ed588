/*
 * A separable box blur. process copies the source's pixels into an array, blurs every row, then
 * every column of that result, and builds a new ARGB_8888 bitmap. The source bitmap is only read.
 */
package com.dorvinia.lizhifm.util.bitmap;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap: process(amount) gives a new bitmap, box-blurred with a radius of amount / 10
 * pixels across and down.
 */
public final class BitmapFilter {

	private final Bitmap source;

	public BitmapFilter(Bitmap source) {
		this.source = source;
	}

	public Bitmap process(int amount) {
		int w = source.getWidth();
		int h = source.getHeight();
		// At least 1, so amounts under 20 all blur by 1. Example: amount 45 gives radius 4, a
		// window of up to 9 pixels.
		int radius = Math.max(1, amount / 10);
		int[] pixels = new int[w * h];
		source.getPixels(pixels, 0, w, 0, 0, w, h);
		pixels = blur(blur(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/** One pass along lines (step apart, lines lineStep apart) of the w x h image. */
	private static int[] blur(int[] in, int w, int h, int radius, int step, int lineStep) {
		int[] out = new int[in.length];
		int lines = step == 1 ? h : w;
		int length = step == 1 ? w : h;
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			for (int i = 0; i < length; i++) {
				int a = 0, r = 0, g = 0, b = 0, n = 0;
				// The window is clipped at the ends, and n counts only the pixels summed. With
				// radius 2, pixel 0 averages pixels 0 to 2.
				for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
					int p = in[start + k * step];
					// The unsigned shift keeps alpha between 0 and 255; >> would sign-extend it
					// for opaque pixels.
					a += p >>> 24;
					r += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
			}
		}
		return out;
	}
}
