/*
 * Uses a TextView as the content of a StickerView, so the base class frames, drags and turns it
 * while the setters here restyle only the text. The private constructor lets one TextView instance
 * reach both super() and mTextView.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** The text sticker that the text popup adds to the canvas. */
public class StickerTextView extends StickerView
{
	final TextView mTextView;

	public StickerTextView(Context context)
	{
		this(context, new TextView(context));
	}

	/**
	 * Java allows no local variable before super(), so the instance built in the public
	 * constructor arrives here as a parameter.
	 */
	private StickerTextView(Context context, TextView textView)
	{
		super(context, textView);
		mTextView = textView;
		mTextView.setTextSize(30);
	}

	public void setText(String text)
	{
		mTextView.setText(text);
	}

	public void setShadowLayer(float radius, float dx, float dy, int color)
	{
		mTextView.setShadowLayer(radius, dx, dy, color);
	}

	public void setColor(int color)
	{
		mTextView.setTextColor(color);
	}

	public void setTypeface(Typeface typeface)
	{
		mTextView.setTypeface(typeface);
	}

	/** Sets a Typeface style: BOLD, ITALIC, BOLD_ITALIC or NORMAL. */
	public void setStyle(int style)
	{
		// Keeps the current family and applies only the style, so a later setTypeface call
		// replaces this style.
		mTextView.setTypeface(mTextView.getTypeface(), style);
	}
}
