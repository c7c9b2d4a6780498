/*
 * Robolectric tests of the editor opened by EditorTestBase. Each test presses buttons or answers
 * the editor's started activities with receiveResult, then checks the background bitmap, toasts,
 * dialogs and started intents. Media is registered under the media.test authority so gallery picks
 * resolve to a picture file written by pictureFile.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends EditorTestBase
{
	/** The media store's part: answers the DATA column with the path of a picture file. */
	public static class Media extends ContentProvider
	{
		/**
		 * Static, because Robolectric creates the provider instance; each test sets it before
		 * registering.
		 */
		static String path;

		public boolean onCreate()
		{
			return true;
		}

		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order)
		{
			// Always one row, with path in the first requested column whatever the URI, so a null
			// path yields a row whose value is null.
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		public String getType(Uri uri)
		{
			return null;
		}

		public Uri insert(Uri uri, ContentValues values)
		{
			return null;
		}

		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args)
		{
			return 0;
		}
	}

	/**
	 * A blank PNG of the given size in a temporary file; the tests read only its width and height.
	 */
	static File pictureFile(int width, int height) throws Exception
	{
		File file = File.createTempFile("picture", ".png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	@Test
	public void galleryPictureBecomesTheBackground() throws Exception
	{
		Media.path = pictureFile(12, 7).getPath();
		Robolectric.setupContentProvider(Media.class, "media.test");
		click(R.id.backGallary);
		Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, asked.getAction());
		// The result carries only a content URI, so the 12 by 7 size can reach the screen only
		// through the Media query for the file path.
		shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/images/1")));
		assertEquals(12, shown().getWidth());
		assertEquals(7, shown().getHeight());
	}

	@Test
	public void galleryPickWithNoFileKeepsThePicture()
	{
		Media.path = null;
		Robolectric.setupContentProvider(Media.class, "media.test");
		// Covers two failures: the provider answering a null path, and an authority with no
		// provider at all. Both must leave the same picture instance shown.
		for (String picked : new String[] { "content://media.test/images/1", "content://none.test/images/1" })
		{
			click(R.id.backGallary);
			Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
			shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
			assertSame(picture, shown());
		}
		// The kept picture must still blur normally, ending at the same width once the looper has
		// run for 2 s.
		click(R.id.Blur);
		releaseBlurBar(10);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(picture.getWidth(), shown().getWidth());
	}

	@Test
	public void cameraThumbnailBecomesTheBackground()
	{
		click(R.id.backCamera);
		Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
		Bitmap thumbnail = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
		// assertSame shows the editor displays the thumbnail object from the "data" extra itself.
		assertSame(thumbnail, shown());
	}

	@Test
	public void rotateTurnsByNinetyAPress()
	{
		click(R.id.RotateBack);
		click(R.id.RotateBack);
		// Two presses give 180, so each press adds 90 degrees to the image view's rotation.
		assertEquals(180f, view(R.id.backgroundImage).getRotation(), 0f);
	}

	@Test
	public void exitDialogAnswers()
	{
		editor.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.no).performClick();
		assertFalse(dialog.isShowing());
		// The dialog is already dismissed by "no", yet the rate and yes listeners are still
		// expected to run when their views are clicked.
		dialog.findViewById(R.id.rate).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(editor).getNextStartedActivity().getAction());
		dialog.findViewById(R.id.yes).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void maskDarkensThroughTheMaskAndResetUndoesIt()
	{
		click(R.id.pixelEffect);
		AdapterView<?> masks = view(R.id.masking);
		assertEquals(View.VISIBLE, masks.getVisibility());
		assertEquals(26, masks.getCount());
		// The view argument is null; position 3 and id 3 select the fourth mask.
		masks.performItemClick(null, 3, 3);
		// The shown picture is expected to take drawable a4's size, so position 3 maps to a4.
		Bitmap mask = BitmapFactory.decodeResource(editor.getResources(), R.drawable.a4);
		assertEquals(mask.getWidth(), shown().getWidth());
		assertEquals(mask.getHeight(), shown().getHeight());
		click(R.id.Reset);
		// Reset brings back the very same bitmap instance, not a copy.
		assertSame(picture, shown());
	}

	void releaseBlurBar(int progress)
	{
		SeekBar bar = view(R.id.blur_radius);
		bar.setProgress(progress);
		// setProgress alone does not call onStopTrackingTouch, so the listener is called directly,
		// as lifting the finger would.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
	}

	@Test
	public void blurSoftensTheEdgeOfThePicture()
	{
		click(R.id.Blur);
		assertEquals(View.VISIBLE, view(R.id.blur_radius).getVisibility());
		releaseBlurBar(10);
		// The dialog is up right after the release and the blurred picture only appears after
		// idleFor advances the looper.
		assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Column 19 is the last black one next to white column 20, and & 0xFF keeps the blue byte.
		// Any blur mixes the two, so the value lies strictly between 0 and 255.
		int edge = shown().getPixel(19, 15) & 0xFF;
		assertTrue(edge > 0 && edge < 255);
		assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
	}

	@Test
	public void blurRefusesAColourBackground()
	{
		((AdapterView<?>) view(R.id.colors)).performItemClick(null, 0, 0);
		click(R.id.Blur);
		assertEquals("only Blur Background Images", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backFlipShowsANewPictureEachPress()
	{
		// backFlip is pressed after Flip. Each press must produce a new bitmap with the picture's
		// width and height.
		click(R.id.Flip);
		click(R.id.backFlip);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Bitmap first = shown();
		assertNotSame(picture, first);
		assertEquals(picture.getWidth(), first.getWidth());
		click(R.id.backFlip);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotSame(first, shown());
		assertEquals(picture.getHeight(), shown().getHeight());
	}

	@Test
	public void crossStickRemovesTheLastEntity()
	{
		MotionView motion = view(R.id.main_motion_view);
		View kept = new View(editor);
		motion.addView(kept);
		motion.addView(new View(editor));
		// Of the two children added, crossStick must remove only the last.
		click(R.id.crossStick);
		assertEquals(1, motion.getChildCount());
		assertSame(kept, motion.getChildAt(0));
	}

	@Test
	public void effectComesBackIntoTheEditor()
	{
		click(R.id.Effects);
		Intent asked = shadowOf(editor).getNextStartedActivityForResult().intent;
		// FilterActivity is built from the exact intent the editor started, so whatever extras the
		// editor put there reach it.
		FilterActivity effects = Robolectric.buildActivity(FilterActivity.class, asked).setup().get();
		effects.findViewById(R.id.sepia).performClick();
		effects.findViewById(R.id.done).performClick();
		File written = new File(FilterActivity.FOLDER + FilterActivity.str);
		assertTrue(written.exists());
		assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
		// Answered with no data intent; only the shown width is then checked against the picture.
		shadowOf(editor).receiveResult(asked, Activity.RESULT_OK, null);
		assertEquals(picture.getWidth(), shown().getWidth());
		// The effect file is deleted so it does not stay in FilterActivity.FOLDER after the test.
		written.delete();
	}

	File saved()
	{
		// MainActivity1.str holds the name chosen by the last save, so this is only meaningful
		// after Save.
		return new File(Environment.getExternalStorageDirectory(), "FaceBeauty/" + MainActivity1.str);
	}

	@Test
	public void saveWritesTheCanvasAndShowsMyWork()
	{
		View canvas = view(R.id.Convas);
		click(R.id.Save);
		Bitmap written = BitmapFactory.decodeFile(saved().getPath());
		// The name is checked after the click because the save sets it; the decoded PNG must have
		// the canvas's exact size.
		assertTrue(MainActivity1.str.matches("image\\d+\\.png"));
		assertEquals(canvas.getWidth(), written.getWidth());
		assertEquals(canvas.getHeight(), written.getHeight());
		assertEquals("Photo Saved", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		Intent next = shadowOf(editor).getNextStartedActivity();
		// MyWork is built from the intent the editor started and must show a drawable as wide as
		// the canvas.
		MyWork work = Robolectric.buildActivity(MyWork.class, next).setup().get();
		ImageView shown = work.findViewById(R.id.work);
		assertEquals(canvas.getWidth(), shown.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void shareAfterSaveSendsTheSavedFile()
	{
		click(R.id.openPopUp);
		// The text popup is opened and dismissed before saving; the save and share that follow
		// must still work.
		editor.popupView.findViewById(R.id.dismiss).performClick();
		click(R.id.Save);
		assertTrue(editor.isFinishing());
		// Consumes the MyWork intent so the next started activity read is the share chooser.
		shadowOf(editor).getNextStartedActivity();
		click(R.id.ShareImage);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(saved()), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareBeforeSaveAsksForASave()
	{
		click(R.id.ShareImage);
		// With no save yet, sharing shows a toast instead of starting anything.
		assertEquals("Save Image First", ShadowToast.getTextOfLatestToast());
	}
}
