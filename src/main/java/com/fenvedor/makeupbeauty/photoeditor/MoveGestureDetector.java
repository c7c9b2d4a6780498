/*
 * onMove, which BaseGestureDetector calls with two events that have the same finger count, stores
 * the change of the fingers' mean position in mFocusDelta and lets the listener read it through
 * getFocusDelta; the listener's answer becomes the handled result.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/** Follows the focus (the mean position) of the fingers on the screen. */
public class MoveGestureDetector extends BaseGestureDetector
{
	public static class SimpleOnMoveGestureListener
	{
		public boolean onMove(MoveGestureDetector detector)
		{
			return false;
		}
	}

	private final SimpleOnMoveGestureListener mListener;
	/**
	 * One PointF is reused for every event, so a listener that keeps it sees it change.
	 */
	private final PointF mFocusDelta = new PointF();

	public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener)
	{
		mListener = listener;
	}

	/** How far the focus of the fingers moved since the last event. */
	public PointF getFocusDelta()
	{
		return mFocusDelta;
	}

	@Override
	protected boolean onMove(MotionEvent prev, MotionEvent curr)
	{
		// Example: one finger moving from (10, 20) to (13, 18) gives a delta of (3, −2).
		mFocusDelta.set(focus(curr, true) - focus(prev, true), focus(curr, false) - focus(prev, false));
		return mListener.onMove(this);
	}

	private static float focus(MotionEvent event, boolean x)
	{
		float sum = 0;
		for (int i = 0; i < event.getPointerCount(); i++)
		{
			sum += x ? event.getX(i) : event.getY(i);
		}
		return sum / event.getPointerCount();
	}
}
