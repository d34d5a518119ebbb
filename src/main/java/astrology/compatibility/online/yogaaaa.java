/*
 * Decides which classical yogas a birth chart holds: each Has… method reads the planets' rasis,
 * bhavams or longitudes from a Chart and returns a boolean, or an int in the Malika case. The yoga
 * tests share a small set of helpers. RasiDiff, AddRasi and cyc_diff count positions round a
 * circle of 12 with the starting place counted as the first. IsInKendra, IsInTrikonam, IsInSwa and
 * IsInBandhu classify where a planet stands, BhavAdhip finds the planet ruling a bhavam, and
 * Drishti tests aspects. Dignity, strength and moudyam come from the Bala and IsInMoudyam helpers
 * held in fields, and ItIsDayTime asks ComputeAChart for sunrise and sunset. No method here writes
 * a field, so the tests can run in any order on a filled-in Chart.
 */
package astrology.compatibility.online;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import astrology.compatibility.online.ComputeAChart.AstroPlanets;
import astrology.compatibility.online.ComputeAChart.Chart;

/**
 * Each instance builds its own ComputeAChart, Currentdasa, IsInMoudyam and Bala helpers, and every
 * method takes the chart to test as a parameter instead of holding one.
 */
public class yogaaaa {
	
	/**
	 * Supplies the inlist and inlist1 list checks, the house-mode settings that BhavAdhip reads,
	 * and the DateSerial and RiseSet calls used by ItIsDayTime.
	 */
	ComputeAChart objComputeAChart =new ComputeAChart();
	/**
	 * Used only by ItIsDayTime, for its Between test on the chart time.
	 */
	Currentdasa objCurrentdasa = new Currentdasa();
    /**
     * Used by the Saraswathy and Pushkala tests, which compare its result for a planet against
     * "N".
     */
    IsInMoudyam objInMoudyam = new IsInMoudyam();
    /**
     * Source of the dignity checks (IsInUchcham, IsInMoolaTrikonam, IsOjaRasi), of Adhipan, which
     * turns a rasi number into a planet index, of Oiif in BhavAdhip and of TotalBala in
     * HasLakshmiYoga.
     */
    Bala objBala =new Bala();
    /**
     * Minimum total bala that HasLakshmiYoga asks of the Ascendant rasi's lord. It is public,
     * static and not final, so a change made through any reference affects every instance.
     */
    public static int intStrongBalalimit = 25;
	
    /**
     * Counts how many distinct rasis the seven planets from Sun to Sani occupy, from 7 down to 1,
     * as long as each of their rasis lies in 1 to 12. For each rasi it takes the first planet
     * found there, scanning Sun to Sukran, and subtracts one for each later planet up to Sani in
     * the same rasi, so a rasi holding m planets costs m - 1. Example: Sun and Moon in rasi 3,
     * Guru and Sani in rasi 9 and the rest apart give 7 - 1 - 1 = 5.
     */
    public int samkyog(Chart intChart)
	{
	    int intCount=7;
	    int i, j, k;
	    for(i=1; i<=12; i=i+(1)) {
	    	for(j=ComputeAChart.AstroPlanets.Sun.getValue(); j<=ComputeAChart.AstroPlanets.Sukran.getValue(); j=j+(1)) {
	    		if(intChart.Rasi[j] == i)
	    		{
	    		    // Every later planet in the same rasi lowers the count of occupied rasis
	    		    for(k=j+(1); k<=ComputeAChart.AstroPlanets.Sani.getValue(); k=k+(1)) {
	    		    	if(intChart.Rasi[j] == intChart.Rasi[k])
	    		    	{
	    		    	    intCount=intCount-1;
	    		    	}
	    		    }
	    			// Only the first planet found in a rasi may trigger subtractions. Without this
	    			// break, a second planet in that rasi would be treated as a new first planet,
	    			// so three planets sharing a rasi would cost 2 + 1 = 3 instead of 2.
	    			break;
	    		}
	    	}
	    }
	    return intCount;
	}

	/**
	 * Returns the place reached when counting intAdd places round a circle of intTotal with
	 * intStart counted as the first, which is the intAdd-th bhavam from intStart. intStart is
	 * expected in 1 to intTotal. Example: cyc_diff(5, 7, 12) is (12 % 12) - 1 = -1, wrapped to 11,
	 * the 7th bhavam counting from the 5th.
	 */
	public int cyc_diff(int intStart, int intAdd, int intTotal)
	{
	    int intCyc_diff = ((intStart + intAdd) % intTotal) - 1;
	    // A remainder of 0 leaves -1 and a remainder of 1 leaves 0, which stand for the last two
	    // places of the circle. For example, cyc_diff(3, 10, 12) gives 13 % 12 - 1 = 0, which
	    // becomes 12.
	    if (intCyc_diff <= 0)
	    {
	    	// Wrap around by adding the maximum
	    	intCyc_diff = intTotal + intCyc_diff;
	    }
	    return intCyc_diff;
	}
	
