package astrology.compatibility.online;

import android.content.SharedPreferences;

/**
 * Settings shared by every screen: the text language, the result types of Getastrostring, and
 * the font that shows the texts. Made with new Constants() anywhere, so it needs no Context.
 */
public class Constants {

	// Result types of Getastrostring.GetAstroString: the full text, or its short form
	public static final String Retfull = "Retfull";
	public static final String Retcode = "Retcode";
	// The language keys; the same words as the choices stored in "shrJdpLagu"
	public static final String strLanguageMalayalam = "Malayalam";
	public static final String strLanguageEnglish = "English";
	// The style word that makes Setbox underline a text
	public static final String underline = "underline";
	public static final String strversion = " 1.0";

	/**
	 * The language chosen in the splash's first-run dialog, as one of the two language constants.
	 * "English" gives English; "Tamil" has no texts of its own and gives English too; anything
	 * else, or no choice yet, gives Malayalam.
	 */
	public String strLanguageToBeUsed() {
		SharedPreferences shrJdpLagu = SlashMainActivity.shrJdpLagu;
		String strLanguage = shrJdpLagu == null ? strLanguageMalayalam
				: shrJdpLagu.getString("shrJdpLagu", strLanguageMalayalam);
		if (strLanguageEnglish.equals(strLanguage) || "Tamil".equals(strLanguage)) {
			return strLanguageEnglish;
		}
		return strLanguageMalayalam;
	}

	/** Base text size in sp; screens add their screen-size step to it. */
	public int Fontsize() {
		return 15;
	}

	/** Base HTML font size (1 to 7); pages add their screen-size step to it. */
	public int FontSizeHtml() {
		return 3;
	}

	/** The font family that the HTML pages declare with @font-face. */
	public String FontNameHtml() {
		return "AnjaliOldLipi";
	}

	/** The font file, under file:///android_asset/. It draws Malayalam and Latin letters. */
	public String FontUrlHtml() {
		return "fonts/AnjaliOldLipi-Regular.ttf";
	}

	/** The asset name of the font that Setbox.SetTextBox applies. */
	public String TYPEFACE_XY() {
		return FontUrlHtml();
	}
}
