/*
 * Keeps a copy of the last touch event and, on each move whose finger count matches that copy,
 * passes the copy and the new event to the subclass's onMove, returning its answer as handled.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.view.MotionEvent;

/**
 * Base of the move, rotate and shove detectors: each move of the fingers reaches the subclass
 * with the event before it. A finger going down or up starts the comparison afresh, so deltas
 * are only taken between events with the same fingers.
 */
public abstract class BaseGestureDetector
{
	private MotionEvent mPrevEvent;

	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getActionMasked();
		boolean handled = false;
		if (action == MotionEvent.ACTION_MOVE && mPrevEvent != null && mPrevEvent.getPointerCount() == event.getPointerCount())
		{
			handled = onMove(mPrevEvent, event);
		}
		if (mPrevEvent != null)
		{
			// The copy is recycled before it is replaced, and obtain makes a fresh one because the
			// framework may reuse the event it passes in once this call returns.
			mPrevEvent.recycle();
		}
		boolean ended = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
		// After up or cancel nothing is kept, so the next stream starts with no previous event.
		mPrevEvent = ended ? null : MotionEvent.obtain(event);
		return handled;
	}

	/** Takes the deltas from prev to curr and calls the listener; true if it handled them. */
	protected abstract boolean onMove(MotionEvent prev, MotionEvent curr);
}
