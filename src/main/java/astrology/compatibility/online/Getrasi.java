/*
 * Maps rasi numbers to localized names and places a longitude in one of three drekkanas.
 * GetRasiName normalizes language and result type as the planet lookup does, then picks one of
 * twelve Getastrostring keys. GetDrekkana relies on dblMod to reduce a longitude to its offset
 * within a 30-degree rasi.
 */
package astrology.compatibility.online;

public class Getrasi {

    Getastrostring objGetastrostring = new Getastrostring();
    Constants objConstants = new Constants();

    /**
     * Accepts 1 to 12; any other value, including 0, returns the empty string without a lookup.
     */
    public String GetRasiName(int intRasi,String strResultTypeRequired,String strLanguage) {
        String strOutPutString = "";
        if (strResultTypeRequired == null) {
            strResultTypeRequired = Constants.Retfull;
        }
        if (strLanguage == null) {
            strLanguage = objConstants.strLanguageToBeUsed();
        } else {
            if (!Constants.strLanguageMalayalam.equals(strLanguage) && !Constants.strLanguageEnglish.equals(strLanguage)) {
                strLanguage = objConstants.strLanguageToBeUsed();
            }
        }
        if (intRasi == 1)
		 {
			 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a45,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 2)
		 {
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a46,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 3)
		 {
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a47,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 4)
		 {
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a48,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 5)
		 {
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a49,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 6)
		 {
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a50,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 7)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a51,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 8)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a52,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 9)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a53,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 10)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a54,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 11)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a55,strResultTypeRequired,strLanguage);
		 }
		 else if (intRasi == 12)
		 { 
		 strOutPutString = objGetastrostring.GetAstroString(Getastrostring.a56,strResultTypeRequired,strLanguage);
		 }
		 return strOutPutString;
}
	/**
	 * The boundaries are not symmetric: an offset of exactly 10.0 returns 1 and exactly 20.0
	 * returns 3. Example: 47.5 degrees gives offset 17.5, so drekkana 2.
	 */
	public byte GetDrekkana(double dblLongInDegsMin)
	 {
		 // Position within the 30 degree rasi decides the 10 degree drekkana
		 double dblFrac = dblMod(dblLongInDegsMin, 30.0);
		 byte intDekkana = 0;
		 if (dblFrac >= 20.0)
		 {
			 intDekkana = 3;
		 }
		 else if (dblFrac <= 10.0)
		 {
			 intDekkana = 1;
		 }
		 else 
		 {
			 intDekkana = 2;
		 }
		return intDekkana;
}
	/**
	 * Truncates the quotient toward zero and takes the absolute remainder, so -45 mod 30 gives
	 * |-45 - (-1 * 30)| = 15. A zero divisor returns 0 rather than NaN.
	 */
	public double dblMod(double dblDividend, double dblDivisor)
	 { 
		 if (dblDivisor != 0)
		 {
			 return Math.abs(dblDividend - (int) (dblDividend / dblDivisor) * dblDivisor);
		 }
		 else
		 { 
			 return 0;
		 }
	
}
}
