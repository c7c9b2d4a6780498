/*
 * Drives image stickers through the editor as a user would. pickSticker opens the category list
 * and the picker dialog, then the tests drag, resize and fade a sticker, tap around its delete
 * handle and fill the extra slots, checking the matrix, the edit flag and which panels show.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickerTest extends EditorTestBase
{
	/** Picks sticker 5 of the third category, as a person does, and returns it. */
	StickerViewStickers pickSticker()
	{
		click(R.id.Stickers);
		AdapterView<?> categories = view(R.id.hlvCustomList);
		assertEquals(View.VISIBLE, categories.getVisibility());
		assertEquals(19, categories.getCount());
		// Position 2 opens the third category's dialog; grid position 5 later gives drawable
		// st3_6.
		categories.performItemClick(null, 2, 2);
		Dialog dialog = ShadowDialog.getLatestDialog();
		GridView grid = dialog.findViewById(R.id.gridView1);
		assertEquals(39, grid.getAdapter().getCount());
		grid.performItemClick(null, 5, 5);
		// Flushes the posted work that dismisses the dialog and places the sticker.
		idle();
		assertFalse(dialog.isShowing());
		ViewGroup canvas = view(R.id.Convas);
		// The new sticker is expected as the canvas's last child.
		return (StickerViewStickers) canvas.getChildAt(canvas.getChildCount() - 1);
	}

	static boolean touch(View view, int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		// Down time and event time are equal and meta state is 0; the return value tells whether
		// any view consumed the event.
		return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	static float[] translation(Matrix matrix)
	{
		float[] values = new float[9];
		matrix.getValues(values);
		return new float[] { values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y] };
	}

	@Test
	public void pickedStickerGoesOnTheCanvasInEditMode()
	{
		StickerViewStickers sticker = pickSticker();
		assertEquals(R.drawable.st3_6, shadowOf(sticker.mBitmap).getCreatedFromResId());
		assertTrue(sticker.mInEdit);
		assertEquals(View.VISIBLE, view(R.id.Sticker_Adjusment).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.okKro).getVisibility());
		assertEquals(View.INVISIBLE, view(R.id.Main_Edit_Screen).getVisibility());
		click(R.id.okKro);
		assertEquals(View.INVISIBLE, view(R.id.Sticker_Adjusment).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.Main_Edit_Screen).getVisibility());
	}

	@Test
	public void stickerIsDraggedAdjustedAndLeftByATapOnThePicture()
	{
		StickerViewStickers sticker = pickSticker();
		float[] before = translation(sticker.mMatrix);
		// onSizeChanged centred the sticker in its view, so the view's centre lies on the bitmap
		// and DOWN starts DRAG.
		float x = sticker.getWidth() / 2f, y = sticker.getHeight() / 2f;
		touch(sticker, MotionEvent.ACTION_DOWN, x, y);
		touch(sticker, MotionEvent.ACTION_MOVE, x + 30, y + 20);
		touch(sticker, MotionEvent.ACTION_UP, x + 30, y + 20);
		float[] after = translation(sticker.mMatrix);
		assertEquals(before[0] + 30, after[0], 0.01f);
		assertEquals(before[1] + 20, after[1], 0.01f);

		((SeekBar) view(R.id.opacityWidth)).setProgress(51);
		((SeekBar) view(R.id.opacity1)).setProgress(102);
		((SeekBar) view(R.id.opacity2)).setProgress(153);
		// The expected values equal progress / 255: 51/255 = 0.2 for scaleX, 102/255 = 0.4 for
		// scaleY and 153/255 = 0.6 for alpha.
		assertEquals(0.2f, sticker.getScaleX(), 0.001f);
		assertEquals(0.4f, sticker.getScaleY(), 0.001f);
		assertEquals(0.6f, sticker.getAlpha(), 0.001f);

		click(R.id.backgroundImage);
		assertFalse(sticker.mInEdit);
	}

	@Test
	public void deleteHandleHitsWithinItsRadiusAndOtherTouchesPassOn()
	{
		StickerViewStickers sticker = pickSticker();
		float[] corner = { 0, 0 };
		sticker.mMatrix.mapPoints(corner);
		float reach = StickerViewStickers.HANDLE_RADIUS * sticker.getResources().getDisplayMetrics().density;
		// Offsetting by off on both axes lands exactly reach away from the corner along the
		// diagonal.
		float off = reach / (float) Math.sqrt(2);
		ViewGroup canvas = view(R.id.Convas);

		// Just past the handle and outside the sticker: the tap goes to the picture below.
		touch(canvas, MotionEvent.ACTION_DOWN, corner[0] - off - 2, corner[1] - off - 2);
		touch(canvas, MotionEvent.ACTION_UP, corner[0] - off - 2, corner[1] - off - 2);
		idle();
		assertFalse(sticker.mInEdit);
		assertEquals(sticker, canvas.getChildAt(canvas.getChildCount() - 1));

		// Out of edit mode the handle does nothing; a touch on the sticker makes it edited again.
		touch(canvas, MotionEvent.ACTION_DOWN, corner[0] + 5, corner[1] + 5);
		assertTrue(sticker.mInEdit);
		assertEquals(sticker, canvas.getChildAt(canvas.getChildCount() - 1));
		touch(canvas, MotionEvent.ACTION_UP, corner[0] + 5, corner[1] + 5);

		// At off − 1 on each axis the distance is reach − √2, inside the handle, so DOWN deletes
		// the sticker.
		touch(canvas, MotionEvent.ACTION_DOWN, corner[0] - off + 1, corner[1] - off + 1);
		assertEquals(-1, canvas.indexOfChild(sticker));
	}

	void result(int index)
	{
		// Calls onActivityResult directly with request code 1111 and the index as a string extra
		// named param_result.
		editor.onActivityResult(1111, Activity.RESULT_OK, new Intent().putExtra("param_result", "" + index));
	}

	@Test
	public void slotsFillInTurnUpToTenAndMoveWithOneFinger()
	{
		pickSticker();
		int[] slots = { R.id.jangoo2, R.id.jangoo3, R.id.jangoo4, R.id.jangoo5, R.id.jangoo6, R.id.jangoo7, R.id.jangoo8,
				R.id.jangoo9, R.id.jangoo10, R.id.jangoo11 };
		for (int slot : slots)
		{
			assertEquals(View.GONE, view(slot).getVisibility());
			result(4);
			// Each result reveals the next slot in order.
			assertEquals(View.VISIBLE, view(slot).getVisibility());
		}
		ImageView first = view(R.id.jangoo2);
		// Index 4 shows st3_5, consistent with grid position 5 giving st3_6 in pickSticker.
		assertEquals(R.drawable.st3_5, shadowOf(first.getDrawable()).getCreatedFromResId());
		result(4);
		assertEquals("Maximum 10 Stickers", ShadowToast.getTextOfLatestToast());
		click(R.id.cross);
		// cross hides only the most recently shown slot.
		assertEquals(View.GONE, view(R.id.jangoo11).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.jangoo10).getVisibility());

		ImageView slot = view(R.id.jangoo3);
		touch(slot, MotionEvent.ACTION_DOWN, 50, 50);
		// Read after DOWN, so only the move's shift is measured: 80 − 50 = 30 and 70 − 50 = 20.
		float[] before = translation(slot.getImageMatrix());
		touch(slot, MotionEvent.ACTION_MOVE, 80, 70);
		float[] after = translation(slot.getImageMatrix());
		assertEquals(before[0] + 30, after[0], 0.01f);
		assertEquals(before[1] + 20, after[1], 0.01f);
	}
}
