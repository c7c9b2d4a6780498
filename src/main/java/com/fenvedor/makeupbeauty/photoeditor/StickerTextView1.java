/*
 * A full-width strip of centred text that a finger drags only up and down, following the change in
 * raw screen Y between touch events.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

/** The snap text: white text on a half-transparent dark band across the canvas, dragged up or down. */
public class StickerTextView1 extends TextView
{
	private float mLastY;

	public StickerTextView1(Context context)
	{
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setTextColor(Color.WHITE);
		setBackgroundColor(0x80000000);
		setGravity(Gravity.CENTER);
		setTextSize(22);
		setPadding(0, 12, 0, 12);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			// Raw Y is used because setY moves the view itself, so view-local Y would shift under
			// the finger.
			setY(getY() + event.getRawY() - mLastY);
		}
		// Stored on every event, DOWN included, so the first MOVE measures from the touch-down
		// point.
		mLastY = event.getRawY();
		return true;
	}
}
