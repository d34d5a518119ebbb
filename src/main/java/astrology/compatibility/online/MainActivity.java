/*
 * Drives the home screen of a two-person compatibility check. onCreate wires the views, loads a
 * banner and an interstitial ad, and stores a first-run date string in "shareDateValueBoy" and
 * "shareDateValueGirl" when none is saved. Tapping a person's panel opens EnterDateTimeDetails.
 * onResume then reads the date, time and place back from ContantValue's static fields and shows
 * them. The check button counts taps in SlashMainActivity.CalIndex and either shows the
 * interstitial or calls SetPoruthamValu, which saves both records and hands over to JdpPorutham.
 */
package astrology.compatibility.online;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.util.Calendar;

public class MainActivity extends Activity {

	/**
	 * One editor slot reused for every preferences file written here; each put is committed right
	 * away, so the slot only ever holds the most recent file.
	 */
	SharedPreferences.Editor editor1;
	SharedPreferences.Editor editorPlace;
	Button  btnCheck;
	LinearLayout  linearBoy, linearGirl;
	TextView  txtBoy, txtGirl;
	ImageView imgBoy, imgGirl;
	/**
	 * DST selection for each person. It is appended as the last field of each saved date string
	 * and is set by the details screen's Ok.
	 */
	public static int intDstSelGirl = 0, intDstSelBoy = 0;
	/**
	 * Full-screen ad, first requested in onCreate and requested again from the check button
	 * whenever it is not ready.
	 */
	private InterstitialAd interstitial;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		linearBoy 	= (LinearLayout) findViewById(R.id.linear_IdBoy);
		linearGirl 	= (LinearLayout) findViewById(R.id.linear_IdGirl);
		txtBoy 		= (TextView)findViewById(R.id.textView_IDBoy);
		txtGirl 	= (TextView)findViewById(R.id.textView_IDGril);
		imgBoy 		= (ImageView) findViewById(R.id.imageView_IDBoy);
		imgGirl 	= (ImageView) findViewById(R.id.imageView_IDGril);
		btnCheck 	= (Button)findViewById(R.id.button_IdCheck); 

		LinearLayout linearAds = (LinearLayout) findViewById(R.id.linearAds);
		SetAds objSetAds = new SetAds();
		objSetAds.SetAds(getApplicationContext(), linearAds);
		
		interstitial = new InterstitialAd(MainActivity.this);
	    interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice("YOUR_TEST_DEVICE_ID")
	    .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	    .build();

		interstitial.loadAd(adRequest);
		
		SharedPreferences SPplaceBoy = getSharedPreferences(
				"placeBoy", Context.MODE_PRIVATE);
		SharedPreferences SPplaceGirl = getSharedPreferences("placeGirl",
				Context.MODE_PRIVATE);
		SharedPreferences SPplFlagGirl = getSharedPreferences("plflagGirl",
				Context.MODE_PRIVATE);
		// Each flag lives in its own preferences file under a key of the same name; a missing key
		// yields the default "0".
		String StrSPplFlagGirl = SPplFlagGirl.getString("plflagGirl", "0");

		if (StrSPplFlagGirl == "0") {
			SPplaceGirl.getString("placeGirl", "Ernakulam");
			editor1 = getSharedPreferences("plflagGirl",
					Context.MODE_PRIVATE).edit();
			editor1.putString("plflagGirl", "1");
			editor1.commit();
		}
		SharedPreferences SPplFlagBoy = getSharedPreferences(
				"plflagBoy", Context.MODE_PRIVATE);
		String StrSPplFlagBoy = SPplFlagBoy.getString("plflagBoy", "0");

		if (StrSPplFlagBoy == "0") {
			SPplaceBoy.getString("placeBoy", "Ernakulam");
			editor1 = getSharedPreferences("plflagBoy",
					Context.MODE_PRIVATE).edit();
			editor1.putString("plflagBoy", "1");
			editor1.commit();
		}
		// Date records use the form year/month/day/hour/minute/dst, with a 1-based month. A whole
		// value of "0" means nothing has been saved yet.
		SharedPreferences SharedDateBoy = getSharedPreferences(
				"shareDateValueBoy", Context.MODE_PRIVATE);
		SharedPreferences SharedDateGirl = getSharedPreferences(
				"shareDateValueGirl", Context.MODE_PRIVATE);

