package astrology.compatibility.online;

import java.util.Calendar;
import java.util.Date;

import org.jastronomy.jsofa.JSOFA;
import org.jastronomy.jsofa.JSOFAException;

/**
 * The astrology engine. ComputeChart casts a birth chart: sidereal (nirayana, Lahiri) longitudes
 * from the jsofa ephemerides, the rasi and the equal bhavam of each body, and Maandi by the Kerala
 * rule. The rest are the date and rasi helpers that the porutham rules call.
 *
 * Dates follow the app's convention: a Date carries the civil time at the birth place as
 * calendar fields of the JVM default time zone, so every conversion here goes through those
 * fields and never through the instant.
 */
public class ComputeAChart {

	/** Days per dasa year. */
	public static double dblDaysPerYear = 365.25;
	/** Days per month, a twelfth of the dasa year. */
	public static double dblDaysPerMonth = dblDaysPerYear / 12.0;
	/** Selectors for RiseSet. */
	public static final int intGetRise = 1;
	public static final int intGetSet = 2;
	/** MoudyamRasis() answers this when moudyam may cross a rasi boundary. */
	public static final boolean blMultiRasiMoudyamTrue = true;
	/** House degrees are house centres (the splash seeds the setting "0"). */
	public int gblHouseSystem = HouseCenterType.AtCenter.getValue();

	private static final double DEG = 180.0 / Math.PI;
	private static final double MJD0 = 2400000.5;
	/** Lahiri ayanamsa 23 deg 15 min 00.658 sec (less nutation) at 1956 March 21.0, the Indian Ephemeris definition. */
	private static final double LAHIRI_JD = 2435553.5, LAHIRI_DEG = 23.245524743;
	/** Ghatikas after sunrise (day birth) or after sunset (night birth) when Maandi rises, Sunday to Saturday. */
	private static final int[] MAANDI_DAY = {26, 22, 18, 14, 10, 6, 2};
	private static final int[] MAANDI_NIGHT = {10, 6, 2, 26, 22, 18, 14};
	/** TT - UT in seconds at 1900, 1910 ... 2020. */
	private static final double[] DELTA_T = {-2.8, 10.4, 21.2, 24.0, 24.3, 29.1, 33.2, 40.2, 50.5, 56.9, 63.8, 66.1, 69.4};
	/** jauPlan94 planet numbers of Kujan, Budhan, Guru, Sukran, Sani, Uranus, Neptune. */
	private static final int[][] PLAN94 = {{4, 4}, {5, 1}, {6, 5}, {7, 2}, {8, 6}, {12, 7}, {13, 8}};

