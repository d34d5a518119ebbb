/*
 * Decides whether a planet in a computed chart lies within a set angular distance of the Sun, and
 * turns that result and the sign of a speed into localized text. IsInMoudyam reads Sun and planet
 * longitudes, speeds and rasis from a ComputeAChart.Chart and returns "Y" or "N"; MoudyamString
 * builds on it, while DirectOrRetro needs only a speed. Except for the Moon, each planet's limit
 * is smaller when its longitude speed is negative. A same-rasi condition also applies unless
 * ComputeAChart.MoudyamRasis() reports the multi-rasi setting.
 */
package astrology.compatibility.online;

import astrology.compatibility.online.ComputeAChart.AstroPlanets;
import astrology.compatibility.online.ComputeAChart.Chart;

public class IsInMoudyam {
	
	Getastrostring objGetastrostring = new Getastrostring();
	/**
	 * Used only to read the MoudyamRasis() setting, which is queried afresh on every check.
	 */
	ComputeAChart objComputeAChart = new ComputeAChart();
	Constants objConstants = new Constants();
 
	/**
	 * Zero speed returns "..." with no lookup; negative speed selects key a287 and positive
	 * selects a288. Language is normalized, but strResultTypeRequired reaches GetAstroString as
	 * given, without the null default used in the other lookups.
	 */
	public String DirectOrRetro(double dblSpeedLong,String strLanguageRequired,String strResultTypeRequired)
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
		
		
		 if (dblSpeedLong == 0)
		 {
			 return "...";
		 }
		 else
		 {
      	return objGetastrostring.GetAstroString((dblSpeedLong < 0 ?  Getastrostring.a287 : Getastrostring.a288),strResultTypeRequired,strLanguageRequired);
		 }
}
 
	/**
	 * Normalizes the language, then runs IsInMoudyam and maps its answer either to the a206 text
	 * in full form or to the placeholder "...".
	 */
	public String MoudyamString(AstroPlanets intPlanet, Chart objChartToCompute,String strLanguageRequired)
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
		 
		 return IsInMoudyam(intPlanet, objChartToCompute) == "N" ? objGetastrostring.GetAstroString(Getastrostring.a206,Constants.Retfull,strLanguageRequired) : "...";
	 }


