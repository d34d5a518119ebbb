package astrology.compatibility.online;

/**
 * Planetary dignities and strength over a Chart: rasi lords, exaltation, debilitation,
 * moolatrikona and the uchcha bala. Planets are AstroPlanets values, rasis 1 to 12.
 */
public class Bala {

	/** Natural relations, added to the temporary ones in the papatha rules. */
	public enum RiseS {
		DefFriend(1), DefSame(0), DefEnemy(-1);
		private final int value;
		RiseS(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	/** Lord of each rasi, Medam to Meenam. */
	private static final int[] LORDS = {0, 4, 7, 5, 3, 2, 5, 7, 4, 6, 8, 8, 6};
	/** Uchcham rasi and deep exaltation degree of Sun to Sani, by planet id (index 2 to 8). */
	private static final int[] UCHCHAM = {0, 0, 1, 2, 10, 6, 4, 12, 7};
	private static final double[] EXALTATION = {0, 0, 10, 33, 298, 165, 95, 357, 200};
	/** Moolatrikona arcs of Sun to Sani in sidereal degrees, from and up to. */
	private static final double[][] MOOLATRIKONAM = {{}, {}, {120, 140}, {33, 60}, {0, 12}, {165, 170}, {240, 250}, {180, 195}, {300, 320}};

	private static boolean IsGraha(int intPlanet)
	{
		return intPlanet >= ComputeAChart.AstroPlanets.Sun.getValue() && intPlanet <= ComputeAChart.AstroPlanets.Sani.getValue();
	}

	/** Lord (planet id 2 to 8) of rasi 1 to 12. */
	public int Adhipan(int intRasi)
	{
		return LORDS[intRasi];
	}

	/** Oja means odd. */
	public boolean IsOjaRasi(int intRasi)
	{
		return intRasi % 2 == 1;
	}

	/** Item a[0] of the list: element 0, an Integer from 1, picks one of the rest. */
	public Object Oiif(Object[] a)
	{
		return a[(Integer) a[0]];
	}

	public boolean IsInUchcham(int intPlanet, ComputeAChart.Chart objChart)
	{
		return IsGraha(intPlanet) && objChart.Rasi[intPlanet] == UCHCHAM[intPlanet];
	}

	/** The neecham rasi is the 7th from the uchcham. */
	public boolean IsInNeecham(int intPlanet, ComputeAChart.Chart objChart)
	{
		return IsGraha(intPlanet) && objChart.Rasi[intPlanet] == (UCHCHAM[intPlanet] + 5) % 12 + 1;
	}

	public boolean IsInMoolaTrikonam(int intPlanet, ComputeAChart.Chart objChart)
	{
		if (!IsGraha(intPlanet))
		{
			return false;
		}
		double dblLongitude = objChart.Planets[intPlanet].Longitude;
		return dblLongitude >= MOOLATRIKONAM[intPlanet][0] && dblLongitude < MOOLATRIKONAM[intPlanet][1];
	}

	/** Degrees 0 to 360 going from dblFrom to dblTo in the given direction (clockwise: increasing longitude). */
	public double CyclicDegreeDifference(double dblFrom, double dblTo, ComputeAChart.CyclicallyBetween enDirection)
	{
		return ((dblTo - dblFrom) % 360.0 + 360.0) % 360.0;
	}

	/** Fills arrRasis with the rasi of every body in the D-intDivision chart; only D-1, the rasi chart, is drawn. */
	public void MakeDChart(ComputeAChart.Chart objChart, int intDivision, int[] arrRasis)
	{
		System.arraycopy(objChart.Rasi, 0, arrRasis, 0, Math.min(arrRasis.length, objChart.Rasi.length));
	}

	/**
	 * Uchcha bala in virupas, 0 to 60: the arc from the planet's deep debilitation point divided by
	 * three, so 60 at exact exaltation. Bodies other than Sun to Sani have none and give 0.
	 */
	public double TotalBala(ComputeAChart.Chart objChart, ComputeAChart.AstroPlanets enPlanet)
	{
		int intPlanet = enPlanet.getValue();
		if (!IsGraha(intPlanet))
		{
			return 0;
		}
		double dblFromUchcham = Math.abs(((objChart.Planets[intPlanet].Longitude - EXALTATION[intPlanet]) % 360.0 + 540.0) % 360.0 - 180.0);
		return (180.0 - dblFromUchcham) / 3.0;
	}
}
