/*
 * Takes the change of the mean y of fingers 0 and 1 between two events and hands it to the
 * listener; with one finger the listener isn't called.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.view.MotionEvent;

/** Follows two fingers that move up or down together. */
public class ShoveGestureDetector extends BaseGestureDetector
{
	public static class SimpleOnShoveGestureListener
	{
		public boolean onShove(ShoveGestureDetector detector)
		{
			return false;
		}
	}

	private final SimpleOnShoveGestureListener mListener;
	private float mShovePixelsDelta;

	public ShoveGestureDetector(Context context, SimpleOnShoveGestureListener listener)
	{
		mListener = listener;
	}

	/** How far the two fingers moved down together since the last event (negative: up). */
	public float getShovePixelsDelta()
	{
		return mShovePixelsDelta;
	}

	@Override
	protected boolean onMove(MotionEvent prev, MotionEvent curr)
	{
		if (curr.getPointerCount() < 2)
		{
			return false;
		}
		// Only y is compared, so fingers sliding sideways give 0; example: y 100 and 120 moving to
		// 110 and 140 give (250 − 220) / 2 = 15.
		mShovePixelsDelta = (curr.getY(0) + curr.getY(1) - prev.getY(0) - prev.getY(1)) / 2;
		return mListener.onShove(this);
	}
}
