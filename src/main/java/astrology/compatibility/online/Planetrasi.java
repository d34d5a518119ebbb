/*
 * Joins with spaces the names of planets whose index in StraArr lies from intPlanet1 to intPlanet2
 * inclusive and whose entry equals intRasi.
 */
package astrology.compatibility.online;

import android.app.Activity;

public class Planetrasi extends Activity 
{
	Getplanetname objgetplanetname = new Getplanetname();
	Constants objConstants = new Constants();

	public String PlanetsInARasi(int[] StraArr, int intPlanet1, int intPlanet2, int intRasi, String StrLangCode) 
	{

		// A null or unsupported language code falls back to the language from Constants.
		if (StrLangCode == null)
			StrLangCode = objConstants.strLanguageToBeUsed();

		else if (!Constants.strLanguageMalayalam.equals(StrLangCode) && !Constants.strLanguageEnglish.equals(StrLangCode))
			StrLangCode = objConstants.strLanguageToBeUsed();

		String RetPlanet = "", Planet;

		for (int i = intPlanet1; i <= intPlanet2; i++)
		{
			if (StraArr[i] == intRasi) 
			{
				Planet = objgetplanetname.GetPlanetName(i,Constants.Retcode, StrLangCode);
				RetPlanet += ((RetPlanet == "") ? "" : " ") + Planet;
			}
		}
		// When no planet matches, two spaces are returned rather than an empty string.
		return (RetPlanet == "") ? "  " : RetPlanet;
	}
	
}
