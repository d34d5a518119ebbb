/*
 * Grades marriage compatibility between a boy's chart and a girl's chart. Each public check reads
 * Moon stars, rasis, planet places or dasa periods from two ComputeAChart.Chart objects and
 * returns a Poruthams grade, and GetGrade turns a grade into localized text. Most star checks turn
 * the Moon longitude into a star id from 1 to 27 through Getganam, count from the boy's star to
 * the girl's, and look the count up in small tables or in bit masks tested by MaheSelected. The
 * papatha and Kuja dosha checks read weight tables from comma separated strings and fall back to
 * the male or female defaults held in public fields when handed an empty string. They leave their
 * explanation text in static fields chosen by sex and display flag, and the dasa sandhi check
 * passes its running dasa number and its dates through static fields too, so every instance sees
 * the last call's values.
 */
package astrology.compatibility.online;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PoruthamAS
{
	/**
	 * Grade constants with the same numbers as the matching Poruthams items (Neecham -26, Uthamam
	 * 2, Madhyamam 1, Adhamam -1); GblIncalculable has no initializer, so it is 0, the value of
	 * Poruthams.Incalculable.
	 */
	public static int GblNeecham = -26;
	public static int GblUthamam = 2;
	public static int GblMadhyamam = 1;
	public static int GblAdhamam = -1;
	public static int GblIncalculable;
	
	/**
	 * Relation values returned by TempRelation. DefSame has no initializer, so it is 0.
	 * CalcBasicPapatha adds TempRelation to DefaultRelation and switches on the sum, so changing
	 * these numbers changes which relation branch a pair of planets lands in.
	 */
	public static int DefSame;
	public static int DefFriend = 1;
	public static int DefGoodFriend = 2;
	public static int DefEnemy = -1;
	public static int DefBadEnemy = -2;
	
	Constants objConstants = new Constants();
	ComputeAChart objComputeAChart = new ComputeAChart();
	Getganam objGetganam = new Getganam();
	Bala objBala = new Bala();
	IsInMoudyam objInMoudyam = new IsInMoudyam();
	GetNakshathra objGetNakshathra = new GetNakshathra();
	Getastrostring objGetastrostring = new Getastrostring();
	Getrasi objGetRasi = new Getrasi();
	Currentdasa objCurrentdasa = new Currentdasa();
	Getplanetname objGetplanetname = new Getplanetname();
	yogaaaa objyogaaaa = new yogaaaa();
	Addrasi objAddrasi = new Addrasi();
	Rdms objRdms = new Rdms();
	/**
	 * Pattern of the date strings that dasas writes into its tables; dasa_sandhi and dasas read
	 * them back with this same object, so the dd/MM/yyyy layout built with customFormat must match
	 * it.
	 */
	SimpleDateFormat parseFormat = new SimpleDateFormat("dd/MM/yyyy");
	
	/**
	 * Aspect strength in quarters, from None at 0 up to Full at 4, as returned by
	 * PlanetDrishtiToPlanet.
	 */
	public enum DrishtiVals
	{
		None(0), OneFourth(1), Half(2), ThreeFourth(3), Full(4);
		
		final int Drishti;
		
		private DrishtiVals(int DrishtiVal)
		{
			
			Drishti = DrishtiVal;
		}
		
		public int getValue()
		{
			return Drishti;
		}
	}
	
	/**
	 * Each value is the position of that factor's weight in the factor CSV strings. The 21 items
	 * run from 0 to 20, so a factor CSV needs 21 entries for the last factor to take effect.
	 */
	public enum PapathaFactors
	{
		Exaltation(0), Debiliation(1), MoolaThrikona(2), JupiterConjuction(3), JupiterAspect(4), OwnHouse(5),
		FriendsHouse(6), GoodFriendsHouse(7), EnemysHouse(8), BadEnemysHouse(9), LordOfAscendant(10), LordOfMoon(11),
		LordOf7thIn8th(12), LordOf7thIn5th(13), LordOf5thIn7th(14), SukranInVrischikam7th(15), SaniInMeenam7th(16),
		BudhanInEdavam7th(17), GuruInMakaram7th(18), SukranPapaMadhyam(19), MaleficsIn4thAnd8thFromVenus(20);
		
		final int PapathaFac;
		
		private PapathaFactors(int PapathaFactor)
		{
			
			PapathaFac = PapathaFactor;
		}
		
		public int getValue()
		{
			return PapathaFac;
		}
	}
	
	/**
	 * Star ids 1 to 27 as returned by Getganam.GetNakshathraId, with None at 0 marking "no
	 * partner" in VedhaDosham's table. The trailing comments give each star's start longitude in
	 * degrees and minutes, 13:20 apart, since 27 stars split the 360 degree circle evenly.
	 */
	public enum Stars
	{
		None(0),
		Aswathy(1), // 0
		Bharani(2), // 13:20
		Kaarthika(3), // 26:40
		Rohini(4), // 40:00
		Makayeeram(5), // 53:20
		Thiruvathira(6), // 66:40
		Punartham(7), // 80:00
		Pooyam(8), // 93:20
		Aayilliam(9), // 106:40
		Makam(10), // 120:00
		Pooram(11), // 133:20
		Uthram(12), // 146:40
		Atham(13), // 160:00
		Chithira(14), // 173:20
		Chothy(15), // 186:40
		Visakhom(16), // 200:00
		Anizham(17), // 213:20
		Thriketta(18), // 226:40
		Moolam(19), // 240:00
		Pooradom(20), // 253:20
		Uthradom(21), // 266:40
		Thiruvonam(22), // 280:00
		Avittom(23), // 293:20
		Chathayam(24), // 306:40
		Pooruruttathi(25), // 320:00
		Uthrittathi(26), // 333:20
		Revathy(27); // 346:40
		
		final int star;
		
		private Stars(int star1)
		{
			
			star = star1;
		}
		
		public int getValue()
		{
			return star;
		}
	}
	
	/**
	 * Grades returned by the checks. Passing grades run 3 down to 1 and failing ones sit below
	 * zero, with Absent at -25 and Neecham at -26. The methods here compare the items themselves,
	 * not these numbers.
	 */
	public enum Poruthams
	{
		Athyuthamam(3), Uthamam(2), Madhyamam(1), Incalculable(0), Absent(-25), Adhamam(-1), Neecham(-26);
		
		final int porutha;
		
		private Poruthams(int porutha1)
		{
			
			porutha = porutha1;
		}
		
		public int getValue()
		{
			return porutha;
		}
	}
	
	public enum vb
	{
		vbByte(1), vbInteger(2), vbLong(3), vbDouble(4), vbSingle(5), vbCurrency(6);
		
		final int code;
		
		private vb(int code)
		{
			
			this.code = code;
		}
		
		public int getValue()
		{
			return code;
		}
	}
	
	public class PapathaDetails
	{
		int intPlanet;
		int intRefPlanet;
		int intHouse;
		double dblPapatha;
		String strDetails;
	}
	
	/**
	 * Papatha explanation text. strPapa is rebuilt by every CalcBasicPapatha call and read
	 * straight back by CalcPapathaNew, so no other papatha call may run in between. The other six
	 * fields hold the last full text per sex and per grid or mobile display.
	 */
	public static String strPapa = "", strBoypapa = "", strNonepapa = "", strGrilpapa = "", strMobBoypapa = "",
			strMobNonepapa = "", strMobGrilpapa = "";
	public static String strReturn;
	/**
	 * strMsg receives the localized dasa sandhi message built by DasaSandhiDosham1.
	 */
	public static String strTmpStr, strMsg = "";
	/**
	 * get_dasa1(int) sets dasacode to the birth dasa number and dasakal to its years.
	 * dasas(String[][]) then advances dasacode row by row, so after a table is built dasacode
	 * holds the dasa number of its last row.
	 */
	public static int dasacode, dasakal;
	/**
	 * Kuja dosha explanation text written by KujaDoshamNew. The field is chosen by the chart's sex
	 * and by the display flag, and it holds only the last chart handled for that slot.
	 */
	public static String strBoyKujDosham = "", strNoneKujDosham = "", strGrilKujDosham = "", strMobBoyKujDosham = "",
			strMobNoneKujDosham = "", strMobGrilKujDosham = "";
	/**
	 * dasa_sandhi leaves dtSandhiStart at the last boy dasa change it examined and dtSandhiEnd at
	 * the last girl change. DasaSandhiDosham1 prints them, so they only describe the pair just
	 * checked when read right after dasa_sandhi returns.
	 */
	public static Date dtSandhiStart, dtSandhiEnd, dtOverlapStart, dtOverlapEnd;
	/**
	 * Placeholder in localized strings. It is replaced by a house number (a1278, a1279, a1280) or
	 * by a base planet name (a1362 to a1369) before display.
	 */
	public String gblEmbedString = "<>";
	
	String GblBlankText = new String("");
	
	/**
	 * Multiplier for the extra papatha factors in CalcPapathaNew, which add base weight × 24 ×
	 * factor / 16; a base weight of 4 with a factor of 16 adds 96.
	 */
	public int unitPapatha = 24;
	
	
	/**
	 * Grades two Moons in one star. When the stars differ the result is Uthamam. When they match,
	 * the result is Adhamam if the shared star is one of the twelve listed (Bharani, Rohini,
	 * Thiruvathira, Pooyam, Aayilliam, Makam, Atham, Thriketta, Moolam, Pooradom, Avittom,
	 * Chathayam) and Uthamam otherwise.
	 */
	public Poruthams EkaNakshathraDosham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams EkaNakshathraDoshamRet = Poruthams.Uthamam;
		
		int intChart1Star = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		int intChart2Star = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		if (intChart1Star == intChart2Star)
		{
			// The first item is the value looked for and the rest is the list, the layout used for
			// every inlist1 array in this class.
			int[] arrStar = new int[] { intChart1Star, Stars.Bharani.getValue(), Stars.Rohini.getValue(),
					Stars.Thiruvathira.getValue(), Stars.Pooyam.getValue(), Stars.Aayilliam.getValue(),
					Stars.Makam.getValue(), Stars.Atham.getValue(), Stars.Thriketta.getValue(),
					Stars.Moolam.getValue(), Stars.Pooradom.getValue(), Stars.Avittom.getValue(),
					Stars.Chathayam.getValue() };
			
			if (objComputeAChart.inlist1(arrStar))
			{
				EkaNakshathraDoshamRet = Poruthams.Adhamam;
			}
			else
			{
				EkaNakshathraDoshamRet = Poruthams.Uthamam;
			}
		}
		return EkaNakshathraDoshamRet;
	}
	
	/// <summary>
	/// Finds the rasi porutham based on the two charts
	/// </summary>
	/// <param name="obChart1">Boy chart</param>
	/// <param name="obChart2">Girl chart</param>
	/// <returns>Final porutham (Most Appropriate)</returns>
	public Poruthams RasiPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams RasiPorutham = Poruthams.Uthamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		int intChart2Star = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		int intChart1Rasi = obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int intChart2Rasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		
		// The same twelve star ids as in EkaNakshathraDosham, led by the girl's star as the value
		// sought. It only matters for entry 1, where both Moons are in one rasi and ras_dif gives
		// 1.
		int[] arrSameStar = new int[] { intChart2Star, 2, 4, 6, 8, 9, 10, 13, 18, 19, 20, 23, 24 };
		
		// Index 0 selects the result for the rasi count from the boy's rasi to the girl's rasi
		Object[] RasiObj = new Object[] {
				
				// 0
				ras_dif(intChart1Rasi, intChart2Rasi),
				
				// 1
				(intBoyStar != intChart2Star) ? Poruthams.Uthamam
						: (objComputeAChart.inlist1(arrSameStar)) ? Poruthams.Adhamam : Poruthams.Madhyamam,
				
				// 2
				Poruthams.Adhamam,
				
				// 3
				Poruthams.Adhamam,
				
				// 4
				Poruthams.Uthamam,
				
				// 5
				Poruthams.Adhamam,
				
				// 6
				Poruthams.Adhamam,
				
				// 7
				Poruthams.Uthamam,
				
				// 8
				objBala.IsOjaRasi(intChart1Rasi) ? Poruthams.Uthamam : Poruthams.Madhyamam,
				
				// 9
				Poruthams.Uthamam,
				
				// 10
				Poruthams.Uthamam,
				
				// 11
				Poruthams.Uthamam,
				
				// 12
				Poruthams.Madhyamam
		
		};
		
		// Entry 0 names the entry to pick, and every entry is computed before the call, so
		// IsOjaRasi runs even when the count is not 8. Example: the boy's Moon in rasi 3 and the
		// girl's in rasi 10 give ras_dif 8, so the grade is Uthamam only if rasi 3 passes
		// IsOjaRasi.
		RasiPorutham = (Poruthams) objBala.Oiif(RasiObj);
		return RasiPorutham;
	}
	
	/// <summary>
	/// Returns Rasi lord's friendship between two charts
	/// </summary>
	/// <param name="obChart1">Chart 1 (Boy)</param>
	/// <param name="obChart2">Chart 2 (Girl)</param>
	/// <returns>Rasi lord's friendship between two charts</returns>
	public Poruthams RasyadhipaPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams RasyadhipaPorutham = Poruthams.Adhamam;
		
		int intChart1Rasi = obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		
		int intChart2Rasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		
		int intChart1RasiLord = objBala.Adhipan(intChart1Rasi);
		
		int intChart2RasiLord = objBala.Adhipan(intChart2Rasi);
		
		// The test is one sided: the boy's rasi lord chooses the list and the girl's lord is
		// looked up in it. Uthamam if accepted, else the initial Adhamam.
		if (IsSathruMithramOrSaman(intChart1RasiLord, intChart2RasiLord))
		{
			RasyadhipaPorutham = Poruthams.Uthamam;
		}
		return RasyadhipaPorutham;
	}
	
	/**
	 * Looks the second planet up in a list chosen by the first planet. Ids 2 to 8 pick arrPlanets1
	 * to arrPlanets7 from ArrIIF. Id 1 picks the fixed 999, which Oiif reads as false. Every list
	 * holds its own planet's id, so a planet from 2 to 8 always accepts itself. Example: planets 4
	 * and 7 use arrPlanets3, which lists 7, so the result is true. All seven lookups run before
	 * Oiif chooses one.
	 */
	boolean IsSathruMithramOrSaman(int intPlanet1, int intPlanet2)
	{
		boolean IsSathruMithramOrSamanRet;
		
		int[] arrPlanets1 = new int[] { intPlanet2, 2, 6 };
		
		int[] arrPlanets2 = new int[] { intPlanet2, 3, 5, 6 };
		
		int[] arrPlanets3 = new int[] { intPlanet2, 4, 5, 7 };
		
		int[] arrPlanets4 = new int[] { intPlanet2, 5, 3, 4, 6, 7, 8 };
		
		int[] arrPlanets5 = new int[] { intPlanet2, 2, 3, 5, 6, 7, 8 };
		
		int[] arrPlanets6 = new int[] { intPlanet2, 7, 4, 5, 6, 8 };
		
		int[] arrPlanets7 = new int[] { intPlanet2, 8, 5, 6, 7 };
		
		// The first planet selects which list the second planet is looked up in
		Object[] ArrIIF = new Object[] {
				
				intPlanet1,
				
				999,
				
				objComputeAChart.inlist1(arrPlanets1),
				
				objComputeAChart.inlist1(arrPlanets2),
				
				objComputeAChart.inlist1(arrPlanets3),
				
				objComputeAChart.inlist1(arrPlanets4),
				
				objComputeAChart.inlist1(arrPlanets5),
				
				objComputeAChart.inlist1(arrPlanets6),
				
				objComputeAChart.inlist1(arrPlanets7) };
		
		// Oiif returns true only when the chosen item prints as "true". A first planet outside 1
		// to 8 names no item.
		IsSathruMithramOrSamanRet = Oiif(ArrIIF);
		
		return IsSathruMithramOrSamanRet;
	}
	
	/// <summary>
	/// Returns Vasyadhikaram matching
	/// </summary>
	/// <param name="obChart1">Boy's Chart</param>
	/// <param name="obChart2">Girl's Chart</param>
	/// <returns>Uthamam or Adhamam</returns>
	public Poruthams VasyaPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams VasyaPoruthamRet = Poruthams.Adhamam;
		
		int intBoyRasi = obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int intGrlRasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		
		// Vasya rasis of each rasi
		String[] strClass = new String[13];
		strClass[0] = "";
		strClass[1] = "05+08";
		strClass[2] = "04+07";
		strClass[3] = "06";
		strClass[4] = "09+08";
		strClass[5] = "07";
		strClass[6] = "03+12";
		strClass[7] = "06+10";
		strClass[8] = "04";
		strClass[9] = "12";
		strClass[10] = "11+01";
		strClass[11] = "01";
		strClass[12] = "10";
		
		String strRasi1 = lpad_0(intBoyRasi, 2);
		String strRasi2 = lpad_0(intGrlRasi, 2);
		// A match in either direction passes: the boy's row lists the girl's rasi, or the girl's
		// row lists the boy's. Rasis are padded to two digits so contains cannot find 1 inside 11
		// or 12. Example: boy rasi 10 has row "11+01", so a girl in rasi 1 ("01") gives Uthamam.
		// Rasis must be 1 to 12, since row 0 is empty.
		if (strClass[intBoyRasi].contains(strRasi2) || strClass[intGrlRasi].contains(strRasi1))
		{
			VasyaPoruthamRet = Poruthams.Uthamam;
		}
		else
		{
			VasyaPoruthamRet = Poruthams.Adhamam;
		}
		return VasyaPoruthamRet;
	}
	
	/**
	 * Pads the decimal digits of intNumber on the left with zeros to intLen characters. It builds
	 * the spaces first and then turns them into zeros. (5, 2) gives "05", (12, 2) gives "12", and
	 * a number already longer than intLen is returned unchanged. A negative number gets the zeros
	 * before its sign: (-5, 3) gives "0-5".
	 */
	public String lpad_0(int intNumber, int intLen)
	{
		int intLen2 = (intNumber + "").trim().length();
		String strPadding = "";
		for (int i = 0; i < intLen - intLen2; i++)
		{
			strPadding += " ";
		}
		;
		if (intLen2 < intLen)
		{
			strPadding = (strPadding + (intNumber + "").trim()).replace(" ", "0");
		}
		else
		{
			strPadding = (intNumber + "").trim();
		}
		return strPadding;
	}
	
	/// <summary>
	/// Returns Deergha Porutham based on Nakshathra counts in two horoscopes
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Madhyamam or Adhamam</returns>
	public Poruthams DeerghaPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams DeerghaPoruthamRet = Poruthams.Adhamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Negative when the girl's star comes earlier in the 1 to 27 order; the else branch below
		// adds 27 in that case.
		int BoyGirlAntaram = intGrlStar - intBoyStar;
		
		int mod27 = (BoyGirlAntaram + 27) % 27;
		int girlStarCount = 0;
		
		// girlStarCount is the count from the boy's star to the girl's, counting the boy's own
		// star as 1, so it ranges from 1 to 27. Example: boy 20 and girl 5 give 5 - 20 + 27 + 1 =
		// 13.
		if (intGrlStar >= intBoyStar)
		{
			girlStarCount = BoyGirlAntaram + 1;
		}
		else
		{
			girlStarCount = BoyGirlAntaram + 27 + 1;
		}
		
		// Counts 15 to 27 give Uthamam and 9 to 14 give Madhyamam. Counts 1 to 8, including the
		// boy's own star at 1, keep the initial Adhamam.
		if (girlStarCount >= 15)
		{
			DeerghaPoruthamRet = Poruthams.Uthamam;
		}
		else if (girlStarCount >= 9)
		{
			DeerghaPoruthamRet = Poruthams.Madhyamam;
		}
		return DeerghaPoruthamRet;
	}
	
	/// <summary>
	/// Returns Dina Porutham based on Nakshathra counts in two horoscopes
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Madhyamam or Adhamam</returns>
	public Poruthams DinaPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams DinaPoruthamRet = Poruthams.Adhamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intBoyPada = (int) objGetNakshathra
				.NakshathraPada(obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intGrlPada = (int) objGetNakshathra
				.NakshathraPada(obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Star count from the boy's star to the girl's star (1 - 27)
		int resultGrlStar = (intGrlStar - intBoyStar + 27) % 27 + 1;
		
		// Counts 3, 5 and 7 from the boy's star are rejected outright.
		int[] arrStar = new int[] { resultGrlStar, 3, 5, 7 };
		// The same twelve star ids as in EkaNakshathraDosham, listed in another order and led by
		// the girl's star.
		int[] arrSameStar = new int[] { intGrlStar, 18, 19, 20, 8, 9, 10, 13, 4, 23, 24, 6, 2 };
		int[] arrKaluthai = { 0, 88, 108 };
		
		// The branches are tried in order and the first match wins. Rejected counts come first.
		// Counts 12, 14 and 16 are rejected only in one pada of the girl's star each (12 with pada
		// 1, 14 with pada 4, 16 with pada 3); && binds tighter than ||, so each count is paired
		// with its pada. Next comes the same star in the listed set, then the same star elsewhere.
		// Any other count is Uthamam.
		if ((objComputeAChart.inlist1(arrStar)))
		{
			DinaPoruthamRet = Poruthams.Adhamam;
		}
		else if (resultGrlStar == 12 && intGrlPada == 1
				|| resultGrlStar == 14 && intGrlPada == 4
				|| resultGrlStar == 16 && intGrlPada == 3)
		{
			DinaPoruthamRet = Poruthams.Adhamam;
		}
		else if (intBoyStar == intGrlStar && objComputeAChart.inlist1(arrSameStar))
		{
			DinaPoruthamRet = Poruthams.Adhamam;
		}
		else if (intBoyStar == intGrlStar)
		{
			// Within a shared star, only a boy's Moon further along in longitude than the girl's
			// is Madhyamam.
			if (obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude > obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude)
			{
				DinaPoruthamRet = Poruthams.Madhyamam;
			}
			else
			{
				DinaPoruthamRet = Poruthams.Adhamam;
			}
		}
		else
		{
			DinaPoruthamRet = Poruthams.Uthamam;
		}
		
		// Only a passing grade is checked again, so the pada rule can lower a grade but never
		// raise one.
		if (DinaPoruthamRet != Poruthams.Adhamam)
		{
			// Pada count from the boy's pada to the girl's pada (0 - 107), looked for among the
			// rejected counts 88 and 108 of arrKaluthai
			int intPadaDiff = (intGrlPada + (intGrlStar - 1) * 4 - (intBoyPada + (intBoyStar - 1) * 4) + 108) % 108;
			arrKaluthai[0] = intPadaDiff;
			if (objComputeAChart.inlist1(arrKaluthai))
			{
				DinaPoruthamRet = Poruthams.Adhamam;
			}
		}
		return DinaPoruthamRet;
	}
	
	/// <summary>
	/// Returns Mahendra Porutham based on Nakshathra counts in two horoscopes
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Adhamam</returns>
	public Poruthams MahendraPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams MahendraPoruthamRet = Poruthams.Uthamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Bit mask of the selected star counts
		long LongMahendra = 17076808;
		
		// Example: boy star 25 and girl star 2 give (2 − 25 + 27) % 27 = 4, and with the next line
		// the count becomes 5, the boy's own star being 1.
		int resultGrlStar = (intGrlStar - intBoyStar + 27) % 27;
		resultGrlStar = resultGrlStar + 1;
		
		// The count picks bit count − 1 of the mask, so a count of 5 tests the bit of value 16.
		if (MaheSelected(LongMahendra, resultGrlStar))
		{
			MahendraPoruthamRet = Poruthams.Uthamam;
		}
		else
		{
			MahendraPoruthamRet = Poruthams.Adhamam;
		}
		return MahendraPoruthamRet;
	}
	
	/// <summary>
	/// Returns true if bit (intNakshathraId - 1) of longNumber is set
	/// </summary>
	public boolean MaheSelected(long longNumber, int intNakshathraId)
	{
		boolean returnMaheSelected = false;
		long lngBitValue = (long) Math.pow(2, intNakshathraId - 1);
		// The remainders modulo 2^(n−1) and 2^n differ exactly when bit n−1 is set. For 10 (binary
		// 1010) with n = 2 they are 0 and 2, so the bit is set; with n = 1 both are 0. n must be
		// at least 1, since n = 0 makes the divisor 0.5, which becomes 0 when cast to long, and
		// the modulo then throws.
		returnMaheSelected = longNumber % lngBitValue != longNumber % (2L * lngBitValue);
		return returnMaheSelected;
	}
	
	/// <summary>
	/// Returns Gana Porutham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Madhyamam or Adhamam</returns>
	public Poruthams GanaPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams GanaPoruthamRet;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Ganam gives "D", "M", "A", or null for a star found in none of its masks.
		String strBoyGanam = Ganam(intBoyStar);
		String strGrlGanam = Ganam(intGrlStar);
		
		Object[] arrDeiva = new Object[] { strGrlGanam, "D", "M",
				Poruthams.Uthamam, Poruthams.Madhyamam, Poruthams.Adhamam };
		Object[] arrMmm = new Object[] { strGrlGanam, "M", "D",
				Poruthams.Uthamam, Poruthams.Madhyamam, Poruthams.Adhamam };
		Object[] arrRakshas = new Object[] { strGrlGanam, "A", Poruthams.Uthamam, Poruthams.Adhamam };
		
		// Each inner miif maps the girl's gana for one boy gana. For a boy "D", a girl "D" is
		// Uthamam, "M" Madhyamam and anything else Adhamam. A boy "M" swaps the first two grades.
		// Any other boy gana, null included, takes arrRakshas, which is Uthamam only for a girl
		// "A". All three inner tables are evaluated before the outer miif chooses one.
		GanaPoruthamRet = (Poruthams) miif(new Object[] { strBoyGanam, "D", "M", miif(arrDeiva), miif(arrMmm),
				miif(arrRakshas) });
		
		return GanaPoruthamRet;
	}
	
	/// <summary>
	/// Multi IIF: arrMain[0] is searched in the first half of the rest, the matching item of the second half is returned.
	/// An even length array uses its last item as default, otherwise 0.
	/// </summary>
	public Object miif(Object[] arrMain)
	{
		int Sizes = arrMain.length;
		Object objResult = 0;
		
		if (Sizes % 2 == 1)
		{
			objResult = 0;
		}
		else
		{
			objResult = arrMain[Sizes - 1];
		}
		
		// Mid is the number of keys. For a length of 6 it is 2: keys sit at 1 and 2, results at 3
		// and 4, and item 5 is the default.
		int Mid = (Sizes - 1) / 2;
		
		for (int I = 1; I <= Mid; I++)
		{
			// Keys are matched by identity with ==, not by equals, so they must be the very
			// objects passed as the value sought. The string literals returned by Ganam and used
			// in GanaPorutham qualify because Java interns literals. When several keys match, the
			// last one wins.
			if ((arrMain[0] == arrMain[I]))
			{
				objResult = arrMain[I + Mid];
			}
		}
		return objResult;
	}
	
	/**
	 * Tests the star against three bit masks in order with MaheSelected, and the first mask
	 * holding the star's bit decides the gana. A star in none of them yields null, which matches
	 * no key in GanaPorutham's tables and so takes each table's default.
	 */
	public String Ganam(int intNatchathra)
	{
		String GanamRet = null;
		if (MaheSelected(69292241L, intNatchathra))
		{
			GanamRet = "D";
		}
		else if (MaheSelected(51907626L, intNatchathra))
		{
			GanamRet = "M";
		}
		else if (MaheSelected(13017860L, intNatchathra))
		{
			GanamRet = "A";
		}
		return GanamRet;
	}
	
	/// <summary>
	/// Returns Yoni Porutham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Madhyamam or Adhamam</returns>
	public Poruthams YoniPorutham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams YoniPoruthamRet = Poruthams.Madhyamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		String BoyStarYoni = yoni_v(intBoyStar);
		String GrlStarYoni = yoni_v(intGrlStar);
		
		// yoni_v returns the literals "P" and "S", so these identity comparisons hold. A boy in
		// "S" gives Uthamam with a girl in "P" and Madhyamam with a girl in "S". A boy in "P" is
		// Adhamam whatever the girl's star.
		if (BoyStarYoni == "S")
		{
			if (GrlStarYoni == "P")
			{
				YoniPoruthamRet = Poruthams.Uthamam;
			}
			else
			{
				YoniPoruthamRet = Poruthams.Madhyamam;
			}
		}
		else
		{
			YoniPoruthamRet = Poruthams.Adhamam;
		}
		
		return YoniPoruthamRet;
	}
	
	public String yoni_v(int intStarNum)
	{
		String retVal_yoni_v = null;
		// Any star whose bit is clear counts as "S"; a star id of 0 would make MaheSelected divide
		// by zero.
		if (MaheSelected(20892547L, intStarNum))
		{
			retVal_yoni_v = "P";
		}
		else
		{
			retVal_yoni_v = "S";
		}
		return retVal_yoni_v;
	}
	
	/// <summary>
	/// Returns Rajju Dosham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Neecham</returns>
	public Poruthams RajjuDosham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams RajjuDoshamRet = Poruthams.Uthamam;
		
		int intBoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int intGrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int Boyrajju = Rajju(intBoyStar);
		int Grlrajju = Rajju(intGrlStar);
		
		// Only a shared rajju of 2 is Neecham; matching rajjus of 1 or 3 still pass. Example:
		// stars 2 and 11 give 2 % 6 = 2 and 11 % 6 = 5, both rajju 2, so the result is Neecham.
		if (Boyrajju == Grlrajju && Boyrajju == 2)
		{
			RajjuDoshamRet = Poruthams.Neecham;
		}
		else
		{
			RajjuDoshamRet = Poruthams.Uthamam;
		}
		return RajjuDoshamRet;
	}
	
	private int Rajju(int starNumber)
	{
		int rajju;
		
		// Stars 1 to 6 map to 1, 2, 3, 3, 2, 1, and the pattern repeats every six stars. The
		// default case is reached only for a negative star, whose remainder is negative in Java.
		switch (starNumber % 6)
		{
		case 0:
		case 1:
			rajju = 1; // KALU
			break;
		case 2:
		case 5:
			rajju = 2; // THALA
			break;
		case 3:
		case 4:
			rajju = 3; // UDHARA
			break;
		default:
			rajju = 2; // THALA
			break;
		}
		
		return rajju;
	}
	
	/// <summary>
	/// Returns Vedha Dosham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam or Neecham</returns>
	public Poruthams VedhaDosham(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams VedhaDoshamRet = Poruthams.Adhamam;
		
		// Indexed by star id 1 to 27, with slot 0 unused. Only the first 13 stars get a partner
		// and the rest map to None, so each pair is entered once and the test below checks both
		// directions.
		int[] arrVedhaStars = new int[Stars.Revathy.getValue() + 1];
		
		int BoyStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int GrlStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		arrVedhaStars[Stars.Aswathy.getValue()] = Stars.Thriketta.getValue();
		arrVedhaStars[Stars.Bharani.getValue()] = Stars.Anizham.getValue();
		arrVedhaStars[Stars.Kaarthika.getValue()] = Stars.Visakhom.getValue();
		arrVedhaStars[Stars.Rohini.getValue()] = Stars.Chothy.getValue();
		
		arrVedhaStars[Stars.Makayeeram.getValue()] = Stars.Chithira.getValue();
		arrVedhaStars[Stars.Thiruvathira.getValue()] = Stars.Thiruvonam.getValue();
		arrVedhaStars[Stars.Punartham.getValue()] = Stars.Uthradom.getValue();
		arrVedhaStars[Stars.Pooyam.getValue()] = Stars.Pooradom.getValue();
		
		arrVedhaStars[Stars.Aayilliam.getValue()] = Stars.Moolam.getValue();
		arrVedhaStars[Stars.Makam.getValue()] = Stars.Revathy.getValue();
		arrVedhaStars[Stars.Pooram.getValue()] = Stars.Uthrittathi.getValue();
		arrVedhaStars[Stars.Uthram.getValue()] = Stars.Pooruruttathi.getValue();
		
		arrVedhaStars[Stars.Atham.getValue()] = Stars.Chathayam.getValue();
		arrVedhaStars[Stars.Chithira.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Chothy.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Visakhom.getValue()] = Stars.None.getValue();
		
		arrVedhaStars[Stars.Anizham.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Thriketta.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Moolam.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Pooradom.getValue()] = Stars.None.getValue();
		
		arrVedhaStars[Stars.Uthradom.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Thiruvonam.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Avittom.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Chathayam.getValue()] = Stars.None.getValue();
		
		arrVedhaStars[Stars.Pooruruttathi.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Uthrittathi.getValue()] = Stars.None.getValue();
		arrVedhaStars[Stars.Revathy.getValue()] = Stars.None.getValue();
		
		int[] arrTriAvittom1 = new int[] { BoyStar, Stars.Chithira.getValue(), Stars.Avittom.getValue(),
				Stars.Makayeeram.getValue() };
		
		int[] arrTriAvittom2 = new int[] { GrlStar, Stars.Chithira.getValue(), Stars.Avittom.getValue(),
				Stars.Makayeeram.getValue() };
		
		// Example: Rohini (4) and Chothy (15). arrVedhaStars[4] is 15, so the result is Neecham
		// whichever chart holds which star.
		if ((arrVedhaStars[BoyStar] == GrlStar) || arrVedhaStars[GrlStar] == BoyStar)
		{
			VedhaDoshamRet = Poruthams.Neecham; // Dosham
		}
		else
		{
			VedhaDoshamRet = Poruthams.Uthamam;
		}
		
		// Overrides the pair test: when both stars are among Chithira, Avittom and Makayeeram,
		// including both in the same one, the result is Neecham.
		if (objComputeAChart.inlist1(arrTriAvittom1) && objComputeAChart.inlist1(arrTriAvittom2))
		{
			VedhaDoshamRet = Poruthams.Neecham;
		}
		return VedhaDoshamRet;
	}
	
	/// <summary>
	/// Returns the rasi count from the first rasi to the second rasi
	/// </summary>
	/// <param name="intPlanetId1">Rasi to count from</param>
	/// <param name="intPlanetId2">Rasi to count to</param>
	/// <returns>Rasi count (1 - 12)</returns>
	public int ras_dif(int intPlanetId1, int intPlanetId2)
	{
		// Counts rasis 1 to 12 inclusively. From rasi 3 to rasi 1 gives (1 − 3 + 12) % 12 + 1 =
		// 11, and a rasi to itself gives 1.
		return (intPlanetId2 - intPlanetId1 + 12) % 12 + 1;
	}
	
	/// <summary>
	/// Creates a dasa table from given details
	/// </summary>
	/// <param name="intStar">Birth Star / Nakshathra</param>
	/// <param name="balance">Balance of the dasa</param>
	/// <param name="DTime">Birth Time and Date</param>
	/// <param name="arrDasas">Array to hold created dasas</param>
	/// <remarks>arrDasas[n][1] holds the dasa planet and arrDasas[n][2] the start date as a day number</remarks>
	private void dasas(int intStar, double balance, Date DTime, int[][] arrDasas)
	{
		// Fills rows 1 to 15, so arrDasas needs at least 16 rows of 3 columns. Row 1 gets the
		// birth dasa planet and the day number of DTime plus balance. Each later row adds the
		// years of its own dasa × dblDaysPerYear to the previous row's value. IncrementDay runs 1,
		// 2, … 9, 1 from row 2 on.
		int IncrementDay = 0;
		arrDasas[1][1] = get_dasa1(intStar, 0, 0);
		arrDasas[1][2] = (int) (balance + objComputeAChart.DateToDouble(DTime));
		
		for (int Count = 2; Count <= 15; ++Count)
		{
			IncrementDay = IncrementDay % 9 + 1;
			arrDasas[Count][1] = DasaName(IncrementDay, 1);
			
			arrDasas[Count][2] = (int) (DasaName(IncrementDay, 2)
					* ComputeAChart.dblDaysPerYear + arrDasas[Count - 1][2]);
		}
	}
	
	/// <summary>
	/// Returns Birth Dasa planet
	/// </summary>
	/// <param name="intStar">Birth Star / Nakshathra</param>
	/// <returns>Birth Dasa planet</returns>
	private int get_dasa1(int intStar, int BirthStar, int intVal)
	{
		int get_dasaRet = 0;
		// Birth dasa number is star % 9 + 1, so star 1 gives 2, and stars 9 and 27 give 1. Unlike
		// get_dasa1(int), this version changes no static field, because dasakal here is a local
		// variable.
		int dasakal = intStar % 9 + 1;
		int dasaYears = DasaName(dasakal, 2); // Born Dasa years
		get_dasaRet = DasaName(dasakal, 1); // Born Dasa planet
		return get_dasaRet;
	}
	
	/// <summary>
	/// Returns dasa planet (1) or dasa years (2) from the dasa number
	/// </summary>
	/// <param name="intDasaNo">Dasa number (1 - 9)</param>
	/// <param name="intEachDasa1TotalDasa2">1 for the planet, 2 for the years</param>
	public int DasaName(int intDasaNo, int intEachDasa1TotalDasa2)
	{
		// Rows 1 to 9 pair each dasa number with its planet (column 1) and its years (column 2).
		// The years add up to 120. Row 0 is never filled, and arguments out of range return 0.
		int DasaNameRet = 0;
		int[][] dateDasa = new int[10][3];
		dateDasa[1][1] = ComputeAChart.AstroPlanets.Budhan.getValue();
		dateDasa[2][1] = ComputeAChart.AstroPlanets.Kethu.getValue();
		dateDasa[3][1] = ComputeAChart.AstroPlanets.Sukran.getValue();
		dateDasa[4][1] = ComputeAChart.AstroPlanets.Sun.getValue();
		dateDasa[5][1] = ComputeAChart.AstroPlanets.Moon.getValue();
		dateDasa[6][1] = ComputeAChart.AstroPlanets.Kujan.getValue();
		dateDasa[7][1] = ComputeAChart.AstroPlanets.Rahu.getValue();
		dateDasa[8][1] = ComputeAChart.AstroPlanets.Guru.getValue();
		dateDasa[9][1] = ComputeAChart.AstroPlanets.Sani.getValue();
		dateDasa[1][2] = 17;
		// 07 and 06 are octal literals equal to 7 and 6; writing 08 or 09 this way would not
		// compile.
		dateDasa[2][2] = 07;
		dateDasa[3][2] = 20;
		dateDasa[4][2] = 06;
		dateDasa[5][2] = 10;
		dateDasa[6][2] = 07;
		dateDasa[7][2] = 18;
		dateDasa[8][2] = 16;
		dateDasa[9][2] = 19;
		if (intDasaNo >= 1 && intDasaNo <= 9 && intEachDasa1TotalDasa2 >= 1 && intEachDasa1TotalDasa2 <= 2)
		{
			DasaNameRet = dateDasa[intDasaNo][intEachDasa1TotalDasa2];
		}
		return DasaNameRet;
	}
	
	/// <summary>
	/// Returns true if the planet of interest is caught between the given planets
	/// </summary>
	/// <param name="obChart1">Chart to do calculation on</param>
	/// <param name="intPlanet">Id of the Planet to check for the trapped planet</param>
	/// <param name="intFirstPlanet">Id of the first planet</param>
	/// <param name="intLastPlanet">Id of the last planet</param>
	/// <param name="blnClockWise">True to also require the nearest planets to be within 2 rasis</param>
	/// <param name="intExemptions">Ids of planets the nearest planets must belong to</param>
	/// <returns>True if the planet is sandwiched between given planets</returns>
	public boolean PlanetIsBetweenPlanets(ComputeAChart.Chart obChart1,
			int intPlanet,
			int intFirstPlanet,
			int intLastPlanet,
			boolean blnClockWise,
			int[] intExemptions)
	{
		boolean PlanetIsBetweenPlanetsRet = false;
		
		double difPlanet1Planet2;
		double dblMin = 360;
		double dblMax = 0;
		
		int intMinRefPlanet = 0;
		int intMaxRefPlanet = 0;
		
		boolean blnLastMax = false;
		boolean blnFirstMin = false;
		
		// Scans planet ids from intFirstPlanet to intLastPlanet, skipping intPlanet. It keeps the
		// planet at the smallest and the one at the largest CyclicDegreeDifference from intPlanet.
		// Strict comparisons keep the first planet on a tie, and if no planet is scanned both stay
		// 0.
		for (int PlanetCounter = intFirstPlanet; PlanetCounter <= intLastPlanet; ++PlanetCounter)
		{
			if ((PlanetCounter != intPlanet))
			{
				difPlanet1Planet2 = objBala.CyclicDegreeDifference(
						obChart1.Planets[intPlanet].Longitude,
						obChart1.Planets[PlanetCounter].Longitude,
						ComputeAChart.CyclicallyBetween.gblClockWise);
				
				if (difPlanet1Planet2 < dblMin)
				{
					dblMin = difPlanet1Planet2;
					intMinRefPlanet = PlanetCounter;
				}
				
				if (difPlanet1Planet2 > dblMax)
				{
					dblMax = difPlanet1Planet2;
					intMaxRefPlanet = PlanetCounter;
				}
			}
		}
		
		// Both the smallest-difference planet and the largest-difference planet must appear in
		// intExemptions; their order in the list does not matter.
		for (int i = 0; i < intExemptions.length; i++)
		{
			if (!blnFirstMin)
			{
				if (intExemptions[i] == intMinRefPlanet)
				{
					blnFirstMin = true;
				}
			}
			if (!blnLastMax)
			{
				if (intExemptions[i] == intMaxRefPlanet)
				{
					blnLastMax = true;
				}
			}
		}
		
		if (!blnClockWise)
		{
			if (blnLastMax && blnFirstMin)
			{
				PlanetIsBetweenPlanetsRet = true;
			}
		}
		else
		{
			// The clockwise form also needs two counts of at most 2: from intPlanet's rasi to the
			// smallest-difference planet's rasi, and from the largest-difference planet's rasi
			// back to intPlanet's rasi.
			if (blnLastMax && blnFirstMin && objComputeAChart.RasiDiff(obChart1.Rasi[intPlanet],
					obChart1.Rasi[intMinRefPlanet], 12) <= 2 && objComputeAChart.RasiDiff(
					obChart1.Rasi[intMaxRefPlanet], obChart1.Rasi[intPlanet], 12) <= 2)
				
			{
				PlanetIsBetweenPlanetsRet = true;
			}
		}
		return PlanetIsBetweenPlanetsRet;
	}
	
	/// <summary>
	/// Returns the Aaya Vyaya porutham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <param name="dblBudhanPlanetLong">Budhan Planet Longitude</param>
	/// <param name="dblSukranPlanetLong">Sukran Planet Longitude</param>
	/// <returns>Uthamam or Absent</returns>
	public Poruthams AayaVyayaPorutham(ComputeAChart.Chart obChart1,
			ComputeAChart.Chart obChart2, 
			double dblBudhanPlanetLong, 
			double dblSukranPlanetLong)
	{
		Poruthams AayaVyayaPoruthamRet = Poruthams.Uthamam;
		
		int BoyMoonStar = objGetganam.GetNakshathraId(
				obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int GrlMoonStar = objGetganam.GetNakshathraId(
				obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Two star distances over a 27 cycle: BoyVyay counts from the girl's star to the boy's,
		// and GrlVyay counts the other way. A larger BoyVyay gives Uthamam and a smaller one gives
		// Absent.
		int BoyVyay = objComputeAChart.RasiDiff(GrlMoonStar, BoyMoonStar, 27);
		int GrlVyay = objComputeAChart.RasiDiff(BoyMoonStar, GrlMoonStar, 27);
		
		if (BoyVyay > GrlVyay)
		{
			AayaVyayaPoruthamRet = Poruthams.Uthamam;
		}
		else
		{
			if (BoyVyay < GrlVyay)
			{
				AayaVyayaPoruthamRet = Poruthams.Absent;
			}
			else
			{
				// Equal distances, as when both Moons share a star, are settled by longitude: the
				// girl's Moon further along gives Uthamam, otherwise Absent.
				if (obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude > obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude)
				{
					AayaVyayaPoruthamRet = Poruthams.Uthamam;
				}
				else
				{
					AayaVyayaPoruthamRet = Poruthams.Absent;
				}
			}
		}
		
		return AayaVyayaPoruthamRet;
	}
	
	/// <summary>
	/// Returns whether the match has shashta ashtama dosham
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Adhamam if the dosham is present, else Uthamam</returns>
	public Poruthams ShashtaAshtamaDosh(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams ShashtaAshtamaDoshRet = Poruthams.Uthamam;
		
		int Grlras = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int BoyRas = obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int intRasiCount = objyogaaaa.RasiDiff(BoyRas, Grlras, 12);
		// Adhamam only when the girl's Moon rasi is 6th from the boy's and the two rasis have
		// different lords; a 6th position between rasis with one lord passes.
		if (intRasiCount == 6 && objBala.Adhipan(obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]) != objBala.Adhipan(obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]))
		{
			ShashtaAshtamaDoshRet = Poruthams.Adhamam;
		}
		
		return ShashtaAshtamaDoshRet;
	}
	
	/// <summary>
	/// Gets the display text of a grade.
	/// </summary>
	/// <param name="result">Grade to display</param>
	/// <param name="LangToDisplay">Language code of which language to display</param>
	/// <returns>String representing the grade</returns>
	public String GetGrade(Poruthams result, String LangToDisplay)
	{
		String GetGradeRet = null;
		// arrLang is built before the null check, so it holds the caller's language. A null
		// language, or one that is neither Malayalam nor English, falls back to
		// strLanguageToBeUsed.
		Object[] arrLang = new Object[] { LangToDisplay, Constants.strLanguageMalayalam,
				Constants.strLanguageEnglish };
		
		if (LangToDisplay == null)
		{
			LangToDisplay = objConstants.strLanguageToBeUsed();
		}
		else
		{
			if (!objComputeAChart.inlist(arrLang))
			{
				LangToDisplay = objConstants.strLanguageToBeUsed();
			}
		}
		// Athyuthamam has no case here, so it returns null.
		switch (result)
		{
		case Neecham:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a760,
					Constants.Retfull, LangToDisplay);
			break;
		
		case Uthamam:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a761,
					Constants.Retfull, LangToDisplay);
			break;
		
		case Adhamam:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a762,
					Constants.Retfull, LangToDisplay);
			break;
		
		case Madhyamam:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a763,
					Constants.Retfull, LangToDisplay);
			break;
		case Incalculable:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a764,
					Constants.Retfull, LangToDisplay);
			break;
		
		case Absent:
			GetGradeRet = objGetastrostring.GetAstroString(Getastrostring.a1236,
					Constants.Retfull, LangToDisplay);
			break;
		}
		
		return GetGradeRet;
	}
	
	/// <summary>
	/// Compares the nakshatras of two charts.
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam, Adhamam or Incalculable</returns>
	public Poruthams OpposingStars(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams OpposingStarsRet = Poruthams.Incalculable;
		int Boynak = objGetganam.GetNakshathraId(obChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		int Grlnak = objGetganam.GetNakshathraId(obChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		// Each boy star from 1 to 27 has its own list of rejected girl stars. A girl star in the
		// list gives Adhamam and any other gives Uthamam. A boy star outside 1 to 27 leaves
		// Incalculable. Example: boy star 1 with girl star 7 is Adhamam. arrStar2 is declared in
		// case 1 and reassigned in later cases, which Java allows because a switch body is one
		// scope.
		switch (Boynak)
		{
		case 1:
			int[] arrStar2 = new int[] { Grlnak, 3, 5, 7, 14, 17, 18 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 2:
			arrStar2 = new int[] { Grlnak, 4, 6, 8, 17, 18 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 3:
			arrStar2 = new int[] { Grlnak, 5, 7, 14, 17, 18 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 4:
			arrStar2 = new int[] { Grlnak, 6, 8, 10, 15, 19, 20 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
			
		case 5:
			arrStar2 = new int[] { Grlnak, 7, 9, 19, 20, 11, 21, 22 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 6:
			arrStar2 = new int[] { Grlnak, 8, 10, 12, 21, 22 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 7:
			arrStar2 = new int[] { Grlnak, 9, 11, 13, 23, 24, 3 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}else{
			OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 8:
			arrStar2 = new int[] { Grlnak, 10, 12, 14, 23, 24 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}else{
			OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 9:
			arrStar2 = new int[] { Grlnak, 11, 13, 15, 24, 25 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 10:
			arrStar2 = new int[] { Grlnak, 12, 14, 16, 26, 4 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 11:
			arrStar2 = new int[] { Grlnak, 13, 15, 17, 5 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 12:
			arrStar2 = new int[] { Grlnak, 14, 16, 18, 25, 6 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 13:
			arrStar2 = new int[] { Grlnak, 15, 17, 19, 2, 7 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 14:
			arrStar2 = new int[] { Grlnak, 16, 20, 18, 3, 8 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 15:
			arrStar2 = new int[] { Grlnak, 17, 19, 21, 3, 4, 5, 9 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 16:
			arrStar2 = new int[] { Grlnak, 18, 20, 22, 4, 10 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 17:
			arrStar2 = new int[] { Grlnak, 19, 21, 23, 6, 7 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 18:
			arrStar2 = new int[] { Grlnak, 20, 22, 24, 6, 7, 12 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 19:
			arrStar2 = new int[] { Grlnak, 21, 23, 25, 8, 13 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 20:
			arrStar2 = new int[] { Grlnak, 22, 24, 26, 8, 9, 14 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 21:
			arrStar2 = new int[] { Grlnak, 23, 25, 27, 10, 15 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 22:
			arrStar2 = new int[] { Grlnak, 24, 26, 1, 10, 11 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 23:
			arrStar2 = new int[] { Grlnak, 25, 27, 2, 17 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 24:
			arrStar2 = new int[] { Grlnak, 26, 1, 3, 18 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 25:
			arrStar2 = new int[] { Grlnak, 27, 2, 4, 19 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 26:
			arrStar2 = new int[] { Grlnak, 1, 3, 5, 20 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		
		case 27:
			arrStar2 = new int[] { Grlnak, 2, 4, 6, 21 };
			if (objComputeAChart.inlist1(arrStar2))
			{
				OpposingStarsRet = Poruthams.Adhamam;
			}
			else
			{
				OpposingStarsRet = Poruthams.Uthamam;
			}
			break;
		}
		
		return OpposingStarsRet;
	}
	
	/// <summary>
	/// Returns if a boy or girl has Rana Raniya Yogam with each other
	/// </summary>
	/// <param name="obChart1">Chart 1 to check</param>
	/// <param name="obChart2">Chart 2 to check</param>
	/// <returns>Uthamam if both have it, Madhyamam if one has it, else Absent</returns>
	public Poruthams RanaRaneeYogam(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		Poruthams RanaRaneeYogamRet = Poruthams.Absent;
		
		// Each direction counts how many of the other chart's Ascendant, Moon and Kujan rasis fall
		// in the first chart's seats, so each count is 0 to 3; only whether it is above 0 matters
		// here.
		int intBoy = HasRanaRanieYogam(obChart1, obChart2);
		int intGrl = HasRanaRanieYogam(obChart2, obChart1);
		
		if (intBoy > 0 && intGrl > 0)
		{
			RanaRaneeYogamRet = Poruthams.Uthamam;
		}
		else if (intBoy > 0 || intGrl > 0)
		{
			RanaRaneeYogamRet = Poruthams.Madhyamam;
		}
		
		return RanaRaneeYogamRet;
	}
	
	/// <summary>
	/// Returns how many planets from the second chart are in Rana Raniya seats of the first chart
	/// </summary>
	/// <param name="obChart1">Chart to take the Rana Raniya seats from</param>
	/// <param name="obChart2">Chart to check against</param>
	/// <returns>Number of planets found in Rana Raniya seats</returns>
	private int HasRanaRanieYogam(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		int HasRanaRanieYogamRet = 0;
		
		int[] arrRanaRaniehouses = new int[] { 1, 4, 5, 7, 9, 10 };
		
		// Base rasi of the seats: the rasi held by the lord of the 7th rasi counted from chart 1's
		// Ascendant.
		int RLagnaRasi = obChart1.Rasi[objBala.Adhipan(objAddrasi.AddRasi(
				obChart1.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()], 7, 12))];
		
		int RChandraRasi = obChart1.Rasi[objBala.Adhipan(objAddrasi.AddRasi(
				obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], 7, 12))];
		
		int RKujaRasi = obChart1.Rasi[objBala.Adhipan(objAddrasi.AddRasi(
				obChart1.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()], 7, 12))];
		
		String strRasis = "";
		
		// Seats are the houses 1, 4, 5, 7, 9 and 10 counted from that base with
		// objAddrasi.AddRasi. They are kept as a comma separated string, and inlistCSV stops a
		// rasi from being added twice.
		for (int i = 0; i < arrRanaRaniehouses.length; i++)
		{
			int intTemp = objAddrasi.AddRasi(RLagnaRasi, arrRanaRaniehouses[i], 12);
			if (!inlistCSV(intTemp, strRasis))
			{
				strRasis = strRasis + (strRasis == "" ? "" : ", ") + intTemp;
			}
		}
		
		int LLagnaRasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()];
		int LChandraRasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int LKujaRasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()];
		// Each of chart 2's three rasis adds at most 1, so the result is 0 to 3.
		if (inlistCSV(LLagnaRasi, strRasis))
		{
			HasRanaRanieYogamRet++;
		}
		if (inlistCSV(LChandraRasi, strRasis))
		{
			HasRanaRanieYogamRet++;
		}
		if (inlistCSV(LKujaRasi, strRasis))
		{
			HasRanaRanieYogamRet++;
		}
		
		return HasRanaRanieYogamRet;
	}
	
	/// <summary>
	/// Returns if given number is in the CSV
	/// </summary>
	/// <param name="num">Number to be checked for</param>
	/// <param name="csv">String of CSV</param>
	/// <returns>True if number found in CSV</returns>
	public boolean inlistCSV(int num, String csv)
	{
		boolean inlistCSVRet = false;
		
		// Example: "3, 7, 10" with 7 returns true. Items are trimmed before parsing, and items
		// that do not parse are skipped. An empty csv splits into one empty item that fails to
		// parse, so it returns false. The loop does not stop at the first match.
		String[] arrNums = csv.split(",");
		int arrLen = arrNums.length;
		int i;
		
		for (i = 0; i < arrLen; i++)
		{
			try
			{
				if (num == Integer.parseInt(arrNums[i].trim()))
				{
					inlistCSVRet = true;
				}
			}
			catch (Exception Ex)
			{
				// Non numeric items are skipped
			}
		}
		
		return inlistCSVRet;
	}
	
	/// <summary>
	/// Return relationship between two planets based on Default Relations
	/// </summary>
	/// <param name="obChart1">Chart to do calculation on</param>
	/// <param name="intPlanet1">Planet for which we are checking the situation</param>
	/// <param name="intPlanet2">Planet for which we are checking the relation as to Planet 1</param>
	/// <returns>Relationship value (Friend, Same or Enemy)</returns>
	public int DefaultRelation(ComputeAChart.Chart obChart1,
			int intPlanet1,
			int intPlanet2)
	{
		// Results are Bala.RiseS values, not this class's DefFriend fields. Ids 3 and 5 classify
		// every second planet as friend, same or enemy. Ids 2, 4, 6, 7 and 8 leave an unlisted
		// second planet at 0. Any other first id returns 0.
		int DefaultRelationRet = 0;
		
		switch (intPlanet1)
		{
		case 2:
		
			int[] arrFriends1 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Moon.getValue(),
					ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Guru.getValue() };
			
			int[] arrSame1 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Budhan.getValue() };
			
			int[] arrEnemies1 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sani.getValue(),
					ComputeAChart.AstroPlanets.Sukran.getValue() };
			
			if (objComputeAChart.inlist1(arrFriends1))
			{
				DefaultRelationRet = Bala.RiseS.DefFriend.getValue();
			}
			else if (objComputeAChart.inlist1(arrSame1))
			{
				DefaultRelationRet = Bala.RiseS.DefSame.getValue();
			}
			else if (objComputeAChart.inlist1(arrEnemies1))
			{
				DefaultRelationRet = Bala.RiseS.DefEnemy.getValue();
			}
			
			break;
		case 3:
		
			int[] arrFriends2 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Budhan.getValue() };
			
			int[] arrSame2 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Guru.getValue(),
					ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Sani.getValue(),
					ComputeAChart.AstroPlanets.Sukran.getValue() };
			
			DefaultRelationRet = objComputeAChart.inlist1(arrFriends2) ? Bala.RiseS.DefFriend.getValue()
					: (objComputeAChart.inlist1(arrSame2) ? Bala.RiseS.DefSame.getValue()
							: Bala.RiseS.DefEnemy.getValue());
			
			break;
		
		case 4:
		
			int[] arrFriends3 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Moon.getValue(), ComputeAChart.AstroPlanets.Guru.getValue() };
			
			int[] arrSame3 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sukran.getValue(),
					ComputeAChart.AstroPlanets.Sani.getValue() };
			
			int[] arrEnemies2 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Budhan.getValue() };
			
			if (objComputeAChart.inlist1(arrFriends3))
			{
				DefaultRelationRet = Bala.RiseS.DefFriend.getValue();
			}
			else if (objComputeAChart.inlist1(arrSame3))
			{
				DefaultRelationRet = Bala.RiseS.DefSame.getValue();
			}
			else if (objComputeAChart.inlist1(arrEnemies2))
			{
				DefaultRelationRet = Bala.RiseS.DefEnemy.getValue();
			}
			
			break;
		
		case 5:
		
			int[] arrFriends4 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Sukran.getValue() };
			
			int[] arrSame4 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Moon.getValue(),
					ComputeAChart.AstroPlanets.Guru.getValue(), ComputeAChart.AstroPlanets.Kujan.getValue(),
					ComputeAChart.AstroPlanets.Sani.getValue() };
			
			DefaultRelationRet = objComputeAChart.inlist1(arrFriends4) ? Bala.RiseS.DefFriend.getValue()
					: (objComputeAChart.inlist1(arrSame4) ? Bala.RiseS.DefSame.getValue()
							: Bala.RiseS.DefEnemy.getValue());
			
			break;
		
		case 6:
		
			int[] arrFriends5 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Moon.getValue(), ComputeAChart.AstroPlanets.Kujan.getValue() };
			
			int[] arrSame5 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sani.getValue() };
			
			int[] arrEnemies3 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sukran.getValue(),
					ComputeAChart.AstroPlanets.Budhan.getValue() };
			if (objComputeAChart.inlist1(arrFriends5))
			{
				DefaultRelationRet = Bala.RiseS.DefFriend.getValue();
			}
			else if (objComputeAChart.inlist1(arrSame5))
			{
				DefaultRelationRet = Bala.RiseS.DefSame.getValue();
			}
			else if (objComputeAChart.inlist1(arrEnemies3))
			{
				DefaultRelationRet = Bala.RiseS.DefEnemy.getValue();
			}
			
			break;
		
		case 7:
		
			int[] arrFriends6 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Budhan.getValue() };
			
			int[] arrSame6 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Guru.getValue(),
					ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Sani.getValue() };
			
			int[] arrEnemies4 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Moon.getValue() };
			if (objComputeAChart.inlist1(arrFriends6))
			{
				DefaultRelationRet = Bala.RiseS.DefFriend.getValue();
			}
			else if (objComputeAChart.inlist1(arrSame6))
			{
				DefaultRelationRet = Bala.RiseS.DefSame.getValue();
			}
			else if (objComputeAChart.inlist1(arrEnemies4))
			{
				DefaultRelationRet = Bala.RiseS.DefEnemy.getValue();
			}
			
			break;
		
		case 8:
		
			int[] arrFriends7 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sukran.getValue(),
					ComputeAChart.AstroPlanets.Budhan.getValue() };
			
			int[] arrSame7 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Guru.getValue() };
			
			int[] arrEnemies5 = new int[] { intPlanet2, ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Moon.getValue(), ComputeAChart.AstroPlanets.Kujan.getValue() };
			if (objComputeAChart.inlist1(arrFriends7))
			{
				DefaultRelationRet = Bala.RiseS.DefFriend.getValue();
			}
			else if (objComputeAChart.inlist1(arrSame7))
			{
				DefaultRelationRet = Bala.RiseS.DefSame.getValue();
			}
			else if (objComputeAChart.inlist1(arrEnemies5))
			{
				DefaultRelationRet = Bala.RiseS.DefEnemy.getValue();
			}
			
			break;
		
		default:
			DefaultRelationRet = 0;
			break;
		}
		return DefaultRelationRet;
	}
	
	/// <summary>
	/// IIF implementation
	/// </summary>
	/// <param name="arrIIF">Array of items in format: condition integer (1, 2, 3), return for 1, ret for 2, ret for 3</param>
	/// <returns>True if the selected item is "true"</returns>
	public boolean Oiif(Object[] arrIIF)
	{
		// intBooleanIndex must name an item after the first; otherwise oResult stays null and
		// toString throws. Any item whose text is "true" passes, so both a Boolean true and the
		// string "true" count, while anything else, such as 999, is false.
		int intBooleanIndex = (int) arrIIF[0];
		Object oResult = null;
		
		for (int i = 1; i < arrIIF.length; i++)
		{
			if (i == intBooleanIndex)
			{
				oResult = arrIIF[i];
			}
		}
		return oResult.toString().equals("true");
	}
	
	/// <summary>
	/// Searches intInts[0] in the rest of the array.
	/// </summary>
	/// <param name="intInts">Value to search followed by the list</param>
	/// <returns>The found value, else 0</returns>
	public int inlist1(int[] intInts)
	{
		// Returns the matching value rather than a flag, so looking for 0 gives 0 whether or not 0
		// is listed.
		int inlist1Ret = 0;
		
		for (int i = 1; i < intInts.length; i++)
		{
			if (intInts[i] == intInts[0])
			{
				inlist1Ret = intInts[i];
			}
		}
		return inlist1Ret;
	}
	
	// Base planet weights, 0 based planet id
	public String gblStrFemaleKujaDoshaBases = "0, 1, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0",
			
			// Houses (1 - 12) counted from the base planets
			gblStrFemaleKujaDoshaHouses = "0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0",
			
			// Dosha exemption flags
			gblStrFemaleKujaDoshaExemptions = "0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1";
	
	/**
	 * The male tables use the same layout as the female ones above: 12 base weights by planet id,
	 * 13 house flags indexed by house 1 to 12 with slot 0 unused, and 19 exemption flags that
	 * KujaDoshamNew reads at indexes 1 to 18. They differ only in the houses: the female table
	 * flags houses 7 and 8, the male table only house 7.
	 */
	public String gblStrMaleKujaDoshaBases = "0, 1, 0, 1, 0, 0, 0, 1, 0, 0, 0, 0",
			
			gblStrMaleKujaDoshaHouses = "0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0",
			
			gblStrMaleKujaDoshaExemptions = "0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1";
	
	/// <summary>
	/// Compares the Kuja Dosham of two charts.
	/// </summary>
	/// <param name="obChart1">Chart 1 to check</param>
	/// <param name="obChart2">Chart 2 to check</param>
	/// <param name="KujaDoshLanguage">Language for chart 1</param>
	/// <param name="KujaDoshLanguage1">Language for chart 2</param>
	/// <param name="GeneratePapathaMessage">True to add the summary lines to the details</param>
	/// <param name="BoyMarriage">True to store the details for the grid</param>
	/// <returns>Same: Uthamam, else Neecham</returns>
	public Poruthams CompareKujaDosham(ComputeAChart.Chart obChart1,
			ComputeAChart.Chart obChart2,
			boolean DisplayInGrid,
			String KujaDoshLanguage,
			boolean GenerateReferences,
			String KujaDoshLanguage1, boolean GeneratePapathaMessage, boolean BoyMarriage)
	{
		Poruthams CompareKujaDoshamRet;
		
		// Uthamam when both charts agree, either both with Kuja dosham or both without; one with
		// and one without gives Neecham. Each KujaDoshamNew call also rewrites that chart's static
		// Kuja text. BoyMarriage is what KujaDoshamNew receives as its grid flag, and empty
		// strings make it use the default tables for each chart's sex.
		if ((KujaDoshamNew(
					
					obChart1,
					KujaDoshLanguage,
					"",
					"",
					"",
					
					GeneratePapathaMessage,
					BoyMarriage) == KujaDoshamNew(
					
					obChart2,
					KujaDoshLanguage1,
					"",
					"",
					"",
					
					GeneratePapathaMessage,
					BoyMarriage)))
		{
			
			CompareKujaDoshamRet = Poruthams.Uthamam;
		}
		else
		{
			CompareKujaDoshamRet = Poruthams.Neecham;
		}
		return CompareKujaDoshamRet;
	}
	
	/// <summary>
	/// Finds the drishti (aspect) of one planet to another planet
	/// </summary>
	/// <param name="intPlanetId">Planet which aspects</param>
	/// <param name="intPlanetIdToDrashti">Planet which is aspected</param>
	/// <param name="obChart1">Chart to be checked for</param>
	/// <returns>One of the enum DrishtiVals (None, 1/4, Half, 3/4, Full)</returns>
	public DrishtiVals PlanetDrishtiToPlanet(int intPlanetId,
			int intPlanetIdToDrashti,
			ComputeAChart.Chart obChart1)
	{
		DrishtiVals PlanetDrishtiToPlanetRet = DrishtiVals.None;
		
		objComputeAChart.Between(intPlanetId, ComputeAChart.AstroPlanets.Sun.getValue(),
				ComputeAChart.AstroPlanets.Maandi.getValue());
		objComputeAChart.Between(intPlanetIdToDrashti, ComputeAChart.AstroPlanets.Ascendant.getValue(),
				ComputeAChart.AstroPlanets.SookshmaThriSpuda.getValue());
		
		// The grade depends only on this rasi count from the aspecting planet to the aspected one,
		// not on degrees.
		int intRasiDist = objyogaaaa.RasiDiff(
				obChart1.Rasi[intPlanetId],
				obChart1.Rasi[intPlanetIdToDrashti],
				12);
		
		// Finding which house (based on rasi) is seen from given planet
		if (intRasiDist == 7)
		{
			PlanetDrishtiToPlanetRet = DrishtiVals.Full;
		}
		else if (intRasiDist == 4 || intRasiDist == 8)
		{
			PlanetDrishtiToPlanetRet = DrishtiVals.ThreeFourth;
		}
		else if (intRasiDist == 5 || intRasiDist == 9)
		{
			PlanetDrishtiToPlanetRet = DrishtiVals.Half;
		}
		else if (intRasiDist == 3 || intRasiDist == 10)
		{
			PlanetDrishtiToPlanetRet = DrishtiVals.OneFourth;
		}
		
		// Special full aspects of Kujan, Guru and Sani
		if (intPlanetId == ComputeAChart.AstroPlanets.Kujan.getValue())
		{
			// These planet specific checks run after the general grades and overwrite them; for
			// example, Kujan at a count of 4 or 8 ends as Full rather than ThreeFourth.
			if (intRasiDist == 4 || intRasiDist == 8)
			{
				PlanetDrishtiToPlanetRet = DrishtiVals.Full;
			}
		}
		
		if (intPlanetId == ComputeAChart.AstroPlanets.Guru.getValue())
		{
			if (intRasiDist == 5 || intRasiDist == 9)
			{
				PlanetDrishtiToPlanetRet = DrishtiVals.Full;
			}
		}
		
		if (intPlanetId == ComputeAChart.AstroPlanets.Sani.getValue())
		{
			if (intRasiDist == 3 || intRasiDist == 10)
			{
				PlanetDrishtiToPlanetRet = DrishtiVals.Full;
			}
		}
		return PlanetDrishtiToPlanetRet;
	}
	
	/// <summary>
	/// Compares the papatha of two charts
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <param name="PapaSamyamDisplayInGrid">Store the details for the grid</param>
	/// <param name="papaSamyamLanguage">Language for chart 1</param>
	/// <param name="papaSamyamLanguage1">Language for chart 2</param>
	/// <returns>Uthamam, Madhyamam or Neecham depending on the ratio of the papathas</returns>
	public Poruthams PapaSamyom(ComputeAChart.Chart obChart1,
			ComputeAChart.Chart obChart2,
			double PapaSamyamUnitPapatha,
			String papaSamyamLanguage,
			double PapaSamyamUnitPapatha1,
			String papaSamyamLanguage1,
			boolean GeneratePapathaMessage,
			boolean PapaSamyamDisplayInGrid)
	{
		Poruthams PapaSamyomRet = Poruthams.Uthamam;
		
		PapathaDetails[][] objBoyPapathaDetails = new PapathaDetails[12][12];
		PapathaDetails[][] objGirlPapathaDetails = new PapathaDetails[12][12];
		
		// Each chart's language goes in as strLanguageToUse with an empty strMainLang, and every
		// weight string is empty, so CalcPapathaNew uses the default tables for that chart's sex.
		// Both calls rewrite the static papatha text fields.
		double BoyPap = CalcPapathaNew(
				obChart1,
				objBoyPapathaDetails,
				papaSamyamLanguage,
				"",
				"",
				"",
				"",
				"",
				GeneratePapathaMessage,
				PapaSamyamDisplayInGrid);
		
		double GirlPap = CalcPapathaNew(
				obChart2,
				objGirlPapathaDetails,
				papaSamyamLanguage1,
				"",
				"",
				"",
				"",
				"",
				GeneratePapathaMessage,
				PapaSamyamDisplayInGrid);
		
		// Bands on the girl's score relative to the boy's. From 1 to 1.5 times the boy's score is
		// Uthamam. From 0.6 to 1 times, or above 1.5 and up to 1.75 times, is Madhyamam. Anything
		// else is Neecham. With a boy at 4: a girl at 5 is Uthamam, at 3 or 6.8 Madhyamam, and at
		// 2 Neecham. Two scores of 0 pass the first test and give Uthamam.
		if (GirlPap >= BoyPap && GirlPap <= 1.5 * BoyPap)
		{
			PapaSamyomRet = Poruthams.Uthamam;
		}
		else if (GirlPap <= BoyPap && GirlPap >= 0.6 * BoyPap)
		{
			PapaSamyomRet = Poruthams.Madhyamam;
		}
		else if (GirlPap > 1.5 * BoyPap && GirlPap <= 1.75 * BoyPap)
		{
			PapaSamyomRet = Poruthams.Madhyamam;
		}
		else
		{
			PapaSamyomRet = Poruthams.Neecham;
		}
		
		return PapaSamyomRet;
	}
	
	/// <summary>
	/// Returns if two planets are in the same rasi
	/// </summary>
	/// <param name="obChart1">Chart for the planets to be checked for</param>
	/// <param name="intPlanet">Id of planet to be checked</param>
	/// <param name="intPlanet2">Id of the other planet</param>
	/// <returns>True if both planets are in the same rasi</returns>
	public boolean PlanetConjuctsAll(
			ComputeAChart.Chart obChart1,
			int intPlanet,
			int intPlanet2)
	{
		return obChart1.Rasi[intPlanet] == obChart1.Rasi[intPlanet2];
	}
	
	public int TempRelation(ComputeAChart.Chart obChart1,
			int intPlanet1,
			int intPlanet2)
	{
		int TempRelationRet = 0;
		// Relation taken from where the second planet stands counted from the first. Houses 2, 3,
		// 4, 10, 11 and 12 give DefFriend (1), and houses 1 and 5 to 9 give DefEnemy (-1); the two
		// lists cover all 12 houses. A pair outside Sun to Sani, or a planet paired with itself,
		// gives DefSame, which is 0. Example: a second planet 3 rasis ahead is in house 4, a
		// friend.
		if (intPlanet1 >= ComputeAChart.AstroPlanets.Sun.getValue() && intPlanet1 <= ComputeAChart.AstroPlanets.Sani.getValue()
				&& intPlanet2 >= ComputeAChart.AstroPlanets.Sun.getValue() && intPlanet2 <= ComputeAChart.AstroPlanets.Sani.getValue()
				&& intPlanet1 != intPlanet2)
		{
			
			int intPlanetRasi1 = obChart1.Rasi[intPlanet1];
			int intPlanetRasi2 = obChart1.Rasi[intPlanet2];
			
			int intHouse = ras_dif(intPlanetRasi1, intPlanetRasi2);
			int[] arrFriendHouses = new int[] { intHouse, 2, 3, 4, 12, 11, 10 };
			
			int[] arrEnemyHouses = new int[] { intHouse, 1, 5, 6, 7, 8, 9 };
			
			if (objComputeAChart.inlist1(arrFriendHouses))
			{
				TempRelationRet = DefFriend;
			}
			else if (objComputeAChart.inlist1(arrEnemyHouses))
			{
				TempRelationRet = DefEnemy;
			}
		}
		else
		{
			TempRelationRet = DefSame;
			
		}
		return TempRelationRet;
	}
	
	/// <summary>
	/// Returns if the moon rasis of two charts are 7th from each other
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Uthamam if present, else Absent</returns>
	public Poruthams SamaSapthamaYogam(ComputeAChart.Chart obChart1,
			ComputeAChart.Chart obChart2)
	{
		Poruthams SamaSapthamaYogamRet = Poruthams.Absent;
		
		int boyrasi = obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int grlrasi = obChart2.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
		int rasitotal = objyogaaaa.RasiDiff(boyrasi, grlrasi, 12);
		// Uthamam only when RasiDiff over 12 puts the girl's Moon rasi 7th from the boy's.
		if (rasitotal == 7)
		{
			SamaSapthamaYogamRet = Poruthams.Uthamam;
		}
		
		return SamaSapthamaYogamRet;
	}
	
	/// <summary>
	/// Returns if the charts have Dasa sandhi dosham
	/// </summary>
	/// <param name="obChart1">Chart 1 to be checked for</param>
	/// <param name="obChart2">Chart 2 to be checked for</param>
	/// <returns>Grade of the dasa sandhi dosham</returns>
	public Poruthams DasaSandhiDosham1(ComputeAChart.Chart obChart1,
			ComputeAChart.Chart obChart2) throws ParseException
	{
		Poruthams DasaSandhiDosh1Ret = Poruthams.Uthamam;
		// dasa_sandhi must run first. It returns the years to the first close pair of dasa changes
		// and leaves dtSandhiStart and dtSandhiEnd, which the messages below print.
		double dblOverLap = Math.abs(dasa_sandhi(obChart1, obChart2));
		System.out.println("dddddddddddddd=" + dblOverLap);
		// The elder of the two
		Date dtElder;
		if (objComputeAChart.DateToDouble(obChart1.DateTimeCorrected) < objComputeAChart
				.DateToDouble(obChart2.DateTimeCorrected))
		{
			dtElder = obChart1.DateTimeCorrected;
		}
		else
		{
			dtElder = obChart2.DateTimeCorrected;
		}
		
		// Age of the elder person in years, whole months divided by 12; the next step raises it to
		// at least 18.
		double dblAge = Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Months, new Date(),
				dtElder)) / 12.0;
		
		System.out.println("minCurrentAge" + dblAge);
		if (dblAge < 18)
		{
			dblAge = 18;
		}
		
		// Bands on the sandhi years: up to 18, and from there up to the elder's age, give Uthamam
		// with different messages. From that age to 50 gives Neecham, above 50 up to 60 Adhamam,
		// above 60 up to 65 Madhyamam, and above 65 Uthamam again. A value of 0 means no close
		// change was found. Example: with an elder aged 30, a sandhi at 25 years is Uthamam and
		// one at 40 is Neecham.
		if (dblOverLap > 0 && dblOverLap <= 18)
		{
			DasaSandhiDosh1Ret = Poruthams.Uthamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1291,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		else if (dblOverLap > 0 && dblOverLap <= dblAge)
		{
			DasaSandhiDosh1Ret = Poruthams.Uthamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1292,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		
		else if (dblOverLap >= dblAge & dblOverLap <= 50)
		{
			DasaSandhiDosh1Ret = Poruthams.Neecham;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1293,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		else if (dblOverLap > 50 && dblOverLap <= 60)
		{
			DasaSandhiDosh1Ret = Poruthams.Adhamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1294,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		else if (dblOverLap > 60 && dblOverLap <= 65)
		{
			DasaSandhiDosh1Ret = Poruthams.Madhyamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1295,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		else if (dblOverLap > 65)
		{
			DasaSandhiDosh1Ret = Poruthams.Uthamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a342,
					Constants.Retfull, objConstants.strLanguageToBeUsed())
					+ " "
					+ Format(dtSandhiStart)
					+ " ... "
					+ Format(dtSandhiEnd)
					+ ". "
					+ objGetastrostring.GetAstroString(Getastrostring.a1296,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		else
		{ // No overlap found
			DasaSandhiDosh1Ret = Poruthams.Uthamam;
			strMsg = objGetastrostring.GetAstroString(Getastrostring.a1290,
					Constants.Retfull, objConstants.strLanguageToBeUsed());
		}
		
		return DasaSandhiDosh1Ret;
	}
	
	/**
	 * Writes a date as dd/MM/yyyy, adding 1 to Calendar's 0-based month; a null date gives an
	 * empty string.
	 */
	public String Format(Date oldDate)
	{
		String retVal = "";
		if (oldDate != null)
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(oldDate);
			int year = cal.get(Calendar.YEAR);
			String yearStr;
			yearStr = objRdms.customFormat(year, "0000");
			
			int month = cal.get(Calendar.MONTH) + 1;
			String monthStr;
			monthStr = objRdms.customFormat(month, "00");
			
			int day = cal.get(Calendar.DATE);
			String dayStr;
			dayStr = objRdms.customFormat(day, "00");
			
			retVal = dayStr + "/" + monthStr + "/" + yearStr;
		}
		return retVal;
	}
	
	/// <summary>
	/// Calculates the dasa sandhi between two charts
	/// </summary>
	/// <param name="BoyChart1">Chart 1 to check</param>
	/// <param name="GirlChart2">Chart 2 to check</param>
	/// <returns>Years from the later birth to the first close dasa change, 0 if none</returns>
	public double dasa_sandhi(ComputeAChart.Chart BoyChart1,
			ComputeAChart.Chart GirlChart2) throws ParseException
	{
		
		int BoyStar = objGetganam.GetNakshathraId(
				BoyChart1.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		Date Bdte = BoyChart1.DateTimeCorrected;
		// Balance of the birth dasa in years, rounded to whole days before dasas uses it.
		double BoyBalance = objCurrentdasa.GetBalanceDasa(BoyChart1, ComputeAChart.AstroPlanets.Moon.getValue());
		int boyDays = (int) Math.round(BoyBalance * ComputeAChart.dblDaysPerYear);
		int GirlStar = objGetganam.GetNakshathraId(
				GirlChart2.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
		
		Date Gdte = GirlChart2.DateTimeCorrected;
		double GirlBalance = objCurrentdasa.GetBalanceDasa(GirlChart2, ComputeAChart.AstroPlanets.Moon.getValue());
		int girlDays = (int) Math.round(GirlBalance * ComputeAChart.dblDaysPerYear);
		
		String[][] arrBoyDasa = new String[31][3];
		String[][] arrGrlDasa = new String[31][3];
		
		double[][] dblOverLap = new double[101][4];
		
		// Each table gets rows 1 to 15, and rows 16 to 30 stay null. get_dasa1 resets the static
		// dasacode at the start of each dasas call, so the boy's table is finished before the
		// girl's begins and the two do not mix.
		dasas(BoyStar, boyDays, objComputeAChart.DatePartOfDate(Bdte), arrBoyDasa);
		dasas(GirlStar, girlDays, objComputeAChart.DatePartOfDate(Gdte), arrGrlDasa);
		dtSandhiStart = Bdte;
		Date dat = objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Years, 18.0, Bdte);
		
		// The later of the boy's 18th birthday and today
		Date finaldat;
		if (objComputeAChart.DateToDouble(dat) >= objComputeAChart.DateToDouble(new Date()))
		{
			finaldat = dat;
		}
		else
		{
			finaldat = new Date();
		}
		
		// First boy's dasa starting after finaldat
		int Count = 1;
		// Steps Count from row 2 until a boy change date passes finaldat. A row that cannot be
		// parsed leaves the date as it was, and the loop moves on to the next row.
		while (objComputeAChart.DateToDouble(dtSandhiStart) <= objComputeAChart.DateToDouble(finaldat))
		{
			Count++;
			try
			{
				dtSandhiStart = parseFormat.parse(arrBoyDasa[Count][2]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// First girl's dasa starting after today
		dtSandhiEnd = Gdte;
		int GrlLow = 1;
		// GrlLow ends at the girl's first row whose date is after the current time.
		while (objComputeAChart.DateToDouble(dtSandhiEnd) <= objComputeAChart.DateToDouble(new Date()))
		{
			GrlLow++;
			try
			{
				dtSandhiEnd = parseFormat.parse(arrGrlDasa[GrlLow][2]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		// For each boy row from Count on, GrlHi steps back two rows, but never below GrlLow, so
		// girl changes just before the boy's change are compared again. Example: with GrlLow 4 and
		// GrlHi left at 8, the next boy row starts at girl row 6.
		int GrlHi = GrlLow;
		int OverlapCount = 1;
		for (; Count < arrBoyDasa.length && GrlHi < arrGrlDasa.length; Count++)
		{
			try
			{
				dtSandhiStart = parseFormat.parse(arrBoyDasa[Count][2]);
			}
			catch (Exception e)
			{
			}
			if (GrlHi <= GrlLow + 2)
			{
				GrlHi = GrlLow;
			}
			else
			{
				GrlHi -= 2;
			}
			try
			{
				dtSandhiEnd = parseFormat.parse(arrGrlDasa[GrlHi][2]);
			}
			catch (Exception e)
			{
			}
			
			// Walk the girl's dasas within 60 years of her birth that are not far past the boy's dasa change
			while (objComputeAChart.DateToDouble(dtSandhiEnd) - objComputeAChart.DateToDouble(Gdte) < 60.0 * ComputeAChart.dblDaysPerYear
					&& objComputeAChart.DateToDouble(dtSandhiEnd) - objComputeAChart.DateToDouble(dtSandhiStart) < 500.0)
			{
				try
				{
					dtSandhiEnd = parseFormat.parse(arrGrlDasa[GrlHi][2]);
				}
				catch (Exception e)
				{
				}
				
				// Each compared pair's gap in days is logged along with the two row numbers.
				dblOverLap[OverlapCount][1] = Math.abs(objComputeAChart.DateToDouble(dtSandhiStart)
						- objComputeAChart.DateToDouble(dtSandhiEnd));
				dblOverLap[OverlapCount][2] = Count;
				dblOverLap[OverlapCount][3] = GrlHi;
				OverlapCount++;
				
				// A gap under 365 days counts as the sandhi. The result is the whole months from
				// the later birth to the earlier of the two change dates, divided by 12, made
				// positive.
				if (Math.abs(objComputeAChart.DateToDouble(dtSandhiStart)
						- objComputeAChart.DateToDouble(dtSandhiEnd)) < 365.0)
				{
					Date dtLaterBirth = objComputeAChart.DateToDouble(Bdte) > objComputeAChart
							.DateToDouble(Gdte) ? Bdte : Gdte;
					Date dtEarlierChange = objComputeAChart.DateToDouble(dtSandhiStart) < objComputeAChart
							.DateToDouble(dtSandhiEnd) ? dtSandhiStart : dtSandhiEnd;
					return Math.abs(objComputeAChart.DateDiff(ComputeAChart.TimeUnits.Months,
							dtLaterBirth, dtEarlierChange)) / 12.0;
				}
				GrlHi++;
			}
		}
		System.out.println(" dasa_sandhi ==" + 0.0);
		// No pair closer than a year within the scanned rows gives 0, which DasaSandhiDosham1
		// treats as no overlap.
		return 0.0;
	}
	
	/// <summary>
	/// Creates a dasa table from given details
	/// </summary>
	/// <param name="intStar">Birth Star / Nakshathra</param>
	/// <param name="balance">Balance of the dasa in days</param>
	/// <param name="DTime">Birth Time and Date</param>
	/// <param name="arrDasas">Array to hold created dasas</param>
	/// <remarks>arrDasas[n][1] holds the dasa planet and arrDasas[n][2] the start date as dd/MM/yyyy</remarks>
	public void dasas(int intStar, double balance, Date DTime, String[][] arrDasas) throws ParseException
	{
		// get_dasa1 also sets the static dasacode to the birth dasa number, which the loop below
		// advances.
		arrDasas[1][1] = "" + get_dasa1(intStar);
		// Row 1's date is the birth date plus the balance in days.
		Date dt = objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Days, balance, DTime);
		String yearStr;
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		int year = cal.get(Calendar.YEAR);
		
		yearStr = objRdms.customFormat(year, "0000");
		
		int month = cal.get(Calendar.MONTH) + 1;
		String monthStr;
		monthStr = objRdms.customFormat(month, "00");
		
		int day = cal.get(Calendar.DATE);
		String dayStr;
		dayStr = objRdms.customFormat(day, "00");
		String dateStr = dayStr + "/" + monthStr + "/" + yearStr;
		
		arrDasas[1][2] = dateStr;
		
		// Rows 2 to 15: each row takes the next dasa number, with 9 wrapping to 1. It reads the
		// previous row's date back from its dd/MM/yyyy text and adds the years of the dasa named
		// in this row × dblDaysPerYear days. Reading back from text drops any time of day at every
		// step. Example: birth dasa 2 gives rows for dasas 3, 4, … 9, 1, 2.
		for (int Count = 2; Count <= 15; ++Count)
		{
			dasacode = dasacode % 9 + 1;
			arrDasas[Count][1] = "" + DasaName(dasacode, 1);
			try
			{
				dt = parseFormat.parse(arrDasas[Count - 1][2]);
			}
			catch (Exception e)
			{
			}
			
			dt = objComputeAChart.dblDateAdd(ComputeAChart.TimeUnits.Days,
					ComputeAChart.dblDaysPerYear * DasaName(dasacode, 2), dt);
			
			Calendar cal1 = Calendar.getInstance();
			cal1.setTime(dt);
			int year1 = cal1.get(Calendar.YEAR);
			
			yearStr = objRdms.customFormat(year1, "0000");
			
			int month1 = cal1.get(Calendar.MONTH) + 1;
			
			monthStr = objRdms.customFormat(month1, "00");
			
			int day1 = cal1.get(Calendar.DATE);
			
			dayStr = objRdms.customFormat(day1, "00");
			
			dateStr = dayStr + "/" + monthStr + "/" + yearStr;
			
			arrDasas[Count][2] = dateStr;
		}
	}
	
	/// <summary>
	/// Returns Birth Dasa planet
	/// </summary>
	/// <param name="BirthStar">Birth Star / Nakshathra</param>
	public int get_dasa1(int BirthStar)
	{
		int rdasa;
		// Example: star 10 gives 10 % 9 + 1 = 2, so dasacode becomes 2, dasakal becomes
		// DasaName(2, 2) = 7, and the result is DasaName(2, 1).
		int dasa = BirthStar % 9 + 1;
		dasakal = DasaName(dasa, 2); // born dasa's years
		dasacode = dasa; // birth dasa number
		rdasa = DasaName(dasa, 1); // born dasa planet
		return rdasa;
	}
	
	/// <summary>
	/// Returns whether at least 3 of Ascendant, Sun, Moon and Sukran are 6th or 8th from each other
	/// </summary>
	/// <param name="obChart1">Boy's chart</param>
	/// <param name="obChart2">Girl's chart</param>
	/// <returns>Adhamam if the dosham is present, else Uthamam</returns>
	public Poruthams MultiShashtaAshtamaDosh(ComputeAChart.Chart obChart1, ComputeAChart.Chart obChart2)
	{
		int[] arrPlanets = new int[4];
		arrPlanets[0] = ComputeAChart.AstroPlanets.Ascendant.getValue();
		arrPlanets[1] = ComputeAChart.AstroPlanets.Sun.getValue();
		arrPlanets[2] = ComputeAChart.AstroPlanets.Moon.getValue();
		arrPlanets[3] = ComputeAChart.AstroPlanets.Sukran.getValue();
		int intCount = 0;
		// Compares each of the four bodies with itself across the two charts, counting from the
		// boy's rasi to the girl's. Three or four of the four at a count of 6 or 8 give Adhamam.
		for (int i = 0; i < arrPlanets.length; i++)
		{
			int intGrlRasi = obChart2.Rasi[arrPlanets[i]];
			int intBoyRasi = obChart1.Rasi[arrPlanets[i]];
			int intDiff = objComputeAChart.RasiDiff(intBoyRasi, intGrlRasi, 12);
			if (intDiff == 6 || intDiff == 8)
			{
				intCount++;
			}
		}
		return intCount >= 3 ? Poruthams.Adhamam : Poruthams.Uthamam;
	}
	
	/**
	 * Builds a 13 item house weight CSV that keeps a weight only at the positions named in
	 * strPlanetIds and puts 0 everywhere else. An empty strHouseWeights takes the papatha house
	 * table for the given sex. Example: ids "2, 8" with the default table give "0, 0, 1, 0, 0, 0,
	 * 0, 0, 6, 0, 0, 0, 0". Ids outside 0 to 12 are skipped, and a weight CSV of more than 13
	 * items throws.
	 */
	public String MakeHouseWeightValues(String strPlanetIds, String strHouseWeights, int intSex)
	{
		String MakeHouseWeightValuesRet;
		
		int[] arrHouses = new int[13];
		int[] arrPlanetHouses = new int[13];
		
		if (strHouseWeights == "")
		{
			if (intSex == ComputeAChart.Sex.female.getValue())
			{
				strHouseWeights = gblStrFemalePapathaHouses;
			}
			else
			{
				strHouseWeights = gblStrMalePapathaHouses;
			}
		}
		
		String[] arrTemp = strHouseWeights.split(",");
		int intNumIndex = 0;
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrPlanetHouses[i] = Integer.parseInt((arrTemp[i]).trim());
		}
		
		for (int i = 0; i < arrHouses.length; i++)
		{
			arrHouses[i] = 0;
		}
		
		arrTemp = strPlanetIds.split(",");
		for (int i = 0; i < arrTemp.length; i++)
		{
			intNumIndex = Integer.parseInt((arrTemp[i]).trim());
			if (!(intNumIndex < 0 || intNumIndex >= arrHouses.length))
			{
				arrHouses[intNumIndex] = arrPlanetHouses[intNumIndex];
			}
		}
		
		String strHouses = "";
		for (int i = 0; i < arrHouses.length; i++)
		{
			strHouses = strHouses + (strHouses == "" ? "" : ", ") + arrHouses[i];
		}
		MakeHouseWeightValuesRet = strHouses;
		return MakeHouseWeightValuesRet;
	}
	
	/// <summary>
	/// Returns if planets are in given rasis or not
	/// </summary>
	/// <param name="obChart1">Chart to go with</param>
	/// <param name="strPlanetIds">Planet weights CSV, planets with non zero weight are checked</param>
	/// <param name="arrRasis">Rasis to be checked if the planets are in</param>
	/// <returns>True if each of the given rasis holds one of the planets</returns>
	public boolean PlanetsAreInRasis(ComputeAChart.Chart obChart1,
			String strPlanetIds,
			int[] arrRasis)
	{
		boolean PlanetsAreInRasisRet = true;
		
		// Position i in strPlanetIds stands for planet id i, and a non-zero weight puts that
		// planet in play. Each rasi in arrRasis must hold at least one such planet. An empty
		// arrRasis returns true.
		String[] arrTemp = strPlanetIds.split(",");
		boolean blnIsInRasi = false;
		
		for (int j = 0; j < arrRasis.length; j++)
		{
			blnIsInRasi = false;
			for (int i = 0; i < arrTemp.length; i++)
			{
				if (Integer.parseInt((arrTemp[i]).trim()) != 0)
				{
					if (obChart1.Rasi[i] == arrRasis[j])
					{
						blnIsInRasi = true;
					}
				}
			}
			if (!blnIsInRasi)
			{
				PlanetsAreInRasisRet = false;
			}
		}
		return PlanetsAreInRasisRet;
	}
	
	// Base planet weights, 0 based planet id
	public String gblStrFemalePapathaBases = "0, 4, 0, 2, 0, 0, 0, 1, 0, 0, 0, 0",
			
			// Factor weights, indexed by PapathaFactors
			gblStrFemalePapathaFactors = "16, -2, 14, 8, 8, 12, 6, 8, 0, -4, 16, 8, 16, 0, 0, 0, 0, 0, 0, 0, 0",
			
			// House weights (1 - 12) counted from the base planets
			gblStrFemalePapathaHouses = "0, 4, 1, 0, 3, 0, 0, 5, 6, 0, 0, 0, 2",
			
			// Malefic weights, 0 based planet id
			gblStrFemalePapathaMalefics = "0, 0, 2, 0, 4, 0, 0, 0, 3, 1, 1, 0";
	
	/**
	 * The male tables use the same layout as the female ones above: 12 base weights and 12 malefic
	 * weights by planet id, 13 house weights with slot 0 unused, and 21 factor weights in
	 * PapathaFactors order. Each factor is a share out of 16: 16 is a full share, 8 a half, and -2
	 * a negative eighth. The male factors differ from the female ones only from LordOf5thIn7th
	 * (index 14) on, where they are 16 instead of 0.
	 */
	public String gblStrMalePapathaBases = "0, 4, 0, 2, 0, 0, 0, 1, 0, 0, 0, 0",
			
			gblStrMalePapathaFactors = "16, -2, 14, 8, 8, 12, 6, 8, 0, -4, 16, 8, 16, 0, 16, 16, 16, 16, 16, 16, 16",
			
			gblStrMalePapathaHouses = "0, 4, 1, 0, 3, 0, 0, 5, 6, 0, 0, 0, 2",
			
			gblStrMalePapathaMalefics = "0, 0, 2, 0, 4, 0, 0, 0, 3, 1, 1, 0";
	
	/// <summary>
	/// Calculates the basic Papatha value for the given horoscope
	/// </summary>
	/// <param name="obChart1">Horoscope</param>
	/// <param name="arrPapathaCalc">Array of PapathaDetails</param>
	/// <param name="strMainLang">Language to display</param>
	/// <param name="strMainHouses">House weights CSV</param>
	/// <param name="strMainMalefics">Malefic weights CSV</param>
	/// <param name="strMainBase">Base planet weights CSV</param>
	/// <param name="strMainFactors">Factor weights CSV</param>
	/// <returns>Total Papatha value of the horoscope; the details are left in strPapa</returns>
	public double CalcBasicPapatha(
			ComputeAChart.Chart obChart1,
			PapathaDetails[][] arrPapathaCalc,
			String strMainLang,
			String strMainHouses,
			String strMainMalefics,
			String strMainBase,
			String strMainFactors)
	{
		int[] arrHousePapathas = new int[13]; // Weight of each house
		int[] arrMaleficPapathas = new int[ComputeAChart.AstroPlanets.Maandi.getValue() + 1]; // Malefic weight of each planet
		int[] arrPlanetPapathas = new int[ComputeAChart.AstroPlanets.Maandi.getValue() + 1]; // Weight of each base planet
		// Twenty slots, one fewer than the factor CSV holds, so the loop below drops the last
		// factor (MaleficsIn4thAnd8thFromVenus, index 20); this method never uses that factor.
		int[] arrCalcFactors = new int[20]; // Weight of each factor
		
		if (strMainLang == "")
		{
			strMainLang = objConstants.strLanguageToBeUsed();
		}
		
		// Each empty table argument is replaced by the default for the chart's sex, and any chart
		// whose Sex is not male gets the female table.
		if (strMainBase == "")
		{
			strMainBase = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaBases
					: gblStrFemalePapathaBases;
		}
		
		String[] arrTemp = strMainBase.split(",");
		for (int I = 0; I < arrTemp.length; I++)
		{
			arrPlanetPapathas[I] = Integer.parseInt((arrTemp[I]).trim());
		}
		
		if (strMainHouses == "")
		{
			strMainHouses = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaHouses
					: gblStrFemalePapathaHouses;
		}
		
		arrTemp = strMainHouses.split(",");
		for (int I = 0; I < arrTemp.length; I++)
		{
			arrHousePapathas[I] = Integer.parseInt((arrTemp[I]).trim());
		}
		
		if (strMainMalefics == "")
		{
			strMainMalefics = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaMalefics
					: gblStrFemalePapathaMalefics;
		}
		
		arrTemp = strMainMalefics.split(",");
		for (int I = 0; I < arrTemp.length; I++)
		{
			arrMaleficPapathas[I] = Integer.parseInt((arrTemp[I]).trim());
		}
		
		if (strMainFactors == "")
		{
			strMainFactors = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaFactors
					: gblStrFemalePapathaFactors;
		}
		
		String[] arrStr2 = strMainFactors.split(",");
		for (int I = 0; I < arrStr2.length; I++)
		{
			if (arrCalcFactors.length > I && arrStr2.length > I)
			{
				arrCalcFactors[I] = (Integer.parseInt((arrStr2[I]).trim()));
			}
		}
		
		// strPapa is cleared here and rebuilt with one line per contribution; CalcPapathaNew reads
		// it right after this method returns.
		strPapa = "";
		
		double dblTotalPapatha = 0;
		String strDetails = "";
		boolean blnOldProt = false;
		
		// First calculate the values from each malefic in each house of the base planets,
		// then reduce them by the other factors such as planetary status and drishti
		for (int intBasePlanet = ComputeAChart.AstroPlanets.Ascendant.getValue(); intBasePlanet <= ComputeAChart.AstroPlanets.Maandi
				.getValue(); intBasePlanet++)
		{
			// Three nested loops pick a weighted base planet, a weighted malefic (ids up to but
			// not including Maandi) and a weighted house. A contribution is made when the
			// malefic's bhavam falls in that house counted from the base's bhavam.
			if (arrPlanetPapathas[intBasePlanet] > 0)
			{
				for (int intMalefic = ComputeAChart.AstroPlanets.Ascendant
						.getValue(); intMalefic < ComputeAChart.AstroPlanets.Maandi.getValue(); intMalefic++)
				{
					if (arrMaleficPapathas[intMalefic] > 0)
					{
						for (int intHouse = 1; intHouse <= 12; intHouse++)
						{
							if (arrHousePapathas[intHouse] > 0)
							{
								if (objComputeAChart.RasiDiff(
										obChart1.BhavamsInUse[intBasePlanet],
										obChart1.BhavamsInUse[intMalefic],
										12) == intHouse)
								{
									
									// Raw papatha is the product of the three weights; for
									// example, base weight 4, malefic weight 2 and house weight 5
									// give 40.
									double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
											* arrMaleficPapathas[intMalefic]
											* arrHousePapathas[intHouse];
									
									// Only the Ascendant, Moon and Sukran bases start a new detail
									// line, with the house number put in at gblEmbedString.
									if (intBasePlanet == ComputeAChart.AstroPlanets.Ascendant.getValue())
									{
										
										String strAscendantPapatha = objGetastrostring
												.GetAstroString(Getastrostring.a1278,
														Constants.Retfull, objConstants
																.strLanguageToBeUsed())
												.replace(gblEmbedString,
														("" + intHouse).trim());
										strAscendantPapatha = objGetplanetname.GetPlanetName(
												intMalefic, Constants.Retfull,
												objConstants.strLanguageToBeUsed())
												+ " " + strAscendantPapatha;
										strDetails = strAscendantPapatha;
										
									}
									else if (intBasePlanet == ComputeAChart.AstroPlanets.Moon.getValue())
									{
										String strMoonPapatha = objGetastrostring
												.GetAstroString(Getastrostring.a1279,
														Constants.Retfull, objConstants
																.strLanguageToBeUsed())
												.replace(gblEmbedString,
														("" + intHouse).trim());
										strMoonPapatha = objGetplanetname.GetPlanetName(
												intMalefic, Constants.Retfull,
												objConstants.strLanguageToBeUsed())
												+ " " + strMoonPapatha;
										strDetails = strMoonPapatha;
										
									}
									else if (intBasePlanet == ComputeAChart.AstroPlanets.Sukran.getValue())
									{
										String strSukranPapatha = objGetastrostring
												.GetAstroString(Getastrostring.a1280,
														Constants.Retfull, objConstants
																.strLanguageToBeUsed())
												.replace(gblEmbedString,
														("" + intHouse).trim());
										strSukranPapatha = objGetplanetname.GetPlanetName(
												intMalefic, Constants.Retfull,
												objConstants.strLanguageToBeUsed())
												+ " " + strSukranPapatha;
										strDetails = strSukranPapatha;
									}
									
									// A non planet malefic is represented by the lord of its rasi
									int intImpactOnBasePlanet;
									if (objComputeAChart.Between(intMalefic,
											ComputeAChart.AstroPlanets.Sun.getValue(),
											ComputeAChart.AstroPlanets.Sani.getValue()))
									{
										intImpactOnBasePlanet = intMalefic;
									}
									else
									{
										intImpactOnBasePlanet = objBala
												.Adhipan(obChart1.Rasi[intMalefic]);
									}
									
									// dblImpact sums factor weight / 16 for each condition met by
									// the planet standing for the malefic. Exaltation and
									// debilitation exclude each other, and so do own house,
									// friend's house and the relation cases.
									double dblImpact = 0;
									if (objBala.IsInUchcham(intImpactOnBasePlanet, obChart1))
									{
										if (arrCalcFactors[PapathaFactors.Exaltation.getValue()] != 0)
										{
											strDetails += ", " + objGetastrostring
													.GetAstroString(Getastrostring.a1248,
															Constants.Retfull, objConstants
																	.strLanguageToBeUsed());
											dblImpact = +(arrCalcFactors[PapathaFactors.Exaltation
													.getValue()])
													/ 16.0;
										}
									}
									else if (objBala.IsInNeecham(intImpactOnBasePlanet, obChart1)
											&& arrCalcFactors[PapathaFactors.Debiliation
													.getValue()] != 0)
									{
										
										strDetails += ", " + objGetastrostring.GetAstroString(
												Getastrostring.a1249, Constants.Retfull,
												objConstants.strLanguageToBeUsed());
										dblImpact = dblImpact
												+ (arrCalcFactors[PapathaFactors.Debiliation
														.getValue()] / 16.0);
									}
									
									if (arrCalcFactors.length > PapathaFactors.MoolaThrikona
											.getValue())
									{
										if (objBala.IsInMoolaTrikonam(intImpactOnBasePlanet, obChart1)
												&& arrCalcFactors[PapathaFactors.MoolaThrikona
														.getValue()] != 0)
										{
											
											strDetails += ", " + objGetastrostring.GetAstroString(
													Getastrostring.a1250, Constants.Retfull,
													objConstants.strLanguageToBeUsed());
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.MoolaThrikona
															.getValue()] / 16.0);
										}
									}
									else if (blnOldProt == false)
									{
										blnOldProt = true;
									}
									
									if (arrCalcFactors.length > PapathaFactors.JupiterConjuction
											.getValue())
									{
										// Counts when the malefic shares a rasi with Guru, per
										// objyogaaaa.PlanetConjuctsAll.
										if (objyogaaaa.PlanetConjuctsAll(obChart1,
												intMalefic,
												new Object[] { ComputeAChart.AstroPlanets.Guru.getValue() })
												&& arrCalcFactors[PapathaFactors.JupiterConjuction
														.getValue()] != 0)
										{
											
											strDetails += ", " + objGetplanetname.GetPlanetName(
													ComputeAChart.AstroPlanets.Guru.getValue(),
													Constants.Retfull,
													objConstants.strLanguageToBeUsed())
													+ " "
													+ objGetastrostring.GetAstroString(
															Getastrostring.a1259,
															Constants.Retfull,
															objConstants.strLanguageToBeUsed());
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.JupiterConjuction
															.getValue()] / 16.0);
										}
									}
									else if (blnOldProt == false)
									{
										blnOldProt = true;
									}
									
									if (arrCalcFactors.length > PapathaFactors.LordOfAscendant
											.getValue())
									{
										// Counts when the malefic is the lord of house 1 from the
										// chart's bhavams.
										if (intMalefic == objyogaaaa.BhavAdhip(obChart1,
												1)
												&& arrCalcFactors[PapathaFactors.LordOfAscendant
														.getValue()] != 0)
										{
											
											strDetails += ", " + objGetastrostring.GetAstroString(
													Getastrostring.a1361, Constants.Retfull,
													objConstants.strLanguageToBeUsed())
													+ " ("
													+ objGetplanetname.GetPlanetName(
															objyogaaaa.BhavAdhip(obChart1,
																	1),
															Constants.Retfull,
															objConstants.strLanguageToBeUsed())
													+ ")";
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.LordOfAscendant
															.getValue()] / 16.0);
										}
									}
									else
									{
										blnOldProt = false;
									}
									if (arrCalcFactors.length > PapathaFactors.LordOfMoon
											.getValue())
									{
										// Counts when the malefic is the lord of the bhavam the
										// Moon occupies.
										if (intMalefic == objyogaaaa.BhavAdhip(
												obChart1,
												obChart1.BhavamsInUse[ComputeAChart.AstroPlanets.Moon
														.getValue()])
												&& arrCalcFactors[PapathaFactors.LordOfMoon
														.getValue()] != 0)
										{
											
											strDetails += ", " + objGetastrostring.GetAstroString(
													Getastrostring.a1363, Constants.Retfull,
													objConstants.strLanguageToBeUsed())
													+ " ("
													+ objGetplanetname.GetPlanetName(
															objyogaaaa
																	.BhavAdhip(obChart1,
																			obChart1.BhavamsInUse[ComputeAChart.AstroPlanets.Moon
																					.getValue()]),
															Constants.Retfull,
															objConstants.strLanguageToBeUsed())
													+ ")";
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.LordOfMoon
															.getValue()] / 16.0);
										}
									}
									else
									{
										blnOldProt = false;
									}
									if (arrCalcFactors.length > PapathaFactors.JupiterAspect
											.getValue())
									{
										// Only a Full aspect from Guru counts, which
										// PlanetDrishtiToPlanet gives for rasi counts of 5, 7 and
										// 9.
										if (PlanetDrishtiToPlanet(
												ComputeAChart.AstroPlanets.Guru.getValue(),
												intMalefic,
												obChart1) == DrishtiVals.Full
												&& arrCalcFactors[PapathaFactors.JupiterAspect
														.getValue()] != 0)
										{
											
											strDetails += ", " + objGetplanetname.GetPlanetName(
													ComputeAChart.AstroPlanets.Guru.getValue(),
													Constants.Retfull,
													objConstants.strLanguageToBeUsed())
													+ " "
													+ objGetastrostring.GetAstroString(
															Getastrostring.a1260,
															Constants.Retfull,
															objConstants.strLanguageToBeUsed());
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.JupiterAspect
															.getValue()] / 16.0);
										}
									}
									else
									{
										blnOldProt = false;
									}
									if (objyogaaaa.IsInSwa(intImpactOnBasePlanet, obChart1))
									{
										if (arrCalcFactors[PapathaFactors.OwnHouse.getValue()] != 0)
										{
											strDetails += ", " + objGetastrostring.GetAstroString(
													Getastrostring.a1251, Constants.Retfull,
													objConstants.strLanguageToBeUsed());
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.OwnHouse.getValue()] / 16.0);
										}
									}
									else if (objyogaaaa.IsInBandhu(intImpactOnBasePlanet, obChart1))
									{
										if (arrCalcFactors[PapathaFactors.FriendsHouse.getValue()] != 0)
										{
											strDetails += ", " + objGetastrostring.GetAstroString(
													Getastrostring.a1252, Constants.Retfull,
													objConstants.strLanguageToBeUsed());
											dblImpact = dblImpact
													+ (arrCalcFactors[PapathaFactors.FriendsHouse.getValue()] / 16.0);
										}
									}
									else
									{
										int intMaleficLord = objBala
												.Adhipan(obChart1.Rasi[intMalefic]);
										// When the planet is in neither its own nor a friendly
										// house, the Bala.RiseS default relation plus the
										// TempRelation placement decides. Sums of -1, 1, -2 and 2
										// add a factor, and any other sum, such as 0, adds none.
										switch (DefaultRelation(
												obChart1,
												intImpactOnBasePlanet,
												intMaleficLord)
												+
												TempRelation(
														obChart1,
														intImpactOnBasePlanet,
														intMaleficLord))
										{
										case -1: // Enemy
											if (arrCalcFactors[PapathaFactors.EnemysHouse.getValue()] != 0)
											{
												strDetails += ", " + objGetastrostring.GetAstroString(
														Getastrostring.a1254, Constants.Retfull,
														objConstants.strLanguageToBeUsed());
												dblImpact = dblImpact
														+ (arrCalcFactors[PapathaFactors.EnemysHouse.getValue()] / 16.0);
											}
											break;
										
										case 1: // Friend
											if (arrCalcFactors[PapathaFactors.FriendsHouse.getValue()] != 0)
											{
												strDetails += ", " + objGetastrostring.GetAstroString(
														Getastrostring.a1252, Constants.Retfull,
														objConstants.strLanguageToBeUsed());
												dblImpact = dblImpact
														+ (arrCalcFactors[PapathaFactors.FriendsHouse.getValue()] / 16.0);
											}
											break;
										
										case -2: // Bad Enemy
											if (arrCalcFactors[PapathaFactors.BadEnemysHouse
													.getValue()] != 0)
											{
												strDetails += ", " + objGetastrostring.GetAstroString(
														Getastrostring.a1255, Constants.Retfull,
														objConstants.strLanguageToBeUsed());
												dblImpact = dblImpact
														+ (arrCalcFactors[PapathaFactors.BadEnemysHouse
																.getValue()] / 16.0);
											}
											break;
										
										case 2: // Good friend
											if (arrCalcFactors[PapathaFactors.GoodFriendsHouse
													.getValue()] != 0)
											{
												strDetails += ", " + objGetastrostring.GetAstroString(
														Getastrostring.a1253, Constants.Retfull,
														objConstants.strLanguageToBeUsed());
												dblImpact = dblImpact
														+ (arrCalcFactors[PapathaFactors.GoodFriendsHouse
																.getValue()] / 16.0);
											}
											break;
										}
									}
									// Impact is capped at 1, so a contribution never drops below
									// 0. There is no lower cap, so negative factors raise the
									// contribution. With a raw 40: friend's house (6/16) leaves 40
									// × 0.625 = 25, debilitation (-2/16) gives 40 × 1.125 = 45,
									// and exaltation (16/16) gives 0.
									if (dblImpact >= 1)
									{
										dblImpact = 1;
									}
									double dblTmpPapathaPostCalc;
									// The papatha is reduced by the impact
									dblTmpPapathaPostCalc = dblTmpPapatha * (1 - dblImpact);
									strPapa = strPapa + (strPapa == "" ? "" : "\n\r")
											+ strDetails + " = " + dblTmpPapathaPostCalc;
									
									dblTotalPapatha += dblTmpPapathaPostCalc;
								}
							}
						}
					}
				}
			}
		}
		
		// The total line reads "/420", the scale CalcPapathaNew divides by to turn the total into
		// a score out of 10.
		strPapa = strPapa + (strPapa == "" ? "" : "\n\r")
				+ objGetastrostring.GetAstroString(Getastrostring.a214, Constants.Retfull,
						objConstants.strLanguageToBeUsed())
				+ " "
				+ objGetastrostring.GetAstroString(Getastrostring.a1241, Constants.Retfull,
						objConstants.strLanguageToBeUsed())
				+ ": "
				+ objRdms.customFormat1(dblTotalPapatha, "#0.000") + "/420";
		return dblTotalPapatha;
	}
	
	/**
	 * Localized name of a base planet for use inside detail text. Ascendant, Moon and Sukran have
	 * texts, and every other id gives an empty string, which KujaDoshamNew uses to leave that base
	 * out of its summary.
	 */
	public String FromBasePlanet(int intBaseplanet)
	{
		String FromBasePlanetRet = "";
		ComputeAChart.AstroPlanets objBasePlanet = objyogaaaa.IdtoAstroplanets(intBaseplanet);
		
		switch (objBasePlanet)
		{
		case Ascendant:
			FromBasePlanetRet = objGetastrostring.GetAstroString(Getastrostring.a1242,
					Constants.Retfull, objConstants.strLanguageToBeUsed());
			break;
		case Moon:
			FromBasePlanetRet = objGetastrostring.GetAstroString(Getastrostring.a1243,
					Constants.Retfull, objConstants.strLanguageToBeUsed());
			break;
		case Sukran:
			FromBasePlanetRet = objGetastrostring.GetAstroString(Getastrostring.a1244,
					Constants.Retfull, objConstants.strLanguageToBeUsed());
			break;
		default:
			break;
		}
		return FromBasePlanetRet;
	}
	
	/// <summary>
	/// Calculates the Papatha value for the given horoscope
	/// </summary>
	/// <param name="obChart1">Horoscope</param>
	/// <param name="arrPapathaCalc">Array of PapathaDetails</param>
	/// <param name="strLanguageToUse">Not used</param>
	/// <param name="strMainLang">Language to display</param>
	/// <param name="strPapathaHouses">House weights CSV</param>
	/// <param name="strPapathaMalefics">Malefic weights CSV</param>
	/// <param name="strPapathaPlanetWeights">Base planet weights CSV</param>
	/// <param name="strPapathaFactors">Factor weights CSV</param>
	/// <param name="PapathaDisplayInGrid">Store the details for the grid</param>
	/// <returns>Papatha value of the horoscope out of 10</returns>
	public double CalcPapathaNew(ComputeAChart.Chart obChart1,
			PapathaDetails[][] arrPapathaCalc,
			String strLanguageToUse,
			String strMainLang,
			String strPapathaHouses,
			String strPapathaMalefics,
			String strPapathaPlanetWeights,
			String strPapathaFactors,
			boolean GeneratePapathaMessage,
			boolean PapathaDisplayInGrid)
	{
		String strDetails = "";
		int[] arrHousePapathas = new int[13]; // Weight of each house
		int[] arrMaleficPapathas = new int[ComputeAChart.AstroPlanets.Maandi.getValue() + 1]; // Malefic weight of each planet
		int[] arrPlanetPapathas = new int[ComputeAChart.AstroPlanets.Maandi.getValue() + 1]; // Weight of each base planet
		// 21 slots, so every factor, including MaleficsIn4thAnd8thFromVenus, is read here.
		int[] arrCalcFactors = new int[21]; // Weight of each factor
		
		if (strMainLang == "")
		{
			strMainLang = objConstants.strLanguageToBeUsed();
		}
		
		if (strPapathaPlanetWeights == "")
		{
			strPapathaPlanetWeights = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaBases
					: gblStrFemalePapathaBases;
		}
		
		String[] arrTemp = strPapathaPlanetWeights.split(",");
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrPlanetPapathas[i] = Integer.parseInt((arrTemp[i]).trim());
		}
		
		if (strPapathaHouses == "")
		{
			strPapathaHouses = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaHouses
					: gblStrFemalePapathaHouses;
		}
		
		arrTemp = strPapathaHouses.split(",");
		for (int i = 0; i < arrTemp.length; i++)
		{
		}
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrHousePapathas[i] = Integer.parseInt((arrTemp[i]).trim());
		}
		
		if (strPapathaMalefics == "")
		{
			strPapathaMalefics = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaMalefics
					: gblStrFemalePapathaMalefics;
		}
		
		arrTemp = strPapathaMalefics.split(",");
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrMaleficPapathas[i] = Integer.parseInt((arrTemp[i]).trim());
		}
		
		if (strPapathaFactors == "")
		{
			strPapathaFactors = obChart1.Sex == ComputeAChart.Sex.male.getValue() ? gblStrMalePapathaFactors
					: gblStrFemalePapathaFactors;
		}
		
		arrTemp = strPapathaFactors.split(",");
		for (int i = 0; i < arrTemp.length; i++)
		{
			if (arrCalcFactors.length > i && arrTemp.length > i)
			{
				arrCalcFactors[i] = (Integer.parseInt((arrTemp[i]).trim()));
			}
		}
		
		// The strings are passed on already filled in, so CalcBasicPapatha uses the same tables
		// instead of its own defaults; its detail text is then taken from strPapa.
		double dblTotalPapatha = CalcBasicPapatha(
				obChart1,
				arrPapathaCalc,
				strMainLang,
				strPapathaHouses,
				strPapathaMalefics,
				strPapathaPlanetWeights,
				strPapathaFactors);
		
		String DisplayLines = strPapa;
		
		PapathaDetails[][] arrPapathaDetails = new PapathaDetails[12][12];
		boolean blnOldProt = false;
		
		// Lord of the 7th from the base planet in the 8th
		int intBasePlanet;
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				// Lord of the rasi 7th from the base planet's rasi. These extra checks use Rasi,
				// where the basic pass used BhavamsInUse. The lord must carry a malefic weight and
				// sit 8th from the base to add base weight × 24 × factor / 16; for a base weight
				// of 4 and factor 16 that is 96.
				int intHouseLord = objBala.Adhipan(objComputeAChart.AddRasi(
						obChart1.Rasi[intBasePlanet], 7, 12));
				if (arrCalcFactors.length > PapathaFactors.LordOf7thIn8th.getValue())
				{
					if (arrMaleficPapathas[intHouseLord] > 0)
					{
						if (objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
								obChart1.Rasi[intHouseLord], 12) == 8)
						{
							if (arrCalcFactors[PapathaFactors.LordOf7thIn8th.getValue()] != 0)
							{
								double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
										* unitPapatha
										* arrCalcFactors[PapathaFactors.LordOf7thIn8th.getValue()]
										/ 16.0;
								strDetails = objGetastrostring.GetAstroString(Getastrostring.a1362,
										Constants.Retfull, objConstants.strLanguageToBeUsed())
										.replace(gblEmbedString, FromBasePlanet(intBasePlanet))
										+ " ("
										+ objGetplanetname.GetPlanetName(intHouseLord,
												Constants.Retfull, objConstants
														.strLanguageToBeUsed()) + ")";
								DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
										+ strDetails + " = " + dblTmpPapatha;
								dblTotalPapatha += dblTmpPapatha;
							}
						}
					}
				}
				else if (blnOldProt == false)
				{
					blnOldProt = true;
				}
			}
		}
		
		// Lord of the 7th from the base planet in the 5th
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				int intHouseLord = objBala.Adhipan(objComputeAChart.AddRasi(
						obChart1.Rasi[intBasePlanet], 7, 12));
				
				if (arrCalcFactors.length > PapathaFactors.LordOf7thIn5th.getValue())
				{
					if (arrMaleficPapathas[intHouseLord] > 0)
					{
						if (objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
								obChart1.Rasi[intHouseLord], 12) == 5)
						{
							if (arrCalcFactors[PapathaFactors.LordOf7thIn5th.getValue()] != 0)
							{
								double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
										* unitPapatha
										* arrCalcFactors[PapathaFactors.LordOf7thIn5th.getValue()]
										/ 16.0;
								strDetails = objGetastrostring.GetAstroString(Getastrostring.a1364,
										Constants.Retfull, objConstants.strLanguageToBeUsed())
										.replace(gblEmbedString, FromBasePlanet(intBasePlanet))
										+ " ("
										+ objGetplanetname.GetPlanetName(intHouseLord, Constants.Retfull,
												objConstants.strLanguageToBeUsed()) + ")";
								DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
										+ strDetails + " = " + dblTmpPapatha;
								dblTotalPapatha += dblTmpPapatha;
							}
						}
					}
				}
				else if (blnOldProt == false)
				{
					blnOldProt = true;
				}
			}
		}
		
		// Lord of the 5th from the base planet in the 7th
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				// Here the lord is of the rasi 5th from the base, and it must sit 7th from the
				// base.
				int intHouseLord = objBala.Adhipan(objComputeAChart.AddRasi(
						obChart1.Rasi[intBasePlanet], 5, 12));
				if (arrCalcFactors.length > PapathaFactors.LordOf5thIn7th.getValue())
				{
					if (arrMaleficPapathas[intHouseLord] > 0)
					{
						if (objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
								obChart1.Rasi[intHouseLord], 12) == 7)
						{
							if (arrCalcFactors[PapathaFactors.LordOf5thIn7th.getValue()] != 0)
							{
								double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
										* unitPapatha
										* arrCalcFactors[PapathaFactors.LordOf5thIn7th.getValue()]
										/ 16.0;
								strDetails = objGetastrostring.GetAstroString(Getastrostring.a1365,
										Constants.Retfull, objConstants.strLanguageToBeUsed())
										.replace(gblEmbedString, FromBasePlanet(intBasePlanet))
										+ " ("
										+ objGetplanetname.GetPlanetName(intHouseLord, Constants.Retfull,
												objConstants.strLanguageToBeUsed()) + ")";
								DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
										+ strDetails + " = " + dblTmpPapatha;
								dblTotalPapatha += dblTmpPapatha;
							}
						}
					}
				}
				else if (blnOldProt == false)
				{
					blnOldProt = true;
				}
			}
		}
		
		// Sukran in Vrischikam in the 7th from the base planet
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				if (arrCalcFactors.length > PapathaFactors.SukranInVrischikam7th.getValue())
				{
					// Needs a non-zero factor, Sukran 7th from the base and Sukran in Vrischikam;
					// no malefic weight is needed for Sukran.
					if (arrCalcFactors[PapathaFactors.SukranInVrischikam7th.getValue()] != 0
							&& objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
									obChart1.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()], 12) == 7
							&& obChart1.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()] == ComputeAChart.Rasis.Vrischikam
									.getValue())
					{
						double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
								* unitPapatha
								* arrCalcFactors[PapathaFactors.SukranInVrischikam7th.getValue()]
								/ 16.0;
						strDetails = objGetastrostring.GetAstroString(Getastrostring.a1366,
								Constants.Retfull, objConstants.strLanguageToBeUsed()).replace(
								gblEmbedString, FromBasePlanet(intBasePlanet));
						
						DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
								+ strDetails + " = " + dblTmpPapatha;
						dblTotalPapatha += dblTmpPapatha;
					}
				}
				else if (blnOldProt == false)
				{
					blnOldProt = true;
				}
			}
		}
		
		// Sani in Meenam in the 7th from the base planet
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				if (arrCalcFactors.length > PapathaFactors.SaniInMeenam7th.getValue())
				{
					// Needs a non-zero factor, Sani 7th from the base and Sani in Meenam.
					if (arrCalcFactors[PapathaFactors.SaniInMeenam7th.getValue()] != 0
							&& objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
									obChart1.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()], 12) == 7
							&& obChart1.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()] == ComputeAChart.Rasis.Meenam
									.getValue())
					{
						double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
								* unitPapatha
								* arrCalcFactors[PapathaFactors.SaniInMeenam7th.getValue()]
								/ 16.0;
						strDetails = objGetastrostring.GetAstroString(Getastrostring.a1367,
								Constants.Retfull, objConstants.strLanguageToBeUsed()).replace(
								gblEmbedString, FromBasePlanet(intBasePlanet));
						
						DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
								+ strDetails + " = " + dblTmpPapatha;
						dblTotalPapatha += dblTmpPapatha;
					}
				}
				else
				{
					blnOldProt = false;
				}
			}
		}
		
		// Budhan in Edavom in the 7th from the base planet
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				if (arrCalcFactors.length > PapathaFactors.BudhanInEdavam7th.getValue())
				{
					// Needs a non-zero factor, Budhan 7th from the base and Budhan in Edavom.
					if (arrCalcFactors[PapathaFactors.BudhanInEdavam7th.getValue()] != 0
							&& objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
									obChart1.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()], 12) == 7
							&& obChart1.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()] == ComputeAChart.Rasis.Edavom
									.getValue())
					{
						double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
								* unitPapatha
								* arrCalcFactors[PapathaFactors.BudhanInEdavam7th.getValue()]
								/ 16.0;
						strDetails = objGetastrostring.GetAstroString(Getastrostring.a1368,
								Constants.Retfull, objConstants.strLanguageToBeUsed()).replace(
								gblEmbedString, FromBasePlanet(intBasePlanet));
						
						DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
								+ strDetails + " = " + dblTmpPapatha;
						dblTotalPapatha += dblTmpPapatha;
					}
				}
				else if (blnOldProt == false)
				{
					blnOldProt = true;
				}
			}
		}
		
		// Guru in Makaram in the 7th from the base planet
		for (intBasePlanet = 0; intBasePlanet < arrPlanetPapathas.length; intBasePlanet++)
		{
			if (arrPlanetPapathas[intBasePlanet] != 0)
			{
				if (arrCalcFactors.length > PapathaFactors.GuruInMakaram7th.getValue())
				{
					// Needs Guru 7th from the base, Guru in Makaram and a non-zero factor.
					if (objComputeAChart.RasiDiff(obChart1.Rasi[intBasePlanet],
							obChart1.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()], 12) == 7
							&& obChart1.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()] == ComputeAChart.Rasis.Makaram
									.getValue()
							&& arrCalcFactors[PapathaFactors.GuruInMakaram7th.getValue()] != 0)
					{
						double dblTmpPapatha = arrPlanetPapathas[intBasePlanet]
								* unitPapatha
								* arrCalcFactors[PapathaFactors.GuruInMakaram7th.getValue()]
								/ 16.0;
						strDetails = objGetastrostring.GetAstroString(Getastrostring.a1369,
								Constants.Retfull, objConstants.strLanguageToBeUsed()).replace(
								gblEmbedString, FromBasePlanet(intBasePlanet));
						
						DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
								+ strDetails + " = " + dblTmpPapatha;
						dblTotalPapatha += dblTmpPapatha;
					}
				}
				else
				{
					blnOldProt = false;
				}
			}
		}
		
		// Sukran caught between malefics
		if (arrCalcFactors.length > PapathaFactors.SukranPapaMadhyam.getValue())
		{
			int[] arrMalefics = new int[] { ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Sani.getValue(),
					ComputeAChart.AstroPlanets.Rahu.getValue(), ComputeAChart.AstroPlanets.Kethu.getValue() };
			// Scans ids from Sun to Kethu with the clockwise check, asking whether the planets
			// nearest Sukran on both sides are among Sun, Kujan, Sani, Rahu and Kethu. The
			// addition uses the Ascendant's base weight, whatever the other base planets are.
			if (PlanetIsBetweenPlanets(obChart1,
					ComputeAChart.AstroPlanets.Sukran.getValue(), ComputeAChart.AstroPlanets.Sun.getValue(),
					ComputeAChart.AstroPlanets.Kethu.getValue(), true, arrMalefics))
			{
				if (arrCalcFactors[PapathaFactors.SukranPapaMadhyam.getValue()] != 0)
				{
					double dblTmpPapatha = arrPlanetPapathas[ComputeAChart.AstroPlanets.Ascendant
							.getValue()]
							* unitPapatha
							* arrCalcFactors[PapathaFactors.SukranPapaMadhyam.getValue()]
							/ 16.0;
					strDetails = objGetastrostring.GetAstroString(Getastrostring.a1370,
							Constants.Retfull, objConstants.strLanguageToBeUsed());

					DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r") + strDetails
							+ " = " + dblTmpPapatha;
					dblTotalPapatha += dblTmpPapatha;
				}
			}
		}
		
		int intAscendant = ComputeAChart.AstroPlanets.Ascendant.getValue();
		// Malefics in the 4th and 8th from Sukran
		if (arrCalcFactors.length > PapathaFactors.MaleficsIn4thAnd8thFromVenus.getValue())
		{
			if (arrCalcFactors[PapathaFactors.MaleficsIn4thAnd8thFromVenus.getValue()] != 0)
			{
				// The strPapathaMalefics weights choose the planets that count; the 4th and the
				// 8th rasi from Sukran must each hold one of them.
				if (PlanetsAreInRasis(obChart1, strPapathaMalefics, new int[] {
						objComputeAChart.AddRasi(
								obChart1.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()], 4, 12),
						objComputeAChart
								.AddRasi(obChart1.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()], 8, 12) }))
				{
					double dblTmpPapatha = arrPlanetPapathas[intAscendant]
							* unitPapatha
							* arrCalcFactors[PapathaFactors.MaleficsIn4thAnd8thFromVenus
									.getValue()] / 16.0;
					strDetails = objGetastrostring.GetAstroString(Getastrostring.a1389,
							Constants.Retfull, objConstants.strLanguageToBeUsed());
					
					DisplayLines = DisplayLines + (DisplayLines == "" ? "" : "\n\r") + strDetails
							+ " = " + dblTmpPapatha;
					dblTotalPapatha += dblTmpPapatha;
				}
			}
		}
		
		// Total papatha scaled to 10 out of 420
		double dblPapathaOutOfTen = dblTotalPapatha / 420.0 * 10.0;
		// Example: a total of 84 gives 84 / 420 × 10 = 2.0 out of 10. The full text (basic lines,
		// these extras and the total line) goes to one of six static fields.
		strDetails = DisplayLines + (DisplayLines == "" ? "" : "\n\r")
				+ objGetastrostring.GetAstroString(Getastrostring.a214, Constants.Retfull,
						objConstants.strLanguageToBeUsed())
				+ " "
				+ objGetastrostring.GetAstroString(Getastrostring.a1241, Constants.Retfull,
						objConstants.strLanguageToBeUsed())
				+ ": "
				+ objRdms.customFormat1(dblTotalPapatha, "#0.000")
				+ "/420 = "
				+ objRdms.customFormat1(dblPapathaOutOfTen, "#0.00")
				+ "/10";
		
		// The grid flag and the chart's Sex pick the field; a Sex other than male or female goes
		// to the None fields.
		if (PapathaDisplayInGrid)
		{
			if (obChart1.Sex == ComputeAChart.Sex.female.getValue())
			{
				strGrilpapa = "";
				strGrilpapa += strDetails;
			}
			else
			{
				if (obChart1.Sex == ComputeAChart.Sex.male.getValue())
				{
					strBoypapa = "";
					strBoypapa += strDetails;
				}
				else
				{
					strNonepapa = "";
					strNonepapa += strDetails;
				}
			}
		}
		else
		{
			if (obChart1.Sex == ComputeAChart.Sex.female.getValue())
			{
				strMobGrilpapa = "";
				strMobGrilpapa += strDetails;
			}
			else
			{
				if (obChart1.Sex == ComputeAChart.Sex.male.getValue())
				{
					strMobBoypapa = "";
					strMobBoypapa += strDetails;
				}
				else
				{
					strMobNonepapa = "";
					strMobNonepapa += strDetails;
				}
			}
		}
		return dblPapathaOutOfTen;
	}
	
	/// <summary>
	/// Finds whether the chart has Kuja Dosham
	/// </summary>
	/// <param name="obChart1">Chart to check</param>
	/// <param name="strLanguage">Not used</param>
	/// <param name="strKujaBases">Base planet weights CSV</param>
	/// <param name="strKujaHouses">Dosha houses CSV</param>
	/// <param name="strKujaExemptions">Exemption flags CSV</param>
	/// <param name="GenerateMessage">True to add the summary lines to the details</param>
	/// <param name="DisplayInGrid">Store the details for the grid</param>
	/// <returns>True if the chart has Kuja Dosham</returns>
	boolean KujaDoshamNew(ComputeAChart.Chart obChart1, String strLanguage, String strKujaBases, String strKujaHouses,
			String strKujaExemptions, boolean GenerateMessage, boolean DisplayInGrid)
	{
		int intSex = obChart1.Sex;
		// Each table comes from its argument unless that is the empty literal, in which case the
		// default for the chart's sex is used. arrHasDosham holds one flag per base.
		String[] arrTemp = (strKujaBases == ""
				? intSex == ComputeAChart.Sex.female.getValue() ? gblStrFemaleKujaDoshaBases : gblStrMaleKujaDoshaBases
				: strKujaBases).split(",");
		int[] arrBases = new int[arrTemp.length];
		boolean[] arrHasDosham = new boolean[arrTemp.length];
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrBases[i] = Integer.parseInt(arrTemp[i].trim());
			arrHasDosham[i] = false;
		}
		
		arrTemp = (strKujaHouses == ""
				? intSex == ComputeAChart.Sex.female.getValue() ? gblStrFemaleKujaDoshaHouses : gblStrMaleKujaDoshaHouses
				: strKujaHouses).split(",");
		int[] arrHouses = new int[arrTemp.length];
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrHouses[i] = Integer.parseInt(arrTemp[i].trim());
		}
		
		arrTemp = (strKujaExemptions == ""
				? intSex == ComputeAChart.Sex.female.getValue() ? gblStrFemaleKujaDoshaExemptions
						: gblStrMaleKujaDoshaExemptions
				: strKujaExemptions).split(",");
		int[] arrExemptions = new int[arrTemp.length];
		for (int i = 0; i < arrTemp.length; i++)
		{
			arrExemptions[i] = Integer.parseInt(arrTemp[i].trim());
		}
		
		int intKujan = ComputeAChart.AstroPlanets.Kujan.getValue();
		int intAscendant = ComputeAChart.AstroPlanets.Ascendant.getValue();
		
		String strDetails = "";
		boolean blnKujaDosham = false;
		for (int i = 0; i < arrBases.length; i++)
		{
			if (arrBases[i] > 0)
			{
				String strBase = "";
				// House of Kujan counted from the base's bhavam. It indexes arrHouses, so it must
				// fall within 0 to 12.
				int intHouse = objComputeAChart.RasiDiff(obChart1.BhavamsInUse[i], obChart1.BhavamsInUse[intKujan], 12);
				if (i == ComputeAChart.AstroPlanets.Ascendant.getValue())
				{
					strBase = objGetplanetname.GetPlanetName(intKujan, Constants.Retfull,
							objConstants.strLanguageToBeUsed()) + " "
							+ objGetastrostring.GetAstroString(Getastrostring.a1278, Constants.Retfull,
									objConstants.strLanguageToBeUsed()).replace(gblEmbedString, ("" + intHouse).trim());
				}
				else if (i == ComputeAChart.AstroPlanets.Moon.getValue())
				{
					strBase = objGetplanetname.GetPlanetName(intKujan, Constants.Retfull,
							objConstants.strLanguageToBeUsed()) + " "
							+ objGetastrostring.GetAstroString(Getastrostring.a1279, Constants.Retfull,
									objConstants.strLanguageToBeUsed()).replace(gblEmbedString, ("" + intHouse).trim());
				}
				else if (i == ComputeAChart.AstroPlanets.Sukran.getValue())
				{
					strBase = objGetplanetname.GetPlanetName(intKujan, Constants.Retfull,
							objConstants.strLanguageToBeUsed()) + " "
							+ objGetastrostring.GetAstroString(Getastrostring.a1280, Constants.Retfull,
									objConstants.strLanguageToBeUsed()).replace(gblEmbedString, ("" + intHouse).trim());
				}
				
				// A flagged house marks this base with dosham. The house specific exemptions below
				// can clear the mark again, each adding its own line. blnKujaDosham becomes true
				// if any base keeps its mark.
				if (arrHouses[intHouse] > 0)
				{
					String strLine = strBase + ", " + objGetplanetname.GetPlanetName(intKujan, Constants.Retfull,
							objConstants.strLanguageToBeUsed()) + " "
							+ objGetastrostring.GetAstroString(Getastrostring.a324, Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					strDetails = strDetails + (strDetails == "" ? "" : "\n\r") + strLine;
					arrHasDosham[i] = true;
					
					// Exemptions depending on the house
					if (arrExemptions[4] > 0 && (obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Midhunam.getValue()
							|| obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Kanni.getValue()) && intHouse == 2)
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1264, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					if (arrExemptions[5] > 0 && obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Medam.getValue()
							&& intHouse == 4)
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1265, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					if (arrExemptions[7] > 0 && obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Meenam.getValue()
							&& intHouse == 8)
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1267, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					if (arrExemptions[8] > 0 && (obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Edavom.getValue()
							|| obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Thulam.getValue()) && intHouse == 12)
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1268, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					if (arrExemptions[10] > 0 && obChart1.Rasi[intAscendant] == ComputeAChart.Rasis.Kumbham.getValue()
							&& (intHouse == 4 || intHouse == 8))
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1270, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					if (arrExemptions[18] > 0 && objyogaaaa.BhavAdhip(obChart1, 1) == intKujan)
					{
						strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
								+ objGetastrostring.GetAstroString(Getastrostring.a1353, Constants.Retfull,
										objConstants.strLanguageToBeUsed());
						arrHasDosham[i] = false;
					}
					blnKujaDosham = blnKujaDosham || arrHasDosham[i];
				}
				else
				{
					String strLine = strBase + ", " + objGetplanetname.GetPlanetName(intKujan, Constants.Retfull,
							objConstants.strLanguageToBeUsed()) + " "
							+ objGetastrostring.GetAstroString(Getastrostring.a325, Constants.Retfull,
									objConstants.strLanguageToBeUsed());
					strDetails = strDetails + (strDetails == "" ? "" : "\n\r") + strLine;
				}
			}
		}
		
		// Exemptions for the whole chart
		if (blnKujaDosham)
		{
			// Whole chart exemptions apply only when some base kept the dosham. Any one of them
			// clears the result but leaves arrHasDosham unchanged. Flags 12 to 17 each accept
			// either Kujan sharing a rasi with Guru, Moon, Sun, Budhan, Sani or Rahu, or a Full
			// aspect from that planet.
			if (arrExemptions[1] > 0 && obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Medam.getValue()
					&& objyogaaaa.IsInSwa(intKujan, obChart1))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1261, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[2] > 0 && obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Karkitakam.getValue()
					&& objBala.IsInUchcham(intKujan, obChart1))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1262, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[3] > 0 && objyogaaaa.IsInBandhu(intKujan, obChart1))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1263, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[6] > 0 && obChart1.Rasi[intKujan] == ComputeAChart.Rasis.Makaram.getValue())
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1266, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[9] > 0 && (obChart1.Rasi[intAscendant] == ComputeAChart.Rasis.Karkitakam.getValue()
					|| obChart1.Rasi[intAscendant] == ComputeAChart.Rasis.Chingam.getValue()))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1269, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[11] > 0
					&& (obChart1.Rasi[intAscendant] == obChart1.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()]
					|| obChart1.Rasi[intAscendant] == obChart1.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()]))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1271, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[12] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Guru.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1272, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[13] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Moon.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1273, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[14] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Sun.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1274, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[15] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Budhan.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1275, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[16] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Sani.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1276, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
			if (arrExemptions[17] > 0
					&& (obChart1.Rasi[intKujan] == obChart1.Rasi[ComputeAChart.AstroPlanets.Rahu.getValue()]
					|| PlanetDrishtiToPlanet(ComputeAChart.AstroPlanets.Rahu.getValue(), intKujan,
							obChart1) == DrishtiVals.Full))
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1277, Constants.Retfull,
								objConstants.strLanguageToBeUsed());
				blnKujaDosham = false;
			}
		}
		
		if (GenerateMessage)
		{
			// With GenerateMessage set, a dosham result lists each named base as with or without
			// dosham and then adds the verdict line; a clear result adds only the verdict line.
			if (blnKujaDosham)
			{
				for (int i = 0; i < arrBases.length; i++)
				{
					if (arrBases[i] > 0)
					{
						String strBaseName = FromBasePlanet(i);
						if (strBaseName != "")
						{
							if (arrHasDosham[i])
							{
								strDetails = strDetails + (strDetails == "" ? "" : "\n\r") + strBaseName + " "
										+ objGetastrostring.GetAstroString(Getastrostring.a345, Constants.Retfull,
												objConstants.strLanguageToBeUsed());
							}
							else
							{
								strDetails = strDetails + (strDetails == "" ? "" : "\n\r") + strBaseName + " "
										+ objGetastrostring.GetAstroString(Getastrostring.a344, Constants.Retfull,
												objConstants.strLanguageToBeUsed());
							}
						}
					}
				}
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1360, Constants.Retfull,
								objConstants.strLanguageToBeUsed())
								.replace(gblEmbedString, objGetastrostring.GetAstroString(Getastrostring.a345,
										Constants.Retfull, objConstants.strLanguageToBeUsed()));
			}
			else
			{
				strDetails = strDetails + (strDetails == "" ? "" : "\n\r")
						+ objGetastrostring.GetAstroString(Getastrostring.a1360, Constants.Retfull,
								objConstants.strLanguageToBeUsed())
								.replace(gblEmbedString, objGetastrostring.GetAstroString(Getastrostring.a344,
										Constants.Retfull, objConstants.strLanguageToBeUsed()));
			}
		}
		
		if (DisplayInGrid)
		{
			// The grid flag and the chart's Sex pick which of the six static fields receives the
			// text; a Sex other than male or female goes to the None fields.
			if (obChart1.Sex == ComputeAChart.Sex.female.getValue())
			{
				strGrilKujDosham = "";
				strGrilKujDosham += strDetails;
			}
			else if (obChart1.Sex == ComputeAChart.Sex.male.getValue())
			{
				strBoyKujDosham = "";
				strBoyKujDosham += strDetails;
			}
			else
			{
				strNoneKujDosham = "";
				strNoneKujDosham += strDetails;
			}
		}
		else if (obChart1.Sex == ComputeAChart.Sex.female.getValue())
		{
			strMobGrilKujDosham = "";
			strMobGrilKujDosham += strDetails;
		}
		else if (obChart1.Sex == ComputeAChart.Sex.male.getValue())
		{
			strMobBoyKujDosham = "";
			strMobBoyKujDosham += strDetails;
		}
		else
		{
			strMobNoneKujDosham = "";
			strMobNoneKujDosham += strDetails;
		}
		return blnKujaDosham;
	}
	
	/// <summary>
	/// Adds a count to a rasi, wrapping around intMax
	/// </summary>
	public int AddRasi(int intRasi, int intCount, int intMax)
	{
		// Counts the start rasi as the first, so AddRasi(r, 1, max) is r and AddRasi(11, 4, 12) is
		// 14 − 12 = 2. The loop also brings results of 0 or below back into 1 to intMax; intMax
		// must be positive or the loop never ends.
		int intResult = intRasi + intCount - 1;
		while (intResult <= 0 || intResult > intMax)
		{
			if (intResult <= 0)
			{
				intResult += intMax;
				continue;
			}
			if (intResult > intMax)
			{
				intResult -= intMax;
			}
		}
		return intResult;
	}
}