	/**
	 * The two rasi tests and the two dignity tests are joined with OR first, and only then must
	 * Kujan also sit in a kendra counted in rasis from the Ascendant. Without the outer brackets,
	 * the Medam, Vrischikam and moolatrikonam cases would pass with no kendra test at all.
	 */
	public boolean HasRuchakaYoga(Chart intChart)
	{
	   // Kujan in Medam or Vrischikam,
	   // or in moolatrikonam or uchcham, and in a kendra
	  
	   return   (( intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()] == ComputeAChart.Rasis.Medam.getValue() ) ||
	         ( intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()] == ComputeAChart.Rasis.Vrischikam.getValue() ) ||
	         (objBala.IsInMoolaTrikonam(ComputeAChart.AstroPlanets.Kujan.getValue(), (intChart))) ||
	         (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Kujan.getValue(), intChart)))
	      && (IsInKendra(ComputeAChart.AstroPlanets.Kujan.getValue(), intChart, ComputeAChart.AstroPlanets.Ascendant.getValue()));
	}

	/**
	 * Unlike the Kujan, Guru, Sukran and Sani tests beside it, no moolatrikonam or uchcham check
	 * is made here; only Budhan's two rasis count.
	 */
	public boolean HasBhadraYoga(Chart intChart)
	{
	    // Budhan in Midhunam or Kanni and in a kendra
	   
	   return ((intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()] == ComputeAChart.Rasis.Midhunam.getValue()) || (intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()] == ComputeAChart.Rasis.Kanni.getValue()))
	         && IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue());
	}

	/**
	 * Same bracket structure as HasRuchakaYoga, with Guru as the planet: any of the four dignity
	 * tests, then the kendra test from the Ascendant.
	 */
	public boolean HasHamsaYoga(Chart intChart)
	{
	    // Guru in Dhanu or Meenam, or in moolatrikonam or uchcham,
	    // and in a kendra from the Ascendant

	    return ((intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()] == ComputeAChart.Rasis.Dhanu.getValue()) || (intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()] == ComputeAChart.Rasis.Meenam.getValue())  ||
	        (objBala.IsInMoolaTrikonam(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart))) ||
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Guru.getValue(), intChart)))
	        && IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue());
	}

	/**
	 * Same bracket structure as HasRuchakaYoga, with Sukran as the planet.
	 */
	public boolean HasMalavyaYoga(Chart intChart)
	{
	    // Sukran in Edavom or Thulam,
	    // or in moolatrikonam or uchcham, and in a kendra
	   
	    return ((intChart.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()] == ComputeAChart.Rasis.Edavom.getValue()) || (intChart.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()] == ComputeAChart.Rasis.Thulam.getValue())  ||
	        (objBala.IsInMoolaTrikonam(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart))) ||
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Sukran.getValue(), intChart)))
	        && IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue());
	}

	/**
	 * Same bracket structure as HasRuchakaYoga, with Sani as the planet.
	 */
	public boolean HasShasaYoga(Chart intChart)
	{
	    // Sani in Makaram or Kumbham,
	    // or in moolatrikonam or uchcham, and in a kendra
	  
	    return ((intChart.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()] == ComputeAChart.Rasis.Makaram.getValue()) || (intChart.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()] == ComputeAChart.Rasis.Kumbham.getValue())  ||
	        (objBala.IsInMoolaTrikonam(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart))) ||
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Sani.getValue(), intChart)))
	        && IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue());
	}

	/**
	 * Uses the plain absolute difference of the two rasi numbers rather than a RasiDiff count, so
	 * the same rasi gives 0 and the distances 3, 6 and 9 hold in either direction. Example:
	 * Chandran in rasi 2 and Guru in rasi 11 give |2 - 11| = 9, which is in the list. inlist
	 * receives the value first and the accepted values after it.
	 */
	public boolean HasKesareeYoga(Chart intChart)
	{
	    // Chandran and Guru are 0, 3, 6 or 9 rasis apart
	   
	    return  objComputeAChart.inlist(new Object[]{
	                Math.abs(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()] - intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()]),
	                0,3,6,9});
	}

	/**
	 * Passes by one of two routes. The first needs the lord of Chandran's rasi 11 rasis on from
	 * Chandran and the lord of the 11th rasi from Chandran 9 rasis on; when both hold, only the
	 * 10th lord's dignity decides, and the sex rule is never tried. Otherwise, a male chart needs
	 * Sun, Chandran and the Ascendant in rasis that IsOjaRasi accepts, by day. A female chart
	 * needs all three in even rasis, by night. Any other Sex value yields false. ParseException
	 * propagates from ItIsDayTime.
	 */
	public boolean HasMahabhagyaYoga(Chart intChart) throws ParseException
	{
	    boolean blnResult = false;
	    int i;

	    // RasiDiff counts Chandran's rasi as 1, so i == 11 means the lord of Chandran's rasi sits
	    // in the 11th rasi from it. For example, Chandran in rasi 4 and that lord in rasi 2 give 2
	    // + 12 - 4 + 1 = 11.
	    i = RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], intChart.Rasi[objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()])], 12);
	    // AddRasi(moon, 11, 12) is the 11th rasi from Chandran, e.g. 15 - 12 = 3 for Chandran in
	    // rasi 5. The lord of that rasi must then sit 9 rasis on from Chandran.
	    if ( i == 11
	         && RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], intChart.Rasi[objBala.Adhipan(AddRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], 11, 12))], 12) == 9)
	    {
	        // Lord of the 10th from Chandran must be in its own rasi or in uchcham
	        blnResult = IsInSwa(objBala.Adhipan(AddRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12)), intChart) ||
	             objBala.IsInUchcham(objBala.Adhipan(AddRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12)), intChart);
	    }
	    else if ((intChart.Sex == ComputeAChart.Sex.male.getValue()) ?
	            (objBala.IsOjaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()]) &&
	             objBala.IsOjaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]) &&
	             objBala.IsOjaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()]) &&
	             (ItIsDayTime((intChart))))
	             : (intChart.Sex == ComputeAChart.Sex.female.getValue()) ?
	             (IsYugmaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()]) &&
	             IsYugmaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]) &&
	             IsYugmaRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()]) &&
	             ! (ItIsDayTime(intChart))) : false)
	    {
	        // Reached only when the first route fails and the sex-specific chain holds.
	        // ItIsDayTime is the last test in each chain, so sunrise and sunset are computed only
	        // after the three rasi tests pass.
	        blnResult = true;
	    }
	    return blnResult;
	}

	/**
	 * All three parts must hold. Chandran must be in uchcham or in a kendra from the Ascendant,
	 * and also in moolatrikonam or its own rasi (rasi 4 in IsInSwa). Guru must aspect the bhavam
	 * occupied by the planet that BhavAdhip(intChart, 1) names.
	 */
	public boolean HasShoureeYoga(Chart intChart)
	{
	    return 
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Moon.getValue(), intChart) || IsInKendra(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())) &&
	        (objBala.IsInMoolaTrikonam(ComputeAChart.AstroPlanets.Moon.getValue(), intChart) || IsInSwa(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart))) &&
	        Drishti(ComputeAChart.AstroPlanets.Guru.getValue(), intChart.BhavamsInUse[BhavAdhip(intChart, 1)], (intChart));
	}

	/**
	 * The Lagna lord must be in uchcham and in a kendra from the Ascendant, and Guru must aspect
	 * the bhavam that lord occupies. BhavAdhip is recomputed for each of its three uses.
	 */
	public boolean HasChamaraYoga(Chart intChart)
	{
	    return  objBala.IsInUchcham(BhavAdhip(intChart, 1), intChart) &&
	         IsInKendra(BhavAdhip(intChart, 1), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) &&
	         Drishti(ComputeAChart.AstroPlanets.Guru.getValue(), intChart.BhavamsInUse[BhavAdhip(intChart, 1)], (intChart));
	}

	/**
	 * The Lagna lord must be in uchcham or moolatrikonam, and the bhavams held by the 5th and 6th
	 * lords must be 0, 3, 6 or 9 apart by plain difference. For example, bhavams 2 and 11 give 9
	 * and pass, while bhavams 1 and 12 give 11 and fail.
	 */
	public boolean HasShamkhaYoga(Chart intChart)
	{
	    return
	        (objBala.IsInUchcham(BhavAdhip(intChart, 1), intChart) || (objBala.IsInMoolaTrikonam(BhavAdhip(intChart, 1), intChart))) &&
	        (objComputeAChart.inlist(new Object[]{(Math.abs(intChart.BhavamsInUse[BhavAdhip(intChart, 5)]-intChart.BhavamsInUse[BhavAdhip(intChart, 6)])), 0, 3, 6, 9}));
	}

	/**
	 * Returns the planet id ruling the rasi at bhavam intBhavam, which is expected in 1 to 12. In
	 * Bhavam mode the rasi is counted from the Ascendant's rasi. Otherwise it comes from the
	 * degree of the house, taken from Houses or HouseStart depending on the house system held by
	 * objComputeAChart. Each degree becomes a rasi number by dividing by 30 and rounding up.
	 */
	public int BhavAdhip(Chart intChart, int intBhavam)
	{
	    int intRasiAt;
	    // In this mode the bhavam is counted whole from the Ascendant's rasi; e.g. bhavam 10 from
	    // an Ascendant in rasi 4 is AddRasi(4, 10, 12) = 13 - 12 = 1.
	    if ( objComputeAChart.Bhavammain() == ComputeAChart.BhavamorRasi.Bhavam.getValue())
	    {
	        // Bhavam or House mode
	        intRasiAt = AddRasi(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()], intBhavam, 12);
	    }
	    else if (objComputeAChart.gblHouseSystem == ComputeAChart.HouseCenterType.AtCenter.getValue())
	    {
	        // Rounding up maps each 30-degree band to its rasi: 45.0 gives 2, exactly 30.0 gives
	        // 1, and 0.0 gives 0, which the return statement turns into 12.
	        intRasiAt = (int) Math.ceil(intChart.Houses[intBhavam] / 30.0);
	    }
	    else
	    {
	        // Same conversion, read from HouseStart instead of Houses.
	        intRasiAt = (int) Math.ceil(intChart.HouseStart[intBhavam] / 30.0);
	    }
	    // Oiif receives the rasi number followed by twelve lords in rasi order, as the trailing
	    // comments name them. A 0 from the rounding is first replaced by 12, so a house at 0
	    // degrees yields Meenam's lord. The result is cast to Integer, so Oiif must hand back one
	    // of these boxed values.
	    return 
	        (Integer) objBala.Oiif(new Object[]{intRasiAt == 0 ? 12 : intRasiAt,
	                ComputeAChart.AstroPlanets.Kujan.getValue(), // Medam
	                ComputeAChart.AstroPlanets.Sukran.getValue(), // Edavom
	                ComputeAChart.AstroPlanets.Budhan.getValue(), // Midhunam
	                ComputeAChart.AstroPlanets.Moon.getValue(),  // Karkitakam
	                ComputeAChart.AstroPlanets.Sun.getValue(),  // Simham
	                ComputeAChart.AstroPlanets.Budhan.getValue(),  // Kanni
	                ComputeAChart.AstroPlanets.Sukran.getValue(),  // Thulam
	                ComputeAChart.AstroPlanets.Kujan.getValue(),  // Vrischikam
	                ComputeAChart.AstroPlanets.Guru.getValue(),  // Dhanu
	                ComputeAChart.AstroPlanets.Sani.getValue(),  // Makaram
	                ComputeAChart.AstroPlanets.Sani.getValue(),  // Kumbham
	                ComputeAChart.AstroPlanets.Guru.getValue()}); // Meenam
	}

	/**
	 * Tests whether intPlanet aspects bhavam intBhavam, using the bhavam each planet occupies in
	 * BhavamsInUse rather than its rasi. Every planet reaches the 7th place from its own bhavam.
	 * Ids 4, 6 and 8, which IdtoAstroplanets maps to Kujan, Guru and Sani, reach two more places
	 * each. Example: Guru in bhavam 3 aspects 9 (7th), 7 (5th) and 11 (9th).
	 */
	public boolean Drishti(int intPlanet, int intBhavam, Chart intChart)
	{
	    objComputeAChart.Between(intPlanet, ComputeAChart.AstroPlanets.Sun.getValue(), ComputeAChart.AstroPlanets.Rahu.getValue());
	    objComputeAChart.Between(intBhavam, 1.0, 12.0);
	    // Every planet aspects the 7th bhavam from itself
	    boolean blnReturn = intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],7,12);
	    // Any other id, such as the Sun, Chandran, Budhan or Sukran, keeps only the 7th-place
	    // result set above.
	    switch (intPlanet) {
	    case 4:
	    	// Kujan also aspects the 4th and 8th
	    	if (intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],4,12) || intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],8,12))
	    	{
	    		blnReturn = true;
	    	}
	    	break;
	    case 6:
	    	// Guru also aspects the 5th and 9th
	    	if (intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],5,12) || intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],9,12))
	    	{
	    		blnReturn = true;
	    	}
	    	break;
	    case 8:
	    	// Sani also aspects the 3rd and 10th
	    	if (intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],3,12) || intBhavam == cyc_diff(intChart.BhavamsInUse[intPlanet],10,12))
	    	{
	    		blnReturn = true;
	    	}
	    	break;
	    default:
	    	break;
	    }
	    return blnReturn;
	}
	
	/**
	 * Counts rasis from intFrom's rasi to intPlanet's rasi with RasiDiff, the starting rasi being
	 * 1, and accepts counts 1, 4, 7 and 10. A planet in the same rasi as the reference therefore
	 * counts as in a kendra. Callers pass the Ascendant or Chandran as intFrom.
	 */
	public boolean IsInKendra(int intPlanet, Chart intChart, int intFrom)
	{
	    // Fall back to the Ascendant when the frame of reference is out of range
	    if (intFrom == 0 || intFrom < ComputeAChart.AstroPlanets.Ascendant.getValue() || intFrom > ComputeAChart.AstroPlanets.Sani.getValue())
	    {
	        intFrom = ComputeAChart.AstroPlanets.Ascendant.getValue();
	    }
	    // Example: an Ascendant in rasi 10 and a planet in rasi 1 give 1 + 12 - 10 + 1 = 4, a
	    // kendra; the planet in rasi 12 would give 3 and fail.
	    return (objComputeAChart.inlist(new Object[]{RasiDiff(intChart.Rasi[intFrom], intChart.Rasi[intPlanet], 12), 1, 4, 7, 10}));
	}

	/**
	 * The first inlist value is the 10th bhavam from the Ascendant's bhavam, tested against the
	 * bhavams of Budhan, Guru and Sukran. The Chandran frame is tried only when the Ascendant
	 * frame fails. Example: an Ascendant in bhavam 1 gives cyc_diff(1, 10, 12) = 10, so any of the
	 * three in bhavam 10 is enough.
	 */
	public boolean HasAmalaYoga(Chart intChart)
	{
	    boolean blnYoga = false;
	    // Budhan, Guru or Sukran in the 10th from the Ascendant
	    if (objComputeAChart.inlist(new Object[]{
	                cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 10, 12) ,
	                (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]),
	                (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]),
	                (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()])}))
	    {
	        blnYoga = true;
	    }
	    else
	    {
	        // or in the 10th from Chandran
	        if (objComputeAChart.inlist(new Object[]{
	                    cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12),
	                    (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]),
	                    (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]),
	                    (intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()])}))
	        {
	            blnYoga = true;
	        }
	    }
	    return blnYoga;
	}

	/**
	 * Returns an int, not a boolean. The result is the first rasi of an unbroken run of seven
	 * consecutive rasis holding Sun through Sani one each, or 0 when there is no such run, as
	 * IsInSequence decides. The rasi numbers must lie between 0 and 12, because IsInSequence uses
	 * them as indexes into a 13-slot array.
	 */
	public int HasMalikaYoga(Chart intChart)
	{
	    int intSun = intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()];
	    int intchandran = intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()];
	    int intkujan = intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()];
	    int intBudhan = intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()];
	    int intGuru = intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()];
	    int intSukran = intChart.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()];
	    int intsani = intChart.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()];
	    return IsInSequence(12, new int[]{intSun, intchandran, intkujan, intBudhan, intGuru, intSukran, intsani});
	}

	/**
	 * Each lord is located by its bhavam in BhavamsInUse. Example: the 6th lord in bhavam 12, the
	 * 8th lord in 6 and the 12th lord in 8 pass, while any one of them in bhavam 7 fails the whole
	 * test.
	 */
	public boolean HasVivareethaRajaYoga(Chart intChart)
	{
	    // Lords of the 6th, 8th and 12th all placed in the 6th, 8th or 12th
	    return ((objComputeAChart.inlist(new Object[]{intChart.BhavamsInUse[BhavAdhip(intChart, 6)], 6, 8, 12})) && (objComputeAChart.inlist(new Object[]{intChart.BhavamsInUse[BhavAdhip(intChart, 8)], 6, 8, 12}))
	        &&(objComputeAChart.inlist(new Object[]{intChart.BhavamsInUse[BhavAdhip(intChart, 12)], 6, 8, 12})));
	}

	/**
	 * Mixes two frames. The kendra test counts rasis from the Ascendant, while the 6th, 8th and
	 * 12th places are counted in bhavams from Chandran's bhavam with cyc_diff. Example: Chandran
	 * in bhavam 4 gives places 9, 11 and 3.
	 */
	public boolean HasSakadaYoga(Chart intChart)
	{
	    // Guru not in a kendra and in the 6th, 8th or 12th from Chandran
	    return 
	         !IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())
	         && (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()],6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()],8, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]);
	}

	/**
	 * Returns the smallest value by a linear scan seeded with the first element. The array must
	 * hold at least one value, since newArray[0] is read unconditionally and an empty array throws
	 * ArrayIndexOutOfBoundsException. A NaN at index 0 is never replaced, because every comparison
	 * with it is false.
	 */
	public double LeastOfList(double[] newArray)
	{
		int intIndex2 = 0;
	 	double dblMinValue = newArray[0];
	    for (intIndex2=1; intIndex2<newArray.length; intIndex2=intIndex2+(1)) {
	        if (newArray[intIndex2] < dblMinValue)
	        {
	            dblMinValue = newArray[intIndex2];
	        }
	    }
	    return dblMinValue;
	}

	/**
	 * Takes a half circle of longitude starting at the smaller of Rahu's and Kethu's longitudes,
	 * and counts how many of the seven planets from Sun to Sani fall inside it, ends included. A
	 * count of 0 means all lie outside the span and 7 means all lie inside; anything between
	 * fails. Example: Rahu at 100 and Kethu at 280 give the span 100 to 280, and a planet at
	 * exactly 280 counts as inside.
	 */
	public boolean HasKalasarpaYoga(Chart intChart)
	{
		double dblStartValue =0;
		double dblEndValue = 0;
	    int intCurrentPlanet = 0;
	    int intContains = 0;
	    // Smaller of the Rahu and Kethu longitudes starts the span
	    dblStartValue = LeastOfList(new double[]{intChart.Planets[ComputeAChart.AstroPlanets.Rahu.getValue()].Longitude, intChart.Planets[ComputeAChart.AstroPlanets.Kethu.getValue()].Longitude});
	    dblEndValue = dblStartValue + 180;

	    for (intCurrentPlanet=ComputeAChart.AstroPlanets.Sun.getValue(); intCurrentPlanet<=ComputeAChart.AstroPlanets.Sani.getValue(); intCurrentPlanet=intCurrentPlanet+(1)) {
	        if (intChart.Planets[intCurrentPlanet].Longitude >= dblStartValue && intChart.Planets[intCurrentPlanet].Longitude <= dblEndValue)
	        {
	            intContains = intContains + 1;
	        }
	    }
	    // All seven planets on one side of the Rahu-Kethu axis
	    return (intContains == 0 | intContains == 7);
	}

	/**
	 * Guru, Budhan, Sukran and Chandran must all be in kendras from the Ascendant, and none of
	 * Sun, Kujan or Sani may be in the 6th or 8th rasi from it. Example: an Ascendant in rasi 3
	 * makes rasis 8 and 10 forbidden for those three.
	 */
	public boolean HasParvathaYoga(Chart intChart)
	{
	    boolean blnReturn = false;
	    if (IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) && IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())
	    		&& IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) 
	    		&& IsInKendra(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()))
	    {
	        if (!objComputeAChart.inlist(new Object[]{RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()], 12), 6, 8}) && 
	        	!objComputeAChart.inlist(new Object[]{RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()], 12), 6, 8}) && 
	        	!objComputeAChart.inlist(new Object[]{RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()], 12), 6, 8}))
	        {
	            blnReturn = true;
	        }
	    }
	    return blnReturn;
	}

	/**
	 * samkyog returns 1 only when all seven planets share one rasi.
	 */
	public boolean HasGolaYoga(Chart intChart)
	{
	    return samkyog(intChart)==1;
	}

	/**
	 * Counts in bhavams from the Sun's bhavam to Chandran's, the Sun's own being 1, and accepts 3,
	 * 6, 9 and 12 through inlist1, the int-array form of the list check. Example: the Sun in
	 * bhavam 11 and Chandran in bhavam 1 give 1 + 12 - 11 + 1 = 3.
	 */
	public boolean HasVarishtaYoga(Chart intChart)
	{
	    return objComputeAChart.inlist1(new int[]{RasiDiff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()],12), 
	       3,6,9,12});
	}

	/**
	 * Works one step removed from the lords. BhavAdhip gives the lord of the 1st or 7th, Rasi
	 * gives where that lord sits, and Adhipan gives the planet ruling that rasi; that last planet
	 * is the one whose dignity and placement are tested. Either chain can satisfy the first group
	 * and either can satisfy the second, so the two groups may be met by different chains.
	 */
	public boolean HasKahalayoga(Chart intChart)
	{
	    // Adhipan of the rasi of the 1st or 7th lord
	    // in uchcham or its own rasi, and in a trikonam or kendra
	    return (
	         ( (objBala.IsInUchcham(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 1)]), intChart)) ||
	             (objBala.IsInUchcham(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 7)]), intChart)) ||
	             (IsInSwa(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 1)]), intChart)) ||
	             (IsInSwa(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 7)]), intChart))) &&
	             ((IsInTrikonam(intChart, objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 1)]))) ||
	             (IsInTrikonam(intChart, objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 7)]))) ||
	             (IsInKendra(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 1)]), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())) ||
	             (IsInKendra(objBala.Adhipan(intChart.Rasi[BhavAdhip(intChart, 7)]), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	    );
	}

	/**
	 * Seven is the highest count samkyog can give, so this holds only when no two of the seven
	 * planets share a rasi.
	 */
	public boolean HasVallakeeYoga(Chart intChart)
	{
	     // Planets spread over 7 rasis
	     return samkyog(intChart)==7;
	}

	public boolean HasDamayoga(Chart intChart)
	{
	    // Planets spread over 6 rasis
	    return samkyog(intChart)==6;
	}

	public boolean HasPasaYoga(Chart intChart)
	{
	    // Planets spread over 5 rasis
	    return samkyog(intChart)==5;
	}

	public boolean HasKedaraYoga(Chart intChart)
	{
	    // Planets spread over 4 rasis
			return samkyog(intChart)==4;
	}

	public boolean HasShoolaYoga(Chart intChart)
	{
	      // Planets spread over 3 rasis
	    	return samkyog(intChart)==3;
	}

	public boolean HasYogaYoga(Chart intChart)
	{
	      // Planets spread over 2 rasis
	    return samkyog(intChart)==2;
	}

	/**
	 * Guru's dignity (uchcham, own or friendly rasi) and its moudyam result "N" are both required.
	 * After that, only one of Budhan, Guru or Sukran needs to be in a kendra from the Ascendant,
	 * in bhavam 1, 5 or 9, or in bhavam 2.
	 */
	public boolean HasSaraswathyyoga(Chart intChart)
	{
	    return (((objBala.IsInUchcham(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart))) || (IsInSwa(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart))) || (IsInBandhu(ComputeAChart.AstroPlanets.Guru.getValue(), intChart))) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Guru, intChart) == "N") &&
	          (IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Budhan.getValue()) ||
	          intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] == 2 ||
	          IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Guru.getValue()) ||
	          intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] == 2 ||
	          IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Sukran.getValue()) ||
	          intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] == 2);
	}

	/**
	 * Every group is joined by AND, so failing any single placement or dignity test for the Lagna
	 * lord, the Sun or Chandran fails the yoga. Kendra is read from the Rasi array through
	 * IsInKendra, and trikonam from BhavamsInUse through IsInTrikonam.
	 */
	public boolean HasSreekandaYoga(Chart intChart)
	{
	    boolean blnYoga = false;
	    // Lagna lord, Sun and Chandran each in a kendra or trikonam
	    // and each in uchcham, own rasi or a friendly rasi
	    blnYoga = 
	         ( (IsInKendra(BhavAdhip(intChart, 1), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), BhavAdhip(intChart, 1))) &&
	         ( IsInKendra(ComputeAChart.AstroPlanets.Sun.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Sun.getValue())) &&
	         ( IsInKendra(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	          IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Moon.getValue())) &&
	         ( (objBala.IsInUchcham(BhavAdhip(intChart, 1), (intChart))) ||
	          (IsInSwa(BhavAdhip(intChart, 1), intChart)) ||
	          (IsInBandhu(BhavAdhip(intChart, 1), (intChart)))) &&
	         ( (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Sun.getValue(), (intChart))) ||
	          (IsInSwa(ComputeAChart.AstroPlanets.Sun.getValue(), (intChart))) ||
	          (IsInBandhu(ComputeAChart.AstroPlanets.Sun.getValue(), intChart))) &&
	         ( (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart))) ||
	          (IsInSwa(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart))) ||
	          (IsInBandhu(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart)))));
	    return blnYoga;
	}

	/**
	 * Same six-part structure as HasSreekandaYoga, with the 9th lord, Budhan and Sukran;
	 * BhavAdhip(intChart, 9) is recomputed for each of its three uses.
	 */
	public boolean HasSreenathayoga(Chart intChart)
	{
	    // Lord of the 9th, Budhan and Sukran each in a kendra or trikonam
	    // and each in uchcham, own rasi or a friendly rasi
	    boolean blnYoga = ( (IsInKendra(BhavAdhip(intChart, 9), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	         IsInTrikonam((intChart), BhavAdhip(intChart, 9))) &&
	         ( (IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())) || 
	          (IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Budhan.getValue()))) &&
	         ( (IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())) ||
	          (IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Sukran.getValue()))) &&
	         ( (objBala.IsInUchcham(BhavAdhip(intChart, 9), (intChart))) ||
	          (IsInSwa(BhavAdhip(intChart, 9), intChart)) ||
	          (IsInBandhu(BhavAdhip(intChart, 9), (intChart)))) &&
	         ( (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart))) ||
	          (IsInSwa(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart))) ||
	          (IsInBandhu(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart)))) &&
	         ( (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart))) ||
	          (IsInSwa(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart))) ||
	          (IsInBandhu(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart)))));
	    return blnYoga;
	}

	/**
	 * Same six-part structure as HasSreekandaYoga, applied to the Lagna lord, Guru and Sani.
	 */
	public boolean HasVyrinchayoga(Chart intChart)
	{
	    // Lagna lord, Guru and Sani each in a kendra or trikonam
	    // and each in uchcham, own rasi or a friendly rasi

	    return ((IsInKendra(BhavAdhip(intChart, 1), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())  ||
	        IsInTrikonam((intChart), BhavAdhip(intChart, 1))) &&
	        (IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	        IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Guru.getValue())) &&
	        (IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ||
	        IsInTrikonam((intChart), ComputeAChart.AstroPlanets.Sani.getValue())) &&
	         
	        (objBala.IsInUchcham(BhavAdhip(intChart, 1), (intChart)) ||
	        IsInSwa(BhavAdhip(intChart, 1), intChart) ||
	        IsInBandhu(BhavAdhip(intChart, 1), (intChart))) &&
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart)) ||
	        IsInSwa(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart)) ||
	        IsInBandhu(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart))) &&
	        (objBala.IsInUchcham(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart)) ||
	        IsInSwa(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart)) ||
	        IsInBandhu(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart))));
	}

	/**
	 * Seven cases are joined by OR, one for each planet placed in the rasi tested for it: Budhan
	 * in Meenam, Sani in Medam, Kujan in Karkitakam, Sukran in Kanni, the Sun in Thulam, Chandran
	 * in Vrischikam and Guru in Makaram. The third argument to IsInKendra says whether a kendra is
	 * counted from Chandran's rasi or from the Ascendant. In the Budhan case, the last term tests
	 * Chandran itself in a kendra from the Ascendant.
	 */
	public boolean HasNeechabhangarajayoga(Chart intChart)
	{
	    return (
	        // A planet in its debilitation rasi with the cancelling planets in a kendra

	        (intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()] == ComputeAChart.Rasis.Meenam.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())
	             || IsInKendra(ComputeAChart.AstroPlanets.Moon.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	            ||
	            (intChart.Rasi[ComputeAChart.AstroPlanets.Sani.getValue()] == ComputeAChart.Rasis.Medam.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Kujan.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sun.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sun.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	            ||
	              (intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()] == ComputeAChart.Rasis.Karkitakam.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	              ||
	              (intChart.Rasi[ComputeAChart.AstroPlanets.Sukran.getValue()] == ComputeAChart.Rasis.Kanni.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Budhan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	              ||
	              (intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()] == ComputeAChart.Rasis.Thulam.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) 
	            || IsInKendra(ComputeAChart.AstroPlanets.Guru.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) ))
	              ||
	              (intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()] == ComputeAChart.Rasis.Vrischikam.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Kujan.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	              ||
	              (intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()] == ComputeAChart.Rasis.Makaram.getValue() &&
	            (IsInKendra(ComputeAChart.AstroPlanets.Sani.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Kujan.getValue(), (intChart), ComputeAChart.AstroPlanets.Moon.getValue())
	            || IsInKendra(ComputeAChart.AstroPlanets.Kujan.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) 
	            || IsInKendra(ComputeAChart.AstroPlanets.Sukran.getValue(), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())))
	    );
	}

	/**
	 * Drishti is asked about bhavam 1 for each planet from Sun to Sani, and an aspecting planet
	 * counts only if IsInMoudyam gives "N" for it; any one such planet is enough. When Chandran's
	 * rasi and the Ascendant's rasi have the same lord, the first comparison holds trivially.
	 */
	public boolean HasPushkalaYoga(Chart intChart)
	{
	    // Lords of the Moon rasi and the Lagna rasi in the same bhavam,
	    // the Moon rasi lord in a kendra or a friendly rasi,
	    // and a planet not in moudyam aspecting the 1st bhavam
	   
	    return (intChart.BhavamsInUse[objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()])] == intChart.BhavamsInUse[objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()])] &&
	    (IsInKendra(objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue())
	    || IsInBandhu(objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()]), intChart)
	    )) &&
	    (
	        (Drishti(ComputeAChart.AstroPlanets.Sun.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Sun, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Moon.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Moon, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Kujan.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Kujan, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Budhan.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Budhan, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Guru.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Guru, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Sukran.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Sukran, intChart) == "N")
	            || (Drishti(ComputeAChart.AstroPlanets.Sani.getValue(), 1, intChart) && objInMoudyam.IsInMoudyam(ComputeAChart.AstroPlanets.Sani, intChart) == "N")
	    );
	}

	/**
	 * Each of Budhan, Guru and Sukran must, on its own, sit in the 6th, 7th or 8th bhavam from
	 * Chandran's bhavam; they need not share one place. Example: Chandran in bhavam 9 gives places
	 * 2, 3 and 4.
	 */
	public boolean HasAdhiyoga(Chart intChart)
	{
	    return (
	         (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()],6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	         || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 7, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	         || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 8, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]) &&

	             (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 7, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 8, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]) &&

	             (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 7, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 8, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()])

	    );
	}

	/**
	 * Counts from the Sun's bhavam. None of Kujan, Budhan, Guru, Sukran or Sani may be in the 2nd,
	 * and at least one of them must be in the 12th; Chandran, Rahu and Kethu are not looked at.
	 * Example: the Sun in bhavam 1 makes the 2nd bhavam 2 and the 12th bhavam 12.
	 */
	public boolean HasVasyyoga(Chart intChart)
	{
	    
	        return ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) &&
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * Needs at least one of the same five planets in the 2nd bhavam from the Sun and at least one
	 * in the 12th; these may be different planets.
	 */
	public boolean HasUbhayachariyoga(Chart intChart)
	{
	    
	        return ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) &&
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * Relies on && binding tighter than ||. The three Ascendant-frame clauses form one group and
	 * the three Chandran-frame clauses another, and either whole group passes. Mixing frames, with
	 * Budhan placed from the Ascendant and Guru from Chandran, is not enough. Example: an
	 * Ascendant in bhavam 1 makes the places 3, 6, 10 and 11.
	 */
	public boolean HasVasumadyoga(Chart intChart)
	{
	    // Budhan, Guru and Sukran all in the 3rd, 6th, 10th or 11th
	    // from the Ascendant, or all from Chandran
	    
	        return 
	        
	        ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()])

	             && (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()])

	             && (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Ascendant.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()])

	            || (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()])

	            && (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()])

	            && (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 3, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 6, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	             || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 10, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]
	        || cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 11, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()]));
	}

	/**
	 * True when Kujan and Chandran share a rasi or share a bhavam; a match in either array alone
	 * is enough.
	 */
	public boolean HasSashimangalaYoga(Chart intChart)
	{
	   
	    return intChart.Rasi[ComputeAChart.AstroPlanets.Kujan.getValue()] == intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()] ||
	         intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()];
	}

	/**
	 * Counts from Chandran's bhavam: at least one of Kujan, Budhan, Guru, Sukran or Sani must be
	 * in the 2nd, and none of them in the 12th. With HasAnabhayoga and HasDhurudhuraYoga it splits
	 * the cases by which of the two places are occupied, so at most one of the three holds.
	 */
	public boolean HasSunabhaYoga(Chart intChart)
	{
	    
	    return 
	        ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) 
	        && 
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * Reverse of HasSunabhaYoga: the 2nd bhavam from Chandran holds none of the five planets, and
	 * the 12th holds at least one.
	 */
	public boolean HasAnabhayoga(Chart intChart)
	{
	    
	    return ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] &&
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) &&
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	    cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * Only Kujan, Budhan, Guru, Sukran and Sani are checked; the Sun and the nodes do not count.
	 */
	public boolean HasDhurudhuraYoga(Chart intChart)
	{
	    // Planets in both the 2nd and the 12th from Chandran
	    
	    return ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) && 
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	    cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Moon.getValue()], 12, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * Counts from the Sun's bhavam: at least one of the five planets in the 2nd and none in the
	 * 12th. With HasVasyyoga and HasUbhayachariyoga it splits the cases by which of the two places
	 * are occupied, so at most one of the three holds.
	 */
	public boolean HasVesyYoga(Chart intChart)
	{
	    
	    return ((cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] ||
	        cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 2, 12) == intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]) &&
	           (cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Kujan.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Budhan.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Guru.getValue()] &&
	           cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sukran.getValue()] &&
	    cyc_diff(intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sun.getValue()], 12, 12) != intChart.BhavamsInUse[ComputeAChart.AstroPlanets.Sani.getValue()]));
	}

	/**
	 * The exchange is read from BhavamsInUse as absolute bhavam numbers: the 9th lord must sit in
	 * bhavam 2 and the 2nd lord in bhavam 9.
	 */
	public boolean HasKhadgaYoga(Chart intChart)
	{
	    // Lords of the 2nd and 9th exchanged, Lagna lord in a kendra or trikonam
	    return (intChart.BhavamsInUse[BhavAdhip(intChart, 9)] == 2 && intChart.BhavamsInUse[BhavAdhip(intChart, 2)] == 9) && (
	        IsInKendra(BhavAdhip(intChart, 1), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) || IsInTrikonam((intChart), BhavAdhip(intChart, 1)));
	
	}

	/**
	 * Chains three rasi counts through RasiDiff, each counting its starting rasi as 1: Budhan 2
	 * rasis on from the Sun, Chandran 11 on from Budhan, and Guru 5 or 9 on from Chandran.
	 * Example: the Sun in 1, Budhan in 2, Chandran in 12 and Guru in 4 pass, since RasiDiff(12, 4,
	 * 12) = 16 - 12 + 1 = 5.
	 */
	public boolean HasBhaskaraYoga(Chart intChart)
	{
	    
	    return 
	           RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Sun.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()], 12) == 2 &&
	           RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Budhan.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()] ,12) == 11 &&
	           objComputeAChart.inlist1(new int[]{RasiDiff(intChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], intChart.Rasi[ComputeAChart.AstroPlanets.Guru.getValue()],12), 5, 9});
	
	}

	/**
	 * Tells whether a planet stands in a rasi it owns, from a fixed table keyed by planet id and
	 * rasi number. The rasi numbers follow the order of BhavAdhip's lord list; for example, Kujan
	 * owns 1 and 8. Any id outside Sun to Sani returns false, but intPlanet must still be a valid
	 * index into Rasi, because the rasi is read before the id is checked.
	 */
	public boolean IsInSwa(int intPlanet, Chart intChart)
	{
	    boolean blnMatch = false;
	    int intRasi = intChart.Rasi[intPlanet];
	    // Only the seven planets from Sun to Sani own rasis
	    if (objComputeAChart.inlist(new Object[]{intPlanet, ComputeAChart.AstroPlanets.Sun.getValue(), ComputeAChart.AstroPlanets.Moon.getValue(), ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Budhan.getValue(), ComputeAChart.AstroPlanets.Guru.getValue(), ComputeAChart.AstroPlanets.Sukran.getValue(), ComputeAChart.AstroPlanets.Sani.getValue()}))
	    {
	        switch (intPlanet) {
	        case 2: // Sun
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 5});
	            break;
	        case 3: // Chandran
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 4});
	            break;
	        case 4: // Kujan
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 1, 8});
	            break;
	        case 5: // Budhan
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 3, 6});
	            break;
	        case 6: // Guru
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 9, 12});
	            break;
	        case 7: // Sukran
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 2, 7});
	            break;
	        case 8: // Sani
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 10, 11});
	            break;
	        default:
	            break;
	        }
	    }
	    return blnMatch;
	}

	/**
	 * Same structure as IsInSwa, with a table of friendly rasis for each planet. No planet's own
	 * rasis appear in its list, so a planet in its own rasi gives false here, and callers test
	 * IsInSwa separately.
	 */
	public boolean IsInBandhu(int intPlanet, Chart intChart)
	{
	    boolean blnMatch = false;
	    int intRasi = intChart.Rasi[intPlanet];
	    // Friendly rasis of the seven planets from Sun to Sani
	    if (objComputeAChart.inlist(new Object[]{intPlanet, ComputeAChart.AstroPlanets.Sun.getValue(), ComputeAChart.AstroPlanets.Moon.getValue(), ComputeAChart.AstroPlanets.Kujan.getValue(), ComputeAChart.AstroPlanets.Budhan.getValue(), ComputeAChart.AstroPlanets.Guru.getValue(), ComputeAChart.AstroPlanets.Sukran.getValue(), ComputeAChart.AstroPlanets.Sani.getValue()}))
	    {
	        switch (intPlanet) {
	        case 2: // Sun
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 1, 4, 8, 9, 12});
	            break;
	        case 3: // Chandran
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 3, 5, 6});
	            break;
	        case 4: // Kujan
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 4, 5, 9, 12});
	            break;
	        case 5: // Budhan
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 2, 5, 7});
	            break;
	        case 6: // Guru
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 1, 4, 5, 8});
	            break;
	        case 7: // Sukran
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 3, 6, 10, 11});
	            break;
	        case 8: // Sani
	            blnMatch = objComputeAChart.inlist(new Object[]{intRasi, 2, 3, 6, 7});
	            break;
	        default:
	            break;
	        }
	    }
	    return blnMatch;
	}

	/**
	 * Decides day or night by computing sunrise and sunset for the chart's calendar day at its
	 * place, then testing whether the corrected birth time falls between them.
	 * Calendar.getInstance() reads the year, month and day of DateTimeCorrected in the JVM's
	 * default time zone.
	 */
	public boolean ItIsDayTime(Chart intChart) throws ParseException
	{
		Date datChartDay;
		
		Date datSunRiseTime;
		Date datSunSetTime;
		int intYear;
		int intMonth;
		int intday;
	    
	    datChartDay = intChart.DateTimeCorrected;
	    Calendar calendar = Calendar.getInstance();
        calendar.setTime(datChartDay);
	    intYear = calendar.get(Calendar.YEAR);
	    // Calendar numbers months from 0, so 1 is added to give a month numbered 1 to 12.
	    intMonth = calendar.get(Calendar.MONTH) + 1;
	    intday = calendar.get(Calendar.DATE);
	    // The day is rebuilt from year, month and day alone, so both RiseSet calls receive the
	    // same day value.
	    datChartDay = objComputeAChart.DateSerial(intYear,intMonth, intday);
	    datSunRiseTime = objComputeAChart.RiseSet(datChartDay, 0, ComputeAChart.intGetRise, intChart.PlaceForChart);
	    datSunSetTime = objComputeAChart.RiseSet(datChartDay, 0, ComputeAChart.intGetSet, intChart.PlaceForChart);
	    // Compares the full corrected time, not the rebuilt day, against the two bounds.
	    return 
	    objCurrentdasa.Between(intChart.DateTimeCorrected, datSunRiseTime, datSunSetTime);
	}

	/**
	 * True when every planet id in arrPlanets has the same rasi as PlanetNo; an empty array gives
	 * true. Each element is cast from Object to int, so it must be an Integer: any other type
	 * throws ClassCastException, and null throws NullPointerException.
	 */
	public boolean PlanetConjuctsAll(Chart intChart, int PlanetNo, Object[] arrPlanets)
	{
	    boolean blnreturn = true;
	    int intCurrentElement;
	    
	    for (intCurrentElement=0; intCurrentElement<arrPlanets.length; intCurrentElement=intCurrentElement+(1)) {
	        if (intChart.Rasi[PlanetNo] != intChart.Rasi[(int) arrPlanets[intCurrentElement]])
	        {
	            blnreturn = false;
	        }
	    }
	    return blnreturn;
	}
	
	/**
	 * Returns the rasi reached by counting intAdditionalRasis rasis with intCurrentRasi as the
	 * first, wrapped into 1 to lstRasi. The loop adds or subtracts lstRasi until the value fits,
	 * so offsets of any size, negative ones included, work; lstRasi must be positive, or the loop
	 * never ends. Example: AddRasi(10, 5, 12) is 14, wrapped to 2, and AddRasi(1, 0, 12) is 0,
	 * wrapped to 12.
	 */
	public int AddRasi(int intCurrentRasi, int intAdditionalRasis, int lstRasi)
	{
	    int intRasi;
	    intRasi = intCurrentRasi + intAdditionalRasis - 1;
	    
	    while(true) {
	        if (intRasi <= 0 || intRasi > lstRasi)
	        {
	            if (intRasi <= 0)
	            {
	                intRasi = intRasi + lstRasi;
	            }
	            else if (intRasi > lstRasi)
	            {
	                intRasi = intRasi - lstRasi;
	            }
	        }
	        else
	        {
	            break;
	        }
	    }
	    return intRasi;
	}

	/**
	 * Counts rasis from intStartRasi to intEndRasi inclusive, going forward round the circle, so
	 * the same rasi gives 1 and the rasi just before the start gives intTotalRasi. Example:
	 * RasiDiff(10, 2, 12) is 2 + 12 - 10 + 1 = 5. Both rasis are expected in 1 to intTotalRasi;
	 * values outside that range are not wrapped.
	 */
	public int RasiDiff(int intStartRasi, int intEndRasi, int intTotalRasi)
	{
	    return (intEndRasi < intStartRasi ? intEndRasi + intTotalRasi : intEndRasi ) - intStartRasi + 1;
	}

	/**
	 * Reads the bhavam the planet occupies, not its rasi, and accepts bhavams 1, 5 and 9. The
	 * chart comes before the planet here, the reverse of the order IsInKendra takes.
	 */
	public boolean IsInTrikonam(Chart intChart, int intPlanet)
	{
	    return objComputeAChart.inlist(new Object[]{
	        (intChart.BhavamsInUse[intPlanet]),  // bhavam occupied by the planet
	          1, 5, 9
	        });
	}

    /**
     * Returns the first value of a single circular run of consecutive occupied places in 1 to
     * intBase, or 0. It marks each value in a 13-slot array, and any repeated value clears
     * blnSequence and gives 0. It then counts the places where an empty slot is followed by an
     * occupied one, wrapping from intBase back to 1. Exactly one such place means one unbroken
     * run, and the occupied place after it is returned. Example: values 11, 12, 1, 2, 3, 4, 5 give
     * 11.
     */
    public static int IsInSequence(int intBase, int[] someValues)
    {
    	int intFirstRasi = 0;
    	int intIndex = 0;
    	int intIndex2 = 0;
    	int intCounterArray = 0;
    	int[] intArray = new int[13];
    	int icount = 0;
    	boolean blnSequence = true;
    	// Values index the array directly, so each must lie between 0 and 12; 13 or more throws
    	// ArrayIndexOutOfBoundsException.
    	for (intIndex = 0; intIndex < someValues.length; intIndex++)
    	{
    		if (intArray[someValues[intIndex]] == 0)
    		{
    			intArray[someValues[intIndex]] = someValues[intIndex];
    		}
    		else
    		{
    			blnSequence = false;
    		}
    	}
    	if (blnSequence == true)
    	{
    		icount = 0;
    		// Count the places where an empty rasi is followed by an occupied one
    		for (intIndex = 1; intIndex < intArray.length; intIndex++)
    		{
    			// When intBase is 12, as HasMalikaYoga passes, intIndex2 always equals intIndex;
    			// only the next slot wraps, from 12 back to 1.
    			intIndex2 = intIndex > intBase ? 1 : intIndex == 0 ? intBase : intIndex;
    			intCounterArray = intIndex2 + 1 > intBase ? 1 : intIndex2 + 1 == 0 ? intBase : intIndex2 + 1;
    			if (intArray[intIndex2] == 0 && intArray[intCounterArray] != 0)
    			{
    				intFirstRasi = intArray[intCounterArray];
    				icount = icount + 1;
    			}
    		}
    		// Two or more such places mean the occupied places form separate runs, e.g. 1 to 3 and
    		// 6 to 9, so no start is reported.
    		if (icount > 1)
    		{
    			intFirstRasi = 0;
    		}
    	}
    	return intFirstRasi;
    }

    /**
     * Treats every value that IsOdd rejects as even, so a rasi of 0 also counts as yugma.
     */
    public boolean IsYugmaRasi(int intRasi)
    {
    	return !IsOdd(intRasi); 
    }
    
    /**
     * value % 2 == 1 is false for negative odd values, because Java's remainder takes the sign of
     * the dividend; for example, -3 % 2 is -1.
     */
    public boolean IsOdd(long value) { 
        return value % 2 == 1; 
    }

    /**
     * The 9th lord must be in moolatrikonam or uchcham and in a kendra from the Ascendant. The
     * lord of the Ascendant's rasi must also reach a TotalBala of at least intStrongBalalimit; its
     * int id is turned into the AstroPlanets constant TotalBala takes through IdtoAstroplanets.
     * The bala call comes last, so it runs only when the placement tests pass.
     */
    public boolean HasLakshmiYoga(Chart intChart) throws ParseException
    {
    	return (objBala.IsInMoolaTrikonam(BhavAdhip(intChart, 9), (intChart)) || objBala.IsInUchcham(BhavAdhip(intChart, 9), intChart)) &&
    			IsInKendra(BhavAdhip(intChart, 9), (intChart), ComputeAChart.AstroPlanets.Ascendant.getValue()) && (objBala.TotalBala(intChart, IdtoAstroplanets(objBala.Adhipan(intChart.Rasi[ComputeAChart.AstroPlanets.Ascendant.getValue()])))) >= intStrongBalalimit;   

    }
    
    /**
     * Maps a planet id from 0 to 31 to its AstroPlanets constant, so the ids that Adhipan and
     * BhavAdhip return can be passed to methods taking the enum. Any other id yields null, which
     * is returned to the caller as is.
     */
    public ComputeAChart.AstroPlanets IdtoAstroplanets(int intPlanetIdentity)
    {
    	AstroPlanets objAstroPlanet = null;
    	switch (intPlanetIdentity) {
    	 case 0-> objAstroPlanet = AstroPlanets.Earth;
    	 case 1-> objAstroPlanet = AstroPlanets.Ascendant;
    	 case 2-> objAstroPlanet = AstroPlanets.Sun;
    	 case 3-> objAstroPlanet = AstroPlanets.Moon;
    	 case 4-> objAstroPlanet = AstroPlanets.Kujan;
    	 case 5-> objAstroPlanet = AstroPlanets.Budhan;
    	 case 6-> objAstroPlanet = AstroPlanets.Guru;
    	 case 7-> objAstroPlanet = AstroPlanets.Sukran;
    	 case 8-> objAstroPlanet = AstroPlanets.Sani;
    	 case 9-> objAstroPlanet = AstroPlanets.Rahu;
    	 case 10-> objAstroPlanet = AstroPlanets.Kethu;
    	 case 11-> objAstroPlanet = AstroPlanets.Maandi;
    	 case 12-> objAstroPlanet = AstroPlanets.Uranus;
    	 case 13-> objAstroPlanet = AstroPlanets.Neptune;
    	 case 14-> objAstroPlanet = AstroPlanets.Pluto;
    	 case 15-> objAstroPlanet = AstroPlanets.ArdhaPraharan;
    	 case 16-> objAstroPlanet = AstroPlanets.Yamakandan;
    	 case 17-> objAstroPlanet = AstroPlanets.YamaSukran;
    	 case 18-> objAstroPlanet = AstroPlanets.Kaalan;
    	 case 19-> objAstroPlanet = AstroPlanets.Mrithyu;
    	 case 20-> objAstroPlanet = AstroPlanets.Dhoomam;
    	 case 21-> objAstroPlanet = AstroPlanets.Vyatheepath;
    	 case 22-> objAstroPlanet = AstroPlanets.Parivesh;
    	 case 23-> objAstroPlanet = AstroPlanets.IndraChapa;
    	 case 24-> objAstroPlanet = AstroPlanets.Upakethu;
    	 case 25-> objAstroPlanet = AstroPlanets.ThriSpuda;
    	 case 26-> objAstroPlanet = AstroPlanets.ChathushSpuda;
    	 case 27-> objAstroPlanet = AstroPlanets.PanjaSpuda;
    	 case 28-> objAstroPlanet = AstroPlanets.DehaSpuda;
    	 case 29-> objAstroPlanet = AstroPlanets.PranaSpuda;
    	 case 30-> objAstroPlanet = AstroPlanets.MrithyuSpuda;
    	 case 31-> objAstroPlanet = AstroPlanets.SookshmaThriSpuda;
    	 default -> objAstroPlanet = null;}
		return objAstroPlanet;
    }
}
