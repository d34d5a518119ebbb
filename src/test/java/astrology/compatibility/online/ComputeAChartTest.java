package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

import astrology.compatibility.online.ComputeAChart.AstroPlanets;
import astrology.compatibility.online.ComputeAChart.Chart;

/**
 * The expected longitudes were worked out apart from jsofa, with Meeus' formulas (Astronomical
 * Algorithms): the Sun by the low-precision series of chapter 25, the Moon by the 34 largest
 * longitude terms of chapter 47, the Ascendant from the sidereal time of chapter 12 by
 * atan2(cos LST, -(sin LST cos e + tan lat sin e)), sunrise and sunset by the hour angle of
 * chapter 15, Delta T by the Espenak-Meeus polynomials, and the Lahiri ayanamsa by the Indian
 * Ephemeris formula 22 deg 27 min 37.76 sec + 50.25 sec t + 0.000222 t^2 (t years from 1900).
 */
public class ComputeAChartTest {
	ComputeAChart objEngine = new ComputeAChart();

	private Chart Cast(int intYear, int intMonth, int intDay, int intHour, int intMinute, boolean blDst,
			double dblLatitude, double dblLongitude, double dblTimeZone)
	{
		ComputeAChart.Place objPlace = objEngine.new Place();
		objPlace.Latitude = dblLatitude;
		objPlace.Longitude = dblLongitude;
		objPlace.TimeZone = dblTimeZone;
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(intYear, intMonth - 1, intDay, intHour, intMinute);
		return objEngine.ComputeChart(cal.getTime(), blDst, objPlace, ComputeAChart.Sex.female);
	}

	private static double Long(Chart objChart, AstroPlanets enPlanet)
	{
		return objChart.Planets[enPlanet.getValue()].Longitude;
	}

	@Test
	public void sunMoonAndAscendantMatchIndependentValues()
	{
		// Ernakulam, 15 August 1990, 10:30 IST
		Chart objKochi = Cast(1990, 8, 15, 10, 30, false, 9.9833, 76.2833, 5.5);
		assertEquals(118.3998, Long(objKochi, AstroPlanets.Sun), 0.02);
		assertEquals(48.9281, Long(objKochi, AstroPlanets.Moon), 0.03);
		assertEquals(181.0225, Long(objKochi, AstroPlanets.Ascendant), 0.02);
		assertEquals(4, objKochi.Rasi[AstroPlanets.Sun.getValue()]);
		assertEquals(2, objKochi.Rasi[AstroPlanets.Moon.getValue()]);
		assertEquals(7, objKochi.Rasi[AstroPlanets.Ascendant.getValue()]);
		// Moon in the 9th equal bhavam: 48.9 is 227.9 degrees past the Ascendant
		assertEquals(9, objKochi.BhavamsInUse[AstroPlanets.Moon.getValue()]);
		assertEquals(1, objKochi.BhavamsInUse[AstroPlanets.Ascendant.getValue()]);
		assertEquals(2, objKochi.Sex);

		// New York, 4 July 1995, 21:45 daylight time, so 20:45 standard time
		Chart objNewYork = Cast(1995, 7, 4, 21, 45, true, 40.7128, -74.0060, -5);
		assertEquals(78.8133, Long(objNewYork, AstroPlanets.Sun), 0.02);
		assertEquals(159.3980, Long(objNewYork, AstroPlanets.Moon), 0.03);
		assertEquals(281.5040, Long(objNewYork, AstroPlanets.Ascendant), 0.02);
		assertEquals(6, objNewYork.Rasi[AstroPlanets.Moon.getValue()]);
		assertEquals(10, objNewYork.Rasi[AstroPlanets.Ascendant.getValue()]);
		assertEquals(3600000L, objNewYork.DateTimeInput.getTime() - objNewYork.DateTimeCorrected.getTime());
		// Kethu opposite Rahu, both moving backwards
		assertEquals(180.0, (Long(objNewYork, AstroPlanets.Kethu) - Long(objNewYork, AstroPlanets.Rahu) + 360) % 360, 1e-9);
		assertEquals(-0.053, objNewYork.Planets[AstroPlanets.Rahu.getValue()].SpeedInLongitude, 0.001);
	}

	@Test
	public void maandiRisesByTheDayAndNightGhatikas()
	{
		// Wednesday day birth: 14 ghatikas after sunrise
		assertEquals(203.9411, Long(Cast(1990, 8, 15, 10, 30, false, 9.9833, 76.2833, 5.5), AstroPlanets.Maandi), 0.02);
		// 03:10 on a Saturday is still Friday's night: 18 ghatikas after Friday's sunset
		assertEquals(241.7990, Long(Cast(1985, 3, 2, 3, 10, false, 13.0833, 80.2833, 5.5), AstroPlanets.Maandi), 0.02);
	}
}
