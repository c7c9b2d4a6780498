/*
 * A plain subclass of StickerViewStickers that adds only a constructor passing the context up.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;

/** A sticker that the editor can take out of edit mode; nothing creates one yet. */
public class BubbleTextView extends StickerViewStickers
{
	public BubbleTextView(Context context)
	{
		super(context);
	}
}
