/*
 * Renders the female partner's birth chart as HTML in a WebView, with a caption of her birth date,
 * time and place. onCreateView reads the chart and place strings from a JdpPorutham instance,
 * sizes the text from the screen's shorter side, fills intChartAray through Bala.MakeDChart, and
 * passes it to ConvChartToHTML2. That method writes a Moon-based details line and embeds the grid
 * built by ConvChartToHTML, which places one cell per rasi around a central heading. Tapping the
 * boy date text opens MainActivity.
 */
package astrology.compatibility.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Calendar;

public class FragmentChart extends Fragment {
	WebView webChart;
	TextView txtFeMale, txtBoyDate;
	public double fontfact = 0;
	public int fontfactHead =0, chartDim;
	public double chartDimFont;
	double screenWidthinInche,screenHeightinInche;
	float sizePlacedetails;
	/**
	 * html is the text-size step, 0 to 2, later added to the base HTML font size.
	 */
	int screenWidthInPix, screenHeightInPix, fontadded, html = 0;
	/**
	 * Filled by Bala.MakeDChart and read cell by cell by Planetrasi.PlanetsInARasi.
	 */
	int intChartAray[] = new int[32];
	Constants objConstants = new Constants();
	Bala objBala=new Bala();
	Getastrostring objGetastrostring=new Getastrostring();
	GetNakshathra objGetNakshathra=new GetNakshathra();
	JdpPorutham objJdponline=new JdpPorutham();
	Planetrasi objPlanetrasi=new Planetrasi();
	Getplanetname objGetplanetname=new Getplanetname();
	Getnamakshar objGetnamakshar=new Getnamakshar();
	Getganam objGetganam=new Getganam();
	Rdms objRdms=new Rdms();
	Getrasi objGetrasi=new Getrasi();
	Context mContext;
	/**
	 * Indexes 1 to 9 map a dasa position to a planet value; ConvChartToHTML2 fills them on each
	 * call and index 0 is never set.
	 */
	int[] DasaLords=new int[10];
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		// The container supplies the context, so this view must be created with a non-null parent
		// or it throws.
		mContext=container.getContext();
		View rootView = inflater.inflate(R.layout.rasichart, container, false);
		webChart=(WebView)rootView.findViewById(R.id.webViewgirlporutham_id);
		txtFeMale=(TextView)rootView.findViewById(R.id.textViewId_Male);
		txtBoyDate=(TextView)rootView.findViewById(R.id.textViewID_BoyDate);
		// Color.parseColor reads #ff222222 as ARGB, an opaque dark grey.
		webChart.setBackgroundColor(Color
				.parseColor("#ff222222"));
		webChart.getSettings().setBuiltInZoomControls(true);
	
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
		// Physical size is pixels over dots per inch, e.g. 1080 px at 420 dpi gives about 2.57
		// inches.
		double screenWidthinInche = (displayMetrics.widthPixels / displayMetrics.xdpi);
		double screenHeightinInche = (displayMetrics.heightPixels / displayMetrics.ydpi);
		screenWidthInPix = displayMetrics.widthPixels;
		screenHeightInPix = displayMetrics.heightPixels;
		// The chart follows the shorter screen side
		if (screenWidthinInche < screenHeightinInche) {
			chartDimFont = screenWidthinInche;
			chartDim = screenWidthInPix;

		} else {
			// Reached when the width in inches is not smaller; the pixel counts then decide, so a
			// 1920 by 1080 landscape screen uses its 1080 side.
			if (screenWidthInPix >= screenHeightInPix) {

				chartDimFont = screenHeightinInche;
				chartDim = screenHeightInPix;

			} else {
				chartDimFont = screenWidthinInche;
				chartDim = screenWidthInPix;

			}
		
		}
	

		// Size bands for the chosen side: up to 2.5 inches gives step 0, above 2.5 up to 3.0 gives
		// 1, above 3 gives 2; the 2.57-inch example lands in step 1.
		if (chartDimFont <= 2.25) {
			fontfactHead = 0;
			html = 0;
		}

		if (chartDimFont > 2.25 && chartDimFont <= 2.5) {
			fontfactHead = 0;
			html = 0;
		}