	public enum AstroPlanets {
		Earth(0), Ascendant(1), Sun(2), Moon(3), Kujan(4), Budhan(5), Guru(6), Sukran(7), Sani(8), Rahu(9),
		Kethu(10), Maandi(11), Uranus(12), Neptune(13), Pluto(14), ArdhaPraharan(15), Yamakandan(16),
		YamaSukran(17), Kaalan(18), Mrithyu(19), Dhoomam(20), Vyatheepath(21), Parivesh(22), IndraChapa(23),
		Upakethu(24), ThriSpuda(25), ChathushSpuda(26), PanjaSpuda(27), DehaSpuda(28), PranaSpuda(29),
		MrithyuSpuda(30), SookshmaThriSpuda(31);
		private final int value;
		AstroPlanets(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	public enum Rasis {
		Medam(1), Edavom(2), Midhunam(3), Karkitakam(4), Chingam(5), Kanni(6), Thulam(7), Vrischikam(8),
		Dhanu(9), Makaram(10), Kumbham(11), Meenam(12);
		private final int value;
		Rasis(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	/** The saved records store 1 for the boy and 2 for the girl. */
	public enum Sex {
		male(1), female(2);
		private final int value;
		Sex(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	public enum TimeUnits { Days, Months, Years }

	/** Clockwise is the zodiac's own direction, increasing longitude. */
	public enum CyclicallyBetween { gblClockWise }

	public enum HouseCenterType {
		AtCenter(0);
		private final int value;
		HouseCenterType(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	public enum BhavamorRasi {
		Bhavam(0);
		private final int value;
		BhavamorRasi(int value) { this.value = value; }
		public int getValue() { return value; }
	}

	/** Position of one body: sidereal degrees 0 to 360 and degrees a day, negative when retrograde. */
	public static class PlanetPosition {
		public double Longitude;
		public double SpeedInLongitude;
	}

	/** A birth place: signed degrees (north and east positive) and hours east of UTC. */
	public class Place {
		public String Name;
		public String Country;
		public double Latitude;
		public double Longitude;
		public double TimeZone;
	}

	/** A birth chart. Arrays are indexed by AstroPlanets values; Houses and HouseStart by bhavam 1 to 12. */
	public class Chart {
		public PlanetPosition[] Planets = new PlanetPosition[32];
		public int[] Rasi = new int[32];
		public int[] BhavamsInUse = new int[32];
		public double[] Houses = new double[13];
		public double[] HouseStart = new double[13];
		public int Sex;
		public Date DateTimeInput;
		public Date DateTimeCorrected;
		public Place PlaceForChart;

		public Chart()
		{
			for (int i = 0; i < Planets.length; i++)
			{
				Planets[i] = new PlanetPosition();
			}
		}
	}

	/**
	 * Casts the chart of a birth at the local civil time dtInput (less one hour when blDst is
	 * set) at objPlace. Bodies without an ephemeris here (Earth, Pluto, the upagrahas and spudas
	 * past Maandi) keep longitude 0 and rasi 0.
	 */
	public Chart ComputeChart(Date dtInput, boolean blDst, Place objPlace, Sex enSex)
	{
		Chart objChart = new Chart();
		objChart.DateTimeInput = dtInput;
		objChart.DateTimeCorrected = blDst ? dblDateAdd(TimeUnits.Days, -1 / 24.0, dtInput) : dtInput;
		objChart.PlaceForChart = objPlace;
		objChart.Sex = enSex.getValue();

		double jdUt = DateToJd(objChart.DateTimeCorrected) - objPlace.TimeZone / 24.0;
		double dblStep = 1 / 24.0;
		double[] arrNow = SiderealLongitudes(jdUt, objPlace);
		double[] arrNext = SiderealLongitudes(jdUt + dblStep, objPlace);
		int intMaandi = AstroPlanets.Maandi.getValue();
		double jdMaandi = MaandiRises(jdUt, objPlace);
		arrNow[intMaandi] = SiderealAscendant(jdMaandi, objPlace);
		// Maandi stays put for the whole day or night of the birth.
		arrNext[intMaandi] = arrNow[intMaandi];

		double dblAsc = arrNow[AstroPlanets.Ascendant.getValue()];
		for (int i = AstroPlanets.Ascendant.getValue(); i <= AstroPlanets.Neptune.getValue(); i++)
		{
			objChart.Planets[i].Longitude = arrNow[i];
			objChart.Planets[i].SpeedInLongitude = Deg(JSOFA.jauAnpm((arrNext[i] - arrNow[i]) / DEG)) / dblStep;
			objChart.Rasi[i] = RasiOf(arrNow[i]);
			// Equal bhavams of 30 degrees with the Ascendant at the centre of the first.
			objChart.BhavamsInUse[i] = (int) (Normal(arrNow[i] - dblAsc + 15.0) / 30.0) + 1;
		}
		for (int intBhavam = 1; intBhavam <= 12; intBhavam++)
		{
			objChart.Houses[intBhavam] = Normal(dblAsc + 30.0 * (intBhavam - 1));
			objChart.HouseStart[intBhavam] = Normal(dblAsc - 15.0 + 30.0 * (intBhavam - 1));
		}
		return objChart;
	}

	/** Rasi 1 to 12 of a longitude; an exact boundary belongs to the earlier rasi and 0 gives 12. */
	private static int RasiOf(double dblLongitude)
	{
		int intRasi = (int) Math.ceil(dblLongitude / 30.0);
		return intRasi == 0 ? 12 : intRasi;
	}

	private static double Deg(double dblRadians)
	{
		return dblRadians * DEG;
	}

	/** Degrees brought into 0 to 360. */
	private static double Normal(double dblDegrees)
	{
		return Deg(JSOFA.jauAnp(dblDegrees / DEG));
	}

	/** TT - UT in days, interpolated in the table, extended by the usual parabola after 2020. */
	private static double DeltaT(double jdUt)
	{
		double dblYear = 2000.0 + (jdUt - 2451545.0) / 365.25;
		double dblIndex = (dblYear - 1900.0) / 10.0;
		double dblSeconds;
		if (dblIndex <= 0)
		{
			dblSeconds = DELTA_T[0];
		}
		else if (dblIndex >= DELTA_T.length - 1)
		{
			double t = dblYear - 2000.0;
			dblSeconds = 62.92 + 0.32217 * t + 0.005589 * t * t;
		}
		else
		{
			int i = (int) dblIndex;
			dblSeconds = DELTA_T[i] + (DELTA_T[i + 1] - DELTA_T[i]) * (dblIndex - i);
		}
		return dblSeconds / 86400.0;
	}

	/** Lahiri ayanamsa in degrees at a TT Julian date: the 1956 value carried by the IAU 2006 general precession. */
	private static double Ayanamsa(double jdTt)
	{
		return LAHIRI_DEG + (GeneralPrecession(jdTt) - GeneralPrecession(LAHIRI_JD)) / 3600.0;
	}

	private static double GeneralPrecession(double jdTt)
	{
		double t = (jdTt - 2451545.0) / 36525.0;
		return (5028.796195 + (1.1054348 + 0.00007964 * t) * t) * t;
	}

	/** Geocentric ICRS position of the Sun in AU. */
	private static double[] SunVector(double jdTt)
	{
		double[][] pvh = new double[2][3], pvb = new double[2][3];
		JSOFA.jauEpv00(MJD0, jdTt - MJD0, pvh, pvb);
		return new double[]{-pvh[0][0], -pvh[0][1], -pvh[0][2]};
	}

	/** Tropical longitude on the mean ecliptic and equinox of date, in degrees. */
	private static double EclipticLongitude(double[][] rm, double[] p)
	{
		return Normal(Deg(JSOFA.jauC2s(JSOFA.jauRxp(rm, p)).alpha));
	}

	/**
	 * Sidereal longitudes of Ascendant to Neptune at a UT Julian date, indexed by AstroPlanets.
	 * Maandi's slot is left for the caller.
	 */
	private double[] SiderealLongitudes(double jdUt, Place objPlace)
	{
		double jdTt = jdUt + DeltaT(jdUt);
		double[] arrLong = new double[32];
		double[][] rm = JSOFA.jauEcm06(MJD0, jdTt - MJD0);
		double[][] pvh = new double[2][3], pvb = new double[2][3];
		JSOFA.jauEpv00(MJD0, jdTt - MJD0, pvh, pvb);
		arrLong[AstroPlanets.Sun.getValue()] = EclipticLongitude(rm, SunVector(jdTt));
		arrLong[AstroPlanets.Moon.getValue()] = EclipticLongitude(rm, JSOFA.jauMoon98(MJD0, jdTt - MJD0)[0]);
		for (int[] arrPlanet : PLAN94)
		{
			try
			{
				double[][] pv = JSOFA.jauPlan94(MJD0, jdTt - MJD0, arrPlanet[1]);
				double[] p = new double[3];
				double dblDistance = 0;
				for (int k = 0; k < 3; k++)
				{
					p[k] = pv[0][k] - pvh[0][k];
					dblDistance += p[k] * p[k];
				}
				// Light time: the planet is seen where it was about 8.3 minutes per AU ago.
				dblDistance = Math.sqrt(dblDistance) * 0.0057755183;
				for (int k = 0; k < 3; k++)
				{
					p[k] -= pv[1][k] * dblDistance;
				}
				arrLong[arrPlanet[0]] = EclipticLongitude(rm, p);
			}
			catch (JSOFAException e)
			{
				// Only a planet number outside 1 to 8 throws, and the table holds none.
			}
		}
		// Rahu is the mean ascending node of the Moon, Kethu the point opposite.
		double dblNode = Normal(Deg(JSOFA.jauFaom03((jdTt - 2451545.0) / 36525.0)));
		arrLong[AstroPlanets.Rahu.getValue()] = dblNode;
		arrLong[AstroPlanets.Kethu.getValue()] = Normal(dblNode + 180.0);
		arrLong[AstroPlanets.Ascendant.getValue()] = TropicalAscendant(jdUt, jdTt, objPlace);
		double dblAyanamsa = Ayanamsa(jdTt);
		for (int i = AstroPlanets.Ascendant.getValue(); i <= AstroPlanets.Neptune.getValue(); i++)
		{
			arrLong[i] = Normal(arrLong[i] - dblAyanamsa);
		}
		return arrLong;
	}

	private double SiderealAscendant(double jdUt, Place objPlace)
	{
		double jdTt = jdUt + DeltaT(jdUt);
		return Normal(TropicalAscendant(jdUt, jdTt, objPlace) - Ayanamsa(jdTt));
	}

	/**
	 * The rising point of the ecliptic: of the two points where the ecliptic of date crosses the
	 * horizon, the one on the eastern side, found as the cross product of the two poles.
	 */
	private static double TropicalAscendant(double jdUt, double jdTt, Place objPlace)
	{
		double dblLst = JSOFA.jauGmst06(MJD0, jdUt - MJD0, MJD0, jdTt - MJD0) + objPlace.Longitude / DEG;
		double dblEps = JSOFA.jauObl06(MJD0, jdTt - MJD0);
		double dblLat = objPlace.Latitude / DEG;
		// Zenith and ecliptic pole on the mean equator of date
		double[] z = {Math.cos(dblLat) * Math.cos(dblLst), Math.cos(dblLat) * Math.sin(dblLst), Math.sin(dblLat)};
		double[] k = {0, -Math.sin(dblEps), Math.cos(dblEps)};
		double[] a = {k[1] * z[2] - k[2] * z[1], k[2] * z[0] - k[0] * z[2], k[0] * z[1] - k[1] * z[0]};
		// The east point of the horizon is (-sin LST, cos LST, 0).
		if (-a[0] * Math.sin(dblLst) + a[1] * Math.cos(dblLst) < 0)
		{
			a[0] = -a[0];
			a[1] = -a[1];
			a[2] = -a[2];
		}
		return Normal(Deg(Math.atan2(a[1] * Math.cos(dblEps) + a[2] * Math.sin(dblEps), a[0])));
	}

	/**
	 * UT Julian date of sunrise or sunset (upper limb, with refraction) on the local civil day that
	 * starts at the local Julian date jdLocalMidnight. Iterates from local noon.
	 */
	private static double SunEvent(double jdLocalMidnight, boolean blRise, Place objPlace)
	{
		double jdUt = jdLocalMidnight + 0.5 - objPlace.TimeZone / 24.0;
		double dblLat = objPlace.Latitude / DEG;
		for (int i = 0; i < 5; i++)
		{
			double jdTt = jdUt + DeltaT(jdUt);
			JSOFA.SphericalCoordinate objSun = JSOFA.jauC2s(JSOFA.jauRxp(JSOFA.jauPmat06(MJD0, jdTt - MJD0), SunVector(jdTt)));
			double dblHourAngle = JSOFA.jauGmst06(MJD0, jdUt - MJD0, MJD0, jdTt - MJD0) + objPlace.Longitude / DEG - objSun.alpha;
			double dblCos = (Math.sin(-0.8333 / DEG) - Math.sin(dblLat) * Math.sin(objSun.delta))
					/ (Math.cos(dblLat) * Math.cos(objSun.delta));
			double dblH0 = Math.acos(Math.max(-1.0, Math.min(1.0, dblCos)));
			jdUt += JSOFA.jauAnpm((blRise ? -dblH0 : dblH0) - dblHourAngle) / (2 * Math.PI * 1.00273790935);
		}
		return jdUt;
	}

	/**
	 * UT Julian date when Maandi rises for a birth at jdUt. A day birth divides sunrise to sunset
	 * into 30 ghatikas, a night birth sunset to the next sunrise, and the weekday is that of the
	 * day that began at the last sunrise.
	 */
	private double MaandiRises(double jdUt, Place objPlace)
	{
		double jdMidnight = Math.floor(jdUt + objPlace.TimeZone / 24.0 + 0.5) - 0.5;
		double jdRise = SunEvent(jdMidnight, true, objPlace);
		if (jdRise > jdUt)
		{
			jdMidnight -= 1;
			jdRise = SunEvent(jdMidnight, true, objPlace);
		}
		double jdSet = SunEvent(jdMidnight, false, objPlace);
		int intWeekday = (int) ((Math.floor(jdMidnight + 0.5) + 1) % 7);
		if (jdUt < jdSet)
		{
			return jdRise + MAANDI_DAY[intWeekday] * (jdSet - jdRise) / 30.0;
		}
		double jdNextRise = SunEvent(jdMidnight + 1, true, objPlace);
		return jdSet + MAANDI_NIGHT[intWeekday] * (jdNextRise - jdSet) / 30.0;
	}

	/** Sunrise (intGetRise) or sunset (intGetSet) of the civil day of dtDay at objPlace; intBody 0 is the Sun. */
	public Date RiseSet(Date dtDay, int intBody, int intRiseOrSet, Place objPlace)
	{
		double jdMidnight = Math.floor(DateToJd(dtDay) + 0.5) - 0.5;
		return JdToDate(SunEvent(jdMidnight, intRiseOrSet == intGetRise, objPlace) + objPlace.TimeZone / 24.0);
	}

	/** Whether moudyam may cross rasis: the splash seeds "0", no. */
	public boolean MoudyamRasis()
	{
		return false;
	}

	/** Bhavams are counted in bhavam mode (the splash seeds "0"). */
	public int Bhavammain()
	{
		return BhavamorRasi.Bhavam.getValue();
	}

	/** True when element 0 equals one of the others. */
	public boolean inlist(Object[] a)
	{
		for (int i = 1; i < a.length; i++)
		{
			if (a[0] == null ? a[i] == null : a[0].equals(a[i]))
			{
				return true;
			}
		}
		return false;
	}

	/** True when element 0 equals one of the others. */
	public boolean inlist1(int[] a)
	{
		for (int i = 1; i < a.length; i++)
		{
			if (a[0] == a[i])
			{
				return true;
			}
		}
		return false;
	}

	/** Inclusive forward count from intStart to intEnd in 1..intTotal: the same rasi gives 1. */
	public int RasiDiff(int intStart, int intEnd, int intTotal)
	{
		return (intEnd < intStart ? intEnd + intTotal : intEnd) - intStart + 1;
	}

	/** The intCount-th rasi from intRasi, counting intRasi as the first, in 1..intTotal. */
	public int AddRasi(int intRasi, int intCount, int intTotal)
	{
		return ((intRasi + intCount - 2) % intTotal + intTotal) % intTotal + 1;
	}

	/** Inclusive range test. */
	public boolean Between(double dblValue, double dblLow, double dblHigh)
	{
		return dblLow <= dblValue && dblValue <= dblHigh;
	}

	/** Julian date of the Date's calendar fields in the default time zone. */
	private static double DateToJd(Date dtDate)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtDate);
		int y = cal.get(Calendar.YEAR), m = cal.get(Calendar.MONTH) + 1;
		int a = (14 - m) / 12, yy = y + 4800 - a, mm = m + 12 * a - 3;
		double jdDay = cal.get(Calendar.DATE) + (153 * mm + 2) / 5 + 365 * yy + yy / 4 - yy / 100 + yy / 400 - 32045 - 0.5;
		return jdDay + (cal.get(Calendar.HOUR_OF_DAY) + (cal.get(Calendar.MINUTE)
				+ (cal.get(Calendar.SECOND) + cal.get(Calendar.MILLISECOND) / 1000.0) / 60.0) / 60.0) / 24.0;
	}

	/** The Date whose default-zone calendar fields are the Julian date jd. */
	private static Date JdToDate(double jd)
	{
		long lngMillis = Math.round((jd + 0.5) * 86400000.0);
		long lngDay = Math.floorDiv(lngMillis, 86400000L);
		int intMs = (int) (lngMillis - lngDay * 86400000L);
		long a = lngDay + 32044, b = (4 * a + 3) / 146097, c = a - 146097 * b / 4;
		long d = (4 * c + 3) / 1461, e = c - 1461 * d / 4, m = (5 * e + 2) / 153;
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set((int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)) - 1, (int) (e - (153 * m + 2) / 5 + 1));
		cal.set(Calendar.MILLISECOND, intMs);
		return cal.getTime();
	}

	/** Days, with the fraction of the day, since 30 December 1899 (the OLE date). */
	public double DateToDouble(Date dtDate)
	{
		return DateToJd(dtDate) - 2415018.5;
	}

	/** Whole units from dtFrom to dtTo counted as boundaries crossed (midnights, month starts, year starts). */
	public long DateDiff(TimeUnits enUnit, Date dtFrom, Date dtTo)
	{
		Calendar calFrom = Calendar.getInstance(), calTo = Calendar.getInstance();
		calFrom.setTime(dtFrom);
		calTo.setTime(dtTo);
		long lngYears = calTo.get(Calendar.YEAR) - calFrom.get(Calendar.YEAR);
		switch (enUnit)
		{
			case Days:
				return (long) (Math.floor(DateToJd(dtTo) + 0.5) - Math.floor(DateToJd(dtFrom) + 0.5));
			case Months:
				return lngYears * 12 + calTo.get(Calendar.MONTH) - calFrom.get(Calendar.MONTH);
			default:
				return lngYears;
		}
	}

	/** Adds dblCount units; fractions of a month or a year are added as days. */
	public Date dblDateAdd(TimeUnits enUnit, double dblCount, Date dtDate)
	{
		if (enUnit == TimeUnits.Days)
		{
			return JdToDate(DateToJd(dtDate) + dblCount);
		}
		int intWhole = (int) dblCount;
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtDate);
		cal.add(enUnit == TimeUnits.Months ? Calendar.MONTH : Calendar.YEAR, intWhole);
		double dblDays = (dblCount - intWhole) * (enUnit == TimeUnits.Months ? dblDaysPerMonth : dblDaysPerYear);
		return dblDays == 0 ? cal.getTime() : dblDateAdd(TimeUnits.Days, dblDays, cal.getTime());
	}

	/** The same date at 00:00. */
	public Date DatePartOfDate(Date dtDate)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtDate);
		return DateSerial(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
	}

	/** Midnight of the civil date; intMonth runs 1 to 12. */
	public Date DateSerial(int intYear, int intMonth, int intDay)
	{
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(intYear, intMonth - 1, intDay);
		return cal.getTime();
	}
}
