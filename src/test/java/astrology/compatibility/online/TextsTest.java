/*
 * Checks the text lookups that name rasis, nakshathras and planets and build chart strings. A
 * language the caller passes wins; otherwise the lookups use the preferences held in the static
 * SlashMainActivity.shrJdpLagu, which choose fills and the After method clears, so no choice leaks
 * into the next test. The other tests check short forms asked for with Retcode. They also run
 * every public static int id of Getastrostring through both languages and both forms, and check
 * the style Setbox puts on a TextView.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextsTest {
	Getastrostring objGetastrostring = new Getastrostring();

	@After
	public void forgetTheChoice() {
		// The field is static and lives on across tests run in the same JVM, so each test must
		// start without a choice.
		SlashMainActivity.shrJdpLagu = null;
	}

	// As the splash does: the first-run dialog stores the choice, LoadPlace keeps the preferences
	private void choose(String strLanguage) {
		SharedPreferences shrJdpLagu = RuntimeEnvironment.getApplication().getSharedPreferences("shrJdpLagu", 0);
		// commit writes at once, so the stored choice is there before the next lookup reads it.
		shrJdpLagu.edit().putString("shrJdpLagu", strLanguage).commit();
		SlashMainActivity.shrJdpLagu = shrJdpLagu;
	}

	@Test
	public void namesComeInTheChosenLanguage() {
		Getrasi objGetrasi = new Getrasi();
		GetNakshathra objGetNakshathra = new GetNakshathra();
		Getplanetname objGetplanetname = new Getplanetname();
		int intMoon = ComputeAChart.AstroPlanets.Moon.getValue();
		SlashMainActivity.shrJdpLagu = null;
		// With no preferences at all, the rasi name comes in Malayalam.
		assertEquals("മേടം", objGetrasi.GetRasiName(1, null, null));

		choose("English");
		// assertSame checks that the very constant comes back, not just equal text.
		assertSame(Constants.strLanguageEnglish, new Constants().strLanguageToBeUsed());
		assertEquals("Medam", objGetrasi.GetRasiName(1, null, null));
		// A Moon at 100 degrees is in the 8th nakshathra, Pooyam, pada 2
		assertEquals("Pooyam", objGetNakshathra.GetNakshathra(100, false, null));
		assertEquals(2, objGetNakshathra.NakshathraPada(100));
		assertEquals("Chandran", objGetplanetname.GetPlanetName(intMoon, null, null));
		// 2.75 years is 2 years and 0.75 × 12 = 9 months, with nothing left for days.
		assertEquals("2Y 9M 0D", objGetplanetname.YearsToYMD(2.75, null));
		choose("Tamil");
		// Choosing Tamil gives the English name, as with English.
		assertEquals("Medam", objGetrasi.GetRasiName(1, null, null));

		choose("Malayalam");
		assertSame(Constants.strLanguageMalayalam, new Constants().strLanguageToBeUsed());
		assertEquals("മീനം", objGetrasi.GetRasiName(12, null, null));
		assertEquals("പൂയം", objGetNakshathra.GetNakshathra(100, false, null));
		assertEquals("ചന്ദ്രൻ", objGetplanetname.GetPlanetName(intMoon, null, null));
		// A language passed by the caller wins over the choice
		assertEquals("Medam", objGetrasi.GetRasiName(1, null, Constants.strLanguageEnglish));
		// and so does the same word built at run time, as one read from a setting is
		String strEnglish = new StringBuilder("Eng").append("lish").toString();
		// Unlike the constant, this string is a separate object, so the lookups must compare by
		// content to give English.
		assertEquals("Medam", objGetrasi.GetRasiName(1, null, strEnglish));
		assertEquals("Pooyam", objGetNakshathra.GetNakshathra(100, false, strEnglish));
		assertEquals("Chandran", objGetplanetname.GetPlanetName(intMoon, null, strEnglish));
		assertEquals("2Y 9M 0D", objGetplanetname.YearsToYMD(2.75, strEnglish));
		// 1.5 years is 1 year and 0.5 × 12 = 6 months; the long form adds hours, minutes and
		// seconds, all 0 here.
		assertEquals("1Y 6M 0D 0h 0m 0s", objGetplanetname.YearsToYMDMN(1.5, strEnglish));
		assertEquals("R", new IsInMoudyam().DirectOrRetro(-0.1, strEnglish, Constants.Retcode));
		assertEquals("Ch", new Planetrasi().PlanetsInARasi(new int[] { 0, 0, 0, 5 }, 3, 3, 5, strEnglish));
	}

	@Test
	public void shortFormsWhereCallersAskForThem() {
		// Chart cells, units glued to numbers, and popup titles over their explanations
		assertEquals("La", objGetastrostring.GetAstroString(Getastrostring.a77, Constants.Retcode, Constants.strLanguageEnglish));
		assertEquals("Lagnam", objGetastrostring.GetAstroString(Getastrostring.a77, null, Constants.strLanguageEnglish));
		assertEquals("Y", objGetastrostring.GetAstroString(Getastrostring.a249, Constants.Retcode, Constants.strLanguageEnglish));
		assertEquals("Rajju Dosham", objGetastrostring.GetAstroString(Getastrostring.a1380, Constants.Retcode, Constants.strLanguageEnglish));
		assertTrue(objGetastrostring.GetAstroString(Getastrostring.a1380, Constants.Retfull, Constants.strLanguageEnglish).length() > 40);
		// An id with no short form gives its full text
		assertEquals("Medam", objGetastrostring.GetAstroString(Getastrostring.a45, Constants.Retcode, Constants.strLanguageEnglish));
		// An id with no text, here 1, gives an empty string rather than failing.
		assertEquals("", objGetastrostring.GetAstroString(1, Constants.Retfull, Constants.strLanguageEnglish));
	}

	@Test
	public void everyIdHasTextsThatFitTheirCallers() throws Exception {
		// Ids whose texts carry the "<>" placeholder; for these each text must contain it, and for
		// every other id no text may.
		int[] arrFilled = { Getastrostring.a1278, Getastrostring.a1279, Getastrostring.a1280,
				Getastrostring.a1281, Getastrostring.a1282, Getastrostring.a1360, Getastrostring.a1362,
				Getastrostring.a1364, Getastrostring.a1365, Getastrostring.a1366, Getastrostring.a1367,
				Getastrostring.a1368, Getastrostring.a1369 };
		for (Field field : Getastrostring.class.getFields()) {
			// Only static int fields are taken as text ids, so any other public fields are
			// skipped.
			if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
				continue;
			}
			int intId = field.getInt(null);
			boolean blnFilled = false;
			for (int intFilled : arrFilled) {
				// Once any entry matches, |= keeps blnFilled true.
				blnFilled |= intFilled == intId;
			}
			for (String strLanguage : new String[] { Constants.strLanguageEnglish, Constants.strLanguageMalayalam }) {
				for (String strType : new String[] { Constants.Retfull, Constants.Retcode }) {
					String strText = objGetastrostring.GetAstroString(intId, strType, strLanguage);
					// The field name is the failure message, so a failure names the id that broke.
					assertFalse(field.getName(), strText.trim().isEmpty());
					// Texts go into HTML unescaped: the "<>" placeholder is their only markup
					String strBare = strText.replace("<>", "");
					// Removing "<>" shortens the text only if the placeholder was there, and that
					// must agree with blnFilled both ways.
					assertEquals(field.getName(), blnFilled, strBare.length() < strText.length());
					assertFalse(field.getName(), strBare.contains("<") || strBare.contains(">") || strBare.contains("&"));
				}
			}
			// The English and Malayalam full texts must differ, so an id whose Malayalam text is
			// the same as its English one fails here.
			assertNotEquals(field.getName(),
					objGetastrostring.GetAstroString(intId, Constants.Retfull, Constants.strLanguageEnglish),
					objGetastrostring.GetAstroString(intId, Constants.Retfull, Constants.strLanguageMalayalam));
		}
	}

	@Test
	public void setTextBoxShowsTheTextInTheAppsFontAndStyle() {
		TextView txtBox = new TextView(RuntimeEnvironment.getApplication());
		new Setbox().SetTextBox(RuntimeEnvironment.getApplication(), txtBox, "രാശി",
				new Constants().TYPEFACE_XY(), 17, 0, 0, Constants.underline, "#67FCED");
		assertEquals("രാശി", txtBox.getText().toString());
		assertEquals(17f, txtBox.getTextSize(), 0.01f);
		// A six-digit colour comes back fully opaque, 0xFF in front of the given digits.
		assertEquals(0xFF67FCED, txtBox.getCurrentTextColor());
		assertTrue((txtBox.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		// A typeface other than the default shows that the passed font was applied.
		assertTrue(txtBox.getTypeface() != null && txtBox.getTypeface() != Typeface.DEFAULT);
		// The same TextView is reused, so the next check shows that an empty style turns off the
		// underline the first call set.
		new Setbox().SetTextBox1(RuntimeEnvironment.getApplication(), txtBox, "Boy", 12, 0, 0, "", "#FFFFFF");
		assertEquals(0, txtBox.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
	}
}
