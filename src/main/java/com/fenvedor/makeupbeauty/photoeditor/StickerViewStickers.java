/*
 * One view covering the canvas draws a bitmap through mMatrix. Every drag, scale and turn edits
 * that matrix, and hit tests map corners forward and touches back through it. ACTION_DOWN chooses
 * a mode from where the finger lands, ACTION_MOVE applies it, and UP or CANCEL clears it. The
 * listener hears of delete taps, edit requests and raise-to-top requests, so it must be set before
 * touches arrive.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image sticker over the whole canvas. Dragging it moves it; in edit mode it shows a frame, a
 * delete handle on its top-left corner and, on its bottom-right corner, a handle that scales and
 * turns it about its centre. Touches that miss it pass on to the views below.
 */
public class StickerViewStickers extends View
{
	/**
	 * onDeleteClick carries no sticker, so the listener has to know which sticker it belongs to.
	 */
	public interface OperationListener
	{
		void onDeleteClick();

		void onEdit(StickerViewStickers stickerView);

		void onTop(StickerViewStickers stickerView);
	}

	/** Radius of the handles, which is also how far from a corner a touch hits its handle, in dp. */
	static final float HANDLE_RADIUS = 14;
	/** The longer side of a new sticker, in dp. */
	private static final float STICKER_SIZE = 120;
	/**
	 * DRAG moves the matrix, TURN scales and rotates it about the sticker's centre, and NONE
	 * ignores moves.
	 */
	private static final int NONE = 0, DRAG = 1, TURN = 2;

	/** Where the sticker's bitmap stands in the view. */
	final Matrix mMatrix = new Matrix();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mDensity;
	Bitmap mBitmap;
	boolean mInEdit;
	private OperationListener mListener;
	private int mMode = NONE;
	private float mLastX, mLastY;

	public StickerViewStickers(Context context)
	{
		super(context);
		mDensity = getResources().getDisplayMetrics().density;
		mPaint.setStrokeWidth(2 * mDensity);
	}

	public void setImageResource(int resId)
	{
		mBitmap = BitmapFactory.decodeResource(getResources(), resId);
		invalidate();
	}

	public void setInEdit(boolean inEdit)
	{
		mInEdit = inEdit;
		invalidate();
	}

	public void setOperationListener(OperationListener listener)
	{
		mListener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// The first size puts the sticker in the middle of the view.
		if (oldw == 0 && oldh == 0 && mBitmap != null)
		{
			// For example, a 240 by 120 bitmap at density 2 gets scale 240 / 240 = 1 and is then
			// shifted by ((w − 240) / 2, (h − 120) / 2) to the centre.
			float scale = STICKER_SIZE * mDensity / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
			mMatrix.setScale(scale, scale);
			mMatrix.postTranslate((w - mBitmap.getWidth() * scale) / 2, (h - mBitmap.getHeight() * scale) / 2);
		}
	}

	/** The corners of the sticker in the view: top-left, top-right, bottom-right, bottom-left. */
	private float[] corners()
	{
		// Pairs of x and y, so indices 0–1 are the delete corner and 4–5 are the turn corner used
		// by onDraw and onTouchEvent.
		float[] pts =
		{ 0, 0, mBitmap.getWidth(), 0, mBitmap.getWidth(), mBitmap.getHeight(), 0, mBitmap.getHeight() };
		mMatrix.mapPoints(pts);
		return pts;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		if (mBitmap == null)
		{
			return;
		}
		canvas.drawBitmap(mBitmap, mMatrix, null);
		if (mInEdit)
		{
			float[] c = corners();
			mPaint.setColor(Color.WHITE);
			for (int i = 0; i < 8; i += 2)
			{
				// (i + 2) % 8 wraps the last edge from bottom-left back to top-left, closing the
				// outline.
				canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], mPaint);
			}
			mPaint.setColor(Color.RED);
			// The paint keeps Paint's default FILL style, so the handles are solid discs.
			canvas.drawCircle(c[0], c[1], HANDLE_RADIUS * mDensity, mPaint);
			mPaint.setColor(Color.BLUE);
			canvas.drawCircle(c[4], c[5], HANDLE_RADIUS * mDensity, mPaint);
		}
	}

	private boolean near(float x, float y, float px, float py)
	{
		// For example, 14 dp at density 2 gives a reach of 28 px from the corner.
		return Math.hypot(x - px, y - py) <= HANDLE_RADIUS * mDensity;
	}

	private boolean onSticker(float x, float y)
	{
		Matrix inverse = new Matrix();
		mMatrix.invert(inverse);
		float[] p =
		{ x, y };
		inverse.mapPoints(p);
		// Tests the touch in the bitmap's own coordinates, so the check stays exact after rotation
		// and scaling.
		return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (mBitmap == null)
		{
			// With no bitmap, touches pass straight to the views below.
			return false;
		}
		float x = event.getX(), y = event.getY();
		// Corners are taken before this event's change, so TURN uses the centre as it was before
		// the move.
		float[] c = corners();
		switch (event.getActionMasked())
		{
			case MotionEvent.ACTION_DOWN:
				// The delete handle is checked first, so a touch inside both the handle and the
				// sticker deletes.
				if (mInEdit && near(x, y, c[0], c[1]))
				{
					mListener.onDeleteClick();
					return true;
				}
				// The turn handle is checked before the body, so its part outside the bitmap still
				// starts TURN.
				if (mInEdit && near(x, y, c[4], c[5]))
				{
					mMode = TURN;
				} else if (onSticker(x, y))
				{
					mMode = DRAG;
					if (!mInEdit)
					{
						// onEdit fires only when the sticker was not already being edited, while
						// onTop fires on every body touch.
						mListener.onEdit(this);
					}
					mListener.onTop(this);
				} else
				{
					// Refusing DOWN means the rest of this gesture also goes elsewhere, which lets
					// taps off the sticker reach the views below.
					return false;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (mMode == DRAG)
				{
					mMatrix.postTranslate(x - mLastX, y - mLastY);
				} else if (mMode == TURN)
				{
					// The midpoint of the diagonal stays the centre under any rotation or scale,
					// and scaling and rotating about the same point leaves it fixed.
					float cx = (c[0] + c[4]) / 2, cy = (c[1] + c[5]) / 2;
					float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(mLastX - cx, mLastY - cy));
					double turn = Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx);
					mMatrix.postScale(scale, scale, cx, cy);
					mMatrix.postRotate((float) Math.toDegrees(turn), cx, cy);
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Clearing the mode makes stray MOVE events without a new DOWN do nothing.
				mMode = NONE;
				break;
		}
		mLastX = x;
		mLastY = y;
		return true;
	}
}
