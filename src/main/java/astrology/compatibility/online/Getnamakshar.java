package astrology.compatibility.online;

public class Getnamakshar {
		
	ComputeAChart obComputeAChart = new ComputeAChart();
	Getplanetname objgetGetPlanetName = new Getplanetname();
	Getastrostring objGetastrostring = new Getastrostring();
	/******
	 * Returns the dasa lord index (1-9) for the position of the given planet.
	 * Index 0 or an index outside Ascendant..SookshmaThriSpuda falls back to the Moon.
	 */
	 public int DasaLord(ComputeAChart.Chart chart, int GrahaIndex)
	{
        if (GrahaIndex == 0)
        {
            GrahaIndex = ComputeAChart.AstroPlanets.Moon.getValue();
        }
        // if the index is less than Ascendant or more than Sookshma Thri Spuda,
        // use the Moon instead
        else if (GrahaIndex < ComputeAChart.AstroPlanets.Ascendant.getValue() || GrahaIndex > ComputeAChart.AstroPlanets.SookshmaThriSpuda.getValue())
        {
            GrahaIndex = ComputeAChart.AstroPlanets.Moon.getValue();
        }
        
        // Nine nakshatras fill 120 degrees, so the fraction of the longitude divided by 120, times
        // 9 and rounded up, is the nakshatra's place 1 to 9 in its cycle. Longitude 100 gives
        // 0.833 × 9 = 7.5, so 8. An exact multiple of 120 gives 0.
        return (int)Math.ceil(((chart.Planets[GrahaIndex].Longitude / 120) - (int)(chart.Planets[GrahaIndex].Longitude / 120)) * 9);
        
    }
    
    /******
	 * Returns the years remaining in the dasa running at the planet's position.
	 */
    public double GetBalanceDasa(ComputeAChart.Chart chart, int GrahaIndex)
    {
        // Dasa periods in years, in the same 1 to 9 order as the dasa lords. They sum to 120.
        int[] intDasaYears = new int[10];
        intDasaYears[1] = 7;// Kethu
        intDasaYears[2] = 20;// Sukran
        intDasaYears[3] = 6;// Sury
        intDasaYears[4] = 10;// Ch
        intDasaYears[5] = 7;// kuj
        intDasaYears[6] = 18;//Rahu
        intDasaYears[7] = 16;// guru
        intDasaYears[8] = 19;//Sani
        intDasaYears[9] = 17;//Budha

        if (GrahaIndex == 0)
        {
            GrahaIndex = ComputeAChart.AstroPlanets.Moon.getValue();
        }
        // finds out if the graha index falls only after Ascendant or before
        // sookshma thri suputhra, if not Set Moon as the Planet for Dasa lord
        else if (GrahaIndex < ComputeAChart.AstroPlanets.Ascendant.getValue() || GrahaIndex > ComputeAChart.AstroPlanets.SookshmaThriSpuda.getValue())
        {
            GrahaIndex = ComputeAChart.AstroPlanets.Moon.getValue();
        }

        double dLordBala = 0, dDasaYears = 0;
        // fraction of the nakshatra already passed
        double dFractionPassed = 0;
        // Uses the same span count as GetNakshathra: the whole part gives the nakshatra, and the
        // fraction gives how much of it has passed.
        dLordBala = (3 * chart.Planets[GrahaIndex].Longitude) / 40;
        // the fraction of dLordBala
        dFractionPassed = dLordBala - (int)(dLordBala);
        // dLordBala holds the nakshatra number
        dLordBala = Math.ceil(dLordBala);
        // index of remainder
        int intDasaLord =(int)dLordBala % 9;
        // a remainder of 0 is the ninth lord
        if (intDasaLord == 0)
            intDasaLord = 9;
        // full period of the dasa lord in years
        dDasaYears = intDasaYears[intDasaLord];
        
        double dRemainingTotalBalanceDasa=0;
        // Balance is the unpassed share of the lord's full period. Longitude 100 gives 7.5,
        // nakshatra 8, 8 % 9 = 8, so 19 years, and the balance is 0.5 × 19 = 9.5 years.
        dRemainingTotalBalanceDasa = (1 - dFractionPassed) * dDasaYears;

        return dRemainingTotalBalanceDasa;
    }	
}
