/*
 * The sticker is a FrameLayout holding the content view and two handle views. A drag on the body
 * moves the whole layout in onTouchEvent, the blue handle's listener scales and rotates it through
 * view properties, and the red handle removes it from its parent. Attach and detach keep the
 * static list current, so the static methods reach only stickers on screen. mLastX and mLastY are
 * shared by body drags and the scale handle, and each writes them on every event it gets.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Base of the text stickers: the sticker's own view inside a frame, a delete handle on the
 * top-left corner and a handle on the bottom-right corner that scales and turns the sticker about
 * its centre. Dragging the sticker moves it.
 */
public class StickerView extends FrameLayout
{
	/** The stickers now on screen, whose controls the static methods hide and show. */
	private static final ArrayList<StickerView> sOnScreen = new ArrayList<StickerView>();
	private static final int HANDLE = 28;

	/** The frame, the background of the sticker's own view. */
	private final GradientDrawable mFrame = new GradientDrawable();
	final View mDelete, mScale;
	private float mLastX, mLastY;

	protected StickerView(Context context, View mainView)
	{
		super(context);
		// Handle size in pixels, for example 28 dp at density 2 gives 56 px, so the frame stroke
		// is 4 px and the padding and margins are 28 px.
		int handle = (int) (HANDLE * getResources().getDisplayMetrics().density);
		mFrame.setStroke(handle / 14, Color.WHITE);
		mainView.setBackground(mFrame);
		mainView.setPadding(handle / 2, handle / 2, handle / 2, handle / 2);
		// The frame's corners are the handles' centres.
		LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mainParams.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
		addView(mainView, mainParams);
		// The handles are added after the content view, so FrameLayout draws them on top and
		// offers touches to them first.
		mDelete = addHandle(handle, Color.RED, Gravity.TOP | Gravity.LEFT);
		mScale = addHandle(handle, Color.BLUE, Gravity.BOTTOM | Gravity.RIGHT);
		// Removing the sticker from its parent detaches it, which also drops it from sOnScreen in
		// onDetachedFromWindow.
		mDelete.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				((ViewGroup) getParent()).removeView(StickerView.this);
			}
		});
		mScale.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				// Centre and finger in screen coordinates, which the turning does not change.
				int[] parent = new int[2];
				((View) getParent()).getLocationOnScreen(parent);
				// getX includes translation, and scale and rotation pivot on the view's centre by
				// default, so this point stays fixed while the handle itself turns.
				float cx = parent[0] + getX() + getWidth() / 2f, cy = parent[1] + getY() + getHeight() / 2f;
				float x = event.getRawX(), y = event.getRawY();
				if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
				{
					// Multiplies in the ratio of finger-to-centre distances and adds the change of
					// angle. For example, moving from (cx+100, cy) to (cx, cy+100) gives scale 1
					// and a turn of +90°, which is clockwise on screen because y grows downwards.
					float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(mLastX - cx, mLastY - cy));
					double turn = Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx);
					setScaleX(getScaleX() * scale);
					setScaleY(getScaleY() * scale);
					setRotation(getRotation() + (float) Math.toDegrees(turn));
				}
				// Updated on DOWN as well, so the first MOVE is measured from where the finger
				// landed.
				mLastX = x;
				mLastY = y;
				return true;
			}
		});
	}

	/**
	 * A round dot of the given colour, size by size pixels, pinned by gravity to one corner of the
	 * layout.
	 */
	private View addHandle(int size, int color, int gravity)
	{
		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(color);
		View handle = new View(getContext());
		handle.setBackground(dot);
		addView(handle, new LayoutParams(size, size, gravity));
		return handle;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			// Raw coordinates are used because the view moves under the finger. Returning true
			// keeps the MOVE events coming to this view.
			setX(getX() + event.getRawX() - mLastX);
			setY(getY() + event.getRawY() - mLastY);
		}
		mLastX = event.getRawX();
		mLastY = event.getRawY();
		return true;
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		sOnScreen.add(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		sOnScreen.remove(this);
		super.onDetachedFromWindow();
	}

	/**
	 * Sets whether the controls of every text sticker on screen show: the callers pass false to
	 * hide them.
	 */
	public static void setControlItemsHidden(boolean visible)
	{
		for (StickerView sticker : sOnScreen)
		{
			int visibility = visible ? View.VISIBLE : View.INVISIBLE;
			// The frame is hidden by drawable alpha and the handles by INVISIBLE rather than GONE,
			// so the sticker's size and padding stay the same and the text does not shift.
			sticker.mFrame.setAlpha(visible ? 255 : 0);
			sticker.mDelete.setVisibility(visibility);
			sticker.mScale.setVisibility(visibility);
		}
	}

	/** Shows the controls of every text sticker on screen again. */
	public static void setControlItemsVisible()
	{
		// Passes true, so the frame alpha goes back to 255 and both handles become VISIBLE.
		setControlItemsHidden(true);
	}
}
