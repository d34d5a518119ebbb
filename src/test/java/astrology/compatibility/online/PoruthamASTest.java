package astrology.compatibility.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import astrology.compatibility.online.ComputeAChart.AstroPlanets;
import astrology.compatibility.online.ComputeAChart.Chart;
import astrology.compatibility.online.PoruthamAS.Poruthams;

@RunWith(RobolectricTestRunner.class)
public class PoruthamASTest {
	ComputeAChart objEngine = new ComputeAChart();
	PoruthamAS objPorutham = new PoruthamAS();
	static final int MOON = AstroPlanets.Moon.getValue();

	private Chart Cast(int intYear, int intMonth, int intDay, int intHour, int intMinute, double dblLatitude,
			double dblLongitude, ComputeAChart.Sex enSex)
	{
		ComputeAChart.Place objPlace = objEngine.new Place();
		objPlace.Latitude = dblLatitude;
		objPlace.Longitude = dblLongitude;
		objPlace.TimeZone = 5.5;
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(intYear, intMonth - 1, intDay, intHour, intMinute);
		return objEngine.ComputeChart(cal.getTime(), false, objPlace, enSex);
	}

	/** A chart with only the Moon placed, at the given sidereal longitude. */
	private Chart Moon(double dblLongitude)
	{
		Chart objChart = objEngine.new Chart();
		objChart.Planets[MOON].Longitude = dblLongitude;
		objChart.Rasi[MOON] = dblLongitude == 0 ? 12 : (int) Math.ceil(dblLongitude / 30);
		return objChart;
	}

	@Test
	public void gradesTheTenPoruthamsOfAPairGirlFirst()
	{
		// Girl: Moon 48.93, Rohini (4) pada 3 in Edavom. Boy: Moon 69.71, Thiruvathira (6) in Midhunam.
		Chart objGirl = Cast(1990, 8, 15, 10, 30, 9.9833, 76.2833, ComputeAChart.Sex.female);
		Chart objBoy = Cast(1985, 3, 2, 3, 10, 13.0833, 80.2833, ComputeAChart.Sex.male);
		// Rasi count 2 is rejected
		assertEquals(Poruthams.Adhamam, objPorutham.RasiPorutham(objGirl, objBoy));
		// Sukran and Budhan, the two lords, are friends
		assertEquals(Poruthams.Uthamam, objPorutham.RasyadhipaPorutham(objGirl, objBoy));
		// Edavom and Midhunam are not vasya to each other
		assertEquals(Poruthams.Adhamam, objPorutham.VasyaPorutham(objGirl, objBoy));
		// Star count 3: too short for Deergha, rejected by Dina and not a Mahendra count
		assertEquals(Poruthams.Adhamam, objPorutham.DeerghaPorutham(objGirl, objBoy));
		assertEquals(Poruthams.Adhamam, objPorutham.DinaPorutham(objGirl, objBoy));
		assertEquals(Poruthams.Adhamam, objPorutham.MahendraPorutham(objGirl, objBoy));
		// Both Manushya ganam
		assertEquals(Poruthams.Uthamam, objPorutham.GanaPorutham(objGirl, objBoy));
		assertEquals("Manushya", new Getganam().GetGanam(objBoy.Planets[MOON].Longitude, Constants.strLanguageEnglish));
		// Both stars of the "S" yoni
		assertEquals(Poruthams.Madhyamam, objPorutham.YoniPorutham(objGirl, objBoy));
		// Rajju groups 3 and 1; 4 and 6 are no vedha pair
		assertEquals(Poruthams.Uthamam, objPorutham.RajjuDosham(objGirl, objBoy));
		assertEquals(Poruthams.Uthamam, objPorutham.VedhaDosham(objGirl, objBoy));
	}

	@Test
	public void starRulesAtTheirEdges()
	{
		// Count 23 passes the star tests, but the 88th pada from the girl's is rejected.
		assertEquals(Poruthams.Adhamam, objPorutham.DinaPorutham(Moon(1.0), Moon(1.0 + 22 * 40 / 3.0)));
		assertEquals(Poruthams.Uthamam, objPorutham.DinaPorutham(Moon(1.0), Moon(4.0 + 22 * 40 / 3.0)));
		// One star in the same rasi: Bharani (2) is listed, so Rasi porutham and Eka nakshathra fail
		assertEquals(Poruthams.Adhamam, objPorutham.RasiPorutham(Moon(14.0), Moon(20.0)));
		assertEquals(Poruthams.Adhamam, objPorutham.EkaNakshathraDosham(Moon(14.0), Moon(20.0)));
		assertEquals(Poruthams.Madhyamam, objPorutham.RasiPorutham(Moon(1.0), Moon(2.0)));
		// A Moon at 0 degrees is Revathy (27), so the Mahendra bit test is safe: count 4 from it
		assertEquals(27, new Getganam().GetNakshathraId(0.0));
		assertEquals(Poruthams.Uthamam, objPorutham.MahendraPorutham(Moon(0.0), Moon(30.0)));
	}

	@Test
	public void saniIsAtHomeWithItsFriendsBudhanAndSukran()
	{
		yogaaaa objYoga = new yogaaaa();
		Chart objChart = objEngine.new Chart();
		int intSani = AstroPlanets.Sani.getValue();
		objChart.Rasi[intSani] = ComputeAChart.Rasis.Edavom.getValue();
		assertTrue(objYoga.IsInBandhu(intSani, objChart));
		objChart.Rasi[intSani] = ComputeAChart.Rasis.Kumbham.getValue();
		assertFalse(objYoga.IsInBandhu(intSani, objChart));
	}

	@Test
	public void mahabhagyaForAGirlWantsEvenRasisAtNight() throws Exception
	{
		yogaaaa objYoga = new yogaaaa();
		// Sun in Karkidakam (4), Moon in Edavom (2), Ascendant in Meenam (12), after sunset
		assertTrue(objYoga.HasMahabhagyaYoga(Cast(1990, 8, 15, 20, 30, 9.9833, 76.2833, ComputeAChart.Sex.female)));
		// Sun in Kumbham (11), Moon in Thulam (7), Ascendant in Dhanu (9), at night: odd rasis
		assertFalse(objYoga.HasMahabhagyaYoga(Cast(1990, 2, 15, 22, 30, 9.9833, 76.2833, ComputeAChart.Sex.female)));
	}
}
