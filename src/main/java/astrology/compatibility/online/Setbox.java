package astrology.compatibility.online;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * Puts a text into a TextView with its size, colour, style and, for SetTextBox, the app's font.
 */
public class Setbox {

	// One loader for the whole app, so the font is read from the assets once
	static Myapplication objMyapplication = new Myapplication();

	/**
	 * Sets the text, the size in sp and the colour "#RRGGBB", and underlines the text when
	 * strStyle is Constants.underline. The two ints are 0 at every caller and are not used.
	 */
	public void SetTextBox1(Context context, TextView txtBox, String strText, int intSize,
			int intUnused1, int intUnused2, String strStyle, String strColor) {
		txtBox.setText(strText);
		txtBox.setTextSize(intSize);
		txtBox.setTextColor(Color.parseColor(strColor));
		if (Constants.underline.equals(strStyle)) {
			txtBox.setPaintFlags(txtBox.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		} else {
			txtBox.setPaintFlags(txtBox.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
		}
	}

	/**
	 * Works like SetTextBox1 and also applies the font asset strFont (Constants.TYPEFACE_XY()).
	 */
	public void SetTextBox(Context context, TextView txtBox, String strText, String strFont,
			int intSize, int intUnused1, int intUnused2, String strStyle, String strColor) {
		if (strFont != null && strFont.length() > 0) {
			txtBox.setTypeface(objMyapplication.getTypeface(context, strFont));
		}
		SetTextBox1(context, txtBox, strText, intSize, intUnused1, intUnused2, strStyle, strColor);
	}
}
