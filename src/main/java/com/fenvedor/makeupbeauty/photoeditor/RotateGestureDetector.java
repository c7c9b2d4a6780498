/*
 * Compares the angle of the line from finger 0 to finger 1 in the two events and hands the wrapped
 * difference to the listener.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.view.MotionEvent;

/** Follows the turning of the line between the first two fingers. */
public class RotateGestureDetector extends BaseGestureDetector
{
	public static class SimpleOnRotateGestureListener
	{
		public boolean onRotate(RotateGestureDetector detector)
		{
			return false;
		}
	}

	private final SimpleOnRotateGestureListener mListener;
	private float mRotationDegreesDelta;

	public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener)
	{
		mListener = listener;
	}

	/**
	 * Degrees that the line between the two fingers turned since the last event, counter-clockwise
	 * on the screen positive, within -180 to 180.
	 */
	public float getRotationDegreesDelta()
	{
		return mRotationDegreesDelta;
	}

	@Override
	protected boolean onMove(MotionEvent prev, MotionEvent curr)
	{
		if (curr.getPointerCount() < 2)
		{
			return false;
		}
		float delta = angle(prev) - angle(curr);
		// Adding 540 keeps the dividend positive for Java's %, which keeps the sign; example: prev
		// 170 and curr −170 give 340, then 880 % 360 = 160, minus 180 = −20.
		mRotationDegreesDelta = (delta + 540) % 360 - 180;
		return mListener.onRotate(this);
	}

	private static float angle(MotionEvent event)
	{
		// Screen y grows downward, so a rising atan2 angle is a clockwise turn, which is why
		// onMove subtracts curr from prev.
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