		String SPdateValBoy = SharedDateBoy.getString(
				"shareDateValueBoy", "0");
		String SPdateValGirl = SharedDateGirl.getString(
				"shareDateValueGirl", "0");

		// First run stores the current moment with DST 0. Calendar.MONTH is zero-based, hence the
		// +1: month index 2 is written as 3.
		if (SPdateValBoy == "0") {

			Calendar c = Calendar.getInstance();
			String dateSperator = "/";

			String shareDate = c.get(Calendar.YEAR) + dateSperator
					+ (c.get(Calendar.MONTH) + 1) + dateSperator
					+ c.get(Calendar.DAY_OF_MONTH) + dateSperator
					+ c.get(Calendar.HOUR_OF_DAY) + dateSperator
					+ c.get(Calendar.MINUTE) + dateSperator + "0";

			editor1 = getSharedPreferences("shareDateValueBoy",
					Context.MODE_PRIVATE).edit();
			editor1.putString("shareDateValueBoy", shareDate);
			editor1.commit();
		}

		if (SPdateValGirl == "0") {

			Calendar c = Calendar.getInstance();
			String dateSperator = "/";

			String shareDate = c.get(Calendar.YEAR) + dateSperator
					+ (c.get(Calendar.MONTH) + 1) + dateSperator
					+ c.get(Calendar.DAY_OF_MONTH) + dateSperator
					+ c.get(Calendar.HOUR_OF_DAY) + dateSperator
					+ c.get(Calendar.MINUTE) + dateSperator + "0";

			editor1 = getSharedPreferences("shareDateValueGirl",
					Context.MODE_PRIVATE).edit();
			editor1.putString("shareDateValueGirl", shareDate);
			editor1.commit();
		}
		
