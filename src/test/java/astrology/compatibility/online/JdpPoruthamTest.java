/*
 * Checks the results screen JdpPorutham against grades that PoruthamAS works out from the same two
 * charts. Before each test a London row and four preferences (two births and two place names) are
 * stored and the screen is built. page moves the ViewPager, runs the looper so the fragment gets
 * created, and finds that fragment by the "android:switcher:" tag that FragmentPagerAdapter gives
 * it. Page 0 is tested for grades, scores, popups and detail links, pages 1 and 2 for each birth's
 * header and chart, and page 3 for repeating page 0.
 */
package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The results screen as the check button opens it, after the two births are stored. */
@RunWith(RobolectricTestRunner.class)
public class JdpPoruthamTest {
	/**
	 * The 19 grade fields in summary order; index i matches expected[i] in the first test. The
	 * first ten make the score out of 10 and the first fifteen make the weighted total.
	 */
	static final int[] VALUES = {R.id.TextViewid_Rasivalue, R.id.TextViewid_RasyadhipValue, R.id.TextViewid_VasyamValue,
			R.id.TextViewid_DeerghamValue, R.id.TextViewid_DinamValue, R.id.TextViewid_MahendraValue,
			R.id.TextViewid_GanamValue, R.id.TextViewid_YoniValue, R.id.TextViewid_RejjuDoshamValue,
			R.id.TextViewid_VedhamValue, R.id.TextViewid_DasaSandhiValue, R.id.TextViewid_KujaDoshamValue,
			R.id.TextViewid_PapamSamyomValue, R.id.TextViewid_ShashtamsaValue, R.id.TextViewid_EkanhakshathraValue,
			R.id.TextViewid_RanaRanieYogamValue, R.id.TextViewid_SamaSapthamaYogamValue, R.id.TextViewid_AyaValue,
			R.id.textViewid_Multiastavalue};
	Getastrostring objGetastrostring = new Getastrostring();
	JdpPorutham activity;
	ViewPager pager;

