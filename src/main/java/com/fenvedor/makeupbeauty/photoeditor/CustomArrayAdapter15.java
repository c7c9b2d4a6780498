/*
 * Maps each item position to one of 19 icon ids, zero-based, so position 0 shows cat1 and position
 * 18 shows cat19.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;

/** The sticker category strip: item n shows the icon of category n. */
public class CustomArrayAdapter15 extends ImageArrayAdapter
{
	private static final int[] ICONS =
	{ R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5, R.drawable.cat6, R.drawable.cat7,
			R.drawable.cat8, R.drawable.cat9, R.drawable.cat10, R.drawable.cat11, R.drawable.cat12, R.drawable.cat13,
			R.drawable.cat14, R.drawable.cat15, R.drawable.cat16, R.drawable.cat17, R.drawable.cat18, R.drawable.cat19 };

	public CustomArrayAdapter15(Context context, String[] items)
	{
		super(context, items);
	}

	@Override
	protected int imageAt(int position)
	{
		// items must hold at most 19 entries; a position past 18 throws
		// ArrayIndexOutOfBoundsException.
		return ICONS[position];
	}
}
