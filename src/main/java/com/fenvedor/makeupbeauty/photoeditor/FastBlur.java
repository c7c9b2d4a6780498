/*
 * doBlur reads every pixel into an int array, blurs the rows into a temporary array and the
 * columns back into the first one, then writes the result into the bitmap. blurLines slides a
 * running sum per channel along each line, so a pixel's cost does not grow with the radius.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.graphics.Bitmap;

/**
 * Box blur: each pixel becomes the mean of the pixels within radius of it, first along the rows,
 * then along the columns. Pixels past an edge count as the edge pixel.
 */
public class FastBlur
{
	public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap)
	{
		// With canReuseInBitmap true the input itself is written, so it must be mutable; with
		// false a mutable copy takes the blur and the input is left alone.
		Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);
		if (radius < 1)
		{
			return bitmap;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pix = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);
		int[] tmp = new int[w * h];
		blurLines(pix, tmp, w, h, 1, w, radius);
		// For columns the step between neighbours is w and the step between line starts is 1.
		blurLines(tmp, pix, h, w, w, 1, radius);
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * Blurs lines lines of length pixels each; step is the distance between neighbours in a line
	 * and lineStep the distance between the starts of two lines.
	 */
	private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius)
	{
		int div = 2 * radius + 1;
		for (int line = 0; line < lines; line++)
		{
			int start = line * lineStep;
			long[] sum = new long[4];
			for (int i = -radius; i <= radius; i++)
			{
				add(sum, in[start + clamp(i, length) * step], 1);
			}
			for (int i = 0; i < length; i++)
			{
				// The four sums are put back into the alpha, red, green and blue bytes; example:
				// radius 1 gives div 3, so red values 30, 60 and 90 around a pixel give 60.
				out[start + i * step] = (int) (sum[0] / div) << 24 | (int) (sum[1] / div) << 16 | (int) (sum[2] / div) << 8 | (int) (sum[3] / div);
				// The window moves on: the pixel entering at i + radius + 1 is added and the one
				// leaving at i − radius is taken away, both clamped to the line.
				add(sum, in[start + clamp(i + radius + 1, length) * step], 1);
				add(sum, in[start + clamp(i - radius, length) * step], -1);
			}
		}
	}

	private static int clamp(int i, int length)
	{
		return Math.max(0, Math.min(i, length - 1));
	}

	private static void add(long[] sum, int color, int sign)
	{
		sum[0] += sign * (color >>> 24);
		sum[1] += sign * (color >> 16 & 0xFF);
		sum[2] += sign * (color >> 8 & 0xFF);
		sum[3] += sign * (color & 0xFF);
	}
}