/**
 * Gets whether a planet is within Moudyam. Returns "Y" or "N".
 * @param intPlanetNumber
 * @param objChartToCompute
 * @return
 */
	public String IsInMoudyam(AstroPlanets intPlanetNumber, Chart objChartToCompute)
	 {
		 boolean blInMoudyam = false;
		 // Each case gathers the Sun's and the planet's longitude and sets a limit in degrees. It
		 // then requires the separation to be within that limit, and also either equal Rasi
		 // entries for the two bodies or the multi-rasi setting. Sun, Rahu, Kethu and every other
		 // value not listed fall to default and get "N".
		 switch (intPlanetNumber)
		 {
			 case Moon: 
				// The Moon has no speed-dependent limit; it uses a fixed 12 degrees.
				double[] dblArrAns = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Moon.getValue()].Longitude};
				 double dblMax = HighestOfList(dblArrAns);
				 double dblMin = LeastOfList(dblArrAns); 
				 // Longitudes on either side of 0 degrees are brought onto one scale
				 if (dblMax > 330.0 && dblMin < 30.0)
				 {
					 // Example: Sun 355 and Moon 4 give max 355 and min 4, which becomes 364, so
					 // the separation is 9 rather than 351. The shift happens only when one value
					 // is above 330 and the other below 30.
					 dblMin += 360.0;
				 } 
				 if (
				((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Moon.getValue()]) ||
				(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
				(Math.abs(dblMax - dblMin) <= 12.0))
				{
					blInMoudyam = true;
				}
				break;
			case Kujan:
			 	double[] dblAnsMars = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Kujan.getValue()].Longitude};
				 double dblMaxMars = HighestOfList(dblAnsMars);
				 double dblMinMars = LeastOfList(dblAnsMars);
				 // A negative SpeedInLongitude tightens the Kujan limit from 17 to 8 degrees; the
				 // cases below follow the same pattern with their own pair of limits.
				 double dblMoudyam = (objChartToCompute.Planets[AstroPlanets.Kujan.getValue()].SpeedInLongitude  < 0 ? 8.0 : 17.0);
				 // Same wrap step as for the Moon; e.g. Sun 2 and Kujan 340 give 340 and 362, a
				 // separation of 22, beyond even the 17-degree limit.
				 if (dblMaxMars > 330.0 && dblMinMars < 30.0)
				 {
					 dblMinMars = dblMinMars + 360.0;
				 } 
				 // The rasi test compares the chart's Rasi entries, not the longitudes, so two
				 // bodies in the same rasi still fail when farther apart than the limit; under the
				 // multi-rasi setting the rasi test is skipped entirely.
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Kujan.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxMars - dblMinMars) <= dblMoudyam))
							{
								blInMoudyam = true;
							}  
					break;
			case Budhan:
			 	double[] dblAnsBudhan = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Budhan.getValue()].Longitude};
				 double dblMaxBudhan = HighestOfList(dblAnsBudhan);
				 double dblMinBudhan = LeastOfList(dblAnsBudhan);
				 double dblMoudyamBudhan = (objChartToCompute.Planets[AstroPlanets.Budhan.getValue()].SpeedInLongitude  < 0 ? 12.0 : 14.0); 
				 if (dblMaxBudhan > 330.0 && dblMinBudhan < 30.0)
				 {
					 dblMinBudhan = dblMinBudhan + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Budhan.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxBudhan - dblMinBudhan) <= dblMoudyamBudhan))
							{
								blInMoudyam = true;
							}
				break;
			case Guru:
			 	double[] dblAnsGuru = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Guru.getValue()].Longitude};
				 double dblMaxGuru = HighestOfList(dblAnsGuru);
				 double dblMinGuru = LeastOfList(dblAnsGuru);
				 // Example: Sun 100 and Guru 109 at positive speed give a separation of 9, within
				 // 11, so "Y" when the rasi condition holds; at negative speed the limit is 8 and
				 // the answer is "N".
				 double dblMoudyamGuru =(objChartToCompute.Planets[AstroPlanets.Guru.getValue()].SpeedInLongitude  < 0 ? 8.0 : 11.0); 
				 if (dblMaxGuru > 330.0 && dblMinGuru < 30.0)
				 {
					 dblMinGuru = dblMinGuru + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Guru.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxGuru - dblMinGuru) <= dblMoudyamGuru))
							{
								blInMoudyam = true;
							}
				break;
			case Sukran:
			 	double[] dblAnsSukran = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Sukran.getValue()].Longitude};
				 double dblMaxSukran = HighestOfList(dblAnsSukran);
				 double dblMinSukran = LeastOfList(dblAnsSukran);
				 double dblMoudyamSukran =(objChartToCompute.Planets[AstroPlanets.Sukran.getValue()].SpeedInLongitude  < 0 ? 8.0 : 10.0); 
				 if (dblMaxSukran > 330.0 && dblMinSukran < 30.0)
				 {
					 dblMinSukran = dblMinSukran + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Sukran.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxSukran - dblMinSukran) <= dblMoudyamSukran))
							{
								blInMoudyam = true;
							}
				break;
			case Sani:
			 	double[] dblAnsSani = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Sani.getValue()].Longitude};
				 double dblMaxSani = HighestOfList(dblAnsSani);
				 double dblMinSani = LeastOfList(dblAnsSani);
				 double dblMoudyamSani = (objChartToCompute.Planets[AstroPlanets.Sani.getValue()].SpeedInLongitude  < 0 ? 8.0 : 15.0); 
				 if (dblMaxSani > 330.0 && dblMinSani < 30.0)
				 {
					 dblMinSani = dblMinSani + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Sani.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxSani - dblMinSani) <= dblMoudyamSani))
							{
								blInMoudyam = true;
							}
				break;
			case Uranus:
			 	double[] dblAnsUranus = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Uranus.getValue()].Longitude};
				 double dblMaxUranus = HighestOfList(dblAnsUranus);
				 double dblMinUranus = LeastOfList(dblAnsUranus);
				 // Uranus, Neptune and Pluto share the smallest limits: 6 degrees at negative
				 // speed and 8 otherwise.
				 double dblMoudyamUranus = (objChartToCompute.Planets[AstroPlanets.Uranus.getValue()].SpeedInLongitude  < 0 ? 6.0 : 8.0); 
				 if (dblMaxUranus > 330.0 && dblMinUranus < 30.0)
				 {
					 dblMinUranus = dblMinUranus + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Uranus.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxUranus - dblMinUranus) <= dblMoudyamUranus))
							{
								blInMoudyam = true;
							}
				break;
			case Neptune:
			 	double[] dblAnsNeptune = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Neptune.getValue()].Longitude};
				 double dblMaxNeptune = HighestOfList(dblAnsNeptune);
				 double dblMinNeptune = LeastOfList(dblAnsNeptune);
				 double dblMoudyamNeptune =(objChartToCompute.Planets[AstroPlanets.Neptune.getValue()].SpeedInLongitude  < 0 ? 6.0 : 8.0);
				 if (dblMaxNeptune > 330.0 && dblMinNeptune < 30.0)
				 {
					 dblMinNeptune = dblMinNeptune + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Neptune.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxNeptune - dblMinNeptune) <= dblMoudyamNeptune))
							{
								blInMoudyam = true;
							}
				break;
			case Pluto:
			 	double[] dblAnsPluto = {objChartToCompute.Planets[AstroPlanets.Sun.getValue()].Longitude, objChartToCompute.Planets[AstroPlanets.Pluto.getValue()].Longitude};
				 double dblMaxPluto = HighestOfList(dblAnsPluto);
				 double dblMinPluto = LeastOfList(dblAnsPluto);
				 double dblMoudyamPluto = (objChartToCompute.Planets[AstroPlanets.Pluto.getValue()].SpeedInLongitude  < 0 ? 6.0 : 8.0);
				 if (dblMaxPluto > 330.0 && dblMinPluto < 30.0)
				 {
					 dblMinPluto = dblMinPluto + 360.0;
				 } 
				 if (((objChartToCompute.Rasi[AstroPlanets.Sun.getValue()] == objChartToCompute.Rasi[AstroPlanets.Pluto.getValue()]) ||
							(objComputeAChart.MoudyamRasis() == ComputeAChart.blMultiRasiMoudyamTrue)) && 
							(Math.abs(dblMaxPluto - dblMinPluto) <= dblMoudyamPluto))
							{
								blInMoudyam = true;
							}
				break;
			default:
				break;
		}
		 // The result is a string flag rather than a boolean, and MoudyamString tests it against
		 // "N".
		 if (blInMoudyam)
		 {
			 return "Y";
		 }
		 else
		 {
			 return "N";
		 }
	}

	/**
	 * Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException at index 0.
	 * Comparisons with NaN are false, so a NaN in the first slot would be returned unchanged.
	 */
	public double LeastOfList(double[] dblList)
	{
		double dblmin = dblList[0];
		for (int i = 1; i < dblList.length; i++)
		{
			if (dblList[i] < dblmin)
			{
				dblmin = dblList[i];
			}
		} 
		return dblmin;
	} 
	
	/**
	 * Same contract as LeastOfList: at least one element is required, and a NaN first element is
	 * returned unchanged.
	 */
	public double HighestOfList(double[] dblList)
	{
		double dblmax = dblList[0];
		for (int i = 0; i < dblList.length; i++)
		{
			if (dblList[i] > dblmax)
			{
				dblmax = dblList[i];
			}
		} 
		return dblmax;
}
}
