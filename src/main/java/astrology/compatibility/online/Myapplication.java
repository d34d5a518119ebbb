/*
 * Caches the first Typeface loaded from assets; later getTypeface calls return it whatever name
 * they pass.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

public class Myapplication extends Activity {
	public Typeface mFont;

	public Typeface getTypeface(Context context, String name) {
		if (null == mFont)
			mFont = Typeface.createFromAsset(context.getAssets(), name);
		return mFont;
	}

}
