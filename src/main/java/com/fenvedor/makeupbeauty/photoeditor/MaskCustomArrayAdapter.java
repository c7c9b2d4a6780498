/*
 * Keeps a reference to the editor's maskingImages array, so every position must stay below its
 * length.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;

/** The mask strip: item n shows mask n of the editor's maskingImages. */
public class MaskCustomArrayAdapter extends ImageArrayAdapter
{
	private final Integer[] mMasks;

	public MaskCustomArrayAdapter(MainActivity1 context, String[] items)
	{
		super(context, items);
		mMasks = context.maskingImages;
	}

	@Override
	protected int imageAt(int position)
	{
		return mMasks[position];
	}
}
