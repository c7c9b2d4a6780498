/*
 * Drives the editor's text-sticker features under Robolectric and checks what ends up on the
 * canvas. Each test clicks through the popup or the snap button and fills the text dialog with
 * type. It then reads the newest child of R.id.Convas through lastOnCanvas. makeTextDialogs runs
 * before every test, so the dialogs already have their views when the editor shows them.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest extends EditorTestBase
{
	@Before
	public void makeTextDialogs()
	{
		// Robolectric's showDialog prepares a new dialog before its onCreate, where its views do
		// not exist yet; Android creates it first. Both text dialogs are made here in Android's
		// order, so that showDialog only shows them.
		Map<Integer, Dialog> dialogs = ReflectionHelpers.getField(shadowOf(editor), "dialogForId");
		// Ids 0 and 1 are taken as the two text dialog ids that onCreateDialog builds.
		for (int id = 0; id < 2; id++)
		{
			Dialog dialog = editor.onCreateDialog(id);
			dialog.create();
			editor.onPrepareDialog(id, dialog);
			dialogs.put(id, dialog);
		}
	}

	void popupClick(int id)
	{
		// Each click is followed by idle, so assertions read the state after queued work has run.
		editor.popupView.findViewById(id).performClick();
		idle();
	}

	/** Types the text into the latest text dialog and presses Ok. */
	static void type(String text)
	{
		// Reads whichever dialog was shown last, so call this right after the click that opens a
		// text dialog; its EditText is found by id 0.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(0)).setText(text);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	<T extends View> T lastOnCanvas()
	{
		// On an empty canvas the index is -1 and getChildAt gives null.
		ViewGroup canvas = view(R.id.Convas);
		// The cast is unchecked: if the caller names the wrong sticker type, a ClassCastException
		// is thrown where the result is assigned.
		return (T) canvas.getChildAt(canvas.getChildCount() - 1);
	}

	@Test
	public void popupMakesATextStickerWithItsChoices()
	{
		click(R.id.openPopUp);
		popupClick(R.id.alertBox);
		type("Hello there");
		// The asserts below pair col3 with #fff133 text and scol5 with a #0d44fa shadow.
		popupClick(R.id.font2);
		popupClick(R.id.bold);
		popupClick(R.id.col3);
		popupClick(R.id.scol5);
		popupClick(R.id.dismiss);
		StickerTextView sticker = lastOnCanvas();
		assertEquals("Hello there", sticker.mTextView.getText().toString());
		assertEquals(Color.parseColor("#fff133"), sticker.mTextView.getCurrentTextColor());
		assertEquals(Color.parseColor("#0d44fa"), sticker.mTextView.getShadowColor());
		assertEquals(Typeface.BOLD, sticker.mTextView.getTypeface().getStyle());

		// removeCanvas toggles the delete handles: the first click hides them and the second shows
		// them again.
		click(R.id.removeCanvas);
		assertEquals(View.INVISIBLE, sticker.mDelete.getVisibility());
		click(R.id.removeCanvas);
		assertEquals(View.VISIBLE, sticker.mDelete.getVisibility());

		click(R.id.openPopUp);
		popupClick(R.id.alertBox);
		// This text is 21 characters, one over the limit.
		type("twenty-one letters!!!");
		assertEquals("Maximum 20 letters", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pickedTextColourReachesSampleAndSticker()
	{
		click(R.id.openPopUp);
		// col7 opens an RGB picker dialog instead of applying a fixed colour.
		popupClick(R.id.col7);
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		((SeekBar) picker.findViewById(R.id.red)).setProgress(10);
		((SeekBar) picker.findViewById(R.id.green)).setProgress(200);
		((SeekBar) picker.findViewById(R.id.blue)).setProgress(30);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// The bar progress values are taken as 0–255 channels.
		int picked = Color.rgb(10, 200, 30);
		assertEquals(picked, ((TextView) editor.popupView.findViewById(R.id.text)).getCurrentTextColor());
		popupClick(R.id.dismiss);
		assertEquals(picked, ((StickerTextView) lastOnCanvas()).mTextView.getCurrentTextColor());
	}

	@Test
	public void snapTextGoesOnTheCanvas()
	{
		// Snap text skips the popup: type completes the dialog and a visible StickerTextView1
		// results.
		click(R.id.snapText);
		type("Snap");
		StickerTextView1 snap = lastOnCanvas();
		assertEquals("Snap", snap.getText().toString());
		assertTrue(snap.isShown());
	}
}
