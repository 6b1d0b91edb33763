/*
 * Shows a list of ColorModel entries in a RecyclerView, each as a tinted swatch, and reports the
 * colour resource id of a tapped item to a listener. Rows are inflated from the color_item layout
 * and filled on bind; the list is held by reference, so later changes to it show up in the count
 * and bindings.
 */
package com.ralrorix.bolitas_azules_macro;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorItemViewHolder> {

	/**
	 * Receives the colour resource id of the tapped item, not its position.
	 */
	public interface OnColorItemClickListener {
		void onItemClick(int colorCode);
	}

	private List<ColorModel> colorItems;
	private OnColorItemClickListener listener;

	public ColorAdapter(List<ColorModel> colorItems, OnColorItemClickListener listener) {
		this.colorItems = colorItems;
		this.listener = listener;
	}

	@NonNull
	@Override
	public ColorItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ColorItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ColorItemViewHolder holder, int position) {
		ColorModel colorItem = colorItems.get(position);
		// The shape drawable is set first and then tinted with the item's colour, so every swatch
		// shares one shape and differs only in tint.
		holder.colorPreview.setBackground(ContextCompat
				.getDrawable(holder.itemView.getContext(), R.drawable.color_bg));
		holder.colorPreview.setBackgroundTintList(ColorStateList
				.valueOf(ContextCompat.getColor(holder.itemView.getContext(), colorItem.getColorId())));
		holder.itemView.setOnClickListener(v -> colorClick(colorItem, v));
	}

	/**
	 * Does nothing when the listener is null.
	 */
	public void colorClick(ColorModel model, View view) {
		if (listener != null) {
			listener.onItemClick(model.getColorId());
		}
	}

	@Override
	public int getItemCount() {
		return colorItems.size();
	}

	public static class ColorItemViewHolder extends RecyclerView.ViewHolder {
		ImageView colorPreview;

		public ColorItemViewHolder(@NonNull View itemView) {
			super(itemView);
			colorPreview = itemView.findViewById(R.id.colorPreview);
		}
	}
}
