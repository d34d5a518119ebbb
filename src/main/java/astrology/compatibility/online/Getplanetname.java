/*
 * Converts numeric astrological identifiers and durations into localized display text.
 * GetPlanetName turns a planet or chart-point number from ComputeAChart.AstroPlanets into one
 * Getastrostring lookup key and fetches that key's text in the requested result type and language.
 * YearsToYMD and YearsToYMDMN split a fractional year count into whole calendar units. They join
 * each number with a localized unit suffix fetched the same way. Each public method first
 * normalizes its language argument, so the string lookup only receives the Malayalam constant, the
 * English constant or the default from Constants.
 */
package astrology.compatibility.online;

public class Getplanetname {

	/**
	 * Static, so one Getastrostring instance serves every Getplanetname object, while each object
	 * builds its own Constants for the default-language call.
	 */
	static Getastrostring objgetGetastrostring = new Getastrostring();
	Constants objConstants = new Constants();
	/**
	 * Returns the looked-up text for the first AstroPlanets value whose getValue() equals
	 * intPlanetNumber, testing them in the order written, so if two values ever shared a number
	 * the earlier branch wins. A number matching none of them returns the empty string without
	 * calling GetAstroString at all.
	 */
	public String GetPlanetName(int intPlanetNumber, String strResultTypeRequired, String strLanguage)
	 {
		 String strOutPutString =""; 
		 // A missing result type defaults to the full form, so callers may pass null and still get
		 // text.
		 if (strResultTypeRequired == null)
		 {
			 strResultTypeRequired = Constants.Retfull;
		 }
		 // Null and any unsupported language both fall back to strLanguageToBeUsed(); only the
		 // Malayalam and English constants pass through unchanged.
		 if (strLanguage == null)
		 {
			 strLanguage = objConstants.strLanguageToBeUsed();
		 }
		 else
		 {
			 if (!Constants.strLanguageMalayalam.equals(strLanguage) && !Constants.strLanguageEnglish.equals(strLanguage))
			 {
				 strLanguage = objConstants.strLanguageToBeUsed();
			 }
		 } 
		
		 // Each branch differs only in the key passed, so a new chart point needs both a new
		 // AstroPlanets value and a new branch here, otherwise its number quietly yields the empty
		 // string.
		 if (intPlanetNumber == ComputeAChart.AstroPlanets.Earth.getValue() )
		 {
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a76,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Ascendant.getValue())
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a77,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Sun.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a78,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Moon.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a79,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Kujan.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a80,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Budhan.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a81,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Guru.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a82,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Sukran.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a83,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Sani.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a84,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Rahu.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a85,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Kethu.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a86,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Maandi.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a87,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Uranus.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a88,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Neptune.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a89,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Pluto.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a90,strResultTypeRequired,strLanguage);
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.ArdhaPraharan.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a91,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Yamakandan.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a92,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.YamaSukran.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a93,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Kaalan.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a94,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Mrithyu.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a95,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Dhoomam.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a96,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.Vyatheepath.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a97,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Parivesh.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a98,strResultTypeRequired,strLanguage); 
		 }
		 else if (intPlanetNumber == ComputeAChart.AstroPlanets.IndraChapa.getValue() )
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a99,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.Upakethu.getValue()) 
		 { 
		 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a100,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.ThriSpuda.getValue()) 
		 { 
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a101,strResultTypeRequired,strLanguage); 
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.ChathushSpuda.getValue()) 
		 {
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a102,strResultTypeRequired,strLanguage);
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.PanjaSpuda.getValue()) 
		 {
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a103,strResultTypeRequired,strLanguage);
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.DehaSpuda.getValue()) 
		 { 
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a104,strResultTypeRequired,strLanguage);
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.PranaSpuda.getValue()) 
		 { 
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a105,strResultTypeRequired,strLanguage);
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.MrithyuSpuda.getValue()) 
		 { 
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a106,strResultTypeRequired,strLanguage);
		 }
		 else if ( intPlanetNumber == ComputeAChart.AstroPlanets.SookshmaThriSpuda.getValue()) 
		 { 
			 strOutPutString = objgetGetastrostring.GetAstroString(Getastrostring.a107,strResultTypeRequired,strLanguage);
		 }
		 // An empty result here means the number matched no branch.
		 return strOutPutString; 
	}  

	
	/**
	 * Whole years come from floor, the fractional year times 12 gives months, and the remaining
	 * month fraction times ComputeAChart.dblDaysPerMonth gives days. Example: 1.25 years gives 1
	 * year and 3.0 months, so 3 months and 0 days.
	 */
	public String YearsToYMD(double dblYears, String strLanguageRequired)
	 {
		 if (strLanguageRequired == null)
		 { 
			 strLanguageRequired = objConstants.strLanguageToBeUsed();
		 }
		 else
		 {
			 if (!Constants.strLanguageMalayalam.equals(strLanguageRequired) && !Constants.strLanguageEnglish.equals(strLanguageRequired))
			 {
				 strLanguageRequired = objConstants.strLanguageToBeUsed();
			 }
		 } 
		 // Math.floor rather than a cast, so negative input rounds down: -1.5 gives -2 years and a
		 // positive 0.5 fraction, which becomes 6 months.
		 int intYears = (int) Math.floor(dblYears);
		 double dblMths = (dblYears - intYears) * 12.0;
		 int intMonths = (int) Math.floor(dblMths);
		 // Days are rounded, not floored, and never carried, so a month fraction just below 1 can
		 // print a day count equal to the rounded month length instead of adding a month.
		 int intDays  =(int) Math.round((dblMths - intMonths) * ComputeAChart.dblDaysPerMonth);
		 // Unit labels are fetched with Constants.Retcode, not a caller-chosen result type; each
		 // number is written directly before its label, with one space between unit groups.
		 return ("" + intYears).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a249, Constants.Retcode,strLanguageRequired) +" " + ("" + intMonths).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a248, Constants.Retcode,strLanguageRequired) +" " + ("" + intDays).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a202, Constants.Retcode,strLanguageRequired);
	
}
	
	/**
	 * Same decomposition as YearsToYMD but continues past days into hours, minutes and seconds,
	 * flooring every unit except the last.
	 */
	public String YearsToYMDMN(double dblYears, String strLanguageRequired)
	 { 
		 if (strLanguageRequired == null)
		 { 
			 strLanguageRequired = objConstants.strLanguageToBeUsed();
		 }
		 else
		 {
			 if (!Constants.strLanguageMalayalam.equals(strLanguageRequired) && !Constants.strLanguageEnglish.equals(strLanguageRequired))
			 {
				 strLanguageRequired = objConstants.strLanguageToBeUsed();
			 }
		 } 
		 
		 int intYears = (int) Math.floor(dblYears);
		 double dblMths = (dblYears - intYears) * 12.0;
		 int intMonths = (int) Math.floor(dblMths);
		 // The day fraction is kept unrounded so the hour, minute and second steps can keep
		 // splitting it; each step multiplies the leftover fraction by the size of the next
		 // smaller unit, 24, then 60, then 60.
		 double dblD = (dblMths - intMonths) * ComputeAChart.dblDaysPerMonth;
		 int intDays = (int) Math.floor(dblD);
		 double dblHR = (dblD - intDays) * 24.0;
		 int intHours = (int) Math.floor(dblHR);
		 double dblMN = (dblHR - intHours) * 60.0;
		 int intMinutes = (int) Math.floor(dblMN);
		 // Only seconds are rounded, so a leftover very close to a full minute can show 60 seconds
		 // with no carry into minutes.
		 int intSecs = (int) Math.round((dblMN - intMinutes) * 60.0);
		 
		 // Six number-and-label pairs separated by single spaces, with every label fetched in
		 // Constants.Retcode form.
		 return ("" + intYears).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a249, Constants.Retcode,strLanguageRequired) +" " + ("" + intMonths).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a248, Constants.Retcode,strLanguageRequired) +" " + ("" + intDays).trim() + objgetGetastrostring.GetAstroString(Getastrostring.a202, Constants.Retcode,strLanguageRequired) +" " + intHours + objgetGetastrostring.GetAstroString(Getastrostring.a108, Constants.Retcode,strLanguageRequired) +" " + intMinutes + objgetGetastrostring.GetAstroString(Getastrostring.a109, Constants.Retcode,strLanguageRequired) +" " + intSecs + objgetGetastrostring.GetAstroString(Getastrostring.a110, Constants.Retcode,strLanguageRequired);
	
}
}