	@Before
	public void storeBirthsAndCheck() {
		Context context = RuntimeEnvironment.getApplication();
		SQLiteDatabase db = context.openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS Places (id INTEGER PRIMARY KEY AUTOINCREMENT, city VARCHAR, country VARCHAR,"
				+ " latitude VARCHAR, longitude VARCHAR, timezone VARCHAR)");
		db.execSQL("INSERT INTO Places (city, country, latitude, longitude, timezone) VALUES (?, ?, ?, ?, ?)",
				new Object[]{"London", "UK", "51.5", "-0.1167", "0"});
		db.close();
		// The last part is the DST flag: 14:07 with flag 1 turns into 13:07 on the corrected time
		// checked in the chart test.
		store(context, "shareDateValueGirl", "1990/3/5/14/7/1");
		store(context, "shareDateValueBoy", "1987/11/20/6/30/0");
		store(context, "placeGirl", "London");
		// Not in the table: Ernakulam's place stands in.
		store(context, "placeBoy", "Kochi");
		Intent intent = new Intent(context, JdpPorutham.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity = Robolectric.buildActivity(JdpPorutham.class, intent).setup().get();
		pager = (ViewPager) activity.findViewById(R.id.view_pager);
	}

	@Test
	public void summaryGradesEachCheckAndScoresTheTen() {
		View page = page(0);
		ComputeAChart.Chart f = JdpPorutham.objChartfemale, m = JdpPorutham.objChartMale;
		PoruthamAS as = new PoruthamAS();
		// Grades come from PoruthamAS applied to the charts the screen saved in static fields, so
		// the test compares the screen with the engine and not with fixed answers. Index 10 is
		// left null here and filled in below.
		PoruthamAS.Poruthams[] expected = {as.RasiPorutham(f, m), as.RasyadhipaPorutham(f, m), as.VasyaPorutham(f, m),
				as.DeerghaPorutham(f, m), as.DinaPorutham(f, m), as.MahendraPorutham(f, m), as.GanaPorutham(f, m),
				as.YoniPorutham(f, m), as.RajjuDosham(f, m), as.VedhaDosham(f, m), null,
				as.CompareKujaDosham(f, m, false, "", false, "", true, true), as.PapaSamyom(f, m, 0, "", 0, "", true, true),
				as.ShashtaAshtamaDosh(f, m), as.EkaNakshathraDosham(f, m), as.RanaRaneeYogam(f, m),
				as.SamaSapthamaYogam(f, m), as.AayaVyayaPorutham(f, m, 0, 0), as.MultiShashtaAshtamaDosh(f, m)};
		// DasaSandhiDosham1 declares ParseException; if it throws, expected[10] stays null and
		// assertGrade then expects that field to be empty.
		try {
			expected[10] = as.DasaSandhiDosham1(f, m);
		} catch (java.text.ParseException e) {
		}
		double score = 0, total = 0;
		for (int i = 0; i < VALUES.length; i++) {
			TextView value = (TextView) page.findViewById(VALUES[i]);
			assertGrade(expected[i], value);
			// Only the first ten count toward the score: Uthamam 1, Madhyamam 0.5, anything else
			// 0. For example 6 Uthamam and 2 Madhyamam make 7.0.
			if (i < 10) {
				score += expected[i] == PoruthamAS.Poruthams.Uthamam ? 1 : expected[i] == PoruthamAS.Poruthams.Madhyamam ? 0.5 : 0;
			}
			// The total adds getValue() of the first fifteen grades and skips a null Dasa Sandhi
			// grade.
			if (i < 15 && expected[i] != null) {
				total += expected[i].getValue();
			}
		}
		// The score has one decimal out of 10. Its verdict is a762 up to 3, a761 above 6 and a763
		// in between, so 3.5 gets a763. The total uses the bounds 6 and 12 in the same way.
		assertEquals(text(Getastrostring.a870) + ": " + new Rdms().customFormat1(score, "0.0") + "/10 ", textOf(page, R.id.textViewid_totalmo));
		assertEquals(text(Getastrostring.a871) + ": " + text(score <= 3 ? Getastrostring.a762 : score > 6 ? Getastrostring.a761 : Getastrostring.a763),
				textOf(page, R.id.textViewid_total1));
		assertEquals(text(Getastrostring.a875) + ": " + text(total <= 6 ? Getastrostring.a762 : total > 12 ? Getastrostring.a761 : Getastrostring.a763),
				textOf(page, R.id.textViewid_result));
		assertEquals(text(Getastrostring.a880), textOf(page, R.id.TextViewid_Dhoshangal));
	}

	@Test
	public void labelsOpenTheirExplanations() {
		View page = page(0);
		page.findViewById(R.id.TextViewid_Rasi).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(objGetastrostring.GetAstroString(Getastrostring.a1372, Constants.Retcode, language()),
				((TextView) dialog.findViewById(R.id.textViewid_popuphead)).getText().toString());
		// The popup title uses the code form of the string (Constants.Retcode) and the web view
		// uses the full form.
		assertTrue(html(dialog.findViewById(R.id.webViewid_popup)).contains(text(Getastrostring.a1372)));
		dialog.findViewById(R.id.imageButtonid_popup).performClick();
		assertFalse(dialog.isShowing());

		// Both people's texts, each under its own heading: girl first.
		int[] labels = {R.id.TextViewid_PapamSamyom, R.id.TextViewid_KujaDoshamValue};
		int[] titles = {Getastrostring.a882, Getastrostring.a883}, fills = {Getastrostring.a1283, Getastrostring.a1284};
		String[][] texts = {{PoruthamAS.strGrilpapa, PoruthamAS.strBoypapa}, {PoruthamAS.strGrilKujDosham, PoruthamAS.strBoyKujDosham}};
		for (int i = 0; i < 2; i++) {
			page.findViewById(labels[i]).performClick();
			dialog = ShadowDialog.getLatestDialog();
			assertEquals(text(titles[i]), ((TextView) dialog.findViewById(R.id.textViewid_popuphead)).getText().toString());
			String html = html(dialog.findViewById(R.id.webViewid_popup));
			assertFalse(texts[i][0].isEmpty() || texts[i][1].isEmpty());
			// Each indexOf starts from the last match: girl's heading (a1281 with "<>" filled in),
			// her text with newlines as <br>, then the boy's heading and text. A wrong order
			// therefore fails.
			int girlHead = html.indexOf(text(Getastrostring.a1281).replace("<>", text(fills[i])));
			int girl = html.indexOf(texts[i][0].replace("\n", "<br>"), girlHead);
			int boyHead = html.indexOf(text(Getastrostring.a1282).replace("<>", text(fills[i])), girl);
			assertTrue(girlHead >= 0 && girl > girlHead && boyHead > girl
					&& html.indexOf(texts[i][1].replace("\n", "<br>"), boyHead) > boyHead);
		}
	}

	@Test
	public void detailLinksOpenTheirGroupsAndArrowsPage() {
		View page = page(0);
		int[] links = {R.id.TextViewid_ViewStarDetail, R.id.TextViewid_ViewDsahamDetail, R.id.TextViewid_ViewAnuDetail};
		// The three links open groups of 8, 2 and 5 pages, starting at rows 0, 8 and 10 of
		// ContantValue.strValue, and each link's intent carries detail 1, 2 or 3.
		int[] heads = {Getastrostring.a879, Getastrostring.a880, Getastrostring.a1234}, counts = {8, 2, 5}, firsts = {0, 8, 10};
		for (int i = 0; i < 3; i++) {
			page.findViewById(links[i]).performClick();
			Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
			assertEquals(i + 1, intent.getIntExtra("detail", 0));
			Detail_Porutham detail = Robolectric.buildActivity(Detail_Porutham.class, intent).setup().get();
			assertEquals(text(heads[i]), ((TextView) detail.findViewById(R.id.textview_idHead)).getText().toString());
			ViewPager sub = (ViewPager) detail.findViewById(R.id.view_pagerSub);
			assertEquals(counts[i], sub.getAdapter().getCount());
			// The first sub-page shows its row's three columns: heading, value and result.
			View first = (View) sub.getAdapter().instantiateItem(sub, 0);
			assertEquals(ContantValue.strValue[firsts[i]][0], textOf(first, R.id.textview_idHeadDetails));
			assertEquals(ContantValue.strValue[firsts[i]][1], textOf(first, R.id.textview_idValue));
			assertEquals(ContantValue.strValue[firsts[i]][2], textOf(first, R.id.textview_idResult));
			detail.findViewById(R.id.imageView_idRight).performClick();
			assertEquals(1, sub.getCurrentItem());
			detail.findViewById(R.id.imageView_idLeft).performClick();
			assertEquals(0, sub.getCurrentItem());
		}
		// Row 0 is the Rasi porutham: its popup title, text and the grade the summary shows.
		assertEquals(objGetastrostring.GetAstroString(Getastrostring.a1372, Constants.Retcode, language()), ContantValue.strValue[0][0]);
		// The summary field is trimmed before comparing because the screen adds spaces around the
		// grade text.
		assertEquals(textOf(page, R.id.TextViewid_Rasivalue).trim(), ContantValue.strValue[0][2]);
	}

	@Test
	public void chartPagesShowEachBirthAndItsChart() {
		// The girl's DST hour comes off her corrected time.
		Calendar corrected = Calendar.getInstance();
		corrected.setTime(JdpPorutham.objChartfemale.DateTimeCorrected);
		assertEquals(13, corrected.get(Calendar.HOUR_OF_DAY));
		// Coordinates are written as degrees and minutes: 51.5 gives 51°30'N and -0.1167 gives
		// 0°7'W (0.1167 × 60 ≈ 7). Zone 0 is shown as +0.0 and 5.5 as +5.30. The spaces at the
		// start and end of the male header belong to the expected text.
		String[] headers = {"Female : Mon Mar 05 1990 02:07 pm\nLondon (51\u00B030'N, 0\u00B07'W, +0.0) ",
				" Male : Fri Nov 20 1987 06:30 am\nKochi (9\u00B059'N, 76\u00B017'E, +5.30) "};
		ComputeAChart.Chart[] charts = {JdpPorutham.objChartfemale, JdpPorutham.objChartMale};
		int moon = ComputeAChart.AstroPlanets.Moon.getValue();
		// Maps the chart table's 12 cells in HTML order to rasi numbers: top row 12, 1, 2, 3; then
		// 11 and 4 down the sides, then 10 and 5; bottom row 9, 8, 7, 6.
		int[] cellRasi = {12, 1, 2, 3, 11, 4, 10, 5, 9, 8, 7, 6};
		for (int i = 0; i < 2; i++) {
			View page = page(1 + i);
			assertEquals(headers[i], textOf(page, R.id.textViewId_Male));
			String html = html(page.findViewById(R.id.webViewgirlporutham_id));
			double longitude = charts[i].Planets[moon].Longitude;
			assertTrue(html.contains(new GetNakshathra().GetNakshathra(longitude, false, language()) + ", "
					+ (int) new GetNakshathra().NakshathraPada(longitude) + "</br>"));
			assertTrue(html.contains(text(Getastrostring.a151) + ": " + new Getganam().GetGanam(longitude, language())));
			assertTrue(html.contains(text(Getastrostring.a149) + ": " + new Getrasi().GetRasiName(charts[i].Rasi[moon], Constants.Retfull, language())));
			String[] cells = new String[13];
			Matcher cell = Pattern.compile("<td valign='top' width='25%'><font[^>]*>([^<]*)</font>&nbsp;</td>").matcher(html);
			for (int c = 0; c < 12; c++) {
				assertTrue(cell.find());
				// The cell text is wrapped in spaces, so a planet's name, also wrapped in spaces,
				// only matches as a whole word.
				cells[cellRasi[c]] = " " + cell.group(1) + " ";
			}
			// Every body from Ascendant through Maandi has to appear in the cell of the rasi its
			// chart gives it.
			for (int body = ComputeAChart.AstroPlanets.Ascendant.getValue(); body <= ComputeAChart.AstroPlanets.Maandi.getValue(); body++) {
				String name = " " + new Getplanetname().GetPlanetName(body, Constants.Retcode, language()) + " ";
				assertTrue(cells[charts[i].Rasi[body]].contains(name));
			}
			page.findViewById(R.id.textViewID_BoyDate).performClick();
			// The date header on each chart page links back to MainActivity.
			assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void secondSummaryShowsTheSameGrades() {
		View first = page(0), second = page(3);
		// Page 3 has to repeat page 0's grade texts exactly.
		for (int id : VALUES) {
			assertEquals(textOf(first, id), textOf(second, id));
		}
		assertEquals(textOf(first, R.id.textViewid_totalmo), textOf(second, R.id.textViewid_totalmo));
		assertEquals(textOf(first, R.id.textViewid_result), textOf(second, R.id.textViewid_result));
	}

	private View page(int position) {
		pager.setCurrentItem(position, false);
		ShadowLooper.idleMainLooper();
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position).getView();
	}

	/**
	 * Each of the five grades has its text key and colour, and Neecham uses the same red as
	 * Adhamam. Any other grade, including null, expects an empty field.
	 */
	private void assertGrade(PoruthamAS.Poruthams grade, TextView value) {
		int[] keys = {Getastrostring.a761, Getastrostring.a763, Getastrostring.a762, Getastrostring.a760, Getastrostring.a1236};
		String[] colours = {"#009900", "#FEB01A", "#FF0000", "#FF0000", "#FF66FF"};
		PoruthamAS.Poruthams[] grades = {PoruthamAS.Poruthams.Uthamam, PoruthamAS.Poruthams.Madhyamam,
				PoruthamAS.Poruthams.Adhamam, PoruthamAS.Poruthams.Neecham, PoruthamAS.Poruthams.Absent};
		for (int g = 0; g < grades.length; g++) {
			if (grades[g] == grade) {
				assertEquals(text(keys[g]), value.getText().toString().trim());
				assertEquals(Color.parseColor(colours[g]), value.getCurrentTextColor());
				return;
			}
		}
		assertEquals("", value.getText().toString());
	}

	private static void store(Context context, String name, String value) {
		context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(name, value).commit();
	}

	private String language() {
		return new Constants().strLanguageToBeUsed();
	}

	private String text(int key) {
		return objGetastrostring.GetAstroString(key, Constants.Retfull, language());
	}

	private static String textOf(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the HTML the screen last passed to loadDataWithBaseURL, which is how it fills its
	 * web views.
	 */
	private static String html(View web) {
		return Shadows.shadowOf((WebView) web).getLastLoadDataWithBaseURL().data;
	}
}
