/*
 * A FrameLayout whose removeEntity drops the topmost child, the one added last and drawn over the
 * others; with no children it does nothing.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layer on the canvas holding entities as child views; the last one added is the selected one. */
public class MotionView extends FrameLayout
{
	public MotionView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Removes the selected entity, if there is one. */
	public void removeEntity()
	{
		if (getChildCount() > 0)
		{
			removeViewAt(getChildCount() - 1);
		}
	}
}
