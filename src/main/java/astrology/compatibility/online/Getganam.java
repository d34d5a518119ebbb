package astrology.compatibility.online;

/**
 * Nakshatra number and ganam (Deva, Manushya or Rakshasa) of a sidereal longitude.
 */
public class Getganam {

	Constants objConstants = new Constants();
	/** Ganam of nakshatras 1 to 27: 0 Deva, 1 Manushya, 2 Rakshasa (the sets of PoruthamAS.GanaPorutham). */
	private static final int[] GANAM = {0, 0, 1, 2, 1, 0, 1, 0, 0, 2, 2, 1, 1, 0, 2, 0, 2, 0, 2, 2, 1, 1, 0, 2, 2, 1, 1, 0};
	private static final String[] ENGLISH = {"Deva", "Manushya", "Rakshasa"};
	private static final String[] MALAYALAM = {"ദേവ", "മനുഷ്യ", "രാക്ഷസ"};

	/** Nakshatra 1 (Aswathy) to 27 (Revathy), 13 deg 20 min each; a boundary belongs to the earlier one and 0 gives 27. */
	public int GetNakshathraId(double dblLongitude)
	{
		int intStar = (int) Math.ceil(3 * dblLongitude / 40);
		return intStar == 0 ? 27 : intStar;
	}

	/** Ganam name in the language; null or an unknown language falls back to strLanguageToBeUsed(). */
	public String GetGanam(double dblLongitude, String strLanguage)
	{
		if (!Constants.strLanguageMalayalam.equals(strLanguage) && !Constants.strLanguageEnglish.equals(strLanguage))
		{
			strLanguage = objConstants.strLanguageToBeUsed();
		}
		int intGanam = GANAM[GetNakshathraId(dblLongitude)];
		return Constants.strLanguageEnglish.equals(strLanguage) ? ENGLISH[intGanam] : MALAYALAM[intGanam];
	}
}
