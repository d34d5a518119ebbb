package astrology.compatibility.online;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;

import java.util.Calendar;

/**
 * The results screen. onCreate computes the girl's and the boy's charts from the births and places
 * that the pair screen stored, then shows four pages: the porutham summary, the girl's chart, the
 * boy's chart and the second summary. The pages read the charts and places from the static fields.
 */
public class JdpPorutham extends FragmentActivity {
	static ComputeAChart objComputeAChart = new ComputeAChart();
	public static ComputeAChart.Chart objChartfemale = objComputeAChart.new Chart();
	public static ComputeAChart.Chart objChartMale = objComputeAChart.new Chart();
	/**
	 * The city names as stored in Places. Never null, since NewPlace trims them.
	 */
	public static String strSpPlaceSelectedValGirl = "", strSpPlaceSelectedValBoy = "";
	/**
	 * Coordinates and zone of each place, as " (9°59'N, 76°17'E, +5.30) ".
	 */
	public static String strplaceDetailsGril = "", strplaceDetailsBoy = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "value" extra that Privacy sends needs nothing here.
		strSpPlaceSelectedValGirl = getSharedPreferences("placeGirl", Context.MODE_PRIVATE).getString("placeGirl", "Ernakulam");
		strSpPlaceSelectedValBoy = getSharedPreferences("placeBoy", Context.MODE_PRIVATE).getString("placeBoy", "Ernakulam");
		ComputeAChart.Place objPlaceGirl = setPlace(strSpPlaceSelectedValGirl);
		ComputeAChart.Place objPlaceBoy = setPlace(strSpPlaceSelectedValBoy);
		strplaceDetailsGril = placeDetails(objPlaceGirl);
		strplaceDetailsBoy = placeDetails(objPlaceBoy);
		objChartfemale = computeChart("shareDateValueGirl", objPlaceGirl, ComputeAChart.Sex.female);
		objChartMale = computeChart("shareDateValueBoy", objPlaceBoy, ComputeAChart.Sex.male);

		setContentView(R.layout.activity_jdp_porutham);
		ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public int getCount() {
				return 4;
			}

			@Override
			public Fragment getItem(int position) {
				switch (position) {
				case 0:
					return new Fragmentdisplay();
				case 1:
					return new FragmentChart();
				case 2:
					return new FragmentMaleChart();
				default:
					return new DisPorutham();
				}
			}
		});
	}

	/**
	 * The action bar's menu: edit both births (Opencheck), the privacy policy (Privacy as a viewer)
	 * and the store (WebJdp). Each item starts its intent.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, "Edit details").setIntent(new Intent(this, Opencheck.class));
		menu.add(0, 2, 0, "Privacy policy").setIntent(new Intent(this, Privacy.class).putExtra("value", "0"));
		menu.add(0, 3, 0, "Store").setIntent(new Intent(this, WebJdp.class).putExtra("Value", "2"));
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Reads "year/month/day/hour/minute/dst" (1-based month) from the preference of that name and
	 * computes the chart. Without a stored value the current time, without DST, is used.
	 */
	private ComputeAChart.Chart computeChart(String strPref, ComputeAChart.Place objPlace, ComputeAChart.Sex sex) {
		Calendar c = Calendar.getInstance();
		String strDefault = c.get(Calendar.YEAR) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.DAY_OF_MONTH) + "/"
				+ c.get(Calendar.HOUR_OF_DAY) + "/" + c.get(Calendar.MINUTE) + "/" + 0;
		String ArrDobTime[] = getSharedPreferences(strPref, Context.MODE_PRIVATE).getString(strPref, strDefault).split("/");
		c.set(Integer.parseInt(ArrDobTime[0].trim()), Integer.parseInt(ArrDobTime[1].trim()) - 1,
				Integer.parseInt(ArrDobTime[2].trim()), Integer.parseInt(ArrDobTime[3].trim()),
				Integer.parseInt(ArrDobTime[4].trim()), 0);
		c.set(Calendar.MILLISECOND, 0);
		return objComputeAChart.ComputeChart(c.getTime(), Integer.parseInt(ArrDobTime[5].trim()) == 1, objPlace, sex);
	}

	/**
	 * The place of that city in the Places table, or Ernakulam's coordinates when no row matches.
	 */
	private ComputeAChart.Place setPlace(String strCity) {
		ComputeAChart.Place objPlace = objComputeAChart.new Place();
		String strCountry = "India", strSqLatitude = "9.9833", strSqLongitude = "76.2833", strSqUseTimeZone = "5.5";
		SQLiteDatabase db_jdp = openOrCreateDatabase("jdpporutham.dp", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		Cursor cursor = db_jdp.rawQuery("SELECT country, latitude, longitude, timezone FROM Places WHERE city = ?",
				new String[]{strCity});
		if (cursor.moveToFirst()) {
			strCountry = cursor.getString(cursor.getColumnIndex("country"));
			strSqLatitude = cursor.getString(cursor.getColumnIndex("latitude"));
			strSqLongitude = cursor.getString(cursor.getColumnIndex("longitude"));
			strSqUseTimeZone = cursor.getString(cursor.getColumnIndex("timezone"));
		}
		cursor.close();
		db_jdp.close();
		objPlace.Name = strCity;
		objPlace.Country = strCountry;
		objPlace.Latitude = Double.parseDouble(strSqLatitude);
		objPlace.Longitude = Double.parseDouble(strSqLongitude);
		objPlace.TimeZone = Double.parseDouble(strSqUseTimeZone);
		return objPlace;
	}

	/**
	 * The text the details screen shows for a place: degrees and rounded minutes with N/S and
	 * E/W, then the zone as hours "." minutes.
	 */
	private String placeDetails(ComputeAChart.Place objPlace) {
		return " (" + split(objPlace.Latitude, "\u00B0") + "'" + (objPlace.Latitude < 0 ? "S, " : "N, ")
				+ split(objPlace.Longitude, "\u00B0") + "'" + (objPlace.Longitude < 0 ? "W, " : "E, ")
				+ (objPlace.TimeZone < 0 ? "-" : "+") + split(objPlace.TimeZone, ".") + ") ";
	}

	/**
	 * The whole part of the size of value, the separator, then the rest in rounded sixtieths.
	 */
	private String split(double value, String strSeparator) {
		value = Math.abs(value);
		return (int) value + strSeparator + (int) Math.round((value - (int) value) * 60);
	}
}