			linearBoy.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					Intent intent = new Intent(getApplicationContext(), EnterDateTimeDetails.class);
					// The "sex" extra tells EnterDateTimeDetails which person is edited: "1" from
					// this panel, "2" from the girl's panel.
					intent.putExtra("sex", "1");
					startActivity(intent);
				} 
			});
			
			linearGirl.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					Intent intent = new Intent(getApplicationContext(), EnterDateTimeDetails.class);
					intent.putExtra("sex", "2");
					startActivity(intent);
				} 
			});
			
			btnCheck.setOnClickListener(new View.OnClickListener()
			{
			    @Override
			    public void onClick(View v) 
			    {
			    	// CalIndex is a static counter on SlashMainActivity, so the count carries
			    	// across visits to this screen within the process.
			    	SlashMainActivity.CalIndex++;
					if(interstitial.isLoaded())
					{
						// Show the interstitial on every fifth check
						if(SlashMainActivity.CalIndex % 5 == 0)
						{
							// On a tap that shows the ad, SetPoruthamValu is not called. With an
							// ad loaded, taps 5, 10, 15 show it and the other taps run the check.
							interstitial.show();
						}
						else
						{
					        SetPoruthamValu();
						}
					}
					else
					{
						// With no ad ready, a new one is requested for a later tap and the check
						// runs straight away.
						AdRequest adRequest = new AdRequest.Builder().build();
						interstitial.loadAd(adRequest);
						SetPoruthamValu();
					}
			    }
			});
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();
			
	 		// checkSetBoy and checkSetGirl gate each panel on its own, so one panel can be filled
	 		// while the other keeps its current text.
	 		ContantValue contantValue = new ContantValue();
		 	if(contantValue.checkSetBoy())
		 	{
				String strDateBoy =  ContantValue.arraydateBoy;
				String strTimeBoy =  ContantValue.arraytimeBoy;
				
				// Splitting on any single non-digit needs exactly one separator between fields:
				// "dd/mm/yyyy" gives three tokens, read as day, month and year. Two adjacent
				// separators leave an empty token, and parseInt then throws NumberFormatException.
				String[] StrDateValues = strDateBoy.trim().split("[^0-9]");
				String[] StrTimeValues = strTimeBoy.trim().split("[^0-9]");
				
				final int day = Integer.parseInt(StrDateValues[0]);
				final int month = Integer.parseInt(StrDateValues[1]);
				final int year = Integer.parseInt(StrDateValues[2]);
				
				final int hour = Integer.parseInt(StrTimeValues[0]);
				final int minute = Integer.parseInt(StrTimeValues[1]);
				
				LinearLayout.LayoutParams paramsImgBoy = new LinearLayout.LayoutParams( 60, 60 );
				imgBoy.setLayoutParams(paramsImgBoy);
				
				// Three lines: zero-padded date, time with an am/pm suffix, and the place in
				// capitals. The suffix comes from hourVBoypass, the 24-hour value, not from the
				// hour parsed out of the time string.
				String strTextBoy  = customFormat(day, "00") + " - " + customFormat(month, "00") + " - " + customFormat(year, "0000") +"\n"
								   + customFormat(hour, "00") + " : " + customFormat(minute, "00") + " " + strAmPm(ContantValue.hourVBoypass) + "\n"
								   + ContantValue.strSpPlaceSelectedValBoy.toUpperCase();
				
				txtBoy.setText(""+strTextBoy);
		 	}
		 	
		 	if(contantValue.checkSetGirl())
		 	{
		 		String strDateGirl  = ContantValue.arraydateGirl;
		 		String strTimeGirl  = ContantValue.arraytimeGirl;
				
				String[] StrDateValues = strDateGirl.trim().split("[^0-9]");
				String[] StrTimeValues = strTimeGirl.trim().split("[^0-9]");
				
				final int day = Integer.parseInt(StrDateValues[0]);
				final int month = Integer.parseInt(StrDateValues[1]);
				final int year = Integer.parseInt(StrDateValues[2]);
				
				final int hour = Integer.parseInt(StrTimeValues[0]);
				final int minute = Integer.parseInt(StrTimeValues[1]);
				
				LinearLayout.LayoutParams paramsImgGirl = new LinearLayout.LayoutParams( 60, 60 );
				imgGirl.setLayoutParams(paramsImgGirl);
				
				String strTextGirl  = customFormat(day, "00") + " - " + customFormat(month, "00") + " - " + customFormat(year, "0000") +"\n"
									+ customFormat(hour, "00") + " : " + customFormat(minute, "00") + " " + strAmPm(ContantValue.hourVGirlpass) + "\n"
									+ ContantValue.strSpPlaceSelectedValGirl.toUpperCase();
				
				txtGirl.setText(""+strTextGirl);
		 	}
	}
	
	 /**
	  * DecimalFormat pads with zeros to the pattern width: 7 with "00" gives "07", and 990 with
	  * "0000" gives "0990". Longer numbers are not cut.
	  */
	 private String customFormat(int number, String pattern) 
	{
		DecimalFormat myFormatter = new DecimalFormat(pattern);
		return myFormatter.format(number);
	}
	
	/**
	 * Shows a toast unless ContantValue reports both people set. Otherwise it rewrites both date
	 * records and both places, starts JdpPorutham and finishes this activity.
	 */
	public void SetPoruthamValu()
	{
		ContantValue contantValue = new ContantValue();
	 	if(contantValue.checkSetValue())
	 	{
	 		String[] StrDateValuesGirl = ContantValue.arraydateGirl.trim().split("[^0-9]");
	 		String[] StrTimeValuesGirl = ContantValue.arraytimeGirl.trim().split("[^0-9]");
			String[] StrDateValuesBoy = ContantValue.arraydateBoy.trim().split("[^0-9]");
			String[] StrTimeValuesBoy = ContantValue.arraytimeBoy.trim().split("[^0-9]");
			
			int dayGirl 	= Integer.parseInt(StrDateValuesGirl[0]);
			int monthGirl 	= Integer.parseInt(StrDateValuesGirl[1]);
			int yearGirl 	= Integer.parseInt(StrDateValuesGirl[2]);
			
			Integer.parseInt(StrTimeValuesGirl[0]);
			int minuteGirl = Integer.parseInt(StrTimeValuesGirl[1]);
			
			int dayBoy 		= Integer.parseInt(StrDateValuesBoy[0]);
			int monthBoy 	= Integer.parseInt(StrDateValuesBoy[1]);
			int yearBoy 	= Integer.parseInt(StrDateValuesBoy[2]);
			
			Integer.parseInt(StrTimeValuesBoy[0]);
			int minuteBoy = Integer.parseInt(StrTimeValuesBoy[1]);

			// Calendar is lenient by default, so an out-of-range day rolls forward: day 31 of
			// month 4 reads back as month 5, day 1. The hour comes from hourVGirlpass (0-23), not
			// from the time string, and seconds are zeroed.
			Calendar c = Calendar.getInstance();
			c.set(yearGirl, (monthGirl - 1), dayGirl, ContantValue.hourVGirlpass, minuteGirl, 0);
			String dateSeperator = "/";
			
			String SharedDateStr = c.get(Calendar.YEAR) + dateSeperator
					+ (c.get(Calendar.MONTH) + 1) + dateSeperator
					+ c.get(Calendar.DAY_OF_MONTH) + dateSeperator
					+ c.get(Calendar.HOUR_OF_DAY) + dateSeperator
					+ c.get(Calendar.MINUTE) + dateSeperator + intDstSelGirl;

			// The last field is intDstSelGirl, and this record replaces the one stored in
			// onCreate.
			editor1 = getSharedPreferences("shareDateValueGirl",
					Context.MODE_PRIVATE).edit();
			editor1.putString("shareDateValueGirl", SharedDateStr);
			editor1.commit();
			
			Calendar cBoy = Calendar.getInstance();
			cBoy.set(yearBoy, (monthBoy - 1), dayBoy, ContantValue.hourVBoypass, minuteBoy, 0);
			
			String SharedDateStrBoy = cBoy.get(Calendar.YEAR) + dateSeperator
					+ (cBoy.get(Calendar.MONTH) + 1) + dateSeperator
					+ cBoy.get(Calendar.DAY_OF_MONTH) + dateSeperator
					+ cBoy.get(Calendar.HOUR_OF_DAY) + dateSeperator
					+ cBoy.get(Calendar.MINUTE) + dateSeperator + intDstSelBoy;

			editor1 = getSharedPreferences("shareDateValueBoy",
					Context.MODE_PRIVATE).edit();
			editor1.putString("shareDateValueBoy",
					SharedDateStrBoy);
			editor1.commit();
					
			// Places are stored as held in ContantValue, not upper-cased as on screen.
			editorPlace = getSharedPreferences("placeGirl",
					Context.MODE_PRIVATE).edit();
			editorPlace.putString("placeGirl",
					ContantValue.strSpPlaceSelectedValGirl);

			editorPlace.commit();
			
			editorPlace = getSharedPreferences("placeBoy",
					Context.MODE_PRIVATE).edit();
			editorPlace.putString("placeBoy",
					ContantValue.strSpPlaceSelectedValBoy);

			editorPlace.commit();

			// finish() takes this screen off the back stack. CLEAR_TOP clears anything above an
			// existing JdpPorutham instance.
			Intent SecondView = new Intent(getApplicationContext(), JdpPorutham.class);
			SecondView.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(SecondView);
			finish();
	 	}
	 	else
	 		Toast.makeText(getApplicationContext(), "Enter Date and Time", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * 0 through 11 give "am" and 12 through 23 give "pm", so 0 (midnight) is "am" and 12 (noon) is
	 * "pm".
	 */
	private String strAmPm(int hour)
	{
		if (hour == 0) {
			return "am";}
		else if (hour > 12) {
			return "pm";
		} else if (hour == 12) {
			return "pm";
		} else {
			return "am";
		}
	} 
}