		if (chartDimFont > 2.5 && chartDimFont <=3.0) {
			fontfactHead = 5;
			html = 1;
		}

		if (chartDimFont > 3) {
			fontfactHead = 10;
			html = 2;
		}
		
		// Calendar reads the stored birth instant in the device's default time zone.
		Calendar c = Calendar.getInstance();
		c.setTime(objJdponline.objChartfemale.DateTimeInput);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int iyear = c.get(Calendar.YEAR);
		String strAmPm;
		// 24-hour to 12-hour: 0 becomes 12 am, 13 to 23 lose 12 and are pm, 12 stays 12 pm, 1 to
		// 11 stay am; hour 17 becomes 5 pm.
		if (hour == 0) {
			strAmPm = "am";
			hour += 12;
		} else if (hour > 12) {
			strAmPm = "pm";
			hour -= 12;
		} else {
			if (hour == 12) {
				strAmPm = "pm";
			} else {
				strAmPm = "am";
			}
		}
		String sthour=objRdms.customFormat(hour, "00");
		String stminute=objRdms.customFormat(minute, "00");
		String sttext=objJdponline.strSpPlaceSelectedValGirl;
		// Only the text before the first comma, trimmed, is shown; a place without a comma is
		// shown whole.
		String splitplace[]=sttext.split(",");
		// The first ten characters of Date.toString cover weekday, month and day, so the year,
		// which that format puts last, is appended from the Calendar; the place details string
		// follows the place name with no separator.
		txtFeMale.setText("Female : "+objJdponline.objChartfemale.DateTimeInput.toString().substring(0, 10)+" "+iyear+" "+sthour+":"+stminute+" "+strAmPm+"\n"+splitplace[0].trim()+
		objJdponline.strplaceDetailsGril);
		// Launches MainActivity with a plain intent.
		txtBoyDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, MainActivity.class);
				startActivity(intent);
				
			}
		});
		// Two localized labels, the second on a new line in parentheses, form the heading for the
		// grid's centre cell.
		String strChartHeding=objGetastrostring.GetAstroString(Getastrostring.a167, Constants.Retfull,objConstants.strLanguageToBeUsed())+ "<br>(" +objGetastrostring.GetAstroString(Getastrostring.a175, Constants.Retfull,objConstants.strLanguageToBeUsed())+
						")";
			String htmlDrawChart="";
			// Fills intChartAray from the female chart before it is turned into HTML.
			objBala.MakeDChart(objJdponline.objChartfemale,1, intChartAray);
			 // Non-Uranian layout, text step html, and the chosen side in pixels.
			 htmlDrawChart = ConvChartToHTML2(strChartHeding,
							intChartAray, false,html, chartDim,objJdponline.objChartfemale);
					// The asset base URL gives the page an origin under the app's assets, from
					// which the font file named in the CSS is read.
					webChart.loadDataWithBaseURL(
							"file:///android_asset/" + objConstants.FontUrlHtml(),
							htmlDrawChart, "text/html", "utf-8", null);
		return rootView;
	}
	/**
	 * Builds a complete HTML document with a 4 by 4 table: the twelve outer cells each list
	 * PlanetsInARasi for one rasi number and the centre 2 by 2 cell holds the heading.
	 */
	public String ConvChartToHTML(String strChartHeading, int[] intAChartArray,
			Boolean blnUranian, int intTextSize, int chartDim) {
		
		
		String htmlDoc = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>";
		String htmlCss = "<style type='text/css'>@font-face {font-family:" + objConstants.FontNameHtml() + ";"
				+ "src: url('file:///android_asset/" + objConstants.FontUrlHtml() + "');}" + "td {text-align: center; vertical-align: middle; }"
				+ "body {font-family: " + "'" + objConstants.FontNameHtml() + "'"
				+ "; background-color: " + "#ff222222; " +"color: "
				+ "white; }" + "</style>";

		String htmlDoc2 = "<body>";
		// Base HTML size plus the 0 to 2 step, e.g. a base of 3 with step 1 gives size 4.
		int intTextSizehtml = objConstants.FontSizeHtml() + intTextSize;
		String strPageFont = objConstants.FontNameHtml();
		int intAscendentValue = ComputeAChart.AstroPlanets.Ascendant.getValue();
		int intMaandiValue = ComputeAChart.AstroPlanets.Maandi.getValue();
		// A null flag counts as false, so the unboxing in the test below cannot throw.
		if (blnUranian == null) {
			blnUranian = false;
		}
		// With the Uranian flag, Uranus and Upakethu take the places of Ascendant and Maandi in
		// every cell lookup.
		if (blnUranian) {
			intAscendentValue = ComputeAChart.AstroPlanets.Uranus.getValue();
			intMaandiValue = ComputeAChart.AstroPlanets.Upakethu.getValue();
		} else {
			intAscendentValue = ComputeAChart.AstroPlanets.Ascendant.getValue();
			intMaandiValue = ComputeAChart.AstroPlanets.Maandi.getValue();
		}
		 DisplayMetrics displayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float xdpi=displayMetrics.xdpi;
		float ydpi=displayMetrics.ydpi;
		int dpirepl=0;
		// Table height in px uses the smaller of the two dpi values, e.g. xdpi 420 and ydpi 410
		// give 410; the last branch runs only if a value is NaN, since then both comparisons fail.
		if(xdpi<=ydpi)
		{
			 dpirepl=(int)xdpi;
		}else if(xdpi>=ydpi)
		{
			dpirepl=(int)ydpi;
		}else
		{
			dpirepl=(int)xdpi;
		}
		// Cells run clockwise from the top-left: 12, 1, 2, 3 across the top, 4 and 5 down the
		// right, 6, 7, 8, 9 right to left along the bottom, 10 and 11 up the left. Each cell ends
		// with a non-breaking space so an empty sign keeps its box.
		htmlDoc = htmlDoc
				+ htmlCss
				+ htmlDoc2
				+ "<table height='"+dpirepl+"px' align='center' border='1' cellspacing='0' cellpadding='2' width='80%'>"
				+ "<tr>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
				+ "' size='"+intTextSizehtml+"'>"
				+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
						intAscendentValue, intMaandiValue, 12,objConstants.strLanguageToBeUsed())
						)
						+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 1,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 2,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 3,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "</tr>"

				+ "<tr>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 11,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='middle' align='center' width='50%' colspan='2' rowspan='2'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'><b><u>"
						+strChartHeading
						+ "</u></b></font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 4,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "</tr>"

				+ "<tr>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 10,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
				+ "' size='"+intTextSizehtml+"'>"
				+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
						intAscendentValue, intMaandiValue, 5,objConstants.strLanguageToBeUsed())
						)
				+ "</font>&nbsp;"
				+ "</td>"
				+ "</tr>"

				+ "<tr>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 9,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 8,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'><font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 7,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "<td valign='top' width='25%'>"
				+ "<font face='"
				+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+ (objPlanetrasi.PlanetsInARasi(intAChartArray,
								intAscendentValue, intMaandiValue, 6,objConstants.strLanguageToBeUsed())
								)
								+ "</font>&nbsp;"
				+ "</td>"
				+ "</tr></table><br/>";
		htmlDoc = htmlDoc + "</body></html>";
		return htmlDoc;
	}
	
	
	
	 /**
	  * Wraps the square chart in an outer cell headed by the Moon's nakshathra and pada, current
	  * dasa lord and balance, ganam, and rasi. All of these come from the Moon's entry in
	  * objChart.
	  */
	 public String ConvChartToHTML2(String strChartHeading, int[] intAChartArray,
			Boolean blnUranian, int intTextSize, int chartDim,ComputeAChart.Chart objChart) {
		 // The table is refilled on every call with the same values, so repeated renders see the
		 // same lord order.
		 DasaLords[1]=ComputeAChart.AstroPlanets.Kethu.getValue();
		 DasaLords[2]=ComputeAChart.AstroPlanets.Sukran.getValue();
		 DasaLords[3]=ComputeAChart.AstroPlanets.Sun.getValue();
		 DasaLords[4]=ComputeAChart.AstroPlanets.Moon.getValue();
		 DasaLords[5]=ComputeAChart.AstroPlanets.Kujan.getValue();
		 DasaLords[6]=ComputeAChart.AstroPlanets.Rahu.getValue();
		 DasaLords[7]=ComputeAChart.AstroPlanets.Guru.getValue();
		 DasaLords[8]=ComputeAChart.AstroPlanets.Sani.getValue();
		 DasaLords[9]=ComputeAChart.AstroPlanets.Budhan.getValue();
		 
				String htmlDoc = "<html><head><meta http-equiv='Content-Type' content='text/html; charset=x-user-defined'></head>";
				String htmlCss = "<style type='text/css'>@font-face {font-family:" + objConstants.FontNameHtml() + ";"
						+ "src: url('file:///android_asset/" + objConstants.FontUrlHtml() + "');}" + "td {text-align: center; vertical-align: middle; }"
						+ "body {font-family: " + "'" + objConstants.FontNameHtml() + "'"
						+ "; background-color:  " + "#ff222222; " +"color: "
						+ "white; }" + "</style>";

				String htmlDoc2 = "<body>";
				int intTextSizehtml = objConstants.FontSizeHtml() + intTextSize;
				String strPageFont = objConstants.FontNameHtml();
				int intAscendentValue = ComputeAChart.AstroPlanets.Ascendant.getValue();
				int intMaandiValue = ComputeAChart.AstroPlanets.Maandi.getValue();
				if (blnUranian == null) {
					blnUranian = false;
				}
				// The Moon's longitude feeds the nakshathra, pada and ganam lookups.
				String strNakshathra=objGetNakshathra.GetNakshathra(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude, false, objConstants.strLanguageToBeUsed());
				// The int cast drops any fraction, e.g. 2.9 becomes 2.
				int pada=(int)objGetNakshathra.NakshathraPada(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
				// DasaLord yields a position into DasaLords, which maps it to the planet whose
				// localized name is shown; a position outside 0 to 9 would throw
				// ArrayIndexOutOfBoundsException.
				String dasalord=objGetplanetname.GetPlanetName(DasaLords[objGetnamakshar.DasaLord(objChart,ComputeAChart.AstroPlanets.Moon.getValue())], Constants.Retfull, objConstants.strLanguageToBeUsed());
				// The remaining dasa in years is turned into text by YearsToYMD.
				String balance=objGetplanetname.YearsToYMD(objGetnamakshar.GetBalanceDasa(objChart,ComputeAChart.AstroPlanets.Moon.getValue()), objConstants.strLanguageToBeUsed());
				String strganam1=objGetastrostring.GetAstroString(Getastrostring.a151, Constants.Retfull,objConstants.strLanguageToBeUsed());
				String strganam=objGetganam.GetGanam(objChart.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude,objConstants.strLanguageToBeUsed());
				String strrasitext=objGetastrostring.GetAstroString(Getastrostring.a149, Constants.Retfull,objConstants.strLanguageToBeUsed());
				// The rasi name uses objChart.Rasi at the Moon index rather than the longitude.
				String strrasiname=objGetrasi.GetRasiName(objChart.Rasi[ComputeAChart.AstroPlanets.Moon.getValue()], Constants.Retfull, objConstants.strLanguageToBeUsed());
				// One outer cell holds four lines (nakshathra and pada, dasa lord and balance,
				// ganam, rasi) followed by the whole document ConvChartToHTML returns, inserted as
				// is inside the same font tag.
				htmlDoc = htmlDoc
						+ htmlCss
						+ htmlDoc2
						+ "<table border='0' height='100%' width='100%' align='center' border='1' cellspacing='0' cellpadding='2' width='80%'>"
						+ "<tr>"
						+ "<td valign='top' width='25%'><font face='"
						+ strPageFont
						+ "' size='"+intTextSizehtml+"'>"
						+strNakshathra+", "+pada+"</br>"
						+dasalord+", "+balance+"</br>"
						+strganam1+": "+strganam+"</br>"+strrasitext+": "+strrasiname
						+ ConvChartToHTML(strChartHeading, intAChartArray, blnUranian, intTextSize, chartDim)
						+ "</font>"
						+ "</td>"
						
						+ "</tr></table>";
				htmlDoc = htmlDoc + "</body></html>";
				return htmlDoc;
			}
	

}
