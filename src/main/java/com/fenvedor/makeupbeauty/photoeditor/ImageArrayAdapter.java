/*
 * Subclasses supply imageAt, and getView puts that drawable into a recycled or freshly inflated
 * image_item view; the strings in items only set how many items there are.
 */
package com.fenvedor.makeupbeauty.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

/** An adapter whose items each show one drawable: the base of the sticker and mask adapters. */
public abstract class ImageArrayAdapter extends ArrayAdapter<String>
{
	public ImageArrayAdapter(Context context, String[] items)
	{
		super(context, R.layout.image_item, items);
	}

	/** The drawable that the item at position shows. */
	protected abstract int imageAt(int position);

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// The cast needs the root of image_item to be an ImageView.
		ImageView view = (ImageView) (convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.image_item, parent, false));
		view.setImageResource(imageAt(position));
		return view;
	}
}
