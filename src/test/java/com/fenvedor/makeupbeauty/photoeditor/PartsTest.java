/*
 * Checks two helpers directly: FastBlur.doBlur on a line one pixel high, and
 * RotateGestureDetector's rotation delta per move, fed with synthetic two-finger events.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartsTest
{
	@Test
	public void blurReachesExactlyRadiusPixelsFromAnEdge()
	{
		Bitmap line = Bitmap.createBitmap(30, 1, Bitmap.Config.ARGB_8888);
		line.eraseColor(Color.WHITE);
		for (int x = 0; x < 15; x++)
		{
			line.setPixel(x, 0, Color.BLACK);
		}
		Bitmap blurred = FastBlur.doBlur(line, 3, false);
		// The expected values match an even average over 2 × 3 + 1 = 7 pixels. At x = 11 the
		// window 8..14 is all black; at x = 12 the window 9..15 holds one white pixel, giving 255
		// / 7; at x = 17 the window 14..20 holds one black pixel, giving 255 × 6 / 7; at x = 18
		// the window 15..21 is all white.
		assertEquals(Color.BLACK, blurred.getPixel(11, 0));
		assertEquals(255 / 7, Color.red(blurred.getPixel(12, 0)));
		assertEquals(255 * 6 / 7, Color.red(blurred.getPixel(17, 0)));
		assertEquals(Color.WHITE, blurred.getPixel(18, 0));
		// The source pixel is still white, so the call with false leaves the input bitmap
		// unchanged.
		assertEquals(Color.WHITE, line.getPixel(17, 0));
	}

	static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1)
	{
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = x0;
		at[0].y = y0;
		at[1].x = x1;
		at[1].y = y1;
		// Pointer ids 0 and 1, a pointer count of 2, precision 1, and every other field zero.
		return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void rotationDeltaIsTheTurnOfTheFingersEvenAcrossAHalfTurn()
	{
		final float[] turned = new float[1];
		RotateGestureDetector detector = new RotateGestureDetector(null, new RotateGestureDetector.SimpleOnRotateGestureListener()
		{
			public boolean onRotate(RotateGestureDetector d)
			{
				turned[0] += d.getRotationDegreesDelta();
				return true;
			}
		});
		// POINTER_DOWN with index 1 shifted in means the second finger goes down; the detector
		// gets no ACTION_DOWN first.
		detector.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 0, 100, 0));
		// The line between the fingers turns from pointing right to pointing down. With y growing
		// downwards, the detector reports this as −90.
		detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 0, 0, 100));
		assertEquals(-90, turned[0], 0.01f);
		// From pointing left and a little up to pointing left and a little down: 20 degrees
		// counter-clockwise on the screen, not 340 clockwise.
		detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 0, -100, -17.6327f));
		// Reset so only the move across the leftward axis is counted.
		turned[0] = 0;
		detector.onTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 0, 0, -100, 17.6327f));
		assertEquals(20, turned[0], 0.01f);
	}
}
