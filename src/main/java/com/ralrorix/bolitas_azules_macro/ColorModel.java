/*
 * Wraps a single colour resource id for the colour list.
 */
package com.ralrorix.bolitas_azules_macro;

public class ColorModel {
	private int colorId;

	public ColorModel(int colorId) {
		this.colorId = colorId;
	}

	public int getColorId() {
		return colorId;
	}
}
