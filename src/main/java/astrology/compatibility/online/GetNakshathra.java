/*
 * Maps a longitude in degrees to one of 27 nakshatra names and to a pada 1 to 4 within it. Both
 * methods scale the longitude by 3/40, since each nakshatra spans 40/3 degrees. GetNakshathra
 * rounds that up to a number 1 to 27 and picks the matching astro string from a775 to a801.
 * NakshathraPada uses the fractional part of the same value to find the quarter.
 */
package astrology.compatibility.online;

import swisseph.SMath;

public class GetNakshathra {
	
	Getastrostring objGetastrostring  = new Getastrostring();
	Constants objConstants = new Constants();
	
	/**
	 * retcode selects the Retcode form of the string instead of the Retfull one; the rule below
	 * decides which language is asked for.
	 */
	public String GetNakshathra(double dLong, boolean retcode, String language)
	{
		String rc="";
		int iNakshathra=0;
		
		// Either language is kept as passed. Null or any other string falls back to
		// strLanguageToBeUsed().
		if(language==null)
			language = objConstants.strLanguageToBeUsed();
		else if(Constants.strLanguageMalayalam.equals(language) ||
				Constants.strLanguageEnglish.equals(language))
			{}
		else
			language = objConstants.strLanguageToBeUsed();
		
		// Counts 13°20' spans, rounding up: 100 degrees gives 7.5, so nakshatra 8; exactly 40
		// degrees gives 3, the end of nakshatra 3 rather than the start of 4.
		iNakshathra = (int) Math.ceil((3 * dLong) / 40);
		
		// Longitude 0 rounds to 0, which is the closing point of the last nakshatra, so it is
		// mapped to 27; 360 also gives 27.
		if(iNakshathra==0)
			iNakshathra=27;
		
		// Numbers 1 to 27 take strings a775 to a801 in order, with the same retcode and language
		// for each.
		if(iNakshathra==1){
			
			rc = objGetastrostring.GetAstroString(Getastrostring.a775,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
			
		}else if(iNakshathra==2){
			rc = objGetastrostring.GetAstroString(Getastrostring.a776,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==3){
			rc = objGetastrostring.GetAstroString(Getastrostring.a777,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==4){
			rc = objGetastrostring.GetAstroString(Getastrostring.a778,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==5){
			rc = objGetastrostring.GetAstroString(Getastrostring.a779,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==6){
			rc = objGetastrostring.GetAstroString(Getastrostring.a780,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==7){
			rc = objGetastrostring.GetAstroString(Getastrostring.a781,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==8){
			rc = objGetastrostring.GetAstroString(Getastrostring.a782,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==9){
			rc = objGetastrostring.GetAstroString(Getastrostring.a783,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==10){
			rc = objGetastrostring.GetAstroString(Getastrostring.a784,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==11){
			rc = objGetastrostring.GetAstroString(Getastrostring.a785,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==12){
			rc = objGetastrostring.GetAstroString(Getastrostring.a786,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==13){
			rc = objGetastrostring.GetAstroString(Getastrostring.a787,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==14){
			rc = objGetastrostring.GetAstroString(Getastrostring.a788,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==15){
			rc = objGetastrostring.GetAstroString(Getastrostring.a789,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==16){
			rc = objGetastrostring.GetAstroString(Getastrostring.a790,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==17){
			rc = objGetastrostring.GetAstroString(Getastrostring.a791,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==18){
			rc = objGetastrostring.GetAstroString(Getastrostring.a792,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==19){
			rc = objGetastrostring.GetAstroString(Getastrostring.a793,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==20){
			rc = objGetastrostring.GetAstroString(Getastrostring.a794,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==21){
			rc = objGetastrostring.GetAstroString(Getastrostring.a795,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==22){
			rc = objGetastrostring.GetAstroString(Getastrostring.a796,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==23){
			rc = objGetastrostring.GetAstroString(Getastrostring.a797,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==24){
			rc = objGetastrostring.GetAstroString(Getastrostring.a798,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==25){
			rc = objGetastrostring.GetAstroString(Getastrostring.a799,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==26){
			rc = objGetastrostring.GetAstroString(Getastrostring.a800,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else if(iNakshathra==27){
			rc = objGetastrostring.GetAstroString(Getastrostring.a801,
					retcode?Constants.Retcode:Constants.Retfull,
					language);
		}else{
			// Numbers outside 1 to 27, such as 28 from a longitude just above 360, give an empty
			// string.
			rc = "";
		}
		
		return rc;
	}
	
	/**
	 * The fractional part of the nakshatra count, times 4 and rounded up, gives the pada: 100
	 * degrees is 7.5, so 0.5 × 4 = 2; 105 degrees is 7.875, so 3.5 rounds up to pada 4. A
	 * longitude exactly on a nakshatra boundary has no fraction and gives 0.
	 */
	public long NakshathraPada(double dLong) {
        double dNakshathra = 0;
        long rc=0;
        
        dNakshathra = (3 * dLong) / 40;
        rc = (long)SMath.ceil(4*(dNakshathra-(int)dNakshathra));
        return rc;
    }

}
