/*
 * Builds an AlertDialog around an inflated layout with a preview view and three seek bars. One
 * shared listener repaints the preview from the bars on every change, and the OK button reads the
 * bars once more to report the colour.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

/**
 * Picks a colour with a red, a green and a blue bar, starting from the given colour, and hands it
 * to the listener when OK is pressed.
 */
public class ColorPickerDialog extends AlertDialog
{
	public interface OnColorSelectedListener
	{
		void onColorSelected(int color);
	}

	private final View mPreview;
	private final SeekBar mRed, mGreen, mBlue;

	public ColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener)
	{
		super(context);
		View view = View.inflate(context, R.layout.color_picker, null);
		mPreview = view.findViewById(R.id.preview);
		mRed = (SeekBar) view.findViewById(R.id.red);
		mGreen = (SeekBar) view.findViewById(R.id.green);
		mBlue = (SeekBar) view.findViewById(R.id.blue);
		// One listener serves all three bars because each change recomputes the whole colour from
		// the current bar positions.
		SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener()
		{
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				mPreview.setBackgroundColor(color());
			}

			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		};
		mRed.setOnSeekBarChangeListener(update);
		mGreen.setOnSeekBarChangeListener(update);
		mBlue.setOnSeekBarChangeListener(update);
		// Setting progress after the listener is attached makes the preview follow each step;
		// Color.red, green and blue each give 0 to 255.
		mRed.setProgress(Color.red(initialColor));
		mGreen.setProgress(Color.green(initialColor));
		mBlue.setProgress(Color.blue(initialColor));
		// This repaint covers a black starting colour, where every bar stays at 0 and the listener
		// has no change to report.
		mPreview.setBackgroundColor(color());
		setView(view);
		setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				listener.onColorSelected(color());
			}
		});
	}

	private int color()
	{
		// Alpha is always full, so any transparency in the starting colour is dropped; example:
		// bars at 255, 128 and 0 give 0xFFFF8000, opaque orange.
		return Color.rgb(mRed.getProgress(), mGreen.getProgress(), mBlue.getProgress());
	}
}
